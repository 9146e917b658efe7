/*
 * Builds ActivityForgotPasswordBinding from an inflated tree and drives its rebinding. The public
 * constructor has mapBindings walk the tree into an 11-slot array using sIncludes and
 * sViewsWithIds, and the private one casts each slot into the parent's fields. The layout holds no
 * variables, so executeBindings only clears mDirtyFlags and runs the included toolbar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach toolbarLayout, and
 * mDirtyFlags is only touched while holding the binding's own lock.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.BR;
import com.velbevex.arventodrive.R;

/**
 * No variables. The included custom_toolbar binding is invalidated and executed with this one.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root (slot 0) and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Views with ids take the slots after the root and the include, so they run from 2 up to
        // 10, the last of the 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informationLayout, 2);
        sViewsWithIds.put(R.id.usernameEditText, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
        sViewsWithIds.put(R.id.newPasswordLayout, 5);
        sViewsWithIds.put(R.id.codeTextInputLayout, 6);
        sViewsWithIds.put(R.id.codeEditText, 7);
        sViewsWithIds.put(R.id.newPasswordEditText, 8);
        sViewsWithIds.put(R.id.newPasswordReEditText, 9);
        sViewsWithIds.put(R.id.saveButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 11 given to mapBindings must match the IncludedLayouts size and exceed the highest slot
     * used, 10.
     */
    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, which onFieldChange maps to toolbarLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (com.velbevex.arventodrive.databinding.CustomToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag mapBindings relied on is cleared; setRootTag then records this binding on
        // the root so a later bind of the same view finds it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar's, so rebind requests from the toolbar
        // go through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Sets the pending flag and schedules a first pass, so the toolbar is bound even if
        // nothing else ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in: 0x2 is the bit the mapping gives no source, and any
                // nonzero value is enough to mark work pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's flags are reset too, since executeBindings runs it and it would otherwise
        // have nothing pending.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when only the toolbar has work, even with this one's flags
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, which any LiveData it observes needs.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.velbevex.arventodrive.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.velbevex.arventodrive.databinding.CustomToolbarBinding ToolbarLayout, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty; any other field id returns
        // false, so no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout binds an expression, so the flags are only cleared.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass rather than in a separate scheduled
        // one.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds ActivityMainBinding from an inflated activity_main tree and forwards its rebinding to the
 * included toolbar binding. mapBindings fills a 5-slot array: the DrawerLayout root at 0, the
 * content ConstraintLayout at 1, the toolbar binding at 2 and the two views with ids at 3 and 4.
 * The layout holds no variables, so executeBindings only clears mDirtyFlags and runs
 * toolbarLayout. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * toolbarLayout, so both bindings act as one.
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
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in the content view (slot 1) and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
        // Ids start at 3 because slots 0 to 2 are taken by the root, the content view and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupSelectorView, 3);
        sViewsWithIds.put(R.id.navView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must equal the IncludedLayouts size and cover slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.velbevex.arventodrive.ui.customviews.GroupSelectorView) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.velbevex.arventodrive.databinding.CustomToolbarBinding) bindings[2]
            );
        // The root doubles as drawerLayout, so its marker tag is cleared through that field.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar's, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending; 0x2 is the bit the mapping gives no
                // source.
                mDirtyFlags = 0x2L;
        }
        // Resets the toolbar's flags as well, since executeBindings runs it and it would otherwise
        // have nothing to do.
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
        // The included binding gets the same owner, which any LiveData it observes needs.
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
        // Only whole-binding changes of the toolbar, BR._all, set bit 0x1; other ids return false.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings within this pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the views of the onboarding screen to a binding object that has no variables. A static
 * id table gives each child view a fixed slot. The constructor fills the slots from the view tree
 * and passes them to the superclass by position. The dirty-flag methods then only record and clear
 * one "rebind everything" bit, because executeBindings has nothing to write.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class ActivityOnboardBindingImpl extends ActivityOnboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 come from this table. Slot 0 is not listed and holds the root
        // ConstraintLayout, which is why mapBindings below is given a size of 7.
        sViewsWithIds.put(R.id.onBoardViewPager, 1);
        sViewsWithIds.put(R.id.onBoardPreviousButton, 2);
        sViewsWithIds.put(R.id.onBoardIndicatorView, 3);
        sViewsWithIds.put(R.id.onBoardNextButton, 4);
        sViewsWithIds.put(R.id.gotoLoginButton, 5);
        sViewsWithIds.put(R.id.skipButton, 6);
    }

    public ActivityOnboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (me.relex.circleindicator.CircleIndicator3) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Once slots are mapped, the root's layout tag is cleared, and setRootTag stores this
        // binding on the root view in its place.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a pass, so
        // hasPendingBindings reports true until executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, the value is ignored and true is reported, because nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the trip detail layout: it resolves the nine mapped views into the
 * superclass fields and binds nothing else. No view model value is read, so the local field count
 * is 0, onFieldChange always reports no change, and executeBindings only clears the dirty flags.
 * setViewModel stores the model without marking any flag or requesting a rebind.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbevex.arventodrive.R;

public class FragmentTripDetailBindingImpl extends FragmentTripDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 come from view ids. Slot 0, the root ConstraintLayout, is not listed and is
        // found by its tag.
        sViewsWithIds.put(R.id.motionLayout, 1);
        sViewsWithIds.put(R.id.whiteBackgroundView, 2);
        sViewsWithIds.put(R.id.arrowImageView, 3);
        sViewsWithIds.put(R.id.tripDetailStartEndView, 4);
        sViewsWithIds.put(R.id.startAddressView, 5);
        sViewsWithIds.put(R.id.tripDetailTableView, 6);
        sViewsWithIds.put(R.id.endAddressView, 7);
        sViewsWithIds.put(R.id.errorDistributionView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding registers no LiveData or observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.velbevex.arventodrive.ui.customviews.AddressView) bindings[7]
            , (com.velbevex.arventodrive.ui.customviews.TripErrorDistributionView) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.AddressView) bindings[5]
            , (com.velbevex.arventodrive.ui.customviews.TripDetailStartEndView) bindings[4]
            , (com.velbevex.arventodrive.ui.customviews.TripDetailTableView) bindings[6]
            , (com.velbevex.arventodrive.ui.customviews.TopRoundView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping below. Because
                // executeBindings ignores the flags, its only effect is to keep hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.TripDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.TripDetailViewModel ViewModel) {
        // There is no dirty flag or notifyPropertyChanged here, so setting a model never triggers
        // a rebind or notifies property listeners.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass: no view is updated, and
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

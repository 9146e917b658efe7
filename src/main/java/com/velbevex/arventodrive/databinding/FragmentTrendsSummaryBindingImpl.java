/*
 * Binds the trends summary layout to a TrendsSummaryViewModel, and only the error view and the
 * progress view depend on the view model's network state. The static id table and the constructor
 * resolve the layout's views into typed fields once. After that, setViewModel and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads the network state, re-registers its LiveData under local field 0
 * and passes the current value to the binding adapters. Changes to that LiveData arrive through
 * onFieldChange, which marks bit 0x1 so the next pass runs again.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbevex.arventodrive.R;

public class FragmentTrendsSummaryBindingImpl extends FragmentTrendsSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 16-entry bindings array. Slots 0 and 1 (the root
        // and errorView) are not listed and are found through layout tags instead. Every slot must
        // be below the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.viewTopImage, 3);
        sViewsWithIds.put(R.id.viewTopBackground, 4);
        sViewsWithIds.put(R.id.safeOverallIcon, 5);
        sViewsWithIds.put(R.id.safeDriveTitle, 6);
        sViewsWithIds.put(R.id.suddenMovementsItem, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.legalSpeedItem, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.takeRiskItem, 11);
        sViewsWithIds.put(R.id.ecoOverallIcon, 12);
        sViewsWithIds.put(R.id.ecoDriveTitle, 13);
        sViewsWithIds.put(R.id.divider4, 14);
        sViewsWithIds.put(R.id.savingItem, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrendsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 16-slot array, indices 0 to 15 matching the table
        // above, before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTrendsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, field 0, used for the network-state
        // LiveData. The casts follow the superclass parameter order, so reordering either side
        // would mismatch views and types.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.TrendSummaryItemView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.velbevex.arventodrive.ui.customviews.TrendSummaryItemView) bindings[15]
            , (com.velbevex.arventodrive.ui.customviews.TrendSummaryItemView) bindings[7]
            , (com.velbevex.arventodrive.ui.customviews.TrendSummaryItemView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that were used to locate the root and errorView during mapping.
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial full bind and replaces the all-ones start value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone falls inside the 0x7 mask in
                // executeBindings, so every binding is recomputed whichever other bits were set.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 4, so generic callers know this binding does not
        // take that variable.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.TrendsSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.TrendsSummaryViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together under the lock, so a change flagged while
            // the views are being updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.TrendsSummaryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so a network-state change, a new view model or invalidateAll
        // each lead to a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.networkState
                        viewModelNetworkState = viewModel.getNetworkState();
                    }
                    // Called even with null, so a previous LiveData is released when the view
                    // model is cleared or replaced. With a new LiveData, later updates route to
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelNetworkState);


                    if (viewModelNetworkState != null) {
                        // read viewModel.networkState.getValue()
                        viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value, null is passed to all three adapters.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

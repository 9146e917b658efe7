/*
 * Binds the trip list layout to a FilterViewModel and a TripListViewModel. The filter model goes
 * to the date selection button, while the trip list model's network-state LiveData drives the
 * error view and the progress view. Setters and LiveData changes set separate bits in mDirtyFlags.
 * executeBindings tests those bits against two masks, so a change to one model reruns only the
 * adapters that depend on it. The LiveData is re-registered under local field 0 on each pass that
 * touches the network state, and its changes come back through onFieldChange.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbevex.arventodrive.R;

public class FragmentTripListBindingImpl extends FragmentTripListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from view ids. Slots 0 to 2 (the root, the date selection button and
        // the error view) are found through their layout tags.
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.tripListRecycler, 5);
        sViewsWithIds.put(R.id.noTripTextView, 6);
    }

    public FragmentTripListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the network-state LiveData. Bindings slot 0, the root, also
        // fills the motionLayout field.
        super(bindingComponent, root, 1
            , (com.velbevex.arventodrive.ui.customviews.DateSelectionView) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the three views that were located by tag during mapping.
        this.dateSelectionButton.setTag(null);
        this.errorView.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xd and 0xa), so the first pass
                // rebinds the filter model and the network state together.
                mDirtyFlags = 0x8L;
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
        // Any id other than 1 or 4 is not consumed and returns false.
        boolean variableSet = true;
        // 1 is the id of the filterModel variable, 4 that of viewModel
        if (1 == variableId) {
            setFilterModel((com.velbevex.arventodrive.ui.viewmodels.FilterViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, which is in the 0xa mask but not in 0xd, so a new filter model updates
     * just the date selection button.
     */
    public void setFilterModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in 0xd, so a new view model re-reads and re-registers the network state.
     */
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.TripListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen under one lock, so a flag set during the view updates
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.FilterViewModel filterModel = mFilterModel;
        com.velbevex.arventodrive.ui.viewmodels.TripListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a network-state change, a new view model or invalidateAll. For
        // example, after only setFilterModel, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this block
        // and the network-state adapters are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.networkState
                        viewModelNetworkState = viewModel.getNetworkState();
                    }
                    // A null argument releases any earlier LiveData when the view model is null or
                    // replaced.
                    updateLiveDataRegistration(0, viewModelNetworkState);


                    if (viewModelNetworkState != null) {
                        // read viewModel.networkState.getValue()
                        viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                    }
        }
        // 0xa is 0x2 | 0x8: a new filter model or invalidateAll. Network-state changes never reach
        // this adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setFilterViewModel(this.dateSelectionButton, filterModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the read above, so the value passed is always the one
            // just read. It is null when there is no view model, no LiveData or no value.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkState
        flag 1 (0x2L): filterModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

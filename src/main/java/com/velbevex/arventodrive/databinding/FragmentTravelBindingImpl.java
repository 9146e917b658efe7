/*
 * Concrete binding for fragment_travel: the constructor gathers the layout's 17 views into an
 * index array, passes them to the base fields and marks everything dirty. The model setters and
 * the network-state LiveData callback OR bits into mDirtyFlags under the object lock, then request
 * a rebind. executeBindings takes and clears those bits, then updates only the view groups whose
 * bits are set. The filter model goes to the date selector, and the current network state value
 * goes to the error and progress views.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class FragmentTravelBindingImpl extends FragmentTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 3 to 16. Slots 0 to 2 hold the root, the date selector and the
     * error view, which are bound by expressions and located through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.gradientBackgroundGroup, 4);
        sViewsWithIds.put(R.id.tripDetailStartEndView, 5);
        sViewsWithIds.put(R.id.startAddressView, 6);
        sViewsWithIds.put(R.id.totalDistanceField, 7);
        sViewsWithIds.put(R.id.totalDurationField, 8);
        sViewsWithIds.put(R.id.averageSpeedField, 9);
        sViewsWithIds.put(R.id.maximumSpeedField, 10);
        sViewsWithIds.put(R.id.tripCountField, 11);
        sViewsWithIds.put(R.id.safeDriveField, 12);
        sViewsWithIds.put(R.id.ecoDriveField, 13);
        sViewsWithIds.put(R.id.endAddressView, 14);
        sViewsWithIds.put(R.id.gotoTripListButton, 15);
        sViewsWithIds.put(R.id.notDataInfoView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the network-state LiveData, as field id 0. Each view comes
        // from the slot given in the id table, e.g. averageSpeedField from slot 9.
        super(bindingComponent, root, 1
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[9]
            , (com.velbevex.arventodrive.ui.customviews.DateSelectionView) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[13]
            , (com.velbevex.arventodrive.ui.customviews.AddressView) bindings[14]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[12]
            , (com.velbevex.arventodrive.ui.customviews.AddressView) bindings[6]
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[7]
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[8]
            , (com.velbevex.arventodrive.ui.customviews.TravelDetailField) bindings[11]
            , (com.velbevex.arventodrive.ui.customviews.TripDetailStartEndView) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to find these views.
        this.dateSelectionButton.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and both masks in executeBindings include it: 0x8 &
                // 0xd and 0x8 & 0xa are both 0x8, so every view group refreshes.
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

    /**
     * Id 1 selects the filter model and id 4 the view model, matching the ids the setters pass to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFilterModel((com.velbevex.arventodrive.ui.viewmodels.FilterViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.TravelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so a new filter model refreshes the date selector
            // but not the network-state views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.TravelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so swapping the view model re-reads its networkState
            // LiveData and moves the observation to it.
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
        // A LiveData change arrives as BR._all. Bit 0x1 lies in mask 0xd, so only the error and
        // progress views are rebound.
        if (fieldId == com.velbevex.arventodrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.FilterViewModel filterModel = mFilterModel;
        com.velbevex.arventodrive.ui.viewmodels.TravelDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkState
                        viewModelNetworkState = viewModel.getNetworkState();
                    }
                    // Runs even when the LiveData is null, so any earlier observation under field
                    // 0 is replaced.
                    updateLiveDataRegistration(0, viewModelNetworkState);
                    if(viewModelNetworkState != null) {
                        // read viewModel.networkState.value
                        viewModelNetworkStateValue = viewModelNetworkState.getValue();
                    }
        }
        // 0xa is 0x2 | 0x8: the filter model was set, or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setFilterViewModel(this.dateSelectionButton, filterModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when there is no view model, no LiveData or no value posted yet;
            // the adapters receive that null unchanged.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateValue);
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

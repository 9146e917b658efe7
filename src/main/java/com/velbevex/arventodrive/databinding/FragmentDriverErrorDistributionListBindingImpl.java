/*
 * Binds the error-distribution list layout to a DriverErrorDistributionViewModel and observes only
 * its networkState LiveData. That state drives the error view's text and visibility, hides the
 * content Group, and shows the progress view. mDirtyFlags holds three bits: 0x1 for networkState,
 * 0x2 for a new view model and 0x4 for a full invalidate. Both checks in executeBindings use the
 * mask 0x7, so any bit causes the same full refresh. The constructor maps the views, clears their
 * binding tags and calls invalidateAll to run the first pass.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.BR;
import com.velbevex.arventodrive.R;

public class FragmentDriverErrorDistributionListBindingImpl extends FragmentDriverErrorDistributionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views found only by id. Slots 0 to 2 are the bound views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.recyclerViewErrorDistributionList, 4);
        sViewsWithIds.put(R.id.mapContainerView, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public FragmentDriverErrorDistributionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDriverErrorDistributionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is used for networkState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The content Group in slot 2, which executeBindings passes to setGoneWhenProcessError.
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the first pass reads networkState and runs
                // all four adapters.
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
        boolean variableSet = true;
        // 4 is the same id that setViewModel reports to listeners. Other ids return false.
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before the bit is set, so the pass reads the new model and
            // re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false without dirtying the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x1. Returning true marks the binding
        // dirty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during the pass
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;

        // Any of the three bits re-reads networkState. If the view model or the value is null, the
        // state passed on stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.networkState
                    viewModelNetworkState = viewModel.getNetworkState();
                }
                // Registering null drops the observer on the previous model's LiveData, so a
                // replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelNetworkState);


                if (viewModelNetworkState != null) {
                    // read viewModel.networkState.getValue()
                    viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                }
        }
        // This mask is the same as above, so the adapters rerun whenever the state is re-read,
        // including with a null state.
        if ((dirtyFlags & 0x7L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.mboundView2, viewModelNetworkStateGetValue);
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

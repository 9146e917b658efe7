/*
 * Binds a FilterViewModel to the usage-information layout. It observes the model's filters
 * LiveData and writes the selected group's name into groupSelectionButton. It also hands the model
 * itself to dateSelectionButton. Changes and model swaps set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits, then updates only the views whose masks match.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class FragmentUsageInformationBindingImpl extends FragmentUsageInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions go to slots 3 and 4 by layout id; slots 0 to 2 are
        // found by tag and untagged in the constructor.
        sViewsWithIds.put(R.id.usageInformationViewPager, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentUsageInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, enough for the tabs at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUsageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the filters LiveData, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velbevex.arventodrive.ui.customviews.DateSelectionView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.dateSelectionButton.setTag(null);
        this.groupSelectionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is in both masks 0x6 and 0x7, so a full invalidate refreshes both
                // the date selection view and the group text.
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
        // Only variable id 4 is routed to setViewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in 0x6 and 0x7, so a new model re-binds the date selection view and reads
            // and registers the filters LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilters((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters> ViewModelFilters, int fieldId) {
        // Only field id 0 marks the filters bit and asks for a rebind; any other field id returns
        // false.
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
            // Snapshot and reset under the lock, so changes arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.data.Filters viewModelFiltersValue = null;
        java.lang.String viewModelFiltersValueGroupName = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters> viewModelFilters = null;
        com.velbevex.arventodrive.ui.viewmodels.FilterViewModel viewModel = mViewModel;
        com.velbevex.arventodrive.data.Group viewModelFiltersValueGroup = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.filters : null
                    viewModelFilters = ( (viewModel != null) ? viewModel.getFilters() : null );
                    // Points slot 0 at the current model's filters LiveData (null when there is no
                    // model) so that later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelFilters);
            }

            if ((dirtyFlags & 0x7L) != 0) {

                    viewModelFiltersValue = (viewModelFilters != null) ? viewModelFilters.getValue() : null;
                if ((viewModelFiltersValue) != null) {
                    viewModelFiltersValueGroup = viewModelFiltersValue.getGroup();
                }


                // The name is read in two null-guarded steps. A null model, LiveData, Filters
                // value or group leaves it null, and that null is still passed to setText.
                if ((viewModelFiltersValueGroup) != null) {
                    viewModelFiltersValueGroupName = viewModelFiltersValueGroup.getName();
                }
            }
        }
        // 0x6 leaves out bit 0. A filters change alone (0x1 & 0x6 = 0) skips the date selection
        // view, while 0x1 & 0x7 is non-zero, so the group text still updates.
        if ((dirtyFlags & 0x6L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setFilterViewModel(this.dateSelectionButton, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSelectionButton, viewModelFiltersValueGroupName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.filters
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

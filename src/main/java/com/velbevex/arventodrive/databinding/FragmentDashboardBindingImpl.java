/*
 * Implements the dashboard binding over a FilterViewModel and its filters LiveData. Two flags
 * drive updates: setViewModel sets flag 1, a filters change sets flag 0, and 0x4 means everything.
 * executeBindings snapshots the flags and re-registers the filters LiveData. It then walks from
 * model to filters value to group to name and pushes the results through two binding adapters. The
 * pager and tabs are only mapped, so callers set them up directly through the public fields.
 */
package com.velbevex.arventodrive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * Binds a FilterViewModel to the dashboard screen. The date selection view receives the whole
 * view model, and the group selection text shows the current filter's group name.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed. Slots 3 and 4 follow
        // slots 0 to 2, which hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardViewPager, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match the highest index used in sViewsWithIds and in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: viewModel.filters, registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.velbevex.arventodrive.ui.customviews.DateSelectionView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views. They are no longer needed
        // once the bindings array is filled.
        this.dateSelectionButton.setTag(null);
        this.groupSelectionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, one above flags 0 and 1. Any bit in 0x7 makes
                // executeBindings redo every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel call or filters change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "viewModel" variable
        if (4 == variableId) {
            // A value of another type with id 4 throws ClassCastException. Null passes the cast
            // and clears the model.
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
            // Sets flag 1. The date button checks 0x6 and the group text checks 0x7, so a new view
            // model refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        // Reports property 4, the same id setVariable accepts, to any property-change callbacks on
        // this binding.
        notifyPropertyChanged(4);
        // Schedules the pass that consumes the flag set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilters((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters> ViewModelFilters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets flag 0 only, so a new filters value updates the group text but not the
                    // date selection view. Returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during the bind
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFiltersGetValueGroupName = null;
        // The field is read once into a local, so every step of this pass works on the same model.
        com.velbevex.arventodrive.ui.viewmodels.FilterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters> viewModelFilters = null;
        com.velbevex.arventodrive.data.Filters viewModelFiltersGetValue = null;
        com.velbevex.arventodrive.data.Group viewModelFiltersGetValueGroup = null;

        // Example: right after construction the flags are 0x4. Since 0x4 & 0x7 = 4 and 0x4 & 0x6 =
        // 4, the first pass fills both the date view and the group text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filters
                    viewModelFilters = viewModel.getFilters();
                }
                // Runs on every pass so a replaced view model's filters LiveData takes over the
                // observation. A null here leaves field 0 with nothing to observe.
                updateLiveDataRegistration(0, viewModelFilters);


                // Null when the view model is null, which skips every later read.
                if (viewModelFilters != null) {
                    // read viewModel.filters.getValue()
                    viewModelFiltersGetValue = viewModelFilters.getValue();
                }


                // A filters LiveData with no value yet stops the chain here.
                if (viewModelFiltersGetValue != null) {
                    // read viewModel.filters.getValue().group
                    viewModelFiltersGetValueGroup = viewModelFiltersGetValue.getGroup();
                }


                // A null view model, filters, value or group anywhere in the chain leaves the name
                // null, and the text view then receives null.
                if (viewModelFiltersGetValueGroup != null) {
                    // read viewModel.filters.getValue().group.name
                    viewModelFiltersGetValueGroupName = viewModelFiltersGetValueGroup.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The mask 0x6 leaves out flag 0, so a filters change alone does not pass the view
            // model to the date view again.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setFilterViewModel(this.dateSelectionButton, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for either flag, so a filters change alone updates this text even though the
            // date view is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSelectionButton, viewModelFiltersGetValueGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filters
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

/*
 * Binds the safe-ranking screen to a SafeRankingViewModel and a FilterViewModel. It observes three
 * LiveData values (the ranking, the network state and the filters) and pushes the driver's
 * distances and ranking header, the selected group name, the filter model itself, and error and
 * loading visibility into the views. Setters and LiveData callbacks OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings takes and clears those bits, reads every needed
 * value through null-checked chains, then writes only the views whose mask matches. Flag 0x20 from
 * invalidateAll matches every mask, so the first pass after construction fills all views.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class FragmentSafeRankingBindingImpl extends FragmentSafeRankingBinding  {

    /**
     * No included layouts carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without expressions are found by id and placed in slots 9–22. Slots 0–8 are the tagged
     * views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 9);
        sViewsWithIds.put(R.id.gradientBackground, 10);
        sViewsWithIds.put(R.id.gradientBackgroundGroup, 11);
        sViewsWithIds.put(R.id.viewTitleTotalDistance, 12);
        sViewsWithIds.put(R.id.viewDivider1, 13);
        sViewsWithIds.put(R.id.viewTitleOverSpeedDistance, 14);
        sViewsWithIds.put(R.id.viewDivider2, 15);
        sViewsWithIds.put(R.id.viewTitleOverSpeedViolation, 16);
        sViewsWithIds.put(R.id.valueBarrier, 17);
        sViewsWithIds.put(R.id.rankListBarrier, 18);
        sViewsWithIds.put(R.id.greyBackgroundView, 19);
        sViewsWithIds.put(R.id.rankListSpinner, 20);
        sViewsWithIds.put(R.id.whiteBackgroundView, 21);
        sViewsWithIds.put(R.id.rankRecyclerView, 22);
    }

    /**
     * 23 is one more than the highest slot used, 22 (rankRecyclerView).
     */
    public FragmentSafeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSafeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 is safeRanking, 1 is networkState and 2 is
        // filterModel.filters. Views follow the base constructor's parameter order, so slot
        // numbers appear shuffled; slot 0 is the root MotionLayout.
        super(bindingComponent, root, 3
            , (com.velbevex.arventodrive.ui.customviews.DateSelectionView) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.velbevex.arventodrive.ui.customviews.RankingTopView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            );
        // Clears the tags on the nine views in slots 0–8 that were located by tag, including the
        // root.
        this.dateSelectionButton.setTag(null);
        this.errorView.setTag(null);
        this.groupSelectionButton.setTag(null);
        this.legalSpeedViolationTextView.setTag(null);
        this.motionLayout.setTag(null);
        this.overSpeedDistanceTextView.setTag(null);
        this.rankingTopView.setTag(null);
        this.totalDistanceTextView.setTag(null);
        this.viewGroup.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Without this pass no view is filled until a setter or LiveData change arrives.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x20 is inside every mask tested (0x2c, 0x33, 0x31, 0x32, 0x28),
     * so replacing earlier bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed; the initial all-ones value also counts.
     */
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
     * Dispatches by variable id: 1 is filterModel and 4 is viewModel, matching the ids the setters
     * pass to notifyPropertyChanged. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFilterModel((com.velbevex.arventodrive.ui.viewmodels.FilterViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.SafeRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is inside 0x2c and 0x28. A new filter model re-subscribes the filters LiveData, rewrites
     * the group name, and hands the model to dateSelectionButton; ranking and network views are
     * untouched.
     */
    public void setFilterModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x10 is inside 0x31 and 0x32 only. A new model re-subscribes safeRanking and networkState
     * and rewrites their views, leaving the filter views alone.
     */
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.SafeRankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true result makes the base
     * class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSafeRanking((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.rest.model.SafeRankingResponse.SafeRanking>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
            case 2 :
                return onChangeFilterModelFilters((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets 0x1. That bit is only in 0x31 (and the outer
     * 0x33), so just the driver distances and rankingTopView are redone.
     */
    private boolean onChangeViewModelSafeRanking(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.rest.model.SafeRankingResponse.SafeRanking> ViewModelSafeRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only 0x32 writes use: error text and visibility, loading and viewGroup
     * visibility.
     */
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is in 0x2c but not 0x28. For example, dirtyFlags 0x4 rewrites only the group
     * name, and dateSelectionButton is not re-bound.
     */
    private boolean onChangeFilterModelFilters(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters> FilterModelFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the setters' lock, so changes during the pass set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder ViewModelSafeRankingGetDriverTotalDistanceWithUnit = null;
        com.velbevex.arventodrive.rest.model.SafeRankingResponse.Driver driver = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.rest.model.SafeRankingResponse.SafeRanking> viewModelSafeRanking = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        android.text.SpannableStringBuilder ViewModelSafeRankingGetDriverLegalSpeedViolationDistanceWithUnit = null;
        android.text.SpannableStringBuilder ViewModelSafeRankingGetDriverOverSpeedDistanceWithUnit = null;
        com.velbevex.arventodrive.data.Filters filterModelFiltersGetValue = null;
        com.velbevex.arventodrive.data.Group filterModelFiltersGetValueGetGroup = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.Filters> filterModelFilters = null;
        com.velbevex.arventodrive.ui.viewmodels.FilterViewModel filterModel = mFilterModel;
        java.lang.String filterModelFiltersGetValueGetGroupName = null;
        com.velbevex.arventodrive.ui.viewmodels.SafeRankingViewModel viewModel = mViewModel;
        com.velbevex.arventodrive.data.NetworkState ViewModelNetworkStateGetValue = null;
        com.velbevex.arventodrive.rest.model.SafeRankingResponse.SafeRanking ViewModelSafeRankingGetValue = null;

        // 0x2c is 0x20|0x8|0x4. Each step of filterModel → filters → value → group → name stops at
        // the first null, leaving the name null.
        if ((dirtyFlags & 0x2cL) != 0) {


            if (filterModel != null) {
                // read filterModel.filters
                filterModelFilters = filterModel.getFilters();
            }
            // Sits outside the filterModel null check, so with no filter model slot 2 is
            // registered with null.
            updateLiveDataRegistration(2, filterModelFilters);


            if (filterModelFilters != null) {
                // read filterModel.filters.getValue()
                filterModelFiltersGetValue = filterModelFilters.getValue();
            }


            if (filterModelFiltersGetValue != null) {
                // read filterModel.filters.getValue().getGroup()
                filterModelFiltersGetValueGetGroup = filterModelFiltersGetValue.getGroup();
            }


            if (filterModelFiltersGetValueGetGroup != null) {
                // read filterModel.filters.getValue().getGroup().getName()
                filterModelFiltersGetValueGetGroupName = filterModelFiltersGetValueGetGroup.getName();
            }
        }
        // 0x33 is 0x20|0x10|0x2|0x1, every viewModel-side bit. For example, dirtyFlags 0x14 (new
        // viewModel and filters emitted) enters both this block and the 0x2c block.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is a full invalidate, a new viewModel, or a ranking emission.
            if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel != null
                        viewModelSafeRanking = (viewModel) != null ? viewModel.getSafeRanking() : null;

                        // Runs on every matching pass, so slot 0 follows the current model's
                        // LiveData, or null with no model.
                        updateLiveDataRegistration(0, viewModelSafeRanking);


                        if (viewModelSafeRanking != null) {
                            // read viewModel.safeRanking.getValue()
                            ViewModelSafeRankingGetValue = viewModelSafeRanking.getValue();
                        }


                        if (ViewModelSafeRankingGetValue != null) {
                            // read viewModel.safeRanking.getValue().getDriver()
                            driver = ViewModelSafeRankingGetValue.getDriver();
                        }
                    // The three distance texts need a Context, taken from the root view. A null
                    // model, value or driver leaves them and driver null, and those nulls are
                    // still written below.
                    if(driver != null) {
                        // read viewModel.safeRanking.getValue().getDriver().getTotalDistanceWithUnit(context)
                        ViewModelSafeRankingGetDriverTotalDistanceWithUnit = driver.getTotalDistanceWithUnit(getRoot().getContext());
                        // read viewModel.safeRanking.getValue().getDriver().getLegalSpeedViolationDistanceWithUnit(context)
                        ViewModelSafeRankingGetDriverLegalSpeedViolationDistanceWithUnit = driver.getLegalSpeedViolationDistanceWithUnit(getRoot().getContext());
                        // read viewModel.safeRanking.getValue().getDriver().getOverSpeedDistanceWithUnit(context)
                        ViewModelSafeRankingGetDriverOverSpeedDistanceWithUnit = driver.getOverSpeedDistanceWithUnit(getRoot().getContext());
                    }
            }
            // 0x32 is a full invalidate, a new viewModel, or a network-state emission.
            if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel != null
                        viewModelNetworkState = (viewModel) != null ? viewModel.getNetworkState() : null;

                        updateLiveDataRegistration(1, viewModelNetworkState);


                        if (viewModelNetworkState != null) {
                            // read viewModel.networkState.getValue()
                            ViewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                        }
            }
        }
        // Writes start only after every read is done; this block shares the 0x2c test with the
        // read block that filled the group name.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSelectionButton, filterModelFiltersGetValueGetGroupName);
        }
        // A null state is passed to all four adapters as-is.
        if ((dirtyFlags & 0x32L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, ViewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, ViewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, ViewModelNetworkStateGetValue);
            // viewGroup's visibility follows the network state through this adapter.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.viewGroup, ViewModelNetworkStateGetValue);
        }
        // 0x28 is 0x20|0x8. dateSelectionButton receives the FilterViewModel object itself, so a
        // filters emission (0x4) alone does not re-run this.
        if ((dirtyFlags & 0x28L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setFilterViewModel(this.dateSelectionButton, filterModel);
        }
        // Same 0x31 test as the read block. rankingTopView gets the Driver object, while the three
        // text views get the prebuilt distance strings.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalSpeedViolationTextView, ViewModelSafeRankingGetDriverLegalSpeedViolationDistanceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overSpeedDistanceTextView, ViewModelSafeRankingGetDriverOverSpeedDistanceWithUnit);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setDriver(this.rankingTopView, driver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDistanceTextView, ViewModelSafeRankingGetDriverTotalDistanceWithUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.safeRanking
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): filterModel.filters
        flag 3 (0x8L): filterModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

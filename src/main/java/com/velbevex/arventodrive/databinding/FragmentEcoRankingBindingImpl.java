/*
 * Binds an eco-ranking screen's views to two sources: a filter model whose filters LiveData holds
 * a selected group, and a ranking view model that exposes a ranking result and a network state,
 * both as LiveData. Setters and LiveData change callbacks only set bits in a shared dirty mask
 * under the object's lock and then ask for a rebind. executeBindings later takes and clears that
 * mask in one locked step and refreshes only the views whose inputs are marked. Each pass that
 * reads a LiveData also re-registers its observer slot, so replacing a model moves observation to
 * the new object. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbevex.arventodrive.data.Filters;
import com.velbevex.arventodrive.data.NetworkState;

public class FragmentEcoRankingBindingImpl extends FragmentEcoRankingBinding {

    /**
     * Null because the layout has no included layouts whose bindings need to be wired in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed indices (10 to 25) in the bindings array; indices 0 to 9 hold the
     * root and the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.progressView, 10);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.gradientBackground, 11);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.gradientBackgroundGroup, 12);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewTitleTotalDistance, 13);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewDivider1, 14);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewTitleOverSpeedDistance, 15);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewDivider2, 16);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewTitleAverageEngineSpeed, 17);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewDivider3, 18);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.viewTitleIdlingTime, 19);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.valueBarrier, 20);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.rankListBarrier, 21);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.greyBackgroundView, 22);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.rankListSpinner, 23);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.whiteBackgroundView, 24);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.rankRecyclerView, 25);
    }

    public FragmentEcoRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array length and must stay above the highest index used, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEcoRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData slots (0 ecoRanking, 1 networkState, 2 filters,
        // matching onFieldChange). The casts must follow the base constructor's parameter order;
        // for example, bindings[0] is the MotionLayout root.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.velbevex.arventodrive.ui.customviews.DateSelectionView) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.velbevex.arventodrive.ui.customviews.RankingTopView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            );
        // These views were located through layout tags; clearing the tags leaves each view's tag
        // free for other use once mapping is done.
        this.averageEngineSpeedTextView.setTag(null);
        this.dateSelectionButton.setTag(null);
        this.errorView.setTag(null);
        this.groupSelectionButton.setTag(null);
        this.idlingTimeTextView.setTag(null);
        this.motionLayout.setTag(null);
        this.overSpeedDistanceTextView.setTag(null);
        this.rankingTopView.setTag(null);
        this.totalDistanceTextView.setTag(null);
        this.viewGroup.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view return this
        // object.
        setRootTag(root);
        // Forces the first executeBindings to compute and apply every binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which appears in every mask checked in executeBindings (0x3f,
                // 0x2c, 0x31, 0x32, 0x28), so this single bit makes every block run. Plain
                // assignment is enough because this one bit already covers everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own dirty mask; any nonzero bit means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state untouched; a known id with an object of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        // variable ids: 1 = filterModel, 4 = viewModel
        if (1 == variableId) {
            setFilterModel((com.velbevex.arventodrive.ui.viewmodels.FilterViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel FilterModel) {
        // The reference is stored before the flag is set, so the pass this schedules reads the new
        // model. Setting the same model again still marks flag 3 (0x8) and triggers a rebind.
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel ViewModel) {
        // Marks flag 4 (0x10), which feeds both the ranking block (0x31) and the network-state
        // block (0x32).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // The return value is true only when the change was recorded as a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEcoRanking((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.rest.model.EcoRankingResponse.EcoRanking>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<NetworkState>) object, fieldId);
            case 2 :
                return onChangeFilterModelFilters((androidx.lifecycle.MutableLiveData<Filters>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelEcoRanking(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.rest.model.EcoRankingResponse.EcoRanking> ViewModelEcoRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 falls inside mask 0x31, so only the four ranking texts and
                    // rankingTopView are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<NetworkState> ViewModelNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 falls inside mask 0x32, so only the error, progress and viewGroup
                    // bindings rerun.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterModelFilters(androidx.lifecycle.MutableLiveData<Filters> FilterModelFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 falls inside mask 0x2c, so only the group name text is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means that a change arriving during this
        // pass sets a fresh bit and a new rebind, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. If any link in a read chain is null, the matching view is
        // given null.
        java.lang.String filterModelFiltersGroupName = null;
        com.velbevex.arventodrive.ui.viewmodels.FilterViewModel filterModel = mFilterModel;
        android.text.SpannableStringBuilder viewModelEcoRankingDriverIdlingDurationWithUnit = null;
        android.text.SpannableStringBuilder viewModelEcoRankingDriverAverageEngineRpmWithUnit = null;
        com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelEcoRankingDriverOverSpeedDistanceWithUnit = null;
        Filters filterModelFiltersValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.rest.model.EcoRankingResponse.EcoRanking> viewModelEcoRanking = null;
        com.velbevex.arventodrive.rest.model.EcoRankingResponse.EcoRanking viewModelEcoRankingValue1 = null;
        androidx.lifecycle.MutableLiveData<NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.rest.model.EcoRankingResponse.Driver viewModelEcoRankingDriver = null;
        NetworkState viewModelNetworkStateValue1 = null;
        androidx.lifecycle.MutableLiveData<Filters> filterModelFilters = null;
        com.velbevex.arventodrive.data.Group filterModelFiltersGroup = null;
        android.text.SpannableStringBuilder viewModelEcoRankingDriverTotalDistanceWithUnit = null;


        // 0x3f covers all six flags, so any marked change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2c is filters (0x4) plus filterModel (0x8) plus the full-refresh bit (0x20). For
            // example, when only the filters LiveData emits, the dirty mask is 0x4 and 0x4 & 0x2c
            // is nonzero, so the group name is read again.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (filterModel != null) {
                        // read filterModel.filters
                        filterModelFilters = filterModel.getFilters();
                    }
                    // Runs even when the value is null, so slot 2 stops observing the filters of a
                    // model that has been replaced or removed.
                    updateLiveDataRegistration(2, filterModelFilters);


                    if (filterModelFilters != null) {
                        // read filterModel.filters.getValue()
                        filterModelFiltersValue = filterModelFilters.getValue();
                    }


                    if (filterModelFiltersValue != null) {
                        // read filterModel.filters.getValue().getGroup()
                        filterModelFiltersGroup = filterModelFiltersValue.getGroup();
                    }


                    // A missing group leaves the name null, so groupSelectionButton is given null
                    // text.
                    if (filterModelFiltersGroup != null) {
                        // read filterModel.filters.getValue().getGroup().getName()
                        filterModelFiltersGroupName = filterModelFiltersGroup.getName();
                    }
            }
            // 0x31 is ecoRanking (0x1) plus viewModel (0x10) plus 0x20. A network-state-only
            // change (0x2) skips this block, so the ranking texts keep their current values.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ecoRanking
                            viewModelEcoRanking = viewModel.getEcoRanking();
                        }
                        updateLiveDataRegistration(0, viewModelEcoRanking);


                        if (viewModelEcoRanking != null) {
                            // read viewModel.ecoRanking.getValue()
                            viewModelEcoRankingValue1 = viewModelEcoRanking.getValue();
                        }


                        if (viewModelEcoRankingValue1 != null) {
                            // read viewModel.ecoRanking.getValue().getDriver()
                            viewModelEcoRankingDriver = viewModelEcoRankingValue1.getDriver();
                        }


                        // All four formatted texts use the root view's context. Without a driver
                        // all four stay null, and rankingTopView also receives null.
                        if (viewModelEcoRankingDriver != null) {
                            // read viewModel.ecoRanking.getValue().getDriver().getOverSpeedDistanceWithUnit(getRoot().getContext())
                            viewModelEcoRankingDriverOverSpeedDistanceWithUnit = viewModelEcoRankingDriver.getOverSpeedDistanceWithUnit(getRoot().getContext());
                            // read viewModel.ecoRanking.getValue().getDriver().getIdlingDurationWithUnit(getRoot().getContext())
                            viewModelEcoRankingDriverIdlingDurationWithUnit = viewModelEcoRankingDriver.getIdlingDurationWithUnit(getRoot().getContext());
                            // read viewModel.ecoRanking.getValue().getDriver().getTotalDistanceWithUnit(getRoot().getContext())
                            viewModelEcoRankingDriverTotalDistanceWithUnit = viewModelEcoRankingDriver.getTotalDistanceWithUnit(getRoot().getContext());
                            // read viewModel.ecoRanking.getValue().getDriver().getAverageEngineRpmWithUnit(getRoot().getContext())
                            viewModelEcoRankingDriverAverageEngineRpmWithUnit = viewModelEcoRankingDriver.getAverageEngineRpmWithUnit(getRoot().getContext());
                        }
            }
            // 0x32 is networkState (0x2) plus viewModel (0x10) plus 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkState
                        viewModelNetworkState = viewModel.getNetworkState();
                    }
                    updateLiveDataRegistration(1, viewModelNetworkState);


                    if (viewModelNetworkState != null) {
                        // read viewModel.networkState.getValue()
                        viewModelNetworkStateValue1 = viewModelNetworkState.getValue();
                    }
            }
        }
        // Each apply block repeats its read mask. A view is written only when its inputs were read
        // in this pass; otherwise the null defaults would blank views whose data did not change.
        if ((dirtyFlags & 0x32L) != 0) {

            // The same state value drives the error text, the error visibility, the progress
            // indicator and viewGroup's visibility, so these four always reflect one state.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateValue1);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateValue1);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateValue1);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.viewGroup, viewModelNetworkStateValue1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSelectionButton, filterModelFiltersGroupName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageEngineSpeedTextView, viewModelEcoRankingDriverAverageEngineRpmWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idlingTimeTextView, viewModelEcoRankingDriverIdlingDurationWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overSpeedDistanceTextView, viewModelEcoRankingDriverOverSpeedDistanceWithUnit);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setDriver(this.rankingTopView, viewModelEcoRankingDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDistanceTextView, viewModelEcoRankingDriverTotalDistanceWithUnit);
        }
        // 0x28 is filterModel (0x8) plus 0x20 only. When only the filters LiveData emits, the
        // dirty mask is 0x4 and 0x4 & 0x28 is 0, so dateSelectionButton is not handed the model
        // again.
        if ((dirtyFlags & 0x28L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setFilterViewModel(this.dateSelectionButton, filterModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ecoRanking
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): filterModel.filters
        flag 3 (0x8L): filterModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

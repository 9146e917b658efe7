/*
 * Binds a UsageInformationViewModel to the idling-durations screen by observing three LiveData
 * sources: idling durations, network state and the selected month. Each change sets a bit in
 * mDirtyFlags. executeBindings reads only the flagged sources and pushes their values into views
 * through BindingAdaptersKt helpers. The constructor maps 17 view slots, clears their tags and
 * calls invalidateAll, so the first pass binds everything. setViewModel swaps the model and marks
 * all three sources to be read again. The next pass then moves the observers onto the new model's
 * LiveData.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * The class adds no bindable state beyond the inherited mViewModel; mDirtyFlags, the three
 * observed LiveData slots and executeBindings together decide which views are refreshed on each
 * pass.
 */
public class FragmentUiIdlingDurationsBindingImpl extends FragmentUiIdlingDurationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are mapped by layout id to fixed slots 10 to 16
        // of the bindings array; slots 0 to 9 are the views found by tag, which the constructor
        // later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 10);
        sViewsWithIds.put(R.id.viewBackground, 11);
        sViewsWithIds.put(R.id.viewScrollView, 12);
        sViewsWithIds.put(R.id.viewTopIcon, 13);
        sViewsWithIds.put(R.id.viewBottomBackground, 14);
        sViewsWithIds.put(R.id.titleTextView, 15);
        sViewsWithIds.put(R.id.idlingBarChart, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * Bit set of pending updates: bits 0 to 2 follow the three LiveData fields, bit 3 a new view
     * model and bit 4 a full invalidate. Starting at -1, with every bit set, means any pass before
     * invalidateAll would refresh every group.
     */
    private long mDirtyFlags = -1L;
    public FragmentUiIdlingDurationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16, the highest being idlingBarChart at 16; the
        // filled array goes to the private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUiIdlingDurationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the onFieldChange cases 0 to 2.
        // Each bindings index must line up with sViewsWithIds and the layout tags, or the casts
        // fail.
        super(bindingComponent, root, 3
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[8]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags that mapBindings relied on, for every bound view including the root
        // container and the private mboundView fields.
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.selectedMonthDateTextView.setTag(null);
        this.selectedMonthGroupTitle.setTag(null);
        this.selectedMonthValueAbbTextView.setTag(null);
        this.selectedMonthValueTextView.setTag(null);
        this.totalBarChartView.setTag(null);
        this.viewBottomDivider.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, but every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f)
                // includes 0x10, so a full invalidate refreshes all three view groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change or invalidate until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false, and the cast fails if the object is
        // not a UsageInformationViewModel.
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in 0x19, 0x1a and 0x1c, so a new model forces all three LiveData
            // sources to be read and registered again on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding before scheduling the rebind that acts on the flag
        // set above.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for idling durations, 1
        // for network state, 2 for the selected month; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdlingDurations((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.IdlingDurations>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIdlingDurationMonth((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.IdlingDurations.IdlingInMonth>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdlingDurations(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.IdlingDurations> ViewModelIdlingDurations, int fieldId) {
        // Only a change with field id 0 sets the bit and returns true so a rebind follows; any
        // other field id returns false and leaves the flags untouched, the same rule the two
        // handlers below keep.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIdlingDurationMonth(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.IdlingDurations.IdlingInMonth> ViewModelSelectedIdlingDurationMonth, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.data.IdlingDurations.IdlingInMonth viewModelSelectedIdlingDurationMonthValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.IdlingDurations> viewModelIdlingDurations = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.IdlingDurations.IdlingInMonth> viewModelSelectedIdlingDurationMonth = null;
        // The integers default to 0 and the value objects to null, so when the model, a LiveData
        // or its value is null the adapters below still run and receive 0 or null.
        int intTextGroupIdlingInMonthGroupIdling = 0;
        int intTextTotalIdlingInMonthTotalIdling = 0;
        int intTextGroupIdling = 0;
        com.velbevex.arventodrive.data.IdlingDurations viewModelIdlingDurationsValue = null;
        com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel viewModel = mViewModel;
        int intTextTotalIdling = 0;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;

        // 0x1f is the union of all five bits; with no bit set, no model data is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. A change to idling durations alone gives 0x1, and 0x1 &
            // 0x19 is non-zero; a network change gives 0x2 & 0x19 = 0 and skips this read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.idlingDurations : null
                    viewModelIdlingDurations = ( (viewModel != null) ? viewModel.getIdlingDurations() : null);
                    // Points observer slot 0 at the current model's LiveData, so after a model
                    // swap the new LiveData feeds case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelIdlingDurations);

            }
            // 0x1a is bits 1, 3 and 4, so network state is read again only on its own change, a
            // new model or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.networkState : null
                    viewModelNetworkState = ( (viewModel != null) ? viewModel.getNetworkState() : null );
                    updateLiveDataRegistration(1, viewModelNetworkState);

            }
            // 0x1c is bits 2, 3 and 4, so the selected month is read again only on its own change,
            // a new model or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.selectedIdlingDurationMonth : null
                    viewModelSelectedIdlingDurationMonth = ( (viewModel != null) ? viewModel.getSelectedIdlingDurationMonth() : null );
                    updateLiveDataRegistration(2, viewModelSelectedIdlingDurationMonth);
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    viewModelIdlingDurationsValue = (viewModelIdlingDurations != null) ? viewModelIdlingDurations.getValue() : null;

                // With no value, both totals stay 0 and the chart is still given 0 and 0 rather
                // than being skipped.
                if ((viewModelIdlingDurationsValue) != null) {
                    intTextTotalIdling = viewModelIdlingDurationsValue.getTotalIdling();
                    intTextGroupIdling = viewModelIdlingDurationsValue.getGroupIdling();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    viewModelNetworkStateValue = (viewModelNetworkState != null) ? viewModelNetworkState.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    viewModelSelectedIdlingDurationMonthValue = (viewModelSelectedIdlingDurationMonth != null) ? viewModelSelectedIdlingDurationMonth.getValue() : null;

                if ((viewModelSelectedIdlingDurationMonthValue) != null) {
                    intTextGroupIdlingInMonthGroupIdling = viewModelSelectedIdlingDurationMonthValue.getGroupIdling();
                    intTextTotalIdlingInMonthTotalIdling = viewModelSelectedIdlingDurationMonthValue.getTotalIdling();
                }
            }
        }
        // The error view's text and visibility, the mboundView9 group and the progress view all
        // receive the same network state value, which may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.mboundView9, viewModelNetworkStateValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.mboundView7, intTextGroupIdlingInMonthGroupIdling);
            // The month figures go through setIntText even when the month is null, then as 0. Each
            // setVisibleIfNotNull call gets the month object itself, so text and visibility are
            // set separately.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.mboundView7, viewModelSelectedIdlingDurationMonthValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setDateFromInMonth(this.selectedMonthDateTextView, viewModelSelectedIdlingDurationMonthValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthDateTextView, viewModelSelectedIdlingDurationMonthValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthGroupTitle, viewModelSelectedIdlingDurationMonthValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthValueAbbTextView, viewModelSelectedIdlingDurationMonthValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.selectedMonthValueTextView, intTextTotalIdlingInMonthTotalIdling);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthValueTextView, viewModelSelectedIdlingDurationMonthValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.viewBottomDivider, viewModelSelectedIdlingDurationMonthValue);
        }
        // Uses the same mask as the read above, so the bar chart is redrawn only when the total or
        // group idling values could have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.totalBarChartView, intTextTotalIdling, intTextGroupIdling);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.idlingDurations
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): viewModel.selectedIdlingDurationMonth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

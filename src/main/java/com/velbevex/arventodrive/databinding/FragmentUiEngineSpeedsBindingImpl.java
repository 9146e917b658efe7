/*
 * Implements the engine speeds binding by observing three LiveData values of the view model and
 * pushing them into views through static binding adapters. A five-bit dirty mask records what
 * changed: setViewModel, invalidateAll and the LiveData change callbacks each set bits under the
 * object lock. executeBindings takes and clears the mask, re-reads only the affected LiveData,
 * re-registers observers on them and calls only the adapters tied to those bits. Network state
 * drives the error view, the content group and the progress view; the selected month drives the
 * detail text views and their visibility; the engine speed totals feed the bar chart.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class FragmentUiEngineSpeedsBindingImpl extends FragmentUiEngineSpeedsBinding  {

    /**
     * This layout maps no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Records which bindings array slot, 10 through 16, each of these id-carrying views is
        // stored in while mapBindings walks the inflated tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 10);
        sViewsWithIds.put(R.id.viewBackground, 11);
        sViewsWithIds.put(R.id.viewScrollView, 12);
        sViewsWithIds.put(R.id.viewTopIcon, 13);
        sViewsWithIds.put(R.id.viewBottomBackground, 14);
        sViewsWithIds.put(R.id.titleTextView, 15);
        sViewsWithIds.put(R.id.engineSpeedBarChart, 16);
    }
    /**
     * Root ConstraintLayout from slot 0, kept privately because the abstract binding exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView from slot 7 that gets the selected month's group engine speed through setIntText
     * and its visibility through setVisibleIfNotNull.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Group from slot 9 whose visibility follows network state through setGoneWhenProcessError.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public FragmentUiEngineSpeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, indexes 0 to 16, which the private constructor then
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUiEngineSpeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange; each cast index must match the slot mapBindings
        // filled for that view.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[16]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[8]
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
        // Once the array is built, the tags on the views that receive bound values are cleared.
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
        // setRootTag stores this binding on the root view so a later lookup from that view finds
        // it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, the bit included in every rebind mask: 0x10 &
                // 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all nonzero, so the next pass re-reads all
                // three LiveData values and runs every adapter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; taking the same lock as the writers makes
            // their updates to the long visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three rebind masks, so a new model, or null, makes the next pass read
            // and re-register all three of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells registered property listeners that the viewModel property, id 4, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the selected month,
        // 1 for network state, 2 for engine speeds; returning true marks that a dirty bit was set
        // and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedEngineSpeedMonth((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EngineSpeeds.EngineSpeedInMonth>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
            case 2 :
                return onChangeViewModelEngineSpeeds((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EngineSpeeds>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelSelectedEngineSpeedMonth(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EngineSpeeds.EngineSpeedInMonth> ViewModelSelectedEngineSpeedMonth, int fieldId) {
        // Any fieldId other than 0 returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        // Example: a new network state value arrives as localFieldId 1 with fieldId 0 and sets
        // 0x2; in executeBindings 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are zero,
        // so only the error, group and progress adapters run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineSpeeds(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EngineSpeeds> ViewModelEngineSpeeds, int fieldId) {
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
        // Copies and zeroes the mask in one locked step, so a change arriving during this pass
        // sets a fresh bit and is bound in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 and null stand whenever the model, a LiveData or its value is null,
        // so the adapters then receive 0 for the numbers and null for the objects.
        int viewModelEngineSpeedsGroupEngineSpeed = 0;
        int viewModelSelectedEngineSpeedMonthGroupEngineSpeed = 0;
        int viewModelSelectedEngineSpeedMonthTotalEngineSpeed = 0;
        int viewModelEngineSpeedsEngineSpeed = 0;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EngineSpeeds.EngineSpeedInMonth> viewModelSelectedEngineSpeedMonth = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EngineSpeeds> viewModelEngineSpeeds = null;
        com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel viewModel = mViewModel;
        com.velbevex.arventodrive.data.EngineSpeeds.EngineSpeedInMonth viewModelSelectedEngineSpeedMonthGetValue = null;
        com.velbevex.arventodrive.data.EngineSpeeds viewModelEngineSpeedsGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the invalidate, view model and selected month bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedEngineSpeedMonth
                        viewModelSelectedEngineSpeedMonth = viewModel.getSelectedEngineSpeedMonth();
                    }
                    // Re-registering on each pass moves the observer to whatever LiveData the
                    // current model returns; with a null model, null is registered and slot 0's
                    // previous observer is dropped.
                    updateLiveDataRegistration(0, viewModelSelectedEngineSpeedMonth);


                    if (viewModelSelectedEngineSpeedMonth != null) {
                        // read viewModel.selectedEngineSpeedMonth.getValue()
                        viewModelSelectedEngineSpeedMonthGetValue = viewModelSelectedEngineSpeedMonth.getValue();
                    }


                    if ((dirtyFlags & 0x19L) != 0) {
                        // With no month selected, both ints stay 0.
                        if (viewModelSelectedEngineSpeedMonthGetValue != null) {
                            // read viewModel.selectedEngineSpeedMonth.getValue().totalEngineSpeed
                            viewModelSelectedEngineSpeedMonthTotalEngineSpeed = viewModelSelectedEngineSpeedMonthGetValue.getTotalEngineSpeed();
                            // read viewModel.selectedEngineSpeedMonth.getValue().groupEngineSpeed
                            viewModelSelectedEngineSpeedMonthGroupEngineSpeed = viewModelSelectedEngineSpeedMonthGetValue.getGroupEngineSpeed();
                        }
                    }
            }
                // 0x1a combines the invalidate, view model and network state bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkState
                        viewModelNetworkState = viewModel.getNetworkState();
                    }
                    // Slot 1 follows the current model's networkState in the same way slot 0
                    // follows the selected month.
                    updateLiveDataRegistration(1, viewModelNetworkState);


                    if (viewModelNetworkState != null) {
                        // read viewModel.networkState.getValue()
                        viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                    }
                }
                // 0x1c combines the invalidate, view model and engine speeds bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineSpeeds
                        viewModelEngineSpeeds = viewModel.getEngineSpeeds();
                    }
                    // Slot 2 follows the current model's engineSpeeds LiveData.
                    updateLiveDataRegistration(2, viewModelEngineSpeeds);


                    if (viewModelEngineSpeeds != null) {
                        // read viewModel.engineSpeeds.getValue()
                        viewModelEngineSpeedsGetValue = viewModelEngineSpeeds.getValue();
                    }


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelEngineSpeedsGetValue != null) {
                            // read viewModel.engineSpeeds.getValue().groupEngineSpeed
                            viewModelEngineSpeedsGroupEngineSpeed = viewModelEngineSpeedsGetValue.getGroupEngineSpeed();
                            // read viewModel.engineSpeeds.getValue().engineSpeed
                            viewModelEngineSpeedsEngineSpeed = viewModelEngineSpeedsGetValue.getEngineSpeed();
                        }
                    }
                }
        }
        // The same network state value, possibly null, goes to all four adapters, deciding the
        // error text and visibility, the content group and the progress view.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.mboundView9, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateGetValue);
        }
        // Each detail view's visibility comes from the same setVisibleIfNotNull call on the same
        // selected month value, so they are set together; the two text values come from the ints
        // read above.
        if ((dirtyFlags & 0x19L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.mboundView7, viewModelSelectedEngineSpeedMonthGroupEngineSpeed);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.mboundView7, viewModelSelectedEngineSpeedMonthGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setDateFromInMonth(this.selectedMonthDateTextView, viewModelSelectedEngineSpeedMonthGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthDateTextView, viewModelSelectedEngineSpeedMonthGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthGroupTitle, viewModelSelectedEngineSpeedMonthGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthValueAbbTextView, viewModelSelectedEngineSpeedMonthGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.selectedMonthValueTextView, viewModelSelectedEngineSpeedMonthTotalEngineSpeed);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.selectedMonthValueTextView, viewModelSelectedEngineSpeedMonthGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleIfNotNull(this.viewBottomDivider, viewModelSelectedEngineSpeedMonthGetValue);
        }
        // The engine speed and group engine speed totals go to the custom BarChart as two ints,
        // both 0 while no EngineSpeeds value is present.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.totalBarChartView, viewModelEngineSpeedsEngineSpeed, viewModelEngineSpeedsGroupEngineSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedEngineSpeedMonth
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): viewModel.engineSpeeds
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

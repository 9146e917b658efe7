/*
 * Binds the driver error-distribution layout to a DriverErrorViewModel. Five bar charts show
 * counts read from the view model's errorDistributions LiveData, while an error view, a progress
 * view and a content Group follow its networkState LiveData. Each change sets a bit in mDirtyFlags
 * under a lock on this, and requestRebind schedules executeBindings. executeBindings takes a
 * snapshot of the bits, clears them, re-reads only the LiveData those bits cover and pushes the
 * values through the binding adapters. The constructor ends with invalidateAll, so the first pass
 * reads both LiveData and also sets the constant chart tags.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.BR;
import com.velbevex.arventodrive.R;

public class FragmentDriverErrorDistributionBindingImpl extends FragmentDriverErrorDistributionBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 13 hold views found only by id.
        // Slots 0 to 7 hold views that carry bound expressions, which is why the constructor
        // clears the tags of exactly those eight views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 8);
        sViewsWithIds.put(R.id.viewBackground, 9);
        sViewsWithIds.put(R.id.viewScrollView, 10);
        sViewsWithIds.put(R.id.viewDividerTop, 11);
        sViewsWithIds.put(R.id.errorDistributionChart, 12);
        sViewsWithIds.put(R.id.viewDividerBottom, 13);
    }
    /**
     * The root ConstraintLayout has no public field in the base class, so this class keeps it
     * privately to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The content Group in slot 7, which executeBindings passes to setGoneWhenProcessError
     * together with the network state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public FragmentDriverErrorDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 13, where 13 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDriverErrorDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for errorDistributions and slot 1
        // for networkState, matching the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[2]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[12]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[6]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[5]
            , (android.view.View) bindings[8]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[4]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // Clears the tags on views that were located by tag during mapping. Later setTag calls in
        // executeBindings and any app code then start from null.
        this.accelerationBarChart.setTag(null);
        this.decelerationBarChart.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.possibleAccidentBarChart.setTag(null);
        this.spinBarChart.setTag(null);
        this.totalBarChartView.setTag(null);
        // Links the root view to this binding, so later bind calls on the same root can find it.
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first executeBindings pass. Without this
        // call, nothing would be bound until a variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone triggers every section of
                // executeBindings. It is contained in 0xf, in 0xd (binary 1101) and in 0xe (binary
                // 1110).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock its writers use, so a bit set on another thread is
        // seen. Any nonzero bit means a rebind is still due.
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
        // 4 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model makes both
        // LiveData be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on the binding itself that variable 4 changed. This is separate from
        // the rebind scheduled on the next line.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for errorDistributions
        // and 1 for networkState. Unknown slots return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorDistributions((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.ErrorDistributions>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorDistributions(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.ErrorDistributions> ViewModelErrorDistributions, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the base class that the
        // binding became dirty, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in the 0xe mask, so a network-state change leaves the bar
                    // charts untouched: 0x2 & 0xd is 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock. A change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model, the LiveData or its value is null. The charts
        // then receive 0 and 0, and the network adapters receive null.
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.ErrorDistributions> viewModelErrorDistributions = null;
        int viewModelErrorDistributionsGetValueAccelerationGroup = 0;
        int viewModelErrorDistributionsGetValuePossibleAccidentGroup = 0;
        int viewModelErrorDistributionsGetValueSpinGroup = 0;
        int viewModelErrorDistributionsGetValueAcceleration = 0;
        int viewModelErrorDistributionsGetValueGroupViolation = 0;
        int viewModelErrorDistributionsGetValueSpin = 0;
        int viewModelErrorDistributionsGetValuePossibleAccident = 0;
        com.velbevex.arventodrive.data.ErrorDistributions viewModelErrorDistributionsGetValue = null;
        int viewModelErrorDistributionsGetValueTotalViolation = 0;
        int viewModelErrorDistributionsGetValueDecelerationGroup = 0;
        int viewModelErrorDistributionsGetValueDeceleration = 0;
        com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bit 0 (errorDistributions changed), bit 2 (new view model) and bit 3
            // (full invalidate). Example: after only setViewModel, the flags equal 0x4, and 0x4 &
            // 0xd is nonzero, so the distributions are read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDistributions
                        viewModelErrorDistributions = viewModel.getErrorDistributions();
                    }
                    // Called even with null, so the observer registered on a previous view model's
                    // LiveData is removed when the model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelErrorDistributions);


                    if (viewModelErrorDistributions != null) {
                        // read viewModel.errorDistributions.getValue()
                        viewModelErrorDistributionsGetValue = viewModelErrorDistributions.getValue();
                    }


                    // When the LiveData holds no value yet, all ten counts stay 0.
                    if (viewModelErrorDistributionsGetValue != null) {
                        // read viewModel.errorDistributions.getValue().decelerationGroup
                        viewModelErrorDistributionsGetValueDecelerationGroup = viewModelErrorDistributionsGetValue.getDecelerationGroup();
                        // read viewModel.errorDistributions.getValue().acceleration
                        viewModelErrorDistributionsGetValueAcceleration = viewModelErrorDistributionsGetValue.getAcceleration();
                        // read viewModel.errorDistributions.getValue().spin
                        viewModelErrorDistributionsGetValueSpin = viewModelErrorDistributionsGetValue.getSpin();
                        // read viewModel.errorDistributions.getValue().deceleration
                        viewModelErrorDistributionsGetValueDeceleration = viewModelErrorDistributionsGetValue.getDeceleration();
                        // read viewModel.errorDistributions.getValue().totalViolation
                        viewModelErrorDistributionsGetValueTotalViolation = viewModelErrorDistributionsGetValue.getTotalViolation();
                        // read viewModel.errorDistributions.getValue().accelerationGroup
                        viewModelErrorDistributionsGetValueAccelerationGroup = viewModelErrorDistributionsGetValue.getAccelerationGroup();
                        // read viewModel.errorDistributions.getValue().possibleAccident
                        viewModelErrorDistributionsGetValuePossibleAccident = viewModelErrorDistributionsGetValue.getPossibleAccident();
                        // read viewModel.errorDistributions.getValue().groupViolation
                        viewModelErrorDistributionsGetValueGroupViolation = viewModelErrorDistributionsGetValue.getGroupViolation();
                        // read viewModel.errorDistributions.getValue().spinGroup
                        viewModelErrorDistributionsGetValueSpinGroup = viewModelErrorDistributionsGetValue.getSpinGroup();
                        // read viewModel.errorDistributions.getValue().possibleAccidentGroup
                        viewModelErrorDistributionsGetValuePossibleAccidentGroup = viewModelErrorDistributionsGetValue.getPossibleAccidentGroup();
                    }
            }
            // 0xe covers bit 1 (networkState changed), bit 2 (new view model) and bit 3 (full
            // invalidate).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.networkState
                        viewModelNetworkState = viewModel.getNetworkState();
                    }
                    // Registers in slot 1, so later changes to this LiveData come back through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelNetworkState);


                    if (viewModelNetworkState != null) {
                        // read viewModel.networkState.getValue()
                        viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                    }
            }
        }
        // Only invalidateAll sets bit 3, so these constant tags are written on a full invalidate
        // and not on a view-model or LiveData change. totalBarChartView gets no tag here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.accelerationBarChart.setTag("ACC+");
            this.decelerationBarChart.setTag("ACC-");
            this.possibleAccidentBarChart.setTag("ACDT");
            this.spinBarChart.setTag("SLLM");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each chart receives a pair of values: its own count and the matching group count.
            // The total chart pairs totalViolation with groupViolation.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.accelerationBarChart, viewModelErrorDistributionsGetValueAcceleration, viewModelErrorDistributionsGetValueAccelerationGroup);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.decelerationBarChart, viewModelErrorDistributionsGetValueDeceleration, viewModelErrorDistributionsGetValueDecelerationGroup);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.possibleAccidentBarChart, viewModelErrorDistributionsGetValuePossibleAccident, viewModelErrorDistributionsGetValuePossibleAccidentGroup);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.spinBarChart, viewModelErrorDistributionsGetValueSpin, viewModelErrorDistributionsGetValueSpinGroup);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.totalBarChartView, viewModelErrorDistributionsGetValueTotalViolation, viewModelErrorDistributionsGetValueGroupViolation);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same state value, which may be null, goes to all four adapters, so each of them
            // must accept null.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.mboundView7, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorDistributions
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

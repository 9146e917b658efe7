/*
 * Drives the driver-error distance screen from a DriverErrorViewModel. It observes the view
 * model's errorDistances and networkState LiveData and pushes their values into text views, bar
 * charts, circular progress bars, an error view and a loading view. Each source has its own bit in
 * mDirtyFlags, and setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and re-reads and re-registers only the
 * sources whose masks match. It then updates only the views those sources feed, so a network state
 * change does not redraw the charts.
 */
package com.velbevex.arventodrive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class FragmentDriverErrorDistanceBindingImpl extends FragmentDriverErrorDistanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six views without expressions are found by id in
        // slots 11 to 16.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.viewBackground, 12);
        sViewsWithIds.put(R.id.viewScrollView, 13);
        sViewsWithIds.put(R.id.viewDivider1, 14);
        sViewsWithIds.put(R.id.viewDivider2, 15);
        sViewsWithIds.put(R.id.viewDivider3, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentDriverErrorDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 10 hold the root and the views tagged for expressions, and 11 to
        // 16 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDriverErrorDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources: errorDistances at local field 0 and networkState at local field 1.
        super(bindingComponent, root, 2
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[8]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[4]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[5]
            , (android.view.View) bindings[11]
            , (com.velbevex.arventodrive.ui.customviews.BarChart) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            );
        this.errorView.setTag(null);
        this.groupTotalDistanceTextView.setTag(null);
        this.legalSpeedViolationBarChart.setTag(null);
        this.legalSpeedViolationProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The constraint Group at slot 10 receives the network state, and the text view at slot 6
        // receives the progress center text.
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.overSpeedDistanceBarChart.setTag(null);
        this.overSpeedViolationProgressBar.setTag(null);
        this.totalBarChartView.setTag(null);
        this.totalDistanceTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It sits inside 0xf, 0xd and 0xe, so every
                // group of views in executeBindings is refreshed.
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
        boolean variableSet = true;
        // 4 is the id of the "viewModel" variable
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself. It is part of both 0xd and 0xe, so replacing the
            // view model re-reads and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the registration indices used in executeBindings.
                return onChangeViewModelErrorDistances((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.ErrorDistances>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorDistances(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.ErrorDistances> ViewModelErrorDistances, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the LiveData value, sets the errorDistances bit. Other
            // ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        switch (fieldId) {
            // networkState follows the same rule and sets bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.ErrorDistances> viewModelErrorDistances = null;
        com.velbevex.arventodrive.data.ErrorDistances viewModelErrorDistancesGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;
        // The ints start at 0, so a missing view model, LiveData or value is shown as 0, never as
        // the hyphen reserved for -1.
        int viewModelErrorDistancesGetValueOverSpeedDistanceGroup = 0;
        int viewModelErrorDistancesGetValueLegalSpeedDistanceGroup = 0;
        int viewModelErrorDistancesGetValueOverSpeedDistance = 0;
        int viewModelErrorDistancesGetValueViolationDistanceTotal = 0;
        int viewModelErrorDistancesGetValueDistanceAverage = 0;
        int viewModelErrorDistancesGetValueLegalSpeedDistance = 0;
        int viewModelErrorDistancesGetValueDistanceAverageTotal = 0;
        int viewModelErrorDistancesGetValueDistanceTotal = 0;
        android.text.SpannableString viewModelErrorDistancesGetValueErrorDistanceProgressCenterText = null;
        boolean viewModelErrorDistancesGetValueDistanceAverageTotalIsMissing = false;
        boolean viewModelErrorDistancesGetValueDistanceTotalIsMissing = false;
        java.lang.String groupTotalDistanceText = null;
        java.lang.String totalDistanceText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is errorDistances, viewModel and full invalidation. A networkState change alone
            // (0x2) skips this block and the distance views.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDistances
                        viewModelErrorDistances = viewModel.getErrorDistances();
                    }
                    // Index 0 ties this LiveData to onFieldChange case 0. Passing null when the
                    // view model is absent drops the previous registration.
                    updateLiveDataRegistration(0, viewModelErrorDistances);


                    if (viewModelErrorDistances != null) {
                        // read viewModel.errorDistances.getValue()
                        viewModelErrorDistancesGetValue = viewModelErrorDistances.getValue();
                    }


                    if (viewModelErrorDistancesGetValue != null) {
                        viewModelErrorDistancesGetValueOverSpeedDistanceGroup = viewModelErrorDistancesGetValue.getOverSpeedDistanceGroup();
                        viewModelErrorDistancesGetValueLegalSpeedDistanceGroup = viewModelErrorDistancesGetValue.getLegalSpeedDistanceGroup();
                        viewModelErrorDistancesGetValueOverSpeedDistance = viewModelErrorDistancesGetValue.getOverSpeedDistance();
                        viewModelErrorDistancesGetValueViolationDistanceTotal = viewModelErrorDistancesGetValue.getViolationDistanceTotal();
                        viewModelErrorDistancesGetValueDistanceAverage = viewModelErrorDistancesGetValue.getDistanceAverage();
                        viewModelErrorDistancesGetValueLegalSpeedDistance = viewModelErrorDistancesGetValue.getLegalSpeedDistance();
                        viewModelErrorDistancesGetValueDistanceAverageTotal = viewModelErrorDistancesGetValue.getDistanceAverageTotal();
                        // The center text needs a Context, taken from the root view, to build its
                        // SpannableString.
                        viewModelErrorDistancesGetValueErrorDistanceProgressCenterText = viewModelErrorDistancesGetValue.getErrorDistanceProgressCenterText(getRoot().getContext());
                        viewModelErrorDistancesGetValueDistanceTotal = viewModelErrorDistancesGetValue.getDistanceTotal();
                    }


                    // a value of -1 is shown as a hyphen
                    viewModelErrorDistancesGetValueDistanceAverageTotalIsMissing = viewModelErrorDistancesGetValueDistanceAverageTotal == -1;
                    viewModelErrorDistancesGetValueDistanceTotalIsMissing = viewModelErrorDistancesGetValueDistanceTotal == -1;
                // Records in the local copy of the flags which branch each -1 test took: bits
                // 0x10/0x20 for the average total and 0x40/0x80 for the total, as listed in the
                // flag mapping.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelErrorDistancesGetValueDistanceAverageTotalIsMissing) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelErrorDistancesGetValueDistanceTotalIsMissing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


                // 0xe is networkState, viewModel and full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.networkState
                            viewModelNetworkState = viewModel.getNetworkState();
                        }
                        // Index 1 matches onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelNetworkState);


                        if (viewModelNetworkState != null) {
                            // read viewModel.networkState.getValue()
                            viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: a distanceAverageTotal of 1250 becomes Integer 1250 as the format
                // argument, while -1 becomes the hyphen string. Either way the argument is an
                // Object, so one format string serves both cases.
                java.lang.Object distanceAverageTotalText = viewModelErrorDistancesGetValueDistanceAverageTotalIsMissing ? groupTotalDistanceTextView.getResources().getString(R.string.hyphen) : java.lang.Integer.valueOf(viewModelErrorDistancesGetValueDistanceAverageTotal);
                java.lang.Object distanceTotalText = viewModelErrorDistancesGetValueDistanceTotalIsMissing ? totalDistanceTextView.getResources().getString(R.string.hyphen) : java.lang.Integer.valueOf(viewModelErrorDistancesGetValueDistanceTotal);

                    // Both texts are formatted through each text view's own Resources, the same
                    // ones that supplied the hyphen.
                    groupTotalDistanceText = groupTotalDistanceTextView.getResources().getString(R.string.averageTotalDistanceWithValue, distanceAverageTotalText);

                    totalDistanceText = totalDistanceTextView.getResources().getString(R.string.totalDistanceWithValue, distanceTotalText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same network state value feeds all four adapters, so the error view, the group
            // and the progress view are updated together. A null state is passed on unchanged.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.mboundView10, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTotalDistanceTextView, groupTotalDistanceText);
            // Each bar chart gets a driver value and a comparison value: legal-speed distance
            // against its group value, over-speed distance against its group value, and total
            // violation distance against the distance average.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.legalSpeedViolationBarChart, viewModelErrorDistancesGetValueLegalSpeedDistance, viewModelErrorDistancesGetValueLegalSpeedDistanceGroup);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.cpbProgress(this.legalSpeedViolationProgressBar, viewModelErrorDistancesGetValueLegalSpeedDistance);
            // Both progress bars take distanceTotal as their maximum, so each violation distance
            // is set against the same total. For example, progress 300 with a maximum of 1200.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.cpbProgressMax(this.legalSpeedViolationProgressBar, viewModelErrorDistancesGetValueDistanceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorDistancesGetValueErrorDistanceProgressCenterText);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.overSpeedDistanceBarChart, viewModelErrorDistancesGetValueOverSpeedDistance, viewModelErrorDistancesGetValueOverSpeedDistanceGroup);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.cpbProgress(this.overSpeedViolationProgressBar, viewModelErrorDistancesGetValueOverSpeedDistance);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.cpbProgressMax(this.overSpeedViolationProgressBar, viewModelErrorDistancesGetValueDistanceTotal);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setBarChartData(this.totalBarChartView, viewModelErrorDistancesGetValueViolationDistanceTotal, viewModelErrorDistancesGetValueDistanceAverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDistanceTextView, totalDistanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorDistances
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): distanceAverageTotal == -1 is false
        flag 5 (0x20L): distanceAverageTotal == -1 is true
        flag 6 (0x40L): distanceTotal == -1 is false
        flag 7 (0x80L): distanceTotal == -1 is true
    flag mapping end*/
}

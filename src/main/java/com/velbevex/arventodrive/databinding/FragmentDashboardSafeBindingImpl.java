/*
 * Implements the dashboard binding by resolving the layout's views by index, observing two
 * LiveData sources of the DashboardViewModel and pushing their values into the views. setViewModel
 * and the LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and zeroes the flags under the lock, re-reads the model, re-registers its LiveData
 * and writes only the view groups whose bits are set. Bit 0 drives the score, rank and fault views
 * from the SafeDriveDashboard value, and bit 1 drives the error, loading and content visibility
 * from the NetworkState value. Bits 2 and 3 (model replaced, full invalidation) refresh both.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * Shares one lock, the instance itself, between the setters, the LiveData callbacks and
 * executeBindings, so mDirtyFlags is only read or written inside synchronized blocks.
 */
public class FragmentDashboardSafeBindingImpl extends FragmentDashboardSafeBinding {

    /**
     * No included layout carries its own binding, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 13 to 29 of the bindings
     * array. Slots 0 to 12 hold the root, the views with expressions and the bound Group, which
     * the constructor casts from those lower indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 13);
        sViewsWithIds.put(R.id.viewAveragesDivider, 14);
        sViewsWithIds.put(R.id.viewTopBackground, 15);
        sViewsWithIds.put(R.id.btLogin, 16);
        sViewsWithIds.put(R.id.viewDriverFaultTitle, 17);
        sViewsWithIds.put(R.id.viewDividerDriverFault, 18);
        sViewsWithIds.put(R.id.viewFaultCountImage, 19);
        sViewsWithIds.put(R.id.viewFaultCountTitle, 20);
        sViewsWithIds.put(R.id.viewFaultyDrivingImage, 21);
        sViewsWithIds.put(R.id.viewFaultyDrivingTitle, 22);
        sViewsWithIds.put(R.id.viewBottomBackground, 23);
        sViewsWithIds.put(R.id.viewSafeRankTitle, 24);
        sViewsWithIds.put(R.id.viewDividerSafeRank, 25);
        sViewsWithIds.put(R.id.viewGroupRankImage, 26);
        sViewsWithIds.put(R.id.viewGroupRankTitle, 27);
        sViewsWithIds.put(R.id.viewFileRankImage, 28);
        sViewsWithIds.put(R.id.viewFleetRankTitle, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * ConstraintLayout Group at slot 12 that has no public field. executeBindings passes it the
     * current NetworkState through setGoneWhenProcessError, so it only exists to change
     * visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group boundGroup;

    /**
     * 30 is the length of the bindings array: one slot for each index from 0 to 29 used by the
     * private constructor.
     */
    public FragmentDashboardSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots. Slot 0 is safeDriveDashboard and slot 1 is
        // networkState, matching the cases in onFieldChange and the slot numbers given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.velbevex.arventodrive.ui.customviews.TopRoundView) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (com.velbevex.arventodrive.ui.customviews.TopRoundView) bindings[15]
            );
        // Only views read from slots 0 to 12 have their tags cleared. Views found through
        // sViewsWithIds are left as they are.
        this.errorView.setTag(null);
        this.faultCountValueTextView.setTag(null);
        this.faultyDrivingValueTextView.setTag(null);
        this.fleetAverageTextView.setTag(null);
        this.fleetValueTextView.setTag(null);
        this.groupAverageTextView.setTag(null);
        this.groupValueTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.boundGroup.setTag(null);
        this.safeDashboardScoreTextView.setTag(null);
        this.safeProgressBar.setTag(null);
        this.scoreImageView.setTag(null);
        this.viewDriverPointTextView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root returns it
        // instead of building another.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 3. The first
        // executeBindings then runs both the dashboard and the network-state blocks, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns false for any id other than 4, so a caller that sets variables by id can tell this
     * layout ignored the value. A value that is not a DashboardViewModel fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 2 is raised, so the rebind reads the new model. The old
     * model's LiveData stay observed until executeBindings passes the new ones to
     * updateLiveDataRegistration.
     */
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 4 is the same viewModel id that setVariable accepts, so listeners of the @Bindable
        // property hear of the replacement.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSafeDriveDashboard((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.SafeDriveDashboard>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is reported when the LiveData value itself changes. Any other id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelSafeDriveDashboard(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.SafeDriveDashboard> ViewModelSafeDriveDashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, but it raises bit 1, which only the network-state block of
     * executeBindings tests.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so every expression below uses the same reference.
        com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model, its LiveData or its value is
        // null: 0 for numbers and null for text and objects.
        int groupPoint = 0;
        java.lang.String groupAverageViewGroupAverageTextViewAndroidStringGroupAveragePlusGroupPoint = null;
        boolean fleetPointEqualsMinus1 = false;
        int driverViolations = 0;
        int fleetPoint = 0;
        com.velbevex.arventodrive.data.DashboardData.DashboardResourceValues resourceValues = null;
        java.lang.String fleetAverageViewFleetAverageTextViewAndroidStringFleetAveragePlusFleetPoint = null;
        boolean groupPointEqualsMinus1 = false;
        java.lang.Object fromSafeDriveBoolean$GroupPointEqualsMinus1Viewgrou = null;
        android.text.SpannableStringBuilder driverViolationsDistanceFormatted = null;
        java.lang.Object fromSafeDriveBoolean$FleetPointEqualsMinus1ViewfleetAverageTextViewAndroidStringHyphenFleetPoint = null;
        int fleetOrder = 0;
        int safeDriveDashboardGetDriverPoint = 0;
        java.lang.Object viewgroupAverageTextViewAndroidStringHyphenBoolean$GroupPointEqualsMinus1GroupPoint = null;
        int iconId = 0;
        int groupOrder = 0;
        com.velbevex.arventodrive.data.NetworkState girdLoaderViewModelNetworkStateGetValue = null;
        int textResourceId = 0;
        int textColor = 0;
        com.velbevex.arventodrive.data.SafeDriveDashboard safeDriveDashboardGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.SafeDriveDashboard> viewModelSafeDriveDashboard = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        int progressBarStartColor = 0;
        int progressBarEndColor = 0;

        // 0xf covers bits 0 to 3, so this block runs only when at least one source, the model or
        // the whole binding is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: the dashboard LiveData changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.safeDriveDashboard
                    viewModelSafeDriveDashboard = viewModel.getSafeDriveDashboard();
                }
                // Called even with null so slot 0 drops the observer of any earlier LiveData. A
                // new LiveData is observed, and its later values arrive through
                // onChangeViewModelSafeDriveDashboard.
                updateLiveDataRegistration(0, viewModelSafeDriveDashboard);


                if (viewModelSafeDriveDashboard != null) {
                    // read viewModel.safeDriveDashboard.getValue()
                    safeDriveDashboardGetValue = viewModelSafeDriveDashboard.getValue();
                }


                // When the LiveData holds no value yet, every dashboard number stays 0 and the
                // formatted distance and resource values stay null.
                if (safeDriveDashboardGetValue != null) {
                    // read viewModel.safeDriveDashboard.getValue().getFleetPoint()
                    fleetPoint = safeDriveDashboardGetValue.getFleetPoint();
                    // read viewModel.safeDriveDashboard.getValue().getDriverViolations()
                    driverViolations = safeDriveDashboardGetValue.getDriverViolations();
                    // read viewModel.safeDriveDashboard.getValue().getGroupPoint()
                    groupPoint = safeDriveDashboardGetValue.getGroupPoint();
                    // read viewModel.safeDriveDashboard.getValue().getDriverViolationDistanceFormatted(currentContext)
                    driverViolationsDistanceFormatted = safeDriveDashboardGetValue.getDriverViolationDistanceFormatted(getRoot().getContext());
                    // read viewModel.safeDriveDashboard.getValue().getDriverPoint()
                    safeDriveDashboardGetDriverPoint = safeDriveDashboardGetValue.getDriverPoint();
                    // read viewModel.safeDriveDashboard.getValue().getGroupOrder()
                    groupOrder = safeDriveDashboardGetValue.getGroupOrder();
                    // read viewModel.safeDriveDashboard.getValue().getFleetOrder()
                    fleetOrder = safeDriveDashboardGetValue.getFleetOrder();
                    // read viewModel.safeDriveDashboard.getValue().getResourceValues()
                    resourceValues = safeDriveDashboardGetValue.getResourceValues();
                }


                // read (viewModel.safeDriveDashboard.getValue().getFleetPoint() == -1)
                fleetPointEqualsMinus1 = (fleetPoint) == (-1);


                // read safeUnbox(viewModel.safeDriveDashboard.getValue().getDriverViolations())
                driverViolations = androidx.databinding.ViewDataBinding.safeUnbox(driverViolations);
                // read (viewModel.safeDriveDashboard.getValue().getGroupPoint()) == (-1)
                groupPointEqualsMinus1 = (groupPoint) == (-1);
                // read safeUnbox(viewModel.safeDriveDashboard.getValue().getGroupOrder())
                groupOrder = androidx.databinding.ViewDataBinding.safeUnbox(groupOrder);
                // read safeUnbox(viewModel.safeDriveDashboard.getValue().getFleetOrder())
                fleetOrder = androidx.databinding.ViewDataBinding.safeUnbox(fleetOrder);
            if((dirtyFlags & 0xdL) != 0) {
                if(fleetPointEqualsMinus1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(groupPointEqualsMinus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null resourceValues leaves the text, icon and color ids at 0, and the adapters
                // below receive those zeros unchanged.
                if (resourceValues != null) {
                    // read safeDriveDashboardGetValue.resourceValues.textResource
                    textResourceId = resourceValues.getTextResource();
                    // read safeDriveDashboardGetValue.resourceValues.textColorResource
                    textColor = resourceValues.getTextColorResource();
                    // read safeDriveDashboardGetValue.resourceValues.progressBarStartColor
                    progressBarStartColor = resourceValues.getProgressBarStartColor();
                    // read safeDriveDashboardGetValue.resourceValues.iconResourceId
                    iconId = resourceValues.getIconResourceId();
                    // read safeDriveDashboardGetValue.resourceValues.progressBarEndColor
                    progressBarEndColor = resourceValues.getProgressBarEndColor();
                }


                // read ContextCompat.getColor(context, textColorResource); an id of 0 (no value yet)
                // names no color and stays 0.
                if (textColor != 0) textColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(textColor));
            }
            // 0xe is bits 1, 2 and 3: the network-state LiveData changed, the model was replaced,
            // or everything was invalidated.
            if((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.networkState
                    viewModelNetworkState = viewModel.getNetworkState();
                }
                // Same re-registration as slot 0. A null LiveData removes the old observer, and a
                // new one reports through onChangeViewModelNetworkState.
                updateLiveDataRegistration(1, viewModelNetworkState);


                if (viewModelNetworkState != null) {
                    // read viewModel.networkState.getValue()
                    girdLoaderViewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if((dirtyFlags & 0xdL) != 0) {
                // Example: fleetPoint 72 puts the Integer 72 into the fleetAverage format string,
                // while fleetPoint -1 puts the hyphen string there. The holder is an Object, so
                // either type can reach getString.
                if(fleetPointEqualsMinus1) {
                        // read fleetAverageTextView.getResources().getString(R.string.hyphen)
                        fromSafeDriveBoolean$FleetPointEqualsMinus1ViewfleetAverageTextViewAndroidStringHyphenFleetPoint = fleetAverageTextView.getResources().getString(R.string.hyphen);
                }
                else {
                        // read fleetPoint
                        fromSafeDriveBoolean$FleetPointEqualsMinus1ViewfleetAverageTextViewAndroidStringHyphenFleetPoint = (fleetPoint);
                }
            }
            // groupPoint follows the same rule: -1 becomes the hyphen string and anything else is
            // used as the number, before it fills the groupAverage format string.
            if((dirtyFlags & 0xdL) != 0) {
                if(groupPointEqualsMinus1) {
                        // read groupAverageTextView.getResources().getString(R.string.hyphen)
                        fromSafeDriveBoolean$GroupPointEqualsMinus1Viewgrou = groupAverageTextView.getResources().getString(R.string.hyphen);
                }
                else {
                        // read groupPoint
                        fromSafeDriveBoolean$GroupPointEqualsMinus1Viewgrou = (groupPoint);
                }
            }

                // read groupPoint == -1 ? R.string.hyphen : groupPoint
                viewgroupAverageTextViewAndroidStringHyphenBoolean$GroupPointEqualsMinus1GroupPoint = fromSafeDriveBoolean$GroupPointEqualsMinus1Viewgrou;
                // read groupAverageTextView.getResources().getString(R.string.groupAverage, groupPoint == -1 ? R.string.hyphen : groupPoint)
                groupAverageViewGroupAverageTextViewAndroidStringGroupAveragePlusGroupPoint = groupAverageTextView.getResources().getString(R.string.groupAverage, viewgroupAverageTextViewAndroidStringHyphenBoolean$GroupPointEqualsMinus1GroupPoint);

                // read fleetAverageTextView.getResources().getString(R.string.fleetAverage, fleetPoint == -1 ? R.string.hyphen : fleetPoint)
                fleetAverageViewFleetAverageTextViewAndroidStringFleetAveragePlusFleetPoint = fleetAverageTextView.getResources().getString(R.string.fleetAverage, fromSafeDriveBoolean$FleetPointEqualsMinus1ViewfleetAverageTextViewAndroidStringHyphenFleetPoint);
        }
        // The error view, the bound Group and the progress view all receive the same NetworkState,
        // which is null when there is no model or value. The adapters decide text and visibility
        // from it, so these views are updated together in one pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, girdLoaderViewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, girdLoaderViewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setGoneWhenProcessError(this.boundGroup, girdLoaderViewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, girdLoaderViewModelNetworkStateGetValue);
        }
        // Every value written here comes from the single SafeDriveDashboard value read above. The
        // score text, its color, the progress bar colors and the icon therefore describe the same
        // data.
        if ((dirtyFlags & 0xdL) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.faultCountValueTextView, driverViolations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultyDrivingValueTextView, driverViolationsDistanceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fleetAverageTextView, fleetAverageViewFleetAverageTextViewAndroidStringFleetAveragePlusFleetPoint);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.fleetValueTextView, fleetOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupAverageTextView, groupAverageViewGroupAverageTextViewAndroidStringGroupAveragePlusGroupPoint);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.groupValueTextView, groupOrder);
            // textResourceId is 0 when no resource values exist, and how that id is shown is left
            // to the adapter.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.safeDashboardScoreTextView, textResourceId);
            // textColor is already a resolved color int here, or 0 when no color id was given. As
            // an ARGB value, 0 is fully transparent.
            this.safeDashboardScoreTextView.setTextColor(textColor);
            // The same driver point feeds the progress bar here and the numeric label at the end
            // of this block.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.cpbProgress(this.safeProgressBar, safeDriveDashboardGetDriverPoint);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setProgressBarEndColor(this.safeProgressBar, progressBarEndColor);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setProgressBarStartColor(this.safeProgressBar, progressBarStartColor);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setImageResource(this.scoreImageView, iconId);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setIntText(this.viewDriverPointTextView, safeDriveDashboardGetDriverPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.safeDriveDashboard
        flag 1 (0x2L): viewModel.networkState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): groupPoint == -1 is false
        flag 5 (0x20L): groupPoint == -1 is true
        flag 6 (0x40L): fleetPoint == -1 is false
        flag 7 (0x80L): fleetPoint == -1 is true
    flag mapping end*/
}

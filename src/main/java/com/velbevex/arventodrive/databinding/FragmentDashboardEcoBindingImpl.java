/*
 * Finds the eco dashboard's views once, observes two LiveData values of DashboardViewModel, and
 * copies their contents into the views. Changes are kept as bits in mDirtyFlags: 0x1 for eco
 * dashboard data, 0x2 for network state, 0x4 for a new view model and 0x8 for a full refresh.
 * setViewModel, invalidateAll and the onChange handlers set these bits, and each path leads to a
 * rebind. executeBindings then takes and clears the bits under the object lock and runs only the
 * view updates whose sources changed. The two LiveData sources use observation slots 0 and 1, and
 * those numbers must agree between onFieldChange and updateLiveDataRegistration.
 */
package com.velbevex.arventodrive.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velbevex.arventodrive.BR;
import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.data.DashboardData;
import com.velbevex.arventodrive.data.EcoDriveDashboard;
import com.velbevex.arventodrive.data.NetworkState;
import com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt;
import com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel;

public class FragmentDashboardEcoBindingImpl extends FragmentDashboardEcoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 12 hold the bound views, so these ids take 13 to 28, which is why mapBindings is
     * asked for 29 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 13);
        sViewsWithIds.put(R.id.viewAveragesDivider, 14);
        sViewsWithIds.put(R.id.viewTopBackground, 15);
        sViewsWithIds.put(R.id.viewDriverFaultTitle, 16);
        sViewsWithIds.put(R.id.viewDividerDriverFault, 17);
        sViewsWithIds.put(R.id.viewFaultCountImage, 18);
        sViewsWithIds.put(R.id.viewFaultCountTitle, 19);
        sViewsWithIds.put(R.id.viewFaultyDrivingImage, 20);
        sViewsWithIds.put(R.id.viewFaultyDrivingTitle, 21);
        sViewsWithIds.put(R.id.viewBottomBackground, 22);
        sViewsWithIds.put(R.id.viewEcoRankTitle, 23);
        sViewsWithIds.put(R.id.viewDividerEcoRank, 24);
        sViewsWithIds.put(R.id.viewGroupRankImage, 25);
        sViewsWithIds.put(R.id.viewGroupRankTitle, 26);
        sViewsWithIds.put(R.id.viewFileRankImage, 27);
        sViewsWithIds.put(R.id.viewFleetRankTitle, 28);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group boundGroup;

    public FragmentDashboardEcoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardEcoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots (0 for the eco dashboard, 1 for the
        // network state); the casts must follow the superclass parameter order exactly, or a view
        // of the same type ends up silently in the wrong field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.velbevex.arventodrive.ui.customviews.TopRoundView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.velbevex.arventodrive.ui.customviews.TopRoundView) bindings[15]
            );
        // Clears the tags that let mapBindings find these bound views.
        this.ecoDashboardScoreTextView.setTag(null);
        this.ecoProgressBar.setTag(null);
        this.errorView.setTag(null);
        this.faultCountValueTextView.setTag(null);
        this.faultyDrivingValueTextView.setTag(null);
        this.fleetAverageTextView.setTag(null);
        this.fleetValueTextView.setTag(null);
        this.groupAverageTextView.setTag(null);
        this.groupValueTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // boundGroup has no field in the base class, but executeBindings passes it the network
        // state, so it is held here.
        this.boundGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.boundGroup.setTag(null);
        this.scoreImageView.setTag(null);
        this.viewDriverPointTextView.setTag(null);
        // Tags the root view with this binding, then queues the first full bind; the views show no
        // view model data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8, which lies inside both the 0xd and the 0xe masks, so the
     * next executeBindings reruns every view update.
     */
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
     * Only id 4 is accepted, the same id setViewModel reports through notifyPropertyChanged. Any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The base class calls this when the LiveData in slot 0 or 1 changes; a true result makes it
     * rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEcoDriveDashboard((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EcoDriveDashboard>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelEcoDriveDashboard(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.EcoDriveDashboard> ViewModelEcoDriveDashboard, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives while the
        // views are being written sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below keeps its zero, false or null start value when the model, a LiveData or
        // its value is missing, and the views then show that default.
        DashboardViewModel viewModel = mViewModel;
        MutableLiveData<EcoDriveDashboard> viewModelEcoDriveDashboard = null;
        int viewModelEcoDriveDashboardProgressBarStartColor = 0;
        DashboardData.DashboardResourceValues viewModelEcoDriveDashboardResourceValues = null;
        boolean viewModelEcoDriveDashboardFleetPointNotAvailable = false;
        SpannableStringBuilder viewModelEcoDriveDashboardIdlingDurationFormattedRootContext = null;
        MutableLiveData<NetworkState> viewModelNetworkState = null;
        int viewModelEcoDriveDashboardTextResource = 0;
        int groupOrderValue = 0;
        int fleetOrderValue = 0;
        SpannableStringBuilder viewModelEcoDriveDashboardEngineRpmFormattedRootContext = null;
        int iconResourceId = 0;
        NetworkState viewModelNetworkStateValueNetworkState = null;
        int viewModelEcoDriveDashboardTextColorResource = 0;
        boolean viewModelEcoDriveDashboardGroupPointNotAvailable = false;
        int driverPoint = 0;
        int progressBarEndColor = 0;
        int fleetPoint = 0;
        EcoDriveDashboard viewModelEcoDriveDashboardValue = null;
        int groupPoint = 0;
        int groupOrder = 0;
        int fleetOrder = 0;
        int textColor = 0;
        String fleetAverageText = null;
        String groupAverageText = null;

        // 0xd is the data bit plus a new model plus a full refresh; 0xe is the same set with the
        // network bit instead. For example, flags of 0x2 skip the dashboard reads entirely.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelEcoDriveDashboard = viewModel.getEcoDriveDashboard();
                }
                // Runs even when the LiveData is null, so switching to a model without it stops
                // observing the old one.
                updateLiveDataRegistration(0, viewModelEcoDriveDashboard);
                if (viewModelEcoDriveDashboard != null) {
                    viewModelEcoDriveDashboardValue = viewModelEcoDriveDashboard.getValue();
                }
                if (viewModelEcoDriveDashboardValue != null) {
                    viewModelEcoDriveDashboardResourceValues = viewModelEcoDriveDashboardValue.getResourceValues();
                    viewModelEcoDriveDashboardEngineRpmFormattedRootContext = viewModelEcoDriveDashboardValue.getEngineRpmFormatted(getRoot().getContext());
                    fleetPoint = viewModelEcoDriveDashboardValue.getFleetPoint();
                    groupOrder = viewModelEcoDriveDashboardValue.getGroupOrder();
                    fleetOrder = viewModelEcoDriveDashboardValue.getFleetOrder();
                    driverPoint = viewModelEcoDriveDashboardValue.getDriverPoint();
                    viewModelEcoDriveDashboardIdlingDurationFormattedRootContext = viewModelEcoDriveDashboardValue.getIdlingDurationFormatted(getRoot().getContext());
                    groupPoint = viewModelEcoDriveDashboardValue.getGroupPoint();
                }
                if (viewModelEcoDriveDashboardResourceValues != null) {
                    viewModelEcoDriveDashboardProgressBarStartColor = viewModelEcoDriveDashboardResourceValues.getProgressBarStartColor();
                    viewModelEcoDriveDashboardTextResource = viewModelEcoDriveDashboardResourceValues.getTextResource();
                    viewModelEcoDriveDashboardTextColorResource = viewModelEcoDriveDashboardResourceValues.getTextColorResource();
                    iconResourceId = viewModelEcoDriveDashboardResourceValues.getIconResourceId();
                    progressBarEndColor = viewModelEcoDriveDashboardResourceValues.getProgressBarEndColor();
                }
                // a point of -1 means no average is available
                viewModelEcoDriveDashboardFleetPointNotAvailable = fleetPoint == -1;
                // Boxing and then safeUnbox returns the same int, so groupOrderValue equals
                // groupOrder.
                groupOrderValue = ViewDataBinding.safeUnbox(Integer.valueOf(groupOrder));
                fleetOrderValue = ViewDataBinding.safeUnbox(Integer.valueOf(fleetOrder));
                viewModelEcoDriveDashboardGroupPointNotAvailable = groupPoint == -1;
                if ((dirtyFlags & 0xdL) != 0) {
                    // Only the local copy changes, never mDirtyFlags: 0x20 is set when fleetPoint
                    // is -1, otherwise 0x10; the next check uses 0x80 and 0x40 for the group.
                    dirtyFlags |= viewModelEcoDriveDashboardFleetPointNotAvailable ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelEcoDriveDashboardGroupPointNotAvailable ? 0x80L : 0x40L;
                }
                // Turns the color resource id into a color int, which setTextColor needs. An id of 0
                // (no value yet) names no color and stays 0.
                if (viewModelEcoDriveDashboardTextColorResource != 0) textColor = ContextCompat.getColor(getRoot().getContext(), viewModelEcoDriveDashboardTextColorResource);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelNetworkState = viewModel.getNetworkState();
                }
                updateLiveDataRegistration(1, viewModelNetworkState);
                if (viewModelNetworkState != null) {
                    viewModelNetworkStateValueNetworkState = viewModelNetworkState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A point of -1 becomes the hyphen string, and any other point goes into the format as
            // an Integer. fleetPoint 72 formats R.string.fleetAverage with 72, while -1 formats it
            // with the hyphen. With no dashboard value, fleetPoint stays 0, so the text shows 0,
            // not the hyphen.
            Object fleetAverage = viewModelEcoDriveDashboardFleetPointNotAvailable
                    ? fleetAverageTextView.getResources().getString(R.string.hyphen)
                    : Integer.valueOf(fleetPoint);
            Object groupAverage = viewModelEcoDriveDashboardGroupPointNotAvailable
                    ? groupAverageTextView.getResources().getString(R.string.hyphen)
                    : Integer.valueOf(groupPoint);
            fleetAverageText = fleetAverageTextView.getResources().getString(R.string.fleetAverage, fleetAverage);
            groupAverageText = groupAverageTextView.getResources().getString(R.string.groupAverage, groupAverage);

            // Every dashboard view is rewritten whenever 0x1, 0x4 or 0x8 is set, even if only one
            // value changed.
            BindingAdaptersKt.setText(this.ecoDashboardScoreTextView, viewModelEcoDriveDashboardTextResource);
            // A textColor of 0, used when no color resource id is known, is a fully transparent
            // ARGB color.
            this.ecoDashboardScoreTextView.setTextColor(textColor);
            BindingAdaptersKt.cpbProgress(this.ecoProgressBar, driverPoint);
            BindingAdaptersKt.setProgressBarEndColor(this.ecoProgressBar, progressBarEndColor);
            BindingAdaptersKt.setProgressBarStartColor(this.ecoProgressBar, viewModelEcoDriveDashboardProgressBarStartColor);
            TextViewBindingAdapter.setText(this.faultCountValueTextView, viewModelEcoDriveDashboardIdlingDurationFormattedRootContext);
            TextViewBindingAdapter.setText(this.faultyDrivingValueTextView, viewModelEcoDriveDashboardEngineRpmFormattedRootContext);
            TextViewBindingAdapter.setText(this.fleetAverageTextView, fleetAverageText);
            BindingAdaptersKt.setIntText(this.fleetValueTextView, fleetOrderValue);
            TextViewBindingAdapter.setText(this.groupAverageTextView, groupAverageText);
            BindingAdaptersKt.setIntText(this.groupValueTextView, groupOrderValue);
            BindingAdaptersKt.setImageResource(this.scoreImageView, iconResourceId);
            BindingAdaptersKt.setIntText(this.viewDriverPointTextView, driverPoint);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same NetworkState reading, which may be null, goes to all four adapters, so
            // errorView, boundGroup and progressView are set from one value.
            BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateValueNetworkState);
            BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateValueNetworkState);
            BindingAdaptersKt.setGoneWhenProcessError(this.boundGroup, viewModelNetworkStateValueNetworkState);
            BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateValueNetworkState);
        }
    }
}

/*
 * Gives typed handles to the views of the eco dashboard layout, plus the DashboardViewModel bound
 * to it. Callers get an instance from one of the static inflate methods, which inflate
 * R.layout.fragment_dashboard_eco, or from bind on a view already inflated from that layout. The
 * class is abstract, so the instance is always a subclass, and its constructor fills every view
 * field. The view model lives in mViewModel: the subclass's setViewModel writes it and
 * getViewModel reads it back.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.customviews.TopRoundView;
import com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentDashboardEcoBinding extends ViewDataBinding {
    @NonNull
    public final TextView ecoDashboardScoreTextView;
    @NonNull
    public final CircularProgressBar ecoProgressBar;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final TextView faultCountValueTextView;
    @NonNull
    public final TextView faultyDrivingValueTextView;
    @NonNull
    public final TextView fleetAverageTextView;
    @NonNull
    public final TextView fleetValueTextView;
    @NonNull
    public final TextView groupAverageTextView;
    @NonNull
    public final TextView groupValueTextView;
    /**
     * progressView and the divider fields are typed as plain View, so only View-level calls are
     * available on them without a cast.
     */
    @NonNull
    public final View progressView;
    @NonNull
    public final AppCompatImageView scoreImageView;
    @NonNull
    public final View viewAveragesDivider;
    @NonNull
    public final TopRoundView viewBottomBackground;
    @NonNull
    public final View viewDividerDriverFault;
    @NonNull
    public final View viewDividerEcoRank;
    @NonNull
    public final TextView viewDriverFaultTitle;
    @NonNull
    public final TextView viewDriverPointTextView;
    @NonNull
    public final TextView viewEcoRankTitle;
    @NonNull
    public final ImageView viewFaultCountImage;
    @NonNull
    public final TextView viewFaultCountTitle;
    @NonNull
    public final ImageView viewFaultyDrivingImage;
    @NonNull
    public final TextView viewFaultyDrivingTitle;
    @NonNull
    public final ImageView viewFileRankImage;
    @NonNull
    public final TextView viewFleetRankTitle;
    @NonNull
    public final ImageView viewGroupRankImage;
    @NonNull
    public final TextView viewGroupRankTitle;
    @NonNull
    public final TopRoundView viewTopBackground;
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * The views arrive in a fixed order that the subclass constructor must match argument by
     * argument; _localFieldCount sizes the base class's table of observed fields, and the subclass
     * passes 2 for its two LiveData sources.
     */
    protected FragmentDashboardEcoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ecoDashboardScoreTextView, CircularProgressBar ecoProgressBar, ErrorView errorView,
            TextView faultCountValueTextView, TextView faultyDrivingValueTextView, TextView fleetAverageTextView,
            TextView fleetValueTextView, TextView groupAverageTextView, TextView groupValueTextView,
            View progressView, AppCompatImageView scoreImageView, View viewAveragesDivider,
            TopRoundView viewBottomBackground, View viewDividerDriverFault, View viewDividerEcoRank,
            TextView viewDriverFaultTitle, TextView viewDriverPointTextView, TextView viewEcoRankTitle,
            ImageView viewFaultCountImage, TextView viewFaultCountTitle, ImageView viewFaultyDrivingImage,
            TextView viewFaultyDrivingTitle, ImageView viewFileRankImage, TextView viewFleetRankTitle,
            ImageView viewGroupRankImage, TextView viewGroupRankTitle, TopRoundView viewTopBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ecoDashboardScoreTextView = ecoDashboardScoreTextView;
        this.ecoProgressBar = ecoProgressBar;
        this.errorView = errorView;
        this.faultCountValueTextView = faultCountValueTextView;
        this.faultyDrivingValueTextView = faultyDrivingValueTextView;
        this.fleetAverageTextView = fleetAverageTextView;
        this.fleetValueTextView = fleetValueTextView;
        this.groupAverageTextView = groupAverageTextView;
        this.groupValueTextView = groupValueTextView;
        this.progressView = progressView;
        this.scoreImageView = scoreImageView;
        this.viewAveragesDivider = viewAveragesDivider;
        this.viewBottomBackground = viewBottomBackground;
        this.viewDividerDriverFault = viewDividerDriverFault;
        this.viewDividerEcoRank = viewDividerEcoRank;
        this.viewDriverFaultTitle = viewDriverFaultTitle;
        this.viewDriverPointTextView = viewDriverPointTextView;
        this.viewEcoRankTitle = viewEcoRankTitle;
        this.viewFaultCountImage = viewFaultCountImage;
        this.viewFaultCountTitle = viewFaultCountTitle;
        this.viewFaultyDrivingImage = viewFaultyDrivingImage;
        this.viewFaultyDrivingTitle = viewFaultyDrivingTitle;
        this.viewFileRankImage = viewFileRankImage;
        this.viewFleetRankTitle = viewFleetRankTitle;
        this.viewGroupRankImage = viewGroupRankImage;
        this.viewGroupRankTitle = viewGroupRankTitle;
        this.viewTopBackground = viewTopBackground;
    }

    /**
     * Implementations must store the value in mViewModel, or getViewModel keeps returning the old
     * one, and must schedule a rebind so the views show the new data.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentDashboardEcoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload accepts a caller-chosen binding component; every inflate path here uses
     * R.layout.fragment_dashboard_eco.
     */
    @NonNull
    @Deprecated
    public static FragmentDashboardEcoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_eco, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * three-argument form.
     */
    @NonNull
    public static FragmentDashboardEcoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardEcoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_eco, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_dashboard_eco instead of inflating a new one.
     */
    public static FragmentDashboardEcoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardEcoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed to the base bind is this class's own layout.
        return (FragmentDashboardEcoBinding) bind(component, view, R.layout.fragment_dashboard_eco);
    }
}

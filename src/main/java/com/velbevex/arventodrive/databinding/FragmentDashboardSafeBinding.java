/*
 * Holds typed references to the views of the fragment_dashboard_safe layout and to the
 * DashboardViewModel bound to it, and offers static factories that inflate or bind that layout.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts hand R.layout.fragment_dashboard_safe to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each view field is assigned once in the
 * constructor by a subclass that resolves it from the inflated hierarchy. setViewModel is left
 * abstract so that subclass decides how a new view model leads to a rebind.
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

/**
 * Abstract because setViewModel and the binding logic come from the concrete subclass. The static
 * inflate and bind methods below return that subclass typed as this class.
 */
public abstract class FragmentDashboardSafeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View btLogin;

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
   * Also a plain View; the subclass changes its visibility from the network state rather than
   * writing text into it.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final TextView safeDashboardScoreTextView;

  @NonNull
  public final CircularProgressBar safeProgressBar;

  @NonNull
  public final AppCompatImageView scoreImageView;

  @NonNull
  public final View viewAveragesDivider;

  @NonNull
  public final TopRoundView viewBottomBackground;

  @NonNull
  public final View viewDividerDriverFault;

  @NonNull
  public final View viewDividerSafeRank;

  @NonNull
  public final TextView viewDriverFaultTitle;

  @NonNull
  public final TextView viewDriverPointTextView;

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
  public final TextView viewSafeRankTitle;

  @NonNull
  public final TopRoundView viewTopBackground;

  @Bindable
  protected DashboardViewModel mViewModel;

  protected FragmentDashboardSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btLogin, ErrorView errorView, TextView faultCountValueTextView,
      TextView faultyDrivingValueTextView, TextView fleetAverageTextView,
      TextView fleetValueTextView, TextView groupAverageTextView, TextView groupValueTextView,
      View progressView, TextView safeDashboardScoreTextView, CircularProgressBar safeProgressBar,
      AppCompatImageView scoreImageView, View viewAveragesDivider,
      TopRoundView viewBottomBackground, View viewDividerDriverFault, View viewDividerSafeRank,
      TextView viewDriverFaultTitle, TextView viewDriverPointTextView,
      ImageView viewFaultCountImage, TextView viewFaultCountTitle, ImageView viewFaultyDrivingImage,
      TextView viewFaultyDrivingTitle, ImageView viewFileRankImage, TextView viewFleetRankTitle,
      ImageView viewGroupRankImage, TextView viewGroupRankTitle, TextView viewSafeRankTitle,
      TopRoundView viewTopBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.errorView = errorView;
    this.faultCountValueTextView = faultCountValueTextView;
    this.faultyDrivingValueTextView = faultyDrivingValueTextView;
    this.fleetAverageTextView = fleetAverageTextView;
    this.fleetValueTextView = fleetValueTextView;
    this.groupAverageTextView = groupAverageTextView;
    this.groupValueTextView = groupValueTextView;
    this.progressView = progressView;
    this.safeDashboardScoreTextView = safeDashboardScoreTextView;
    this.safeProgressBar = safeProgressBar;
    this.scoreImageView = scoreImageView;
    this.viewAveragesDivider = viewAveragesDivider;
    this.viewBottomBackground = viewBottomBackground;
    this.viewDividerDriverFault = viewDividerDriverFault;
    this.viewDividerSafeRank = viewDividerSafeRank;
    this.viewDriverFaultTitle = viewDriverFaultTitle;
    this.viewDriverPointTextView = viewDriverPointTextView;
    this.viewFaultCountImage = viewFaultCountImage;
    this.viewFaultCountTitle = viewFaultCountTitle;
    this.viewFaultyDrivingImage = viewFaultyDrivingImage;
    this.viewFaultyDrivingTitle = viewFaultyDrivingTitle;
    this.viewFileRankImage = viewFileRankImage;
    this.viewFleetRankTitle = viewFleetRankTitle;
    this.viewGroupRankImage = viewGroupRankImage;
    this.viewGroupRankTitle = viewGroupRankTitle;
    this.viewSafeRankTitle = viewSafeRankTitle;
    this.viewTopBackground = viewTopBackground;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null makes the
   * next rebind write default values into the views.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  /**
   * Returns what setViewModel last stored, or null before the first call.
   */
  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot true the inflated layout
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDashboardSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding registered for it; the result
    // is cast back to this type.
    return ViewDataBinding.<FragmentDashboardSafeBinding>inflateInternal(inflater, R.layout.fragment_dashboard_safe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentDashboardSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the one-argument overload above.
    return ViewDataBinding.<FragmentDashboardSafeBinding>inflateInternal(inflater, R.layout.fragment_dashboard_safe, null, false, component);
  }

  /**
   * For a view that is already inflated; it is expected to be the root of a
   * fragment_dashboard_safe hierarchy.
   */
  @NonNull
  public static FragmentDashboardSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the result is cast to
    // this type.
    return (FragmentDashboardSafeBinding)bind(component, view, R.layout.fragment_dashboard_safe);
  }
}

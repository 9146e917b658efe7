/*
 * Holds typed references to the views of the fragment_trends_summary layout, plus one bindable
 * slot for the trends-summary view model. The static factories pass the layout id to
 * ViewDataBinding, which creates the concrete binding. That binding fills each view field once
 * through the protected constructor. setViewModel is abstract and left to the concrete class,
 * while getViewModel only returns the stored model, which is null before any set.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.customviews.TrendSummaryItemView;
import com.velbevex.arventodrive.ui.viewmodels.TrendsSummaryViewModel;

public abstract class FragmentTrendsSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the inflated layout.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView ecoDriveTitle;

  @NonNull
  public final ImageView ecoOverallIcon;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TrendSummaryItemView legalSpeedItem;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView safeDriveTitle;

  @NonNull
  public final ImageView safeOverallIcon;

  @NonNull
  public final TrendSummaryItemView savingItem;

  @NonNull
  public final TrendSummaryItemView suddenMovementsItem;

  @NonNull
  public final TrendSummaryItemView takeRiskItem;

  @NonNull
  public final View viewTopBackground;

  @NonNull
  public final ImageView viewTopImage;

  /**
   * Backing field for the bound view model, read by getViewModel.
   */
  @Bindable
  protected TrendsSummaryViewModel mViewModel;

  /**
   * Views are assigned by position, so the subclass must pass them in this order; _localFieldCount
   * is the number of observables it tracks.
   */
  protected FragmentTrendsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, View divider3, View divider4, TextView ecoDriveTitle,
      ImageView ecoOverallIcon, ErrorView errorView, TrendSummaryItemView legalSpeedItem,
      View progressView, TextView safeDriveTitle, ImageView safeOverallIcon,
      TrendSummaryItemView savingItem, TrendSummaryItemView suddenMovementsItem,
      TrendSummaryItemView takeRiskItem, View viewTopBackground, ImageView viewTopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ecoDriveTitle = ecoDriveTitle;
    this.ecoOverallIcon = ecoOverallIcon;
    this.errorView = errorView;
    this.legalSpeedItem = legalSpeedItem;
    this.progressView = progressView;
    this.safeDriveTitle = safeDriveTitle;
    this.safeOverallIcon = safeOverallIcon;
    this.savingItem = savingItem;
    this.suddenMovementsItem = suddenMovementsItem;
    this.takeRiskItem = takeRiskItem;
    this.viewTopBackground = viewTopBackground;
    this.viewTopImage = viewTopImage;
  }

  /**
   * Implemented by the concrete binding; the parameter is nullable, so passing null is allowed.
   */
  public abstract void setViewModel(@Nullable TrendsSummaryViewModel viewModel);

  @Nullable
  public TrendsSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; with attachToParent false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTrendsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; inflateInternal inflates
   * fragment_trends_summary and returns its binding.
   */
  @Deprecated
  @NonNull
  public static FragmentTrendsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendsSummaryBinding>inflateInternal(inflater, R.layout.fragment_trends_summary, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root.
   */
  @NonNull
  public static FragmentTrendsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendsSummaryBinding>inflateInternal(inflater, R.layout.fragment_trends_summary, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_trends_summary, using the default component.
   */
  public static FragmentTrendsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; looks up the binding through the base class and casts it to this type.
   */
  @Deprecated
  public static FragmentTrendsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendsSummaryBinding)bind(component, view, R.layout.fragment_trends_summary);
  }
}

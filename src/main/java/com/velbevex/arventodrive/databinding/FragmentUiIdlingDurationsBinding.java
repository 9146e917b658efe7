/*
 * Holds the views of the idling durations fragment layout and its bound view model, and creates
 * instances by inflating fragment_ui_idling_durations or by wrapping a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout resource to ViewDataBinding's helpers. View fields
 * are fixed in the constructor. The view model field is written by the concrete subclass's
 * setViewModel and returned by getViewModel.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.BarChart;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the binding work; instances come
 * from the static inflate and bind methods.
 */
public abstract class FragmentUiIdlingDurationsBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CombinedChart idlingBarChart;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView selectedMonthDateTextView;

  @NonNull
  public final TextView selectedMonthGroupTitle;

  @NonNull
  public final TextView selectedMonthValueAbbTextView;

  @NonNull
  public final TextView selectedMonthValueTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final BarChart totalBarChartView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final NestedScrollView viewScrollView;

  @NonNull
  public final ImageView viewTopIcon;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected UsageInformationViewModel mViewModel;

  /**
   * Takes errorView first and idlingBarChart second, so a subclass must pass its views in exactly
   * this order; _localFieldCount tells the base class how many observable slots will be
   * registered.
   */
  protected FragmentUiIdlingDurationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, CombinedChart idlingBarChart, View progressView,
      TextView selectedMonthDateTextView, TextView selectedMonthGroupTitle,
      TextView selectedMonthValueAbbTextView, TextView selectedMonthValueTextView,
      TextView titleTextView, BarChart totalBarChartView, View viewBackground,
      View viewBottomBackground, View viewBottomDivider, NestedScrollView viewScrollView,
      ImageView viewTopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.idlingBarChart = idlingBarChart;
    this.progressView = progressView;
    this.selectedMonthDateTextView = selectedMonthDateTextView;
    this.selectedMonthGroupTitle = selectedMonthGroupTitle;
    this.selectedMonthValueAbbTextView = selectedMonthValueAbbTextView;
    this.selectedMonthValueTextView = selectedMonthValueTextView;
    this.titleTextView = titleTextView;
    this.totalBarChartView = totalBarChartView;
    this.viewBackground = viewBackground;
    this.viewBottomBackground = viewBottomBackground;
    this.viewBottomDivider = viewBottomDivider;
    this.viewScrollView = viewScrollView;
    this.viewTopIcon = viewTopIcon;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not write that field leaves the
   * getter returning the previous model.
   */
  public abstract void setViewModel(@Nullable UsageInformationViewModel viewModel);

  @Nullable
  public UsageInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentUiIdlingDurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the default
   *             Component
   */
  @NonNull
  @Deprecated
  public static FragmentUiIdlingDurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths with a parent end here, naming the idling durations layout resource.
    return ViewDataBinding.<FragmentUiIdlingDurationsBinding>inflateInternal(inflater, R.layout.fragment_ui_idling_durations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiIdlingDurationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} for the default Component
   */
  @NonNull
  @Deprecated
  public static FragmentUiIdlingDurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<FragmentUiIdlingDurationsBinding>inflateInternal(inflater, R.layout.fragment_ui_idling_durations, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ui_idling_durations instead of inflating a new
   * tree.
   */
  @NonNull
  public static FragmentUiIdlingDurationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} for the default Component
   */
  @NonNull
  @Deprecated
  public static FragmentUiIdlingDurationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to build for the view; the result is
    // cast back to this type.
    return (FragmentUiIdlingDurationsBinding)bind(component, view, R.layout.fragment_ui_idling_durations);
  }
}

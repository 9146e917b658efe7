/*
 * Holds a direct reference to each view in the engine speeds fragment layout, plus the view model
 * bound to it, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to the deprecated overload. That overload
 * passes the layout resource to ViewDataBinding's helpers. View fields are fixed at construction,
 * while the view model reference is written by the concrete subclass through the abstract setter
 * and read back through getViewModel.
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
 * Abstract so that a concrete subclass supplies setViewModel and the binding work; callers obtain
 * instances through the static inflate and bind methods.
 */
public abstract class FragmentUiEngineSpeedsBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart engineSpeedBarChart;

  @NonNull
  public final ErrorView errorView;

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
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected UsageInformationViewModel mViewModel;

  /**
   * Receives each view already located by the subclass and stores it unchanged; _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected FragmentUiEngineSpeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart engineSpeedBarChart, ErrorView errorView, View progressView,
      TextView selectedMonthDateTextView, TextView selectedMonthGroupTitle,
      TextView selectedMonthValueAbbTextView, TextView selectedMonthValueTextView,
      TextView titleTextView, BarChart totalBarChartView, View viewBackground,
      View viewBottomBackground, View viewBottomDivider, NestedScrollView viewScrollView,
      ImageView viewTopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engineSpeedBarChart = engineSpeedBarChart;
    this.errorView = errorView;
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
   * With attachToRoot false, root only supplies layout parameters, and the caller still has to add
   * the returned binding's root view to a parent.
   */
  @NonNull
  public static FragmentUiEngineSpeedsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUiEngineSpeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths with a parent end here; the component is passed through untyped as Object.
    return ViewDataBinding.<FragmentUiEngineSpeedsBinding>inflateInternal(inflater, R.layout.fragment_ui_engine_speeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiEngineSpeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} for the default Component
   */
  @NonNull
  @Deprecated
  public static FragmentUiEngineSpeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and no parent layout
    // parameters are applied to its root.
    return ViewDataBinding.<FragmentUiEngineSpeedsBinding>inflateInternal(inflater, R.layout.fragment_ui_engine_speeds, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_ui_engine_speeds instead of inflating a
   * new tree.
   */
  @NonNull
  public static FragmentUiEngineSpeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} for the default Component
   */
  @NonNull
  @Deprecated
  public static FragmentUiEngineSpeedsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to build for the view; the result is
    // cast back to this type.
    return (FragmentUiEngineSpeedsBinding)bind(component, view, R.layout.fragment_ui_engine_speeds);
  }
}

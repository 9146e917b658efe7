/*
 * Holds typed references to the views of the fragment_driver_error_distribution layout together
 * with the DriverErrorViewModel they display. The views are a pie chart, five bar charts, an error
 * view, a progress view, and background, divider and scroll views. The constructor only stores the
 * views it is passed, while a concrete subclass locates them in the layout and implements
 * setViewModel. Instances come from the static inflate overloads, which build a new view
 * hierarchy, or from bind, which wraps one already inflated.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.BarChart;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentDriverErrorDistributionBinding extends ViewDataBinding {
  @NonNull
  public final BarChart accelerationBarChart;

  @NonNull
  public final BarChart decelerationBarChart;

  @NonNull
  public final PieChart errorDistributionChart;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final BarChart possibleAccidentBarChart;

  @NonNull
  public final View progressView;

  @NonNull
  public final BarChart spinBarChart;

  @NonNull
  public final BarChart totalBarChartView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final NestedScrollView viewScrollView;

  @Bindable
  protected DriverErrorViewModel mViewModel;

  protected FragmentDriverErrorDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart accelerationBarChart, BarChart decelerationBarChart,
      PieChart errorDistributionChart, ErrorView errorView, BarChart possibleAccidentBarChart,
      View progressView, BarChart spinBarChart, BarChart totalBarChartView, View viewBackground,
      View viewDividerBottom, View viewDividerTop, NestedScrollView viewScrollView) {
    // The local field count sets how many observable sources the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationBarChart = accelerationBarChart;
    this.decelerationBarChart = decelerationBarChart;
    this.errorDistributionChart = errorDistributionChart;
    this.errorView = errorView;
    this.possibleAccidentBarChart = possibleAccidentBarChart;
    this.progressView = progressView;
    this.spinBarChart = spinBarChart;
    this.totalBarChartView = totalBarChartView;
    this.viewBackground = viewBackground;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
    this.viewScrollView = viewScrollView;
  }

  public abstract void setViewModel(@Nullable DriverErrorViewModel viewModel);

  @Nullable
  public DriverErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverErrorDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverErrorDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects the binding, and attachToRoot decides whether the new root
    // view is added to root.
    return ViewDataBinding.<FragmentDriverErrorDistributionBinding>inflateInternal(inflater, R.layout.fragment_driver_error_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverErrorDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverErrorDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentDriverErrorDistributionBinding>inflateInternal(inflater, R.layout.fragment_driver_error_distribution, null, false, component);
  }

  public static FragmentDriverErrorDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverErrorDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_driver_error_distribution, since the result is cast to
    // this type.
    return (FragmentDriverErrorDistributionBinding)bind(component, view, R.layout.fragment_driver_error_distribution);
  }
}

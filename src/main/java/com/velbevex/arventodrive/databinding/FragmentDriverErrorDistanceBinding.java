/*
 * Holds typed references to the views of the fragment_driver_error_distance layout together with
 * the DriverErrorViewModel they display, and offers static inflate and bind entry points. The
 * constructor only stores the views it is given. A concrete subclass locates them in the layout
 * and implements setViewModel, which drives the distance texts, bar charts and circular progress
 * bars. Callers obtain an instance through inflate or bind and then set the view model.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentDriverErrorDistanceBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView groupTotalDistanceTextView;

  @NonNull
  public final BarChart legalSpeedViolationBarChart;

  @NonNull
  public final CircularProgressBar legalSpeedViolationProgressBar;

  @NonNull
  public final BarChart overSpeedDistanceBarChart;

  @NonNull
  public final CircularProgressBar overSpeedViolationProgressBar;

  @NonNull
  public final View progressView;

  @NonNull
  public final BarChart totalBarChartView;

  @NonNull
  public final TextView totalDistanceTextView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final NestedScrollView viewScrollView;

  @Bindable
  protected DriverErrorViewModel mViewModel;

  protected FragmentDriverErrorDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, TextView groupTotalDistanceTextView,
      BarChart legalSpeedViolationBarChart, CircularProgressBar legalSpeedViolationProgressBar,
      BarChart overSpeedDistanceBarChart, CircularProgressBar overSpeedViolationProgressBar,
      View progressView, BarChart totalBarChartView, TextView totalDistanceTextView,
      View viewBackground, View viewDivider1, View viewDivider2, View viewDivider3,
      NestedScrollView viewScrollView) {
    // _localFieldCount is the number of observable sources the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.groupTotalDistanceTextView = groupTotalDistanceTextView;
    this.legalSpeedViolationBarChart = legalSpeedViolationBarChart;
    this.legalSpeedViolationProgressBar = legalSpeedViolationProgressBar;
    this.overSpeedDistanceBarChart = overSpeedDistanceBarChart;
    this.overSpeedViolationProgressBar = overSpeedViolationProgressBar;
    this.progressView = progressView;
    this.totalBarChartView = totalBarChartView;
    this.totalDistanceTextView = totalDistanceTextView;
    this.viewBackground = viewBackground;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewScrollView = viewScrollView;
  }

  public abstract void setViewModel(@Nullable DriverErrorViewModel viewModel);

  @Nullable
  public DriverErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverErrorDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverErrorDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDriverErrorDistanceBinding>inflateInternal(inflater, R.layout.fragment_driver_error_distance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverErrorDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverErrorDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no container layout parameters and the
    // caller must attach it.
    return ViewDataBinding.<FragmentDriverErrorDistanceBinding>inflateInternal(inflater, R.layout.fragment_driver_error_distance, null, false, component);
  }

  public static FragmentDriverErrorDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverErrorDistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_driver_error_distance, since the layout id selects the
    // binding that is built and the result is cast to this type.
    return (FragmentDriverErrorDistanceBinding)bind(component, view, R.layout.fragment_driver_error_distance);
  }
}

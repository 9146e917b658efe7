/*
 * Gives typed handles to the views of R.layout.trip_error_distribution_view: an MPAndroidChart
 * PieChart and four ErrorDistributionText views. All inflate and bind overloads resolve to the
 * library's inflateInternal or bind with this fixed layout id. The instance the library returns
 * fills the final fields through the protected constructor, so each field is set once and never
 * reassigned.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.ErrorDistributionText;
import com.github.mikephil.charting.charts.PieChart;

public abstract class TripErrorDistributionViewBinding extends ViewDataBinding {
  /**
   * PieChart comes from the MPAndroidChart library. The binding only holds the reference, so the
   * caller must apply any chart data or styling.
   */
  @NonNull
  public final PieChart errorDistributionChart;

  @NonNull
  public final ErrorDistributionText harshAccelerationText;

  @NonNull
  public final ErrorDistributionText possibleAccidentText;

  @NonNull
  public final ErrorDistributionText spinText;

  @NonNull
  public final ErrorDistributionText suddenDecelerationText;

  /**
   * Four parameters share the ErrorDistributionText type, so a swapped argument order would
   * compile and quietly attach the wrong text view to a field. The order must match the parameter
   * names.
   */
  protected TripErrorDistributionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart errorDistributionChart,
      ErrorDistributionText harshAccelerationText,
      ErrorDistributionText possibleAccidentText, ErrorDistributionText spinText,
      ErrorDistributionText suddenDecelerationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDistributionChart = errorDistributionChart;
    this.harshAccelerationText = harshAccelerationText;
    this.possibleAccidentText = possibleAccidentText;
    this.spinText = spinText;
    this.suddenDecelerationText = suddenDecelerationText;
  }

  @NonNull
  public static TripErrorDistributionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripErrorDistributionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripErrorDistributionViewBinding>inflateInternal(inflater, R.layout.trip_error_distribution_view, root, attachToRoot, component);
  }

  @NonNull
  public static TripErrorDistributionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Inflation then has no parent, and the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripErrorDistributionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripErrorDistributionViewBinding>inflateInternal(inflater, R.layout.trip_error_distribution_view, null, false, component);
  }

  public static TripErrorDistributionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripErrorDistributionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id. A binding of any other class would throw
    // ClassCastException here.
    return (TripErrorDistributionViewBinding)bind(component, view, R.layout.trip_error_distribution_view);
  }
}

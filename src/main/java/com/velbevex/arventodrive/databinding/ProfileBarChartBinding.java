/*
 * Holds final references to the bar view and the two text views of profile_bar_chart, and offers
 * static ways to inflate that layout or bind an existing view from it. Each path ends in a
 * base-class call with R.layout.profile_bar_chart, and the library returns the concrete binding
 * registered for that layout.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class ProfileBarChartBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Views arrive in the order bar, title, value and are kept as given.
   */
  protected ProfileBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, TextView titleTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ProfileBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<ProfileBarChartBinding>inflateInternal(inflater, R.layout.profile_bar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root-element layout_ attributes yield no layout params until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ProfileBarChartBinding>inflateInternal(inflater, R.layout.profile_bar_chart, null, false, component);
  }

  public static ProfileBarChartBinding bind(@NonNull View view) {
    // Reuses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBarChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a profile_bar_chart inflation for the returned binding to
    // have this type.
    return (ProfileBarChartBinding)bind(component, view, R.layout.profile_bar_chart);
  }
}

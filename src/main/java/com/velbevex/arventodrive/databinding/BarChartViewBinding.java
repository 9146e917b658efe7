/*
 * Exposes the seven views of the bar_chart_view layout as final fields. These are a header text, a
 * value text, top and bottom bar views, a group value with its title, and the ConstraintLayout
 * root. A binding is created by inflate, which reads R.layout.bar_chart_view fresh, or by bind,
 * for a view that is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class BarChartViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final TextView groupValueTextView;

  @NonNull
  public final TextView groupValueTitle;

  @NonNull
  public final TextView headerTextView;

  /**
   * Unlike the other fields, rootView is the layout's own root ConstraintLayout, which is
   * bindings[0] in the implementation and so the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView valueTextView;

  /**
   * Each parameter is assigned to the field of the same name. The caller decides which view goes
   * in which parameter, so its argument order must match this signature.
   */
  protected BarChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, TextView groupValueTextView, TextView groupValueTitle, TextView headerTextView,
      ConstraintLayout rootView, View topBar, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.groupValueTextView = groupValueTextView;
    this.groupValueTitle = groupValueTitle;
    this.headerTextView = headerTextView;
    this.rootView = rootView;
    this.topBar = topBar;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static BarChartViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BarChartViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarChartViewBinding>inflateInternal(inflater, R.layout.bar_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static BarChartViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BarChartViewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BarChartViewBinding>inflateInternal(inflater, R.layout.bar_chart_view, null, false, component);
  }

  @NonNull
  public static BarChartViewBinding bind(@NonNull View view) {
    // Wraps a view already built from bar_chart_view, for example one inflated by a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BarChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarChartViewBinding)bind(component, view, R.layout.bar_chart_view);
  }
}

/*
 * Holds the title and range text views of date_selection_view, along with the factory methods that
 * produce that binding. Callers either inflate a fresh layout, optionally into a parent, or bind
 * to a view that already exists. Every path passes R.layout.date_selection_view to
 * ViewDataBinding, so the binding class and the layout always match.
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

public abstract class DateSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateRangeTextView;

  @NonNull
  public final TextView dateTitleTextView;

  /**
   * Both fields are final and set only here, so the view references never change for the life of
   * the binding.
   */
  protected DateSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateRangeTextView, TextView dateTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRangeTextView = dateRangeTextView;
    this.dateTitleTextView = dateTitleTextView;
  }

  @NonNull
  public static DateSelectionViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DateSelectionViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateSelectionViewBinding>inflateInternal(inflater, R.layout.date_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static DateSelectionViewBinding inflate(LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and is null unless the app installed one
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DateSelectionViewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateSelectionViewBinding>inflateInternal(inflater, R.layout.date_selection_view, null, false, component);
  }

  @NonNull
  public static DateSelectionViewBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as inflate. The view passed in must already carry
    // the date_selection_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DateSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateSelectionViewBinding)bind(component, view, R.layout.date_selection_view);
  }
}

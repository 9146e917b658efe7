/*
 * Holds the three views of the error_distribution_text layout, a background image, a title and a
 * count. It provides static factories that inflate the layout or bind an existing view of it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, which pass R.layout.error_distribution_text to
 * ViewDataBinding. The view fields are final and set once, from the array the subclass constructor
 * receives.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * Views of error_distribution_text. ErrorDistributionText fills them.
 */
public abstract class ErrorDistributionTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgColorImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters come image first, then count, then title, and the subclass must pass its slots in
   * that same order.
   */
  protected ErrorDistributionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgColorImageView, TextView countTextView, TextView titleTextView) {
    // Registers the root and the number of observable fields with the base class before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColorImageView = bgColorImageView;
    this.countTextView = countTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ErrorDistributionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorDistributionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout joins root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ErrorDistributionTextBinding>inflateInternal(inflater, R.layout.error_distribution_text, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDistributionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorDistributionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<ErrorDistributionTextBinding>inflateInternal(inflater, R.layout.error_distribution_text, null, false, component);
  }

  @NonNull
  public static ErrorDistributionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorDistributionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view rather than inflating; the cast holds only for a view inflated from
    // error_distribution_text.
    return (ErrorDistributionTextBinding)bind(component, view, R.layout.error_distribution_text);
  }
}

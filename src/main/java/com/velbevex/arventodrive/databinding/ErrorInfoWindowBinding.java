/*
 * Holds the four views of the error_info_window layout: an AddressView, an error image, a speed
 * value and a title. It offers static factories that inflate the layout or bind an already
 * inflated one. The plain overloads fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, which pass R.layout.error_info_window to ViewDataBinding. All
 * four fields are final and filled once by the subclass constructor.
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
import com.velbevex.arventodrive.ui.customviews.AddressView;

/**
 * Views of error_info_window, the map info window of a trip point.
 */
public abstract class ErrorInfoWindowBinding extends ViewDataBinding {
  /**
   * A view class of this app, so the layout's addressView element must inflate as AddressView for
   * the subclass cast to succeed.
   */
  @NonNull
  public final AddressView addressView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView speedValueTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters are in this fixed order, and ErrorInfoWindowBindingImpl passes slots 4, 1, 3 and 2
   * to match it.
   */
  protected ErrorInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressView addressView, ImageView errorImageView, TextView speedValueTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.errorImageView = errorImageView;
    this.speedValueTextView = speedValueTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ErrorInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ErrorInfoWindowBinding>inflateInternal(inflater, R.layout.error_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parented nor attached; the caller must place the returned root view.
    return ViewDataBinding.<ErrorInfoWindowBinding>inflateInternal(inflater, R.layout.error_info_window, null, false, component);
  }

  @NonNull
  public static ErrorInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast fails unless that view came from
    // error_info_window.
    return (ErrorInfoWindowBinding)bind(component, view, R.layout.error_info_window);
  }
}

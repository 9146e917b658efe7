/*
 * Holds the single error text view of the error_view layout and supplies static factories that
 * inflate that layout or bind a view already inflated from it. Overloads without a component look
 * up DataBindingUtil's default component and forward to the deprecated Object-typed overloads,
 * which give R.layout.error_view to ViewDataBinding. The one field is final and set by the
 * subclass constructor from slot 1 of its bindings array.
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

/**
 * Views of error_view. ErrorView sets the message.
 */
public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  protected ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTextView) {
    // The base class takes the root and the observable count before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must add to a hierarchy.
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, null, false, component);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view; the cast holds only for a view inflated from error_view.
    return (ErrorViewBinding)bind(component, view, R.layout.error_view);
  }
}

/*
 * Gives typed access to the two text views of the address_view layout and builds that binding.
 * Each overload without a component argument forwards to its twin with DataBindingUtil's default
 * component. The inflate overloads inflate R.layout.address_view through ViewDataBinding, while
 * bind wraps a view that has already been inflated.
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

public abstract class AddressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Stores the views that a concrete subclass located. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected AddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, TextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.dateTextView = dateTextView;
  }

  @NonNull
  public static AddressViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root, but the binding is still what gets
    // returned, not root.
    return ViewDataBinding.<AddressViewBinding>inflateInternal(inflater, R.layout.address_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddressViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressViewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the XML root are not turned into layout params. The
    // caller must attach the view and give it params itself.
    return ViewDataBinding.<AddressViewBinding>inflateInternal(inflater, R.layout.address_view, null, false, component);
  }

  @NonNull
  public static AddressViewBinding bind(@
  NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressViewBinding bind(@
  NonNull View view, @Nullable Object component) {
    // The view must be the root of an address_view layout, and the result is cast to this type.
    return (AddressViewBinding)bind(component, view, R.layout.address_view);
  }
}

/*
 * Exposes the divider and the title and value text views of profile_line_view, with factory
 * methods that inflate that layout or bind to a view already built from it. Component-free
 * overloads forward DataBindingUtil's default component to the component-taking ones, which call
 * into ViewDataBinding with R.layout.profile_line_view.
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

public abstract class ProfileLineViewBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * A subclass supplies divider, title and value in this order, and they stay fixed for the
   * binding's lifetime.
   */
  protected ProfileLineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView titleTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ProfileLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null here, and then the view is neither attached nor given layout params.
    return ViewDataBinding.<ProfileLineViewBinding>inflateInternal(inflater, R.layout.profile_line_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root view is free-standing.
    return ViewDataBinding.<ProfileLineViewBinding>inflateInternal(inflater, R.layout.profile_line_view, null, false, component);
  }

  public static ProfileLineViewBinding bind(@NonNull View view) {
    // Attaches to existing views using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.profile_line_view and casts it to this type.
    return (ProfileLineViewBinding)bind(component, view, R.layout.profile_line_view);
  }
}

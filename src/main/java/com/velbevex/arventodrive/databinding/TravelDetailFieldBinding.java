/*
 * Holds the icon image and the title and value text views of travel_detail_field, with static
 * methods to inflate that layout or bind to an existing view from it. Component-free overloads
 * pass DataBindingUtil's default component to the deprecated component-taking ones. Those call
 * ViewDataBinding with R.layout.travel_detail_field, and the library returns the matching concrete
 * binding.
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

public abstract class TravelDetailFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * A subclass must pass icon, title and value in this order, and they are stored as given.
   */
  protected TravelDetailFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView titleTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static TravelDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root to build layout params.
    return ViewDataBinding.<TravelDetailFieldBinding>inflateInternal(inflater, R.layout.travel_detail_field, root, attachToRoot, component);
  }

  @NonNull
  public static TravelDetailFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the layout_ attributes on the root element produce no layout params.
    return ViewDataBinding.<TravelDetailFieldBinding>inflateInternal(inflater, R.layout.travel_detail_field, null, false, component);
  }

  public static TravelDetailFieldBinding bind(@NonNull View view) {
    // Binds an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelDetailFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for R.layout.travel_detail_field to this type.
    return (TravelDetailFieldBinding)bind(component, view, R.layout.travel_detail_field);
  }
}

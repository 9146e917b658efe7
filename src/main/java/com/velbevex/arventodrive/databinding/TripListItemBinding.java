/*
 * Holds typed references to an ImageView and a TextView, the root ConstraintLayout, and a
 * LinearLayout container in R.layout.trip_list_item. Instances come from the static inflate and
 * bind methods, which pass this layout id to ViewDataBinding. The library builds the concrete
 * subclass and feeds the four views to the protected constructor, after which the final fields
 * never change.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * View handles for R.layout.trip_list_item. rootView is the layout's root ConstraintLayout (slot
 * 0), which also carries the id rootView. All four fields are non-null after construction.
 */
public abstract class TripListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateTitleImageView;

  @NonNull
  public final TextView dateTitleTextView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a LinearLayout, so children added to it by code stack along its orientation. The
   * binding itself adds no children.
   */
  @NonNull
  public final LinearLayout tripListContainer;

  /**
   * rootView is passed separately from _root. The superclass keeps _root, while rootView gives
   * callers the same slot-0 view with its ConstraintLayout type.
   */
  protected TripListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateTitleImageView, TextView dateTitleTextView, ConstraintLayout rootView,
      LinearLayout tripListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitleImageView = dateTitleImageView;
    this.dateTitleTextView = dateTitleTextView;
    this.rootView = rootView;
    this.tripListContainer = tripListContainer;
  }

  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, null, false, component);
  }

  public static TripListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated trip_list_item view and casts it to this type.
    // A binding of another class fails with ClassCastException.
    return (TripListItemBinding)bind(component, view, R.layout.trip_list_item);
  }
}

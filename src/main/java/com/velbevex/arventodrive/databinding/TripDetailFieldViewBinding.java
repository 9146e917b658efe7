/*
 * Gives typed access to the five views of R.layout.trip_detail_field_view: three TextViews, one
 * ImageView and a ConstraintLayout Barrier. Callers get an instance through inflate or bind. Both
 * routes pass this layout id to ViewDataBinding, which builds the concrete subclass and hands the
 * views to the protected constructor in the order that constructor declares.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class TripDetailFieldViewBinding extends ViewDataBinding {
  /**
   * A Barrier places itself at the outer edge of the views it references. Views constrained to it
   * therefore move when any referenced view changes size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView imageValueTextView;

  @NonNull
  public final ImageView valueImageView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Three parameters share the TextView type, so passing them in the wrong order would still
   * compile and silently attach the wrong view to a field.
   */
  protected TripDetailFieldViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView headerTextView, TextView imageValueTextView,
      ImageView valueImageView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.headerTextView = headerTextView;
    this.imageValueTextView = imageValueTextView;
    this.valueImageView = valueImageView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static TripDetailFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripDetailFieldViewBinding>inflateInternal(inflater, R.layout.trip_detail_field_view, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<TripDetailFieldViewBinding>inflateInternal(inflater, R.layout.trip_detail_field_view, null, false, component);
  }

  public static TripDetailFieldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailFieldViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripDetailFieldViewBinding)bind(component, view, R.layout.trip_detail_field_view);
  }
}

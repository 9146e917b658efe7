/*
 * Typed view references for R.layout.trip_list_detail_item. Its root ConstraintLayout is exposed
 * as detailsContainer, alongside a TextView detailButton, start and end AddressViews, a
 * TripDetailStartEndView and a TripDetailTableView. The static inflate and bind methods pass this
 * layout id to ViewDataBinding. TripListDetailItemBindingImpl supplies the six views to the
 * protected constructor.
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
import com.velbevex.arventodrive.ui.customviews.AddressView;
import com.velbevex.arventodrive.ui.customviews.TripDetailStartEndView;
import com.velbevex.arventodrive.ui.customviews.TripDetailTableView;

public abstract class TripListDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailButton;

  /**
   * This is the layout root itself, slot 0 in the Impl's mapping, so it is the same object the
   * binding uses as its root.
   */
  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final AddressView endAddressView;

  @NonNull
  public final AddressView startAddressView;

  @NonNull
  public final TripDetailStartEndView tripDetailStartEndView;

  @NonNull
  public final TripDetailTableView tripDetailTableView;

  /**
   * The two AddressView parameters are adjacent, with endAddressView before startAddressView.
   * Swapping them compiles and silently exchanges the start and end views.
   */
  protected TripListDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailButton, ConstraintLayout detailsContainer, AddressView endAddressView,
      AddressView startAddressView, TripDetailStartEndView tripDetailStartEndView,
      TripDetailTableView tripDetailTableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    this.detailsContainer = detailsContainer;
    this.endAddressView = endAddressView;
    this.startAddressView = startAddressView;
    this.tripDetailStartEndView = tripDetailStartEndView;
    this.tripDetailTableView = tripDetailTableView;
  }

  @NonNull
  public static TripListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant. With attachToRoot true the inflated tree is added to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListDetailItemBinding>inflateInternal(inflater, R.layout.trip_list_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripListDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripListDetailItemBinding>inflateInternal(inflater, R.layout.trip_list_detail_item, null, false, component);
  }

  public static TripListDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves R.layout.trip_list_detail_item to a subclass of this
    // type. A different binding class would fail here with ClassCastException.
    return (TripListDetailItemBinding)bind(component, view, R.layout.trip_list_detail_item);
  }
}

/*
 * Declares the typed view references and the view-model property for the trip detail layout. It
 * also offers the static inflate and bind entry points that create a binding for
 * R.layout.fragment_trip_detail. The fields are final and set once by the constructor from views a
 * concrete subclass has already resolved; setViewModel is left for the subclass to implement. The
 * overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component, and those delegate to ViewDataBinding with the fixed layout id.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.AddressView;
import com.velbevex.arventodrive.ui.customviews.TopRoundView;
import com.velbevex.arventodrive.ui.customviews.TripDetailStartEndView;
import com.velbevex.arventodrive.ui.customviews.TripDetailTableView;
import com.velbevex.arventodrive.ui.customviews.TripErrorDistributionView;
import com.velbevex.arventodrive.ui.viewmodels.TripDetailViewModel;

public abstract class FragmentTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AddressView endAddressView;

  @NonNull
  public final TripErrorDistributionView errorDistributionView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AddressView startAddressView;

  @NonNull
  public final TripDetailStartEndView tripDetailStartEndView;

  @NonNull
  public final TripDetailTableView tripDetailTableView;

  @NonNull
  public final TopRoundView whiteBackgroundView;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected TripDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The view arguments
   * must arrive in this exact order, already cast from the mapped bindings array, since each is
   * stored in the matching final field.
   */
  protected FragmentTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, AddressView endAddressView,
      TripErrorDistributionView errorDistributionView, MotionLayout motionLayout,
      AddressView startAddressView, TripDetailStartEndView tripDetailStartEndView,
      TripDetailTableView tripDetailTableView, TopRoundView whiteBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.endAddressView = endAddressView;
    this.errorDistributionView = errorDistributionView;
    this.motionLayout = motionLayout;
    this.startAddressView = startAddressView;
    this.tripDetailStartEndView = tripDetailStartEndView;
    this.tripDetailTableView = tripDetailTableView;
    this.whiteBackgroundView = whiteBackgroundView;
  }

  public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

  @Nullable
  public TripDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged together with the fixed layout id, so every inflate
   * overload builds the same layout.
   */
  @NonNull
  @Deprecated
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripDetailBinding>inflateInternal(inflater, R.layout.fragment_trip_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripDetailBinding>inflateInternal(inflater, R.layout.fragment_trip_detail, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_trip_detail layout; the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentTripDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripDetailBinding)bind(component, view, R.layout.fragment_trip_detail);
  }
}

/*
 * Holds typed references to the views of the fragment_travel layout, plus two bindable model
 * slots: a filter model and a travel-detail view model. The static inflate and bind factories give
 * the layout id to ViewDataBinding, which builds the concrete binding. That binding fills every
 * view field once through the protected constructor. The setters are abstract; the concrete class
 * stores the model, marks it dirty and schedules a rebind. The getters here only return what was
 * last stored, which is null before any setter call.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.AddressView;
import com.velbevex.arventodrive.ui.customviews.DateSelectionView;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.customviews.TravelDetailField;
import com.velbevex.arventodrive.ui.customviews.TripDetailStartEndView;
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel;
import com.velbevex.arventodrive.ui.viewmodels.TravelDetailViewModel;

public abstract class FragmentTravelBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor from the view found in the
   * inflated layout, so callers may read them any time after construction.
   */
  @NonNull
  public final TravelDetailField averageSpeedField;

  @NonNull
  public final DateSelectionView dateSelectionButton;

  @NonNull
  public final TravelDetailField ecoDriveField;

  @NonNull
  public final AddressView endAddressView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView gotoTripListButton;

  @NonNull
  public final ImageView gradientBackgroundGroup;

  @NonNull
  public final TravelDetailField maximumSpeedField;

  @NonNull
  public final TextView notDataInfoView;

  @NonNull
  public final View progressView;

  @NonNull
  public final TravelDetailField safeDriveField;

  @NonNull
  public final AddressView startAddressView;

  @NonNull
  public final TravelDetailField totalDistanceField;

  @NonNull
  public final TravelDetailField totalDurationField;

  @NonNull
  public final TravelDetailField tripCountField;

  @NonNull
  public final TripDetailStartEndView tripDetailStartEndView;

  /**
   * Backing field for the filter model: null until setFilterModel runs, and getFilterModel returns
   * it unchanged.
   */
  @Bindable
  protected FilterViewModel mFilterModel;

  @Bindable
  protected TravelDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must arrive in this exact order because each is assigned by position to its field.
   */
  protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TravelDetailField averageSpeedField, DateSelectionView dateSelectionButton,
      TravelDetailField ecoDriveField, AddressView endAddressView, ErrorView errorView,
      TextView gotoTripListButton, ImageView gradientBackgroundGroup,
      TravelDetailField maximumSpeedField, TextView notDataInfoView, View progressView,
      TravelDetailField safeDriveField, AddressView startAddressView,
      TravelDetailField totalDistanceField, TravelDetailField totalDurationField,
      TravelDetailField tripCountField, TripDetailStartEndView tripDetailStartEndView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedField = averageSpeedField;
    this.dateSelectionButton = dateSelectionButton;
    this.ecoDriveField = ecoDriveField;
    this.endAddressView = endAddressView;
    this.errorView = errorView;
    this.gotoTripListButton = gotoTripListButton;
    this.gradientBackgroundGroup = gradientBackgroundGroup;
    this.maximumSpeedField = maximumSpeedField;
    this.notDataInfoView = notDataInfoView;
    this.progressView = progressView;
    this.safeDriveField = safeDriveField;
    this.startAddressView = startAddressView;
    this.totalDistanceField = totalDistanceField;
    this.totalDurationField = totalDurationField;
    this.tripCountField = tripCountField;
    this.tripDetailStartEndView = tripDetailStartEndView;
  }

  /**
   * The parameter is nullable; passing null makes the next binding pass hand null to the binding
   * adapters.
   */
  public abstract void setFilterModel(@Nullable FilterViewModel filterModel);

  public abstract void setViewModel(@Nullable TravelDetailViewModel viewModel);

  @Nullable
  public TravelDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FilterViewModel getFilterModel() {
    return mFilterModel;
  }

  /**
   * Uses the default binding component; with attachToParent false the parent only supplies layout
   * parameters for the root view.
   */
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply a binding component; inflateInternal inflates
   * fragment_travel and returns the binding for its root.
   */
  @Deprecated
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller must add it to
   * a container.
   */
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, null, false, component);
  }

  /**
   * Attaches a binding, with the default component, to a view tree already inflated from
   * fragment_travel.
   */
  public static FragmentTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; resolves the binding through the base class and casts it to this type.
   */
  @Deprecated
  public static FragmentTravelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelBinding)bind(component, view, R.layout.fragment_travel);
  }
}

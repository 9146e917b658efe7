/*
 * Declares the typed view references and two bindable properties, a FilterViewModel and a
 * TripListViewModel, for the trip list layout. It also provides the static inflate and bind entry
 * points for R.layout.fragment_trip_list. The concrete subclass resolves the views, passes them to
 * the constructor in parameter order and implements both setters. Overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component, and those call
 * ViewDataBinding with the fixed layout id.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.DateSelectionView;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel;
import com.velbevex.arventodrive.ui.viewmodels.TripListViewModel;

public abstract class FragmentTripListBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectionView dateSelectionButton;

  @NonNull
  public final ErrorView errorView;

  /**
   * Holds the layout's root view, which the subclass fills from mapped slot 0.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView noTripTextView;

  @NonNull
  public final View progressView;

  @NonNull
  public final RecyclerView tripListRecycler;

  @NonNull
  public final View viewDivider;

  /**
   * Both properties stay null until the subclass setters assign them; the getters return the
   * stored values unchanged.
   */
  @Bindable
  protected FilterViewModel mFilterModel;

  @Bindable
  protected TripListViewModel mViewModel;

  /**
   * The view arguments are assigned to final fields in this order, so the subclass must cast each
   * mapped slot to the matching type.
   */
  protected FragmentTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateSelectionView dateSelectionButton, ErrorView errorView, ConstraintLayout motionLayout,
      TextView noTripTextView, View progressView, RecyclerView tripListRecycler, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectionButton = dateSelectionButton;
    this.errorView = errorView;
    this.motionLayout = motionLayout;
    this.noTripTextView = noTripTextView;
    this.progressView = progressView;
    this.tripListRecycler = tripListRecycler;
    this.viewDivider = viewDivider;
  }

  public abstract void setFilterModel(@Nullable FilterViewModel filterModel);

  @Nullable
  public FilterViewModel getFilterModel() {
    return mFilterModel;
  }

  public abstract void setViewModel(@Nullable TripListViewModel viewModel);

  @Nullable
  public TripListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root may be null or only supply layout parameters.
   */
  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripListBinding>inflateInternal(inflater, R.layout.fragment_trip_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripListBinding>inflateInternal(inflater, R.layout.fragment_trip_list, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_trip_list layout and casts the result to this
   * type.
   */
  @NonNull
  public static FragmentTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripListBinding)bind(component, view, R.layout.fragment_trip_list);
  }
}

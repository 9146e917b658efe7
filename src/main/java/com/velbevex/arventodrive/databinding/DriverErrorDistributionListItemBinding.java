/*
 * Declares the binding for one row of a violation distribution list. The row has a violation icon,
 * a location icon, date, region and address values with their labels, and a Barrier. Two bindable
 * variables, a ViolationDistributionItem and a click listener, live in protected fields. Their
 * setters are abstract, and the implementing class stores the value and schedules a rebind; the
 * getters only read the fields. The inflate and bind overloads mirror each other and fall back to
 * the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem;

public abstract class DriverErrorDistributionListItemBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewViolation;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressLabel;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateLabel;

  @NonNull
  public final TextView textViewRegion;

  @NonNull
  public final TextView textViewRegionLabel;

  /**
   * executeBindings reads this field and sets it as the row root's click handler; a null value
   * removes the handler.
   */
  @Bindable
  protected View.OnClickListener mItemClickListener;

  /**
   * Supplies the row's texts and icon tint. When it is null, the bound views get null text and
   * tint color 0.
   */
  @Bindable
  protected ViolationDistributionItem mViolaitonItem;

  protected DriverErrorDistributionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView imageViewLocation,
      ImageView imageViewViolation, TextView textViewAddress, TextView textViewAddressLabel,
      TextView textViewDate, TextView textViewDateLabel, TextView textViewRegion,
      TextView textViewRegionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageViewLocation = imageViewLocation;
    this.imageViewViolation = imageViewViolation;
    this.textViewAddress = textViewAddress;
    this.textViewAddressLabel = textViewAddressLabel;
    this.textViewDate = textViewDate;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewRegion = textViewRegion;
    this.textViewRegionLabel = textViewRegionLabel;
  }

  /**
   * Implementations must store the listener in mItemClickListener before requesting a rebind,
   * because executeBindings reads the field, not the argument.
   */
  public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Same contract as setItemClickListener: the value must land in mViolaitonItem, which is also
   * what getViolaitonItem returns.
   */
  public abstract void setViolaitonItem(@Nullable ViolationDistributionItem violaitonItem);

  @Nullable
  public ViolationDistributionItem getViolaitonItem() {
    return mViolaitonItem;
  }

  @NonNull
  public static DriverErrorDistributionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets the caller add the row itself, while root still supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DriverErrorDistributionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriverErrorDistributionListItemBinding>inflateInternal(inflater, R.layout.driver_error_distribution_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DriverErrorDistributionListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DriverErrorDistributionListItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ width and height attributes are not turned into layout
    // params.
    return ViewDataBinding.<DriverErrorDistributionListItemBinding>inflateInternal(inflater, R.layout.driver_error_distribution_list_item, null, false, component);
  }

  @NonNull
  public static DriverErrorDistributionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DriverErrorDistributionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Variables stay null until the caller sets them, so the first pass, queued when the binding
    // is created, binds the empty state.
    return (DriverErrorDistributionListItemBinding)bind(component, view, R.layout.driver_error_distribution_list_item);
  }
}

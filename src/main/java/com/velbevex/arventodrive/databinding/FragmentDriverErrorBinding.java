/*
 * Holds typed references to the date selection view, the ViewPager2, the group selection text and
 * the tab strip of the fragment_driver_error layout, plus the bindable FilterViewModel. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. A concrete subclass fills the fields in the constructor and implements setViewModel.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.DateSelectionView;
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDriverErrorBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectionView dateSelectionButton;

  @NonNull
  public final ViewPager2 driverErrorViewPager;

  @NonNull
  public final TextView groupSelectionButton;

  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view is stored in the field of the same name.
   */
  protected FragmentDriverErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateSelectionView dateSelectionButton, ViewPager2 driverErrorViewPager,
      TextView groupSelectionButton, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectionButton = dateSelectionButton;
    this.driverErrorViewPager = driverErrorViewPager;
    this.groupSelectionButton = groupSelectionButton;
    this.tabs = tabs;
  }

  /**
   * The implementation decides how storing a new model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverErrorBinding>inflateInternal(inflater, R.layout.fragment_driver_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverErrorBinding>inflateInternal(inflater, R.layout.fragment_driver_error, null, false, component);
  }

  /**
   * Expects the root of an already inflated fragment_driver_error hierarchy and uses the default
   * component.
   */
  @NonNull
  public static FragmentDriverErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverErrorBinding)bind(component, view, R.layout.fragment_driver_error);
  }
}

/*
 * Declares the binding for the usage-information layout. It holds a date selection view, a group
 * selection TextView, tabs and a ViewPager2, plus a bindable FilterViewModel that the concrete
 * subclass applies. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_usage_information. bind attaches to a view already inflated from that layout. The
 * overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentUsageInformationBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectionView dateSelectionButton;

  @NonNull
  public final TextView groupSelectionButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 usageInformationViewPager;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, null
   * until a model is set.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  protected FragmentUsageInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateSelectionView dateSelectionButton, TextView groupSelectionButton,
      TabLayout tabs, ViewPager2 usageInformationViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectionButton = dateSelectionButton;
    this.groupSelectionButton = groupSelectionButton;
    this.tabs = tabs;
    this.usageInformationViewPager = usageInformationViewPager;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUsageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, inflating into root and attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageInformationBinding>inflateInternal(inflater, R.layout.fragment_usage_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any
    // parent.
    return ViewDataBinding.<FragmentUsageInformationBinding>inflateInternal(inflater, R.layout.fragment_usage_information, null, false, component);
  }

  @NonNull
  public static FragmentUsageInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_usage_information.
    return (FragmentUsageInformationBinding)bind(component, view, R.layout.fragment_usage_information);
  }
}

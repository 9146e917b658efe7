/*
 * Declares the dashboard's views: a ViewPager2 with its TabLayout, a DateSelectionView and a
 * TextView for group selection. It also holds one bindable FilterViewModel. The concrete subclass
 * maps the layout and passes the four views to the protected constructor. setViewModel is abstract
 * so the subclass can set its dirty flags and request a rebind. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_dashboard, and
 * DataBindingUtil's default component fills in when none is passed.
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

/**
 * Views of fragment_dashboard and its FilterViewModel.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 dashboardViewPager;

  /**
   * The subclass hands this view the whole view model rather than a single value.
   */
  @NonNull
  public final DateSelectionView dateSelectionButton;

  /**
   * Shows the current filter's group name. It receives null when any link from model to group is
   * null.
   */
  @NonNull
  public final TextView groupSelectionButton;

  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected FilterViewModel mViewModel;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 dashboardViewPager, DateSelectionView dateSelectionButton,
      TextView groupSelectionButton, TabLayout tabs) {
    // _localFieldCount is the number of observed sources. The subclass passes 1, for
    // viewModel.filters.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardViewPager = dashboardViewPager;
    this.dateSelectionButton = dateSelectionButton;
    this.groupSelectionButton = groupSelectionButton;
    this.tabs = tabs;
  }

  /**
   * Null is allowed, and the bound views then receive null data.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    // Returns the last model set, or null before setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding the result must
    // be.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Works on a view that is already inflated and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

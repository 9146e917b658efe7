/*
 * Offers static factories that inflate or bind activity_main and keeps its views as final fields.
 * ActivityMainBindingImpl fills the four fields through the protected constructor from the slot
 * array mapBindings builds. navView is a NavigationView of the kind
 * NavigationUICustom.setupWithNavController takes, which closes the drawer when the view's parent
 * is a DrawerLayout. The short factory forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.GroupSelectorView;
import com.google.android.material.navigation.NavigationView;

/**
 * Views of activity_main. drawerLayout is the root; toolbarLayout is the binding of the included
 * custom_toolbar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The app's own view type, held here as a plain view with nothing bound to it.
   */
  @NonNull
  public final GroupSelectorView groupSelectorView;

  @NonNull
  public final NavigationView navView;

  /**
   * A child binding, not a view; its fields reach the toolbar's views and its rebinding runs
   * inside this binding's pass.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  /**
   * The four arguments come from fixed slots of the array, with drawerLayout from slot 0, the root
   * itself.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, GroupSelectorView groupSelectorView, NavigationView navView,
      CustomToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.groupSelectorView = groupSelectorView;
    this.navView = navView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the deprecated overload with the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the top view and receives the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the DrawerLayout at the top of an activity_main tree, or the cast to
    // ActivityMainBinding will not hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

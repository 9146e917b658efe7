/*
 * Gives typed, final references to the views of the nav_header layout, plus static factories that
 * build a binding for it. A binding is built either by inflating the layout or by attaching to a
 * view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.nav_header, and the data binding library
 * then builds the concrete binding for that layout.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout navHeader;

  @NonNull
  public final ImageView navHeaderImage;

  @NonNull
  public final TextView navHeaderUserEmailTextView;

  @NonNull
  public final ImageView navHeaderUserImageView;

  @NonNull
  public final TextView navHeaderUserNameTextView;

  @NonNull
  public final View viewDividerTop;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each one is stored
   * unchanged. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout navHeader, ImageView navHeaderImage, TextView navHeaderUserEmailTextView,
      ImageView navHeaderUserImageView, TextView navHeaderUserNameTextView, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHeader = navHeader;
    this.navHeaderImage = navHeaderImage;
    this.navHeaderUserEmailTextView = navHeaderUserEmailTextView;
    this.navHeaderUserImageView = navHeaderUserImageView;
    this.navHeaderUserNameTextView = navHeaderUserNameTextView;
    this.viewDividerTop = viewDividerTop;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element produce no layout
    // params. Use the overload that takes a parent when those matter.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.nav_header; the cast relies on the library returning the
    // binding class registered for that layout.
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}

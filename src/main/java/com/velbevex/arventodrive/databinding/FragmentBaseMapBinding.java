/*
 * Gives typed access to the base map layout. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_base_map. The helpers without a
 * component argument fill in DataBindingUtil's default component. The concrete subclass passes the
 * close button to the protected constructor, so callers get a ready closeButton field from any
 * helper.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * Views of fragment_base_map. The map is a SupportMapFragment found through R.id.mapFragment, not a
 * field.
 */
public abstract class FragmentBaseMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  protected FragmentBaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton) {
    // _localFieldCount is the number of observed sources. The subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding the result must
    // be.
    return ViewDataBinding.<FragmentBaseMapBinding>inflateInternal(inflater, R.layout.fragment_base_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBaseMapBinding>inflateInternal(inflater, R.layout.fragment_base_map, null, false, component);
  }

  @NonNull
  public static FragmentBaseMapBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, such as a fragment's root, and creates no new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view belongs to fragment_base_map before
    // the cast.
    return (FragmentBaseMapBinding)bind(component, view, R.layout.fragment_base_map);
  }
}

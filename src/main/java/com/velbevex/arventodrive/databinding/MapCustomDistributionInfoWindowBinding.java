/*
 * Declares the binding for the map distribution info window layout, exposing its address and date
 * TextViews as final fields with no bindable variables. The inflate overloads inflate
 * map_custom_distribution_info_window with the default or a given component. bind wraps a view
 * that was already inflated from that layout.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class MapCustomDistributionInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * A subclass passes in the two TextViews it found in the layout; both are stored once as final
   * fields.
   */
  protected MapCustomDistributionInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, TextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.dateTextView = dateTextView;
  }

  @NonNull
  public static MapCustomDistributionInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCustomDistributionInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapCustomDistributionInfoWindowBinding>inflateInternal(inflater, R.layout.map_custom_distribution_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static MapCustomDistributionInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCustomDistributionInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<MapCustomDistributionInfoWindowBinding>inflateInternal(inflater, R.layout.map_custom_distribution_info_window, null, false, component);
  }

  @NonNull
  public static MapCustomDistributionInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapCustomDistributionInfoWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from map_custom_distribution_info_window.
    return (MapCustomDistributionInfoWindowBinding)bind(component, view, R.layout.map_custom_distribution_info_window);
  }
}

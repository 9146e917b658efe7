/*
 * Holds direct references to the two views of R.layout.trend_summary_item_view, an ImageView and a
 * TextView, and offers two ways to get them: inflate the layout fresh, or bind a view tree that is
 * already inflated. Every public entry point ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this fixed layout id. The instance the library returns fills the final
 * fields through the protected constructor, so the fields never change afterwards.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class TrendSummaryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only subclasses call this. The superclass keeps the component and root, and the two views are
   * stored in final fields for the life of the binding.
   */
  protected TrendSummaryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static TrendSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one, so
    // this behaves like the deprecated overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendSummaryItemViewBinding>inflateInternal(inflater, R.layout.trend_summary_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrendSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrendSummaryItemViewBinding>inflateInternal(inflater, R.layout.trend_summary_item_view, null, false, component);
  }

  public static TrendSummaryItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendSummaryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrendSummaryItemViewBinding)bind(component, view, R.layout.trend_summary_item_view);
  }
}

/*
 * Declares the binding for a group selector list row. It exposes the row's group name TextView and
 * tick ImageView as final fields and has no bindable variables. The static inflate overloads
 * inflate group_selector_list_item, with or without a parent and with the default or a given
 * component. bind wraps a view already inflated from that layout.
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

public abstract class GroupSelectorListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final ImageView tickImage;

  /**
   * Called by a subclass, since the class is abstract, with the two row views it has mapped from
   * the layout.
   */
  protected GroupSelectorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupNameTextView, ImageView tickImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNameTextView = groupNameTextView;
    this.tickImage = tickImage;
  }

  @NonNull
  public static GroupSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupSelectorListItemBinding>inflateInternal(inflater, R.layout.group_selector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached, for the caller to place.
    return ViewDataBinding.<GroupSelectorListItemBinding>inflateInternal(inflater, R.layout.group_selector_list_item, null, false, component);
  }

  @NonNull
  public static GroupSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupSelectorListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from group_selector_list_item.
    return (GroupSelectorListItemBinding)bind(component, view, R.layout.group_selector_list_item);
  }
}

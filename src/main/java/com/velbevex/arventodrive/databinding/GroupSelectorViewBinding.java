/*
 * Declares the binding for the group selector view layout. It exposes a cancel icon, the groups
 * RecyclerView, a search field and its input layout, and the top LinearLayout as final fields,
 * with no bindable variables. The inflate overloads inflate group_selector_view with or without a
 * parent, using the default or a given component. bind wraps an already inflated view of that
 * layout.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevex.arventodrive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class GroupSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final RecyclerView groupsListRecyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * A subclass supplies the five views after mapping them from the layout; the fields are final
   * and set once here.
   */
  protected GroupSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelImageView, RecyclerView groupsListRecyclerView,
      TextInputEditText searchEditText, TextInputLayout searchTextInputLayout,
      LinearLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.groupsListRecyclerView = groupsListRecyclerView;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.viewTop = viewTop;
  }

  @NonNull
  public static GroupSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root is attached to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupSelectorViewBinding>inflateInternal(inflater, R.layout.group_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static GroupSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.<GroupSelectorViewBinding>inflateInternal(inflater, R.layout.group_selector_view, null, false, component);
  }

  @NonNull
  public static GroupSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from group_selector_view.
    return (GroupSelectorViewBinding)bind(component, view, R.layout.group_selector_view);
  }
}

/*
 * Declares the change password screen's views and its single bindable ChangePasswordViewModel. The
 * subclass maps the layout and passes the three password fields, a progress view and the save
 * button to the protected constructor, which keeps them as final fields. setViewModel is abstract
 * so the subclass can mark its dirty flags and request a rebind. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_change_password,
 * and DataBindingUtil's default component fills in when no component is passed.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.PasswordTextInputEditText;
import com.velbevex.arventodrive.ui.viewmodels.ChangePasswordViewModel;

/**
 * Views of fragment_change_password and its ChangePasswordViewModel.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * The three password fields share one type, so the compiler cannot catch a swapped constructor
   * argument. The subclass must pass them in the same order as these fields.
   */
  @NonNull
  public final PasswordTextInputEditText newPasswordEditText;

  @NonNull
  public final PasswordTextInputEditText newPasswordReEditText;

  @NonNull
  public final PasswordTextInputEditText oldPasswordEditText;

  /**
   * A plain View whose visibility the subclass ties to the view model's network state.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final Button saveButton;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordTextInputEditText newPasswordEditText,
      PasswordTextInputEditText newPasswordReEditText,
      PasswordTextInputEditText oldPasswordEditText, View progressView, Button saveButton) {
    // _localFieldCount is the number of observed sources. The subclass passes 1, for the network
    // state LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordReEditText = newPasswordReEditText;
    this.oldPasswordEditText = oldPasswordEditText;
    this.progressView = progressView;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is allowed, and the
   * bound view then receives null data.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    // Returns the last model set, or null before setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding the result must
    // be.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Works on a view that is already inflated and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}

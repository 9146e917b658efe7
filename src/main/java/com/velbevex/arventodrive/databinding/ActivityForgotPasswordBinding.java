/*
 * Keeps the views of activity_forgot_password as final fields and offers static factories that
 * inflate that layout or bind a tree already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_forgot_password, and the
 * overloads without a component first fetch DataBindingUtil.getDefaultComponent().
 * ActivityForgotPasswordBindingImpl is the subclass that fills the fields through the protected
 * constructor from the slot array it builds.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_forgot_password. toolbarLayout is the binding of the included custom_toolbar.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeTextInputLayout;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordReEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button sendButton;

  /**
   * A child binding rather than a view: the toolbar's own views are reached through its fields,
   * and the subclass invalidates and executes it together with this binding.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputEditText usernameEditText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed values to track; each argument is
   * stored once into a final field and never replaced.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText codeEditText, TextInputLayout codeTextInputLayout,
      LinearLayout informationLayout, TextInputEditText newPasswordEditText,
      LinearLayout newPasswordLayout, TextInputEditText newPasswordReEditText, Button saveButton,
      Button sendButton, CustomToolbarBinding toolbarLayout, TextInputEditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.codeTextInputLayout = codeTextInputLayout;
    this.informationLayout = informationLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordReEditText = newPasswordReEditText;
    this.saveButton = saveButton;
    this.sendButton = sendButton;
    this.toolbarLayout = toolbarLayout;
    this.usernameEditText = usernameEditText;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app has set on DataBindingUtil, or null if it has set
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the layout's top view; when attachToRoot is true the
    // inflated tree is also added to root.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the top view gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the top view of an inflated activity_forgot_password; the cast relies
    // on the mapper returning the binding for that layout id.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}

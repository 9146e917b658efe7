/*
 * Keeps the views of activity_login as final fields, holds the LoginViewModel variable, and offers
 * static factories that inflate or bind that layout. ActivityLoginBindingImpl fills the view
 * fields through the protected constructor and implements setLoginViewModel, which stores into
 * mLoginViewModel; getLoginViewModel reads that field back. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login, the short forms supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_login and its LoginViewModel. The username field shows loginViewModel.username.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView externalUrlButton;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final LinearLayout splashLayout;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the one observed value being
   * loginViewModel.username.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView externalUrlButton, TextView forgotPasswordButton, LinearLayout inputLayout,
      Button loginButton, TextInputEditText passwordEditText, LinearLayout splashLayout,
      TextInputEditText usernameEditText, TextInputLayout usernameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalUrlButton = externalUrlButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.inputLayout = inputLayout;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.splashLayout = splashLayout;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * new username reaches the view on the next pass or at once through executePendingBindings.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Returns the model last passed to setLoginViewModel, or null before any call.
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and hands over to the deprecated overload with the same
    // arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so layout_ attributes on the layout's top view have no
    // parent to apply to.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of an activity_login tree, so that the mapper returns the
    // login binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

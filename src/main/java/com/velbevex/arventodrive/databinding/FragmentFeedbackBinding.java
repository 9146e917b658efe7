/*
 * Declares the feedback form's binding type. It holds final references to the form's text inputs
 * and their layouts, a progress view and a send button, along with the bindable feedback view
 * model. Static factories inflate or bind the fragment_feedback layout. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Subclasses
 * supply setViewModel, which assigns the protected field.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.viewmodels.FeedbackViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each view field is assigned once in the constructor, from the subclass's mapped bindings array.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText explanationEditText;

  @NonNull
  public final TextInputLayout explanationTextInputLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextInputEditText subjectEditText;

  @NonNull
  public final TextInputLayout subjectTextInputLayout;

  @NonNull
  public final TextInputEditText titleSpinnerEditText;

  @NonNull
  public final TextInputLayout titleSpinnerTextInputLayout;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass will register.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      TextInputEditText explanationEditText, TextInputLayout explanationTextInputLayout,
      TextInputEditText phoneEditText, TextInputLayout phoneTextInputLayout, View progressView,
      TextView sendButton, TextInputEditText subjectEditText,
      TextInputLayout subjectTextInputLayout, TextInputEditText titleSpinnerEditText,
      TextInputLayout titleSpinnerTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.explanationEditText = explanationEditText;
    this.explanationTextInputLayout = explanationTextInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.progressView = progressView;
    this.sendButton = sendButton;
    this.subjectEditText = subjectEditText;
    this.subjectTextInputLayout = subjectTextInputLayout;
    this.titleSpinnerEditText = titleSpinnerEditText;
    this.titleSpinnerTextInputLayout = titleSpinnerTextInputLayout;
  }

  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_feedback layout and returns the binding created for it; root may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds the fragment_feedback layout, cast to this
    // type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}

/*
 * Gives final references to the feedback image and text of trend_feedback_page_view, along with
 * static methods that inflate that layout or bind to a view already built from it. Overloads
 * without a component forward DataBindingUtil's default component, and all routes finish in a
 * ViewDataBinding call carrying R.layout.trend_feedback_page_view.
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

public abstract class TrendFeedbackPageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackImageView;

  @NonNull
  public final TextView feedbackTextView;

  /**
   * Image first, then text; both are stored unchanged.
   */
  protected TrendFeedbackPageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView feedbackImageView, TextView feedbackTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackImageView = feedbackImageView;
    this.feedbackTextView = feedbackTextView;
  }

  @NonNull
  public static TrendFeedbackPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFeedbackPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the view is returned unattached.
    return ViewDataBinding.<TrendFeedbackPageViewBinding>inflateInternal(inflater, R.layout.trend_feedback_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrendFeedbackPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFeedbackPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root element's layout_ attributes produce no layout params here because no parent is
    // given.
    return ViewDataBinding.<TrendFeedbackPageViewBinding>inflateInternal(inflater, R.layout.trend_feedback_page_view, null, false, component);
  }

  public static TrendFeedbackPageViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendFeedbackPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trend_feedback_page_view inflation for this cast to match.
    return (TrendFeedbackPageViewBinding)bind(component, view, R.layout.trend_feedback_page_view);
  }
}

/*
 * Holds typed references to the eleven views of the fragment_trends_detail layout, with no
 * bindable variables. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, which builds the concrete binding. That binding fills each view field once
 * through the protected constructor, and callers then read the fields directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.TrendFeedbackPageView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentTrendsDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the inflated layout.
   */
  @NonNull
  public final TextView explanationTextView;

  @NonNull
  public final TextView feedbackFinishButton;

  @NonNull
  public final CircleIndicator3 feedbackIndicatorView;

  @NonNull
  public final ImageView feedbackNextButton;

  @NonNull
  public final ImageView feedbackPreviousButton;

  @NonNull
  public final ViewPager2 feedbackViewPager;

  @NonNull
  public final TextView positiveOkButton;

  @NonNull
  public final TrendFeedbackPageView positivePageView;

  @NonNull
  public final ImageView trendImageView;

  @NonNull
  public final TextView trendNameTextView;

  @NonNull
  public final View viewBackground;

  /**
   * The view arguments are assigned by position, so the subclass must pass them in this order; the
   * concrete class passes zero for _localFieldCount.
   */
  protected FragmentTrendsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView explanationTextView, TextView feedbackFinishButton,
      CircleIndicator3 feedbackIndicatorView, ImageView feedbackNextButton,
      ImageView feedbackPreviousButton, ViewPager2 feedbackViewPager, TextView positiveOkButton,
      TrendFeedbackPageView positivePageView, ImageView trendImageView, TextView trendNameTextView,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanationTextView = explanationTextView;
    this.feedbackFinishButton = feedbackFinishButton;
    this.feedbackIndicatorView = feedbackIndicatorView;
    this.feedbackNextButton = feedbackNextButton;
    this.feedbackPreviousButton = feedbackPreviousButton;
    this.feedbackViewPager = feedbackViewPager;
    this.positiveOkButton = positiveOkButton;
    this.positivePageView = positivePageView;
    this.trendImageView = trendImageView;
    this.trendNameTextView = trendNameTextView;
    this.viewBackground = viewBackground;
  }

  /**
   * Inflates with the default binding component; with attachToParent false the parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentTrendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentTrendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendsDetailBinding>inflateInternal(inflater, R.layout.fragment_trends_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached for the caller to place.
   */
  @NonNull
  public static FragmentTrendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component, also deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentTrendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendsDetailBinding>inflateInternal(inflater, R.layout.fragment_trends_detail, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_trends_detail, using the default component.
   */
  public static FragmentTrendsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; resolves the binding for the view through the base class and casts it to this
   * type.
   */
  @Deprecated
  public static FragmentTrendsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendsDetailBinding)bind(component, view, R.layout.fragment_trends_detail);
  }
}

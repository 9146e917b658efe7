/*
 * Keeps the views of activity_onboard as final fields and offers static factories that inflate
 * that layout or bind a tree already inflated from it. Unlike the other screens' bindings it holds
 * no child binding and no variable, so it has only views. The fields are set once in the protected
 * constructor by the subclass the mapper creates for R.layout.activity_onboard. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * Object overloads.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import me.relex.circleindicator.CircleIndicator3;

import com.velbevex.arventodrive.R;

/**
 * Views of activity_onboard. constraintLayout is the root, the same view getRoot() returns.
 */
public abstract class ActivityOnboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView gotoLoginButton;

  /**
   * A CircleIndicator3 draws one dot per page once a ViewPager2 is attached to it.
   */
  @NonNull
  public final CircleIndicator3 onBoardIndicatorView;

  @NonNull
  public final AppCompatImageView onBoardNextButton;

  @NonNull
  public final AppCompatImageView onBoardPreviousButton;

  /**
   * A ViewPager2 shows no pages until it is given an adapter.
   */
  @NonNull
  public final ViewPager2 onBoardViewPager;

  @NonNull
  public final TextView skipButton;

  /**
   * Each argument is stored once into a final field; _localFieldCount goes to ViewDataBinding,
   * which reserves that many observed slots.
   */
  protected ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView gotoLoginButton,
      CircleIndicator3 onBoardIndicatorView, AppCompatImageView onBoardNextButton,
      AppCompatImageView onBoardPreviousButton, ViewPager2 onBoardViewPager, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.gotoLoginButton = gotoLoginButton;
    this.onBoardIndicatorView = onBoardIndicatorView;
    this.onBoardNextButton = onBoardNextButton;
    this.onBoardPreviousButton = onBoardPreviousButton;
    this.onBoardViewPager = onBoardViewPager;
    this.skipButton = skipButton;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands over to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout parameters, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its top view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, null, false, component);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of an activity_onboard tree; the cast relies on the mapper returning
    // the onboard binding for that layout id.
    return (ActivityOnboardBinding)bind(component, view, R.layout.activity_onboard);
  }
}

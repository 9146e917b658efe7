/*
 * Holds final references to every id'd view of safe_rank_list_item, a row showing the order,
 * profile image, driver name and rank. Below these sit three title/value pairs for total distance,
 * over-speed distance and legal speed violations, split by two dividers and aligned by a
 * ConstraintLayout barrier. Static inflate and bind methods create a binding for the layout, and
 * overloads without a component add DataBindingUtil's default one. All paths finish in
 * ViewDataBinding with R.layout.safe_rank_list_item, and the library supplies the matching
 * concrete binding.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class SafeRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView legalSpeedViolationTextView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final TextView overSpeedDistanceTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView totalDistanceTextView;

  /**
   * A Barrier is a constraint helper whose position follows the views it references; it draws
   * nothing.
   */
  @NonNull
  public final Barrier valueBarrier;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final TextView viewTitleLegalSpeedViolation;

  @NonNull
  public final TextView viewTitleOverSpeedDistance;

  @NonNull
  public final TextView viewTitleTotalDistance;

  /**
   * The fourteen views come in alphabetical name order, not screen order. Because many share the
   * type TextView, a wrong position in a subclass would still compile.
   */
  protected SafeRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverNameTextView, TextView legalSpeedViolationTextView, TextView orderTextView,
      TextView overSpeedDistanceTextView, ImageView profileImageView, ImageView rankImageView,
      TextView rankTextView, TextView totalDistanceTextView, Barrier valueBarrier, View viewDivider1,
      View viewDivider2, TextView viewTitleLegalSpeedViolation, TextView viewTitleOverSpeedDistance,
      TextView viewTitleTotalDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNameTextView = driverNameTextView;
    this.legalSpeedViolationTextView = legalSpeedViolationTextView;
    this.orderTextView = orderTextView;
    this.overSpeedDistanceTextView = overSpeedDistanceTextView;
    this.profileImageView = profileImageView;
    this.rankImageView = rankImageView;
    this.rankTextView = rankTextView;
    this.totalDistanceTextView = totalDistanceTextView;
    this.valueBarrier = valueBarrier;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewTitleLegalSpeedViolation = viewTitleLegalSpeedViolation;
    this.viewTitleOverSpeedDistance = viewTitleOverSpeedDistance;
    this.viewTitleTotalDistance = viewTitleTotalDistance;
  }

  @NonNull
  public static SafeRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only given root's layout params.
    return ViewDataBinding.<SafeRankListItemBinding>inflateInternal(inflater, R.layout.safe_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SafeRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A row inflated with no parent gets no layout params from its root element's layout_
    // attributes until it is added to a parent.
    return ViewDataBinding.<SafeRankListItemBinding>inflateInternal(inflater, R.layout.safe_rank_list_item, null, false, component);
  }

  public static SafeRankListItemBinding bind(@NonNull View view) {
    // Binds an existing row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafeRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a safe_rank_list_item inflation for this cast to match.
    return (SafeRankListItemBinding)bind(component, view, R.layout.safe_rank_list_item);
  }
}

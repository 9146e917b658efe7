/*
 * Gives typed access to the views of one eco ranking row built from eco_rank_list_item. These are
 * order and rank indicators, the driver's name and picture, four metric values each paired with a
 * title view, three dividers and a Barrier. It declares no bindable variables, so this binding
 * never sets their content itself. A binding is created by inflate, which reads the layout fresh,
 * or by bind, which wraps a view that already holds it. Overloads without a component argument use
 * DataBindingUtil's default.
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

public abstract class EcoRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageEngineSpeedTextView;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView idlingTimeTextView;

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
   * valueBarrier positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier valueBarrier;

  /**
   * The divider fields are plain Views, so only generic View methods such as setVisibility are
   * available on them.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final TextView viewTitleAverageEngineSpeed;

  @NonNull
  public final TextView viewTitleIdlingTime;

  @NonNull
  public final TextView viewTitleOverSpeedDistance;

  @NonNull
  public final TextView viewTitleTotalDistance;

  /**
   * All seventeen views arrive in alphabetical field order. A caller passing them by position must
   * keep that order, because many neighbors share the TextView type and a swap would still
   * compile.
   */
  protected EcoRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageEngineSpeedTextView, TextView driverNameTextView,
      TextView idlingTimeTextView, TextView orderTextView, TextView overSpeedDistanceTextView,
      ImageView profileImageView, ImageView rankImageView, TextView rankTextView,
      TextView totalDistanceTextView, Barrier valueBarrier, View viewDivider1, View viewDivider2,
      View viewDivider3, TextView viewTitleAverageEngineSpeed, TextView viewTitleIdlingTime,
      TextView viewTitleOverSpeedDistance, TextView viewTitleTotalDistance) {
    // ViewDataBinding sizes its table of observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageEngineSpeedTextView = averageEngineSpeedTextView;
    this.driverNameTextView = driverNameTextView;
    this.idlingTimeTextView = idlingTimeTextView;
    this.orderTextView = orderTextView;
    this.overSpeedDistanceTextView = overSpeedDistanceTextView;
    this.profileImageView = profileImageView;
    this.rankImageView = rankImageView;
    this.rankTextView = rankTextView;
    this.totalDistanceTextView = totalDistanceTextView;
    this.valueBarrier = valueBarrier;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewTitleAverageEngineSpeed = viewTitleAverageEngineSpeed;
    this.viewTitleIdlingTime = viewTitleIdlingTime;
    this.viewTitleOverSpeedDistance = viewTitleOverSpeedDistance;
    this.viewTitleTotalDistance = viewTitleTotalDistance;
  }

  @NonNull
  public static EcoRankListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EcoRankListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<EcoRankListItemBinding>inflateInternal(inflater, R.layout.eco_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EcoRankListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EcoRankListItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<EcoRankListItemBinding>inflateInternal(inflater, R.layout.eco_rank_list_item, null, false, component);
  }

  @NonNull
  public static EcoRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EcoRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // relies on it producing this type.
    return (EcoRankListItemBinding)bind(component, view, R.layout.eco_rank_list_item);
  }
}

/*
 * Exposes the fifteen views of R.layout.trip_detail_table_view that carry ids: eight
 * TripDetailFieldView cells, four Barriers, one Group and two plain divider Views. This abstract
 * class declares the fields and static factories. TripDetailTableViewBindingImpl finds the views
 * by id and passes them to the protected constructor. Code that fills the table reaches each cell
 * through these final references.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.TripDetailFieldView;

public abstract class TripDetailTableViewBinding extends ViewDataBinding {
  @NonNull
  public final TripDetailFieldView averageSpeedField;

  @NonNull
  public final View bottomDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references at once. Hiding
   * this group hides all of its listed views, whatever visibility they had on their own.
   */
  @NonNull
  public final Group ecoSafeDetailGroup;

  @NonNull
  public final TripDetailFieldView ecoScoreField;

  @NonNull
  public final TripDetailFieldView maximumSpeedField;

  /**
   * Each row barrier sits at the far edge of the views it references. Views constrained to a
   * barrier follow whichever referenced view extends furthest.
   */
  @NonNull
  public final Barrier row1Barrier;

  @NonNull
  public final Barrier row2Barrier;

  @NonNull
  public final Barrier row3Barrier;

  @NonNull
  public final Barrier row4Barrier;

  @NonNull
  public final TripDetailFieldView safeScoreField;

  @NonNull
  public final TripDetailFieldView totalDistanceField;

  @NonNull
  public final TripDetailFieldView totalDurationField;

  @NonNull
  public final TripDetailFieldView totalErrorCountField;

  @NonNull
  public final TripDetailFieldView totalIdlingDurationField;

  @NonNull
  public final View verticalDivider;

  /**
   * Parameters arrive in alphabetical order, which differs from the slot order in the Impl's id
   * map. Eight of them share the TripDetailFieldView type, so a misplaced argument compiles and
   * silently swaps cells; each argument must line up with its field.
   */
  protected TripDetailTableViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TripDetailFieldView averageSpeedField, View bottomDivider,
      Group ecoSafeDetailGroup, TripDetailFieldView ecoScoreField,
      TripDetailFieldView maximumSpeedField, Barrier row1Barrier, Barrier row2Barrier,
      Barrier row3Barrier, Barrier row4Barrier, TripDetailFieldView safeScoreField,
      TripDetailFieldView totalDistanceField, TripDetailFieldView totalDurationField,
      TripDetailFieldView totalErrorCountField, TripDetailFieldView totalIdlingDurationField,
      View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedField = averageSpeedField;
    this.bottomDivider = bottomDivider;
    this.ecoSafeDetailGroup = ecoSafeDetailGroup;
    this.ecoScoreField = ecoScoreField;
    this.maximumSpeedField = maximumSpeedField;
    this.row1Barrier = row1Barrier;
    this.row2Barrier = row2Barrier;
    this.row3Barrier = row3Barrier;
    this.row4Barrier = row4Barrier;
    this.safeScoreField = safeScoreField;
    this.totalDistanceField = totalDistanceField;
    this.totalDurationField = totalDurationField;
    this.totalErrorCountField = totalErrorCountField;
    this.totalIdlingDurationField = totalIdlingDurationField;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static TripDetailTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding from the inflate overloads describes
    // trip_detail_table_view whatever component is passed.
    return ViewDataBinding.<TripDetailTableViewBinding>inflateInternal(inflater, R.layout.trip_detail_table_view, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripDetailTableViewBinding>inflateInternal(inflater, R.layout.trip_detail_table_view, null, false, component);
  }

  public static TripDetailTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailTableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a subclass of this type; any other
    // binding class would fail here with ClassCastException.
    return (TripDetailTableViewBinding)bind(component, view, R.layout.trip_detail_table_view);
  }
}

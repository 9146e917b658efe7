/*
 * Concrete binding for trip_detail_table_view. It finds the fifteen views with ids in one pass
 * over the inflated roots, hands them to the parent's final fields, and tags the roots so the view
 * tree maps back to this binding. executeBindings sets no view property, so the dirty-flag cycle
 * is minimal: construction and invalidateAll mark the binding dirty, requestRebind schedules
 * executeBindings, and executeBindings clears the flag.
 */
package com.velbevex.arventodrive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class TripDetailTableViewBindingImpl extends TripDetailTableViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the array built by mapBindings. Index 0 is reserved for the
   * layout root, so the ids take 1 to 15 and the array size passed below is 16. For example,
   * R.id.averageSpeedField maps to 8, and bindings[8] becomes the averageSpeedField argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.verticalDivider, 1);
    sViewsWithIds.put(R.id.totalDistanceField, 2);
    sViewsWithIds.put(R.id.totalErrorCountField, 3);
    sViewsWithIds.put(R.id.row1Barrier, 4);
    sViewsWithIds.put(R.id.totalDurationField, 5);
    sViewsWithIds.put(R.id.totalIdlingDurationField, 6);
    sViewsWithIds.put(R.id.row2Barrier, 7);
    sViewsWithIds.put(R.id.averageSpeedField, 8);
    sViewsWithIds.put(R.id.maximumSpeedField, 9);
    sViewsWithIds.put(R.id.row3Barrier, 10);
    sViewsWithIds.put(R.id.safeScoreField, 11);
    sViewsWithIds.put(R.id.ecoScoreField, 12);
    sViewsWithIds.put(R.id.row4Barrier, 13);
    sViewsWithIds.put(R.id.bottomDivider, 14);
    sViewsWithIds.put(R.id.ecoSafeDetailGroup, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public TripDetailTableViewBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    // Takes an array of root views. mapBindings searches all of them, and roots[0] becomes the
    // binding's root in the superclass.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
  }
  private TripDetailTableViewBindingImpl(final DataBindingComponent bindingComponent,
      final View[] roots, final Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[8]
      , (android.view.View) bindings[14]
      , (androidx.constraintlayout.widget.Group) bindings[15]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[12]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[9]
      , (androidx.constraintlayout.widget.Barrier) bindings[4]
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (androidx.constraintlayout.widget.Barrier) bindings[10]
      , (androidx.constraintlayout.widget.Barrier) bindings[13]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[11]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[2]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[5]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[3]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailFieldView) bindings[6]
      , (android.view.View) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag drops the marker the root carried for mapping. setRootTag then stores this
    // binding on each root, so a later lookup on those views finds it.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // When the constructor calls this, the field initializer's all-ones value has already run
        // and is overwritten with 0x1. Any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset. There are no view properties to push, so a rebind just marks the
        // binding clean.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero local fields, so there are no observables whose changes could
    // require a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

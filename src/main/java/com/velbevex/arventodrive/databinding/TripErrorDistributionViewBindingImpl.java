/*
 * Binds a trip error breakdown: a pie chart and four error texts for harsh acceleration, sudden
 * deceleration, spin and possible accident, spread across the layout's root views. Construction
 * maps the views from every root, uses roots[0] as the binding root and flags the binding dirty.
 * No data is bound, so executeBindings just clears the flag.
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

public class TripErrorDistributionViewBindingImpl extends TripErrorDistributionViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so 5 ids plus
   * the root give the 6 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.errorDistributionChart, 1);
    sViewsWithIds.put(R.id.harshAccelerationText, 2);
    sViewsWithIds.put(R.id.suddenDecelerationText, 3);
    sViewsWithIds.put(R.id.spinText, 4);
    sViewsWithIds.put(R.id.possibleAccidentText, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This layout inflates to an array of root views. roots[0] becomes the binding root.
   */
  public TripErrorDistributionViewBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    // Searches all roots and fills slot 0 with the root, slot 1 with the chart, and slots 2 to 5
    // with the texts.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private TripErrorDistributionViewBindingImpl(final DataBindingComponent bindingComponent,
      final View[] roots, final Object[] bindings) {
    // Slot order and argument order differ: possibleAccidentText (slot 5) is passed before
    // spinText (slot 4) and suddenDecelerationText (slot 3), so each index must match the id map.
    super(bindingComponent, roots[0], 0
      , (com.github.mikephil.charting.charts.PieChart) bindings[1]
      , (com.velbevex.arventodrive.ui.customviews.ErrorDistributionText) bindings[2]
      , (com.velbevex.arventodrive.ui.customviews.ErrorDistributionText) bindings[5]
      , (com.velbevex.arventodrive.ui.customviews.ErrorDistributionText) bindings[4]
      , (com.velbevex.arventodrive.ui.customviews.ErrorDistributionText) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags each root with this binding before the first rebind is requested.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with bit 0 alone.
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
    // There are no variables, so any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since 0 observed fields were registered.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

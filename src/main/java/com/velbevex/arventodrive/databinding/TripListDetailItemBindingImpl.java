/*
 * Concrete binding for trip_list_detail_item with a single root view. The constructor scans the
 * tree once through mapBindings, passes the six views it finds to the parent, and then tags the
 * root with this binding. executeBindings sets no view property, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package com.velbevex.arventodrive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class TripListDetailItemBindingImpl extends TripListDetailItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 5, and slot 0 is left for the root, which is why the array size is 6.
   * For example, R.id.detailButton maps to 5, and bindings[5] becomes detailButton.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tripDetailStartEndView, 1);
    sViewsWithIds.put(R.id.startAddressView, 2);
    sViewsWithIds.put(R.id.tripDetailTableView, 3);
    sViewsWithIds.put(R.id.endAddressView, 4);
    sViewsWithIds.put(R.id.detailButton, 5);
  }

  public TripListDetailItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TripListDetailItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.velbevex.arventodrive.ui.customviews.AddressView) bindings[4]
      , (com.velbevex.arventodrive.ui.customviews.AddressView) bindings[2]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailStartEndView) bindings[1]
      , (com.velbevex.arventodrive.ui.customviews.TripDetailTableView) bindings[3]
      );
    // detailsContainer is bindings[0], the root. Clearing its tag here drops the layout marker
    // before setRootTag stores this binding on it.
    this.detailsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // No view properties are set, so executing bindings only marks the binding clean and
        // hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

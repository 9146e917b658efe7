/*
 * Binds the views of one trip list row that carries no data variables. The public constructor
 * locates the row's four views through mapBindings, passes them to the superclass and then marks
 * the binding dirty. mDirtyFlags is read and written only while holding the object's lock.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, with nothing
 * to copy into the views.
 */
package com.velbevex.arventodrive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class TripListItemBindingImpl extends TripListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot. Slot 0 is the root, rootView, so three ids need the four slots
   * requested from mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dateTitleTextView, 1);
    sViewsWithIds.put(R.id.dateTitleImageView, 2);
    sViewsWithIds.put(R.id.tripListContainer, 3);
  }

  public TripListItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TripListItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The slots go in the order the superclass constructor takes them: image (2), text (1), root
    // layout (0) and container (3). The leading 0 is the number of observable fields this binding
    // watches.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[3]
      );
    // The root's layout tag is cleared before setRootTag stores this binding on it, so the binding
    // can later be found from the view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the row has no variables. Any non-zero value makes
        // hasPendingBindings return true until executeBindings runs.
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
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

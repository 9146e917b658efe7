/*
 * Wires an inflated ConstraintLayout row, with its order, name, rank, four metric values, their
 * titles, three dividers and a barrier, to the EcoRankListItemBinding base fields. The constructor
 * has mapBindings put the root and seventeen views with ids into an eighteen-slot array. It then
 * passes them to the base constructor in an order that differs from the slot order. As in the
 * other bindings, one long of dirty state is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings under the instance lock.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * A binding with no variables: a rebind does no view work and only resets the dirty flag.
 */
public class EcoRankListItemBindingImpl extends EcoRankListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, from orderTextView at 1 to valueBarrier at 17;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.orderTextView, 1);
        sViewsWithIds.put(R.id.profileImageView, 2);
        sViewsWithIds.put(R.id.driverNameTextView, 3);
        sViewsWithIds.put(R.id.rankTextView, 4);
        sViewsWithIds.put(R.id.rankImageView, 5);
        sViewsWithIds.put(R.id.viewTitleTotalDistance, 6);
        sViewsWithIds.put(R.id.totalDistanceTextView, 7);
        sViewsWithIds.put(R.id.viewDivider1, 8);
        sViewsWithIds.put(R.id.viewTitleOverSpeedDistance, 9);
        sViewsWithIds.put(R.id.overSpeedDistanceTextView, 10);
        sViewsWithIds.put(R.id.viewDivider2, 11);
        sViewsWithIds.put(R.id.viewTitleAverageEngineSpeed, 12);
        sViewsWithIds.put(R.id.averageEngineSpeedTextView, 13);
        sViewsWithIds.put(R.id.viewDivider3, 14);
        sViewsWithIds.put(R.id.viewTitleIdlingTime, 15);
        sViewsWithIds.put(R.id.idlingTimeTextView, 16);
        // valueBarrier gets a slot like any view because the super call hands it to the base class
        // as a Barrier.
        sViewsWithIds.put(R.id.valueBarrier, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EcoRankListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 ids plus the root; the size must be at least one past the highest slot in
        // sViewsWithIds, here 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EcoRankListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not the slots: slot 13 goes first,
        // slot 3 second, slot 16 third. Many neighbours share the TextView type, so a misplaced
        // slot would assign the wrong view without any cast error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // bindings[0] is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind; until executeBindings runs,
        // hasPendingBindings stays true.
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
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

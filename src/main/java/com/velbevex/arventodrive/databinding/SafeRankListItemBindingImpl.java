/*
 * Builds the safe_rank_list_item binding. It places each id'd view into a numbered slot, passes
 * them to the parent constructor and tracks one dirty-flag word for pending rebinds. Unlike
 * nav_header, the root ConstraintLayout has no id, so this class keeps it in a private field of
 * its own. No variables or expressions exist, so rebinding only resets the flag.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class SafeRankListItemBindingImpl extends SafeRankListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow the views' order in this table, and slot 0 is left for the root
        // view.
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
        sViewsWithIds.put(R.id.viewTitleLegalSpeedViolation, 12);
        sViewsWithIds.put(R.id.legalSpeedViolationTextView, 13);
        sViewsWithIds.put(R.id.valueBarrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SafeRankListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen id'd views. The array needs at least highest slot plus
        // one entries, and here that is exactly 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SafeRankListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from slots in the parent's parameter order. For example, bindings[3]
        // (driver name) comes first, bindings[13] (legal speed violations) second and bindings[6]
        // (total distance title) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks "rebind everything", the only pending state this layout has. The
                // initial all-ones value is replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, either the initial all-ones value or 0x1 after invalidateAll,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since the row declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

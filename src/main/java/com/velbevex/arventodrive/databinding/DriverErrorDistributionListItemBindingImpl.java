/*
 * Fills one violation distribution row from a ViolationDistributionItem and wires the row's click
 * listener. The constructor maps ten view slots and queues a first full pass. Each setter stores
 * its value, sets its own dirty bit, notifies property observers and queues another pass.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose
 * masks meet the snapshot: 0x5 for the item's tint and texts, 0x6 for the click listener.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class DriverErrorDistributionListItemBindingImpl extends DriverErrorDistributionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound values are listed here, in slots 5 to 9. Slots 1 to 4 hold the
        // violation icon, date, region and address, which receive values, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageViewLocation, 5);
        sViewsWithIds.put(R.id.textViewDateLabel, 6);
        sViewsWithIds.put(R.id.textViewRegionLabel, 7);
        sViewsWithIds.put(R.id.textViewAddressLabel, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DriverErrorDistributionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DriverErrorDistributionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that receives values has its tag cleared after mapping. The root is kept in
        // mboundView0 because the superclass has no field for it.
        this.imageViewViolation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewRegion.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, which both masks in executeBindings include, so the first pass
        // binds the listener and every item value even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // variable ids: 5 is violaitonItem, 2 is itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for any other id tells the caller this layout has no such variable.
        if (5 == variableId) {
            setViolaitonItem((com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem) variable);
        }
        else if (2 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViolaitonItem(@Nullable com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem ViolaitonItem) {
        this.mViolaitonItem = ViolaitonItem;
        synchronized(this) {
            // The OR keeps bits already set by the other setter, so if both setters run before one
            // pass, both changes are applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change now, but the views update only when the
        // queued pass runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setter that runs during the
            // rest of this pass sets a fresh bit and is applied on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem violaitonItem = mViolaitonItem;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        // These defaults are what the views receive when violaitonItem is null: tint color 0 and
        // null texts.
        int colorTintColor = 0;
        java.lang.String violaitonItemDatetime = null;
        java.lang.String violaitonItemAddress = null;
        java.lang.String violaitonItemRegion = null;

        // Example: after setViolaitonItem alone, the snapshot is 0x1. Since 0x1 & 0x5 is nonzero,
        // the item values are read; since 0x1 & 0x6 is 0, the click listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                if (violaitonItem != null) {
                    // read violaitonItem.getColorTint(context)
                    colorTintColor = violaitonItem.getColorTint(getRoot().getContext());
                    // read violaitonItem.datetime
                    violaitonItemDatetime = violaitonItem.getDatetime();
                    // read violaitonItem.address
                    violaitonItemAddress = violaitonItem.getAddress();
                    // read violaitonItem.region
                    violaitonItemRegion = violaitonItem.getRegion();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tint list is set only when the build SDK is 21 or higher; on older devices no
            // tint is applied here.
            if (getBuildSdkInt() >= 21) {
                this.imageViewViolation.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorTintColor));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, violaitonItemAddress);
            // The date string goes through the app's setDate adapter instead of plain setText, so
            // what is shown depends on that adapter.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setDate(this.textViewDate, violaitonItemDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegion, violaitonItemRegion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): violaitonItem
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the change password binding and keeps the progress view in step with
 * viewModel.networkState. setViewModel and a LiveData change each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the flags under the lock, re-registers
 * the LiveData as local field 0, and passes its current value to setVisibleWhenLoading. The
 * password fields and save button are only mapped here, and nothing in this class writes to them.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbevex.arventodrive.data.NetworkState;

/**
 * Binds the change password layout. Only the progress view depends on data: it follows the view
 * model's network state.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the constructor casts: 1 is the progress view, 2 the old
        // password, 3 the new password, 4 the repeated new password and 5 the save button. Slot 0
        // is the root.
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.progressView, 1);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.oldPasswordEditText, 2);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.newPasswordEditText, 3);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.newPasswordReEditText, 4);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.saveButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot, used by networkState at index 0.
        super(bindingComponent, root, 1
            , (com.velbevex.arventodrive.ui.customviews.PasswordTextInputEditText) bindings[3]
            , (com.velbevex.arventodrive.ui.customviews.PasswordTextInputEditText) bindings[4]
            , (com.velbevex.arventodrive.ui.customviews.PasswordTextInputEditText) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, one above flags 0 and 1 in the mapping below. Any
                // bit within 0x7 makes executeBindings redo its single step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 = viewModel
        if (4 == variableId) {
            // A value of another type with id 4 throws ClassCastException. Null passes the cast
            // and clears the model.
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 so the next pass reads networkState from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Reports property 4, the same id setVariable accepts, to any property-change callbacks on
        // this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot; updateLiveDataRegistration(0, ...) in
        // executeBindings fills it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<NetworkState> ViewModelNetworkState, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true. Any other id leaves the flags alone, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateValue = null;

        // The mask covers all three flags. Example: a LiveData change sets 0x1, and 0x1 & 0x7 = 1,
        // so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.networkState
                    viewModelNetworkState = viewModel.getNetworkState();
                }
                // Runs even when the model or LiveData is null, so replacing or removing the model
                // moves or drops the observation on field 0.
                updateLiveDataRegistration(0, viewModelNetworkState);


                if (viewModelNetworkState != null) {
                    // read viewModel.networkState.getValue()
                    viewModelNetworkStateValue = viewModelNetworkState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model, no LiveData or no value yet, and
            // setVisibleWhenLoading decides the progress view's visibility from that.
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete feedback binding that observes only the view model's network state and uses it to show
 * or hide the progress view. The constructor maps 14 views, clears the tags on the two container
 * views, and calls invalidateAll so that the first pass runs. setViewModel and the network-state
 * LiveData callback set bits in a shared dirty mask under the lock. executeBindings takes and
 * clears that mask, re-registers observer slot 0, and passes the state to setVisibleWhenLoading.
 * The form's input views are exposed through fields but are given no values here.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbevex.arventodrive.data.NetworkState;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes indices 2 to 13 by view id; index 0 is the NestedScrollView root and index 1 is the
     * inner ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.progressView, 2);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.titleSpinnerTextInputLayout, 3);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.titleSpinnerEditText, 4);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.subjectTextInputLayout, 5);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.subjectEditText, 6);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.explanationTextInputLayout, 7);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.explanationEditText, 8);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.emailTextInputLayout, 9);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.emailEditText, 10);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.phoneTextInputLayout, 11);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.phoneEditText, 12);
        sViewsWithIds.put(com.velbevex.arventodrive.R.id.sendButton, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length and must exceed the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, the network state LiveData registered as slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The two containers are kept private and not exposed; their tags are cleared once they
        // have been located.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies inside mask 0x7, so the first pass runs in full.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Unknown ids return false; this binding accepts only the view model id.
        boolean variableSet = true;
        // variable id 4 = viewModel
        if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FeedbackViewModel ViewModel) {
        // Marks flag 1 (0x2). Property id 4 matches the view model id that setVariable checks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<NetworkState>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<NetworkState> ViewModelNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) lies inside mask 0x7, so the progress visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock keeps bits set during this pass for the
        // next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.FeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateValue = null;

        // 0x7 covers all three flags, so any marked change rereads the state. For example, a
        // view-model swap (0x2) gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.networkState
                    viewModelNetworkState = viewModel.getNetworkState();
                }
                // A null value makes slot 0 stop observing a replaced view model's LiveData.
                updateLiveDataRegistration(0, viewModelNetworkState);


                if (viewModelNetworkState != null) {
                    // read viewModel.networkState.getValue()
                    viewModelNetworkStateValue = viewModelNetworkState.getValue();
                }
        }
        // If the view model or its LiveData is null, the progress view is given a null state.
        if ((dirtyFlags & 0x7L) != 0) {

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

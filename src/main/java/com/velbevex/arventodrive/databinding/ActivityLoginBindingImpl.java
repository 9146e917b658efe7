/*
 * Ties a LoginViewModel to the login screen and keeps usernameEditText in step with the model's
 * username LiveData. setLoginViewModel stores the model, sets dirty bit 0x2 and requests a rebind,
 * and a new value in the observed LiveData sets bit 0x1 through onFieldChange. executeBindings
 * takes and clears the bits under the lock, rereads loginViewModel.username, registers it as local
 * field 0, and writes its value into the text field. invalidateAll uses bit 0x4 to force the same
 * pass with no particular change.
 */
package com.velbevex.arventodrive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

/**
 * Binds a LoginViewModel to the login screen: the username field shows loginViewModel.username.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs no include table.
        sIncludes = null;
        // Slot 0 is the root and slot 1 is usernameEditText, found by its binding tag rather than
        // its id; the seven id-only views fill slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashLayout, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.usernameTextInputLayout, 4);
        sViewsWithIds.put(R.id.passwordEditText, 5);
        sViewsWithIds.put(R.id.loginButton, 6);
        sViewsWithIds.put(R.id.forgotPasswordButton, 7);
        sViewsWithIds.put(R.id.externalUrlButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the bound text field and the seven views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: loginViewModel.username, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Both tagged views have their marker tags cleared only after the slot array is built from
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usernameEditText.setTag(null);
        setRootTag(root);
        // Schedules a first pass with bit 0x4 set, so the text field is written even if no model
        // is ever set, with a null value in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the mapping gives no source; since executeBindings tests the mask
                // 0x7, any of the three bits runs the full pass.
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
        // 3 is the id of the "loginViewModel" variable
        if (3 == variableId) {
            // The cast throws ClassCastException if the object is not a LoginViewModel; null is
            // passed through and clears the model.
            setLoginViewModel((com.velbevex.arventodrive.ui.viewmodels.LoginViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // The bit is set under the lock before notifying, so a pass started by the
            // notification already sees it.
            mDirtyFlags |= 0x2L;
        }
        // Callbacks added through addOnPropertyChangedCallback hear this id as the property that
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the username LiveData, registered in executeBindings,
                // which is what the cast relies on.
                return onChangeLoginViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelUsername, int fieldId) {
        // LiveData changes arrive with field id 0; that case sets bit 0x1 and returns true so a
        // rebind is requested, and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbevex.arventodrive.ui.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelUsername = null;
        java.lang.String loginViewModelUsernameGetValue = null;

        // Mask 0x7 covers all three bits, so a username change, a new model or a full invalidation
        // each lead to the same read and write.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both the LiveData and its value stay null.
                if (loginViewModel != null) {
                    // read loginViewModel.username
                    loginViewModelUsername = loginViewModel.getUsername();
                }
                // Registering on every pass moves observation to whatever LiveData the current
                // model holds, and null drops the old one: replacing model A with model B stops
                // updates from A's username and starts them from B's. Updates only arrive once
                // setLifecycleOwner has given the binding an owner.
                updateLiveDataRegistration(0, loginViewModelUsername);


                // getValue is null while the LiveData holds no value yet, and that null is written
                // to the field as it is.
                if (loginViewModelUsername != null) {
                    // read loginViewModel.username.getValue()
                    loginViewModelUsernameGetValue = loginViewModelUsername.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, loginViewModelUsernameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.username
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

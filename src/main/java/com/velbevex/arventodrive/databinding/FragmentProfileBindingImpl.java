/*
 * Connects the profile layout's views to a ProfileViewModel. It watches the model's user-info and
 * network-state LiveData and copies the user's name, email and photo onto the views, and the
 * network state onto the error and progress views. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits and refreshes just the views whose inputs are marked. A FilterViewModel can be set, but no
 * binding here reads it. The constructor calls invalidateAll last, so the first pass fills every
 * bound view.
 */
package com.velbevex.arventodrive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * No included layouts carry their own bindings, so nothing is passed for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views without expressions are found by id and
     * land in slots 5–14, after slots 0–4, which hold the views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.viewBackgroundTop, 6);
        sViewsWithIds.put(R.id.viewSpace, 7);
        sViewsWithIds.put(R.id.updatePhotoButton, 8);
        sViewsWithIds.put(R.id.changePasswordImageView, 9);
        sViewsWithIds.put(R.id.changePasswordButton, 10);
        sViewsWithIds.put(R.id.licensePlateLine, 11);
        sViewsWithIds.put(R.id.deviceIdLine, 12);
        sViewsWithIds.put(R.id.vehicleTypeLine, 13);
        sViewsWithIds.put(R.id.driverIdentificationUnitLine, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view tree into a 15-slot array. The size must be one more than
     * the highest slot used, which is 14 (driverIdentificationUnitLine).
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots used by updateLiveDataRegistration: 0 is
        // networkState and 1 is userInfo. Views are passed in the base constructor's parameter
        // order, which is why the slot numbers are not in sequence.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.velbevex.arventodrive.ui.customviews.ProfileLineView) bindings[12]
            , (com.velbevex.arventodrive.ui.customviews.ProfileLineView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.velbevex.arventodrive.ui.customviews.ErrorView) bindings[4]
            , (com.velbevex.arventodrive.ui.customviews.ProfileLineView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.velbevex.arventodrive.ui.customviews.ProfileLineView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[7]
            );
        // Clears the tags on slots 0–4, the views located by tag rather than by id, once they have
        // been found.
        this.emailTextView.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImageView.setTag(null);
        this.usernameTextView.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks everything dirty and requests a rebind; without this the views stay empty until a
        // setter or LiveData change arrives.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x10 is inside every mask executeBindings tests (0x1b, 0x19,
     * 0x1a), so replacing any earlier bits loses no work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed. The field starts as all ones, so a binding reports pending
     * work even before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 is filterModel and 4 is viewModel, the same id setViewModel
     * passes to notifyPropertyChanged. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFilterModel((com.velbevex.arventodrive.ui.viewmodels.FilterViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.velbevex.arventodrive.ui.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No flag is set and no rebind is requested, because executeBindings
     * never reads mFilterModel.
     */
    public void setFilterModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel FilterModel) {
        this.mFilterModel = FilterModel;
    }
    /**
     * Flag 0x8 is inside both 0x19 and 0x1a, so a new model re-subscribes both LiveData slots and
     * rewrites all five bound views on the next pass. A null model clears them to null.
     */
    public void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true result tells the base
     * class to schedule a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkState((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets 0x1. That bit is in 0x19 but not 0x1a, so a
     * network update leaves the user texts and photo untouched.
     */
    private boolean onChangeViewModelNetworkState(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> ViewModelNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x1a branches test. For example, dirtyFlags 0x2 gives 0x2 & 0x19 =
     * 0, so network state is not re-read.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.User> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoNameSurname = null;
        java.lang.String viewModelUserInfoUserPhoto = null;
        com.velbevex.arventodrive.data.User viewModelUserInfoGetValue = null;
        com.velbevex.arventodrive.data.NetworkState viewModelNetworkStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.User> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoEmail = null;
        androidx.lifecycle.MutableLiveData<com.velbevex.arventodrive.data.NetworkState> viewModelNetworkState = null;
        com.velbevex.arventodrive.ui.viewmodels.ProfileViewModel viewModel = mViewModel;

        // 0x1b is 0x10|0x8|0x2|0x1, every bit that needs a LiveData read. A lone 0x4 (filterModel)
        // reads and writes nothing.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is a full invalidate, a new viewModel, or a network-state change.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null
                        viewModelNetworkState = (viewModel) != null ? viewModel.getNetworkState() : null;

                        // Runs on every matching pass, so slot 0 follows whatever LiveData the
                        // current model returns. With no model it gets null.
                        updateLiveDataRegistration(0, viewModelNetworkState);


                        if (viewModelNetworkState != null) {
                            // read viewModel.networkState.getValue()
                            viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null
                        viewModelUserInfo = (viewModel) != null ? viewModel.getUserInfo() : null;

                        // Moves slot 1 to the current model's userInfo LiveData, or to null when
                        // there is no model.
                        updateLiveDataRegistration(1, viewModelUserInfo);


                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                        }


                        // A null User leaves all three strings null. They are still passed to the
                        // adapters below, so stale text is replaced with null instead of kept.
                        if (viewModelUserInfoGetValue != null) {
                            // read viewModel.userInfo.getValue().getNameSurname()
                            viewModelUserInfoNameSurname = viewModelUserInfoGetValue.getNameSurname();
                            // read viewModel.userInfo.getValue().getEmail()
                            viewModelUserInfoEmail = viewModelUserInfoGetValue.getEmail();
                            // read viewModel.userInfo.getValue().getUserPhoto()
                            viewModelUserInfoUserPhoto = viewModelUserInfoGetValue.getUserPhoto();
                        }
            }
        }
        // Writes come after all reads; this block uses the same 0x1a test as the read block that
        // filled these locals.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, viewModelUserInfoEmail);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setImageUrl(this.profileImageView, viewModelUserInfoUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, viewModelUserInfoNameSurname);
        }
        // The possibly-null state drives the error text and error visibility, plus progressView's
        // loading visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setText(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenError(this.errorView, viewModelNetworkStateGetValue);
            com.velbevex.arventodrive.ui.adapters.BindingAdaptersKt.setVisibleWhenLoading(this.progressView, viewModelNetworkStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkState
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): filterModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds an UpdatePhonePasswordViewModel and a HeaderInfo to a layout with two password EditText
 * fields, two ToggleButtons, an error TextView and two included bindings, and carries data in both
 * directions. Setters and observable callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, rereads only the
 * affected values, re-registers the observables it reads and pushes the values into the views. The
 * four InverseBindingListener fields carry user edits the other way, writing text and checked
 * state straight back into the view model. The included header and title bindings are invalidated,
 * checked and executed together with this one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;

public class AccountActivityUpdatePhonePwdBindingImpl extends AccountActivityUpdatePhonePwdBinding  {

    /**
     * Describes the two included layouts; the static block fills it once, before any instance maps
     * its views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the common_title_tv include at slot 8; executeBindings pushes headerInfo.endText
     * into it as the title text.
     */
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordTextListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on passwordEdit whenever its
        // text changes, and copies the current text into viewModel.newPassword. That plain field
        // is not observed, so the write marks nothing dirty; only a later setViewModel or
        // invalidateAll pushes it back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.newPassword = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound the edit is dropped: the EditText keeps the text but
            // nothing stores it.
            if (viewModelJavaLangObjectNull) {

                viewModel.newPassword = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back for confirmPasswordEdit, whose text lands in viewModel.oldPassword rather
     * than in newPassword.
     */
    private androidx.databinding.InverseBindingListener confirmTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.oldPassword = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel
            com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.oldPassword = callbackArg_0;
            }
        }
    };
    /**
     * Called by the checked-change listener on showPasswordToggle, and stores the new checked
     * state in viewModel.oldPasswordVisible.
     */
    private androidx.databinding.InverseBindingListener passwordCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPasswordVisible.get()
            //         is viewModel.oldPasswordVisible.set((boolean) callbackArg_0)
            boolean callbackArg_0 = showPasswordToggle.isChecked();
            // localize variables for thread safety
            // viewModel.oldPasswordVisible
            androidx.databinding.ObservableBoolean viewModelOldPasswordVisible = null;
            // viewModel
            com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPasswordVisible != null
            boolean viewModelOldPasswordVisibleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPasswordVisible = viewModel.oldPasswordVisible;

                viewModelOldPasswordVisibleJavaLangObjectNull = (viewModelOldPasswordVisible) != (null);
                // Both the view model and its ObservableBoolean must be present; a null at either
                // level silently drops the toggle. A set that changes the value notifies local id
                // 0, which raises flag 0x1 and reruns the block that applies visibility to
                // passwordEdit.
                if (viewModelOldPasswordVisibleJavaLangObjectNull) {

                    viewModelOldPasswordVisible.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of passwordCheckListener for showConfirmToggle, writing viewModel.newPasswordVisible.
     * That value is registered as local id 3 and drives confirmPasswordEdit.
     */
    private androidx.databinding.InverseBindingListener confirmCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordVisible.get()
            //         is viewModel.newPasswordVisible.set((boolean) callbackArg_0)
            boolean callbackArg_0 = showConfirmToggle.isChecked();
            // localize variables for thread safety
            // viewModel.newPasswordVisible
            androidx.databinding.ObservableBoolean viewModelNewPasswordVisible = null;
            // viewModel
            com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordVisible != null
            boolean viewModelNewPasswordVisibleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPasswordVisible = viewModel.newPasswordVisible;

                viewModelNewPasswordVisibleJavaLangObjectNull = (viewModelNewPasswordVisible) != (null);
                if (viewModelNewPasswordVisibleJavaLangObjectNull) {

                    viewModelNewPasswordVisible.set((callbackArg_0));
                }
            }
        }
    };
    static {
        // Eleven binding slots. Slot 0 is the root RelativeLayout, 1 to 6 are the views used by
        // expressions, 7 and 8 are the included header and title bindings, and 9 and 10 are the
        // scroll view and submit button, which are known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include under the root (index 0) goes to slot 7, and the one under the LinearLayout
        // at index 1 goes to slot 8.
        sIncludes.setIncludes(
            0, new String[]{"common_header_layout"}, new int[]{7}, new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        sIncludes.setIncludes(
            1, new String[]{"common_title_tv"}, new int[]{8}, new int[]{com.dortevex.renvevik.R.layout.common_title_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.submit_btn, 10);
    }

    public AccountActivityUpdatePhonePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array indexed by the
        // slots above. The private constructor casts each slot to its declared type, so the slot
        // numbers here, in the static block and in the cast list must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountActivityUpdatePhonePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local observable ids 0 to 4, which match the cases onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.inputLayout.setTag(null);
        // Registers the included header binding as contained by this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[8];
        setContainedBinding(mboundView01);
        this.passwordEdit.setTag(null);
        this.titleTv.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.showPasswordToggle.setTag(null);
        this.showConfirmToggle.setTag(null);
        // Stores this binding as the root view's tag, which is how it is later found from the
        // view.
        setRootTag(root);
        // Sets only flag 0x80, which every mask in executeBindings includes. The first pass
        // therefore reads and applies everything and installs the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. The included bindings are asked
        // afterwards, outside the lock, and any of the three being dirty makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags rather than ORing them in; any pending specific bits are
                // covered because 0x80 selects every block.
                mDirtyFlags = 0x80L;
        }
        headerLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                // Unknown ids return false, so the caller can tell the variable does not belong to
                // this layout. A value of the wrong type for 48 or 95 fails the cast with
                // ClassCastException.
                if (48 == variableId) {
                        setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
                }
                else if (95 == variableId) {
                        setViewModel((com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                        return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id passed to updateRegistration: 0 is oldPasswordVisible, 1
        // errorText, 2 headerInfo.endText, 3 newPasswordVisible and 4 the header binding. Each
        // handler raises the flag for the value registered under its id.
        switch (localFieldId) {
            case 0 :
                return onFirstBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onAccountFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPasswordFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSecondBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAccountFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Field id 0 is what an ObservableField set reports; any other id leaves the flags alone
        // and returns false. This handler is reached through local id 1 (errorText), so flag 0x2
        // selects the block that copies errorText into titleTv.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Reached through local id 2, which executeBindings registers for headerInfo.endText; flag
        // 0x4 reruns the title text update.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstBooleanChanged(androidx.databinding.ObservableBoolean ViewModelOldPasswordVisible, int fieldId) {
        // Local id 0 is viewModel.oldPasswordVisible; flag 0x1 reapplies passwordEdit visibility
        // and the showPasswordToggle state.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.databinding.ObservableBoolean ViewModelNewPasswordVisible, int fieldId) {
        // Local id 3 is viewModel.newPasswordVisible; flag 0x8 reapplies confirmPasswordEdit
        // visibility and the showConfirmToggle state.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding Header, int fieldId) {
        // Local id 4 holds the header binding, and this handler raises flag 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is stored before flag 0x20 is raised. That flag selects the header blocks
        // (masks 0xa0 and 0xa4), notifyPropertyChanged(48) informs observers of this binding, and
        // requestRebind schedules executeBindings.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel ViewModel) {
        // Flag 0x40 selects every view-model block. For example, with only 0x40 set, masks 0xc0,
        // 0xc1, 0xc2 and 0xc8 match while 0xa0, 0xa4 and 0x80 do not. The views get the new
        // model's values, but the header and listeners are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, a field or the header is null: false for visibility
        // and null for text.
        boolean viewModelOldPasswordVisibleGet = false;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String viewModelNewPassword = null;
        boolean viewModelNewPasswordVisibleGet = false;
        java.lang.String headerInfoEndTextGet = null;
        com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelOldPasswordVisible = null;
        java.lang.String viewModelOldPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableBoolean viewModelNewPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;

        // 0xa4 means invalidate-all, headerInfo or headerInfo.endText. The ObservableField is
        // re-registered each time, so a replaced headerInfo stops reporting changes to its old
        // endText.
        if ((dirtyFlags & 0xa4L) != 0) {
            if (headerInfo != null) {
                // read headerInfo.endText
                headerInfoEndText = headerInfo.endText;
            }
            updateRegistration(2, headerInfoEndText);

            if (headerInfoEndText != null) {
                // read headerInfo.endText.get()
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }
        // 0xc1 means invalidate-all, viewModel or oldPasswordVisible. Registering under id 0
        // routes later sets to onFirstBooleanChanged, and a null model registers null, which drops
        // any earlier observable.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPasswordVisible
                    viewModelOldPasswordVisible = viewModel.oldPasswordVisible;
                }
                updateRegistration(0, viewModelOldPasswordVisible);


                if (viewModelOldPasswordVisible != null) {
                    // read viewModel.oldPasswordVisible.get()
                    viewModelOldPasswordVisibleGet = viewModelOldPasswordVisible.get();
                }
        }
        // 0xc2 applies the same read-and-register pattern to errorText under id 1.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(1, viewModelErrorText);


                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
        }
        // 0xc8 reads newPasswordVisible and registers it under id 3.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordVisible
                    viewModelNewPasswordVisible = viewModel.newPasswordVisible;
                }
                updateRegistration(3, viewModelNewPasswordVisible);


                if (viewModelNewPasswordVisible != null) {
                    // read viewModel.newPasswordVisible.get()
                    viewModelNewPasswordVisibleGet = viewModelNewPasswordVisible.get();
                }
        }
        // The password strings are plain fields, so they are reread only when the whole model is
        // rebound or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Forwards the header object itself; the included binding applies its contents when
            // executeBindingsOn runs below.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The current value of endText becomes the title text of the included title binding,
            // or null when headerInfo or endText is null.
            this.mboundView01.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text is already equal,
            // which keeps the cursor in place when the value came from the user's own typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelOldPassword);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // passwordEdit visibility follows oldPasswordVisible, the same value that
            // showPasswordToggle writes back, so toggling updates the field through local id 0.
            // The static PhoneSignUpViewModel.setPasswordVisible applies it.
            PhoneSignUpViewModel.setPasswordVisible(this.passwordEdit, viewModelOldPasswordVisibleGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showPasswordToggle, viewModelOldPasswordVisibleGet);
        }
        // Listeners are installed only on passes that include 0x80, such as the first one from the
        // constructor. Each listener reads mViewModel at call time, so swapping the model needs no
        // new listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showPasswordToggle, null, passwordCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showConfirmToggle, null, confirmCheckListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // titleTv shows the view model's error text, not header data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Mirrors the visibility block above for confirmPasswordEdit and showConfirmToggle,
            // using newPasswordVisible.
            PhoneSignUpViewModel.setPasswordVisible(this.confirmPasswordEdit, viewModelNewPasswordVisibleGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showConfirmToggle, viewModelNewPasswordVisibleGet);
        }
        // The included bindings run after this one has pushed their inputs, so they see the header
        // and title just set.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPasswordVisible
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): headerInfo.endText
        flag 3 (0x8L): viewModel.newPasswordVisible
        flag 4 (0x10L): headerLayout
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

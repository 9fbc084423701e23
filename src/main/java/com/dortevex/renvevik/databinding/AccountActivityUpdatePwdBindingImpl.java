/*
 * Binds an UpdatePasswordViewModel and a HeaderInfo to the update-password layout. It installs the
 * model's two text watchers on the password fields, routes submit clicks to onSubmit, makes each
 * field and its container clickable according to an observable Boolean, and feeds the header and
 * title includes. Changes are tracked as bits in mDirtyFlags, set by the two setters and by
 * callbacks from registered observables. executeBindings takes a snapshot of the bits, rereads
 * only the affected values, re-registers observables and updates the views, then runs the included
 * bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;

public class AccountActivityUpdatePwdBindingImpl extends AccountActivityUpdatePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the common_title_tv include in slot 8; it receives headerInfo.endText as its
     * title.
     */
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView01;
    /**
     * A single listener instance kept across passes and pointed at the current model by setValue.
     * It is created lazily the first time a non-null model is bound.
     */
    private com.dortevex.renvevik.databinding.AccountActivityUpdatePwdBindingImpl.OnClickListenerImpl mViewModelOnSubmit3AndroidViewViewOnClickListener;
    static {
        // 17 slots: 0 is the root, 1 to 6 are views used by expressions, 7 and 8 are the header
        // and title includes, and 9 to 16 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[]{"common_header_layout"}, new int[]{7}, new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        sIncludes.setIncludes(
            1, new String[]{"common_title_tv"}, new int[]{8}, new int[]{com.dortevex.renvevik.R.layout.common_title_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.old_password_linearLayout, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.old_visible_view, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.old_password_close_view, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.old_describe_tv, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.describe_tv, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.new_password_close_view, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.new_visible_view, 16);
    }

    public AccountActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 17-slot array. The slot numbers in the static block and in the
        // casts below must match, or a cast fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives local observable ids 0 to 3, the cases onFieldChange handles. The cast list
        // follows the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.Button) bindings[6]
            );
        // Clears the tags that mapBindings used on the views carrying binding expressions.
        this.editLayout.setTag(null);
        setContainedBinding(headerBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[8];
        setContainedBinding(mboundView01);
        this.passwordLayout.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmLayout.setTag(null);
        this.confirmEdit.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // First pass: this sets flag 0x40, which every mask in executeBindings contains, so
        // everything is read and applied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; after that, pending work in either included
        // binding also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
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
                // Replaces any pending bits, since 0x40 already selects every block.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 95 are the ids this binding's setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type for either id throws ClassCastException.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is oldPasswordVisible, 1 headerInfo.endText, 2 the header binding and 3
        // newPasswordVisible, matching the updateRegistration calls in executeBindings. Each
        // handler raises that value's flag.
        switch (localFieldId) {
            case 0 :
                return onFirstBooleanChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 3 :
                return onSecondBooleanChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Field id 0 is what an ObservableField set reports. Flag 0x2 reruns the title text block
        // (mask 0x52).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding Header, int fieldId) {
        // Raises flag 0x4 for the header binding registered as local id 2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstBooleanChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewPasswordVisible, int fieldId) {
        // Local id 0 (oldPasswordVisible); flag 0x1 reruns the clickable block for confirmLayout
        // and confirmEdit (mask 0x61).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOldPasswordVisible, int fieldId) {
        // Local id 3 (newPasswordVisible); flag 0x8 reruns the clickable block for passwordLayout
        // and passwordEdit (mask 0x68).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Flag 0x10 selects the header blocks, masks 0x50 and 0x52.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 selects every model block. For example, with only 0x20 pending, 0x69,
            // 0x61, 0x60 and 0x68 match while 0x50 and 0x52 do not, so the header is left
            // untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during this pass raise
        // new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleJavaLangBooleanBoolean1 = false;
        android.text.TextWatcher viewModelNewPasswordWatcher = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelNewPasswordVisibleJavaLangBooleanBoolean1 = false;
        com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelOldPasswordWatcher = null;
        java.lang.String headerInfoEndTextGet = null;
        com.dortevex.renvevik.databinding.AccountActivityUpdatePwdBindingImpl.OnClickListenerImpl viewModelOnSubmit3AndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;
        java.lang.Boolean viewModelOldPasswordVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOldPasswordVisible = null;
        java.lang.Boolean viewModelNewPasswordVisibleGet = null;

        // 0x52 means invalidate-all, headerInfo or endText. Re-registering under id 1 moves the
        // subscription to the current endText, or drops it when there is none.
        if ((dirtyFlags & 0x52L) != 0) {


                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndText = headerInfo.endText;
                }
                updateRegistration(1, headerInfoEndText);


                if (headerInfoEndText != null) {
                    // read headerInfo.endText.get()
                    headerInfoEndTextGet = headerInfoEndText.get();
                }
        }
        // 0x69 is the union of the three model-dependent reads below, so a pass with none of those
        // bits skips them all.
        if ((dirtyFlags & 0x69L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordVisible
                        viewModelOldPasswordVisible = viewModel.oldPasswordVisible;
                    }
                    updateRegistration(0, viewModelOldPasswordVisible);

                    if (viewModelOldPasswordVisible != null) {
                        // read viewModel.oldPasswordVisible.get()
                        viewModelOldPasswordVisibleGet = viewModelOldPasswordVisible.get();
                    }

                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // leaves confirmLayout and confirmEdit not clickable.
                androidDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleJavaLangBooleanBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldPasswordVisibleGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleJavaLangBooleanBoolean1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The click listener and both watchers are read only here, on a model change or full
            // invalidation. Replacing the watchers on the same model object takes effect only
            // after another setViewModel call.
            if ((dirtyFlags & 0x60L) != 0) {

                    // setValue returns the shared listener pointed at viewModel. With no model,
                    // all three values stay null, which clears the click listener and passes null
                    // watchers.
                    if (viewModel != null) {
                        // read viewModel::onSubmit
                        viewModelOnSubmit3AndroidViewViewOnClickListener = (((mViewModelOnSubmit3AndroidViewViewOnClickListener == null) ? (mViewModelOnSubmit3AndroidViewViewOnClickListener = new com.dortevex.renvevik.databinding.AccountActivityUpdatePwdBindingImpl.OnClickListenerImpl()) : mViewModelOnSubmit3AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.newPasswordWatcher
                        viewModelNewPasswordWatcher = (viewModel.newPasswordWatcher);
                        // read viewModel.oldPasswordWatcher
                        viewModelOldPasswordWatcher = (viewModel.oldPasswordWatcher);
                    }
            }
            // Same read, registration (id 3) and unboxing as above, this time for
            // newPasswordVisible.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordVisible
                        viewModelNewPasswordVisible = viewModel.newPasswordVisible;
                    }
                    updateRegistration(3, viewModelNewPasswordVisible);

                    if (viewModelNewPasswordVisible != null) {
                        // read viewModel.newPasswordVisible.get()
                        viewModelNewPasswordVisibleGet = viewModelNewPasswordVisible.get();
                    }

                // Null becomes false, which leaves passwordLayout and passwordEdit not clickable.
                androidDatabindingViewDataBindingSafeUnboxViewModelNewPasswordVisibleJavaLangBooleanBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPasswordVisibleGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelNewPasswordVisibleJavaLangBooleanBoolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Hands the header object to the included binding, which applies it in
            // executeBindingsOn below.
            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The title include shows the value of endText, or null when headerInfo or endText is
            // missing.
            this.mboundView01.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: newPasswordVisible holding Boolean.TRUE gives true here, so both views
            // become clickable; holding null gives false.
            this.passwordLayout.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelNewPasswordVisibleJavaLangBooleanBoolean1);
            this.passwordEdit.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelNewPasswordVisibleJavaLangBooleanBoolean1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The static PhoneSignUpViewModel.setTextWatcher applies each model watcher, only on
            // model or full changes (mask 0x60).
            PhoneSignUpViewModel.setTextWatcher(this.passwordEdit, viewModelNewPasswordWatcher);
            PhoneSignUpViewModel.setTextWatcher(this.confirmEdit, viewModelOldPasswordWatcher);
            // A null listener leaves the button with no click handler.
            this.submitButton.setOnClickListener(viewModelOnSubmit3AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmLayout.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleJavaLangBooleanBoolean1);
            this.confirmEdit.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleJavaLangBooleanBoolean1);
        }
        // Included bindings run last, so they see the values just set on them.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onSubmit receives the click.
         */
        private com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model unchanged.
            this.value.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPasswordVisible
        flag 1 (0x2L): headerInfo.endText
        flag 2 (0x4L): headerBinding
        flag 3 (0x8L): viewModel.newPasswordVisible
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.oldPasswordVisible is false
        flag 8 (0x100L): viewModel.oldPasswordVisible is true
        flag 9 (0x200L): viewModel.newPasswordVisible is false
        flag 10 (0x400L): viewModel.newPasswordVisible is true
    flag mapping end*/
}

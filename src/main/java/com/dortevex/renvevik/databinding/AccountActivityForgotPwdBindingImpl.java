/*
 * Binds the forgot-password screen's views to a ForgotPwdViewModel and a HeaderInfo. Each setter
 * stores its variable, sets a dirty bit and asks for a rebind. executeBindings then reads the bits
 * once and pushes only the affected values into the email input, the submit button, the included
 * header and the included title. The title text comes from headerInfo.endText, an ObservableField
 * watched under local field id 1, so a later change to it raises a bit without any setter call.
 * The two included bindings are invalidated, checked and executed together with this one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class AccountActivityForgotPwdBindingImpl extends AccountActivityForgotPwdBinding  {

    /**
     * Covers the includes among the 11 binding slots: the root (slot 0) holds common_header_layout
     * in slot 4, and the view in slot 1 holds common_title_tv in slot 5. mapBindings uses this to
     * fill those slots with the included layouts' bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {4}, new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {5}, new int[] {R.layout.common_title_tv});
        // Views found by id rather than by binding tag go into slots 6 to 10, which together with
        // slots 0 to 5 fill all 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 6);
        sViewsWithIds.put(R.id.error_email_layout, 7);
        sViewsWithIds.put(R.id.email_close_view, 8);
        sViewsWithIds.put(R.id.error_email_tv, 9);
        sViewsWithIds.put(R.id.error_email_describe_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the common_title_tv layout included in slot 5; it is given the title text read
     * from headerInfo.endText.
     */
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView51;
    // variables
    private OnClickListenerImpl mViewModelSubmitEmailAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the view tree into an 11-entry array, and the private constructor then
     * casts each slot to its field type.
     */
    public AccountActivityForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountActivityForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 handled in
        // onFieldChange. The slot order must follow the parent constructor's parameter order,
        // because views of the same type could be swapped without a compile error.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // Slots 1 to 3 were found through binding tags, which are cleared once the views are
        // captured.
        this.contentLayout.setTag(null);
        this.emailInput.setTag(null);
        // Marking the includes as contained routes their rebind requests through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView51 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[5];
        setContainedBinding(this.mboundView51);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass pushes every value, null until the setters
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in. 0x10 is part of every mask in
        // executeBindings, so this bit alone forces a full refresh. The includes are invalidated
        // separately because these flags do not cover their own values.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, then asks each include in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in masks 0x16 and 0x14, so a new header info re-reads endText for the title and
     * passes the header on. Id 48 is the one setVariable maps to this setter.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x18. For example, with flags 0x8, both 0x8 & 0x16 and 0x8 & 0x14
     * are 0, so only the email watcher and the submit listener are rebound.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Routes by variable id, 95 to the view model and 48 to the header info, and returns false for
     * any other id; a value of the wrong class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the id given to updateRegistration. Returning true reports that a bit was
     * set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to endText with fieldId 0 sets 0x2, which only mask 0x16 includes, so only the
     * title text is refreshed.
     */
    private boolean onChangeViewModelEmailCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailCode, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailCodeGet = null;
        android.text.TextWatcher viewModelEmailWatcher = null;
        OnClickListenerImpl viewModelSubmitEmailAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailCode = null;

        // 0x16 covers endText (0x2), headerInfo (0x4) and full refresh (0x10).
        if ((dirtyFlags & 0x16L) != 0) {


                if (headerInfo != null) {
                    // read headerInfo.endText
                    viewModelEmailCode = headerInfo.endText;
                }
                // Moves the watch to the current header's endText, or drops it when headerInfo is
                // null, which leaves the title text null.
                updateRegistration(1, viewModelEmailCode);


                if (viewModelEmailCode != null) {
                    // read headerInfo.endText.get()
                    viewModelEmailCodeGet = viewModelEmailCode.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // With a null view model, the watcher and the listener both stay null, and the
                // input and button below receive those nulls.
                if (viewModel != null) {
                    // read viewModel.emailWatcher
                    viewModelEmailWatcher = viewModel.emailWatcher;

                    if (mViewModelSubmitEmailAndroidViewViewOnClickListener == null) {
                        mViewModelSubmitEmailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                        // The shared listener now forwards clicks to the current view model's
                        // submitEmail.
                        viewModelSubmitEmailAndroidViewViewOnClickListener = mViewModelSubmitEmailAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel.setTextWatcher(this.emailInput, viewModelEmailWatcher);
            this.submitButton.setOnClickListener(viewModelSubmitEmailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView51.setTitleText(viewModelEmailCodeGet);
        }
        // The includes run last, after this pass has given them header info and title text, so the
        // new values apply in the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(mboundView51);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel value;
        /**
         * Returns this listener, or null when the view model is null, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitEmail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo.endText
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the sign-up screen's views to a SignUpViewModel and a HeaderInfo in both directions.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, rereads just the affected view-model fields,
 * re-registers them by local slot, and pushes the results into the views. The two check boxes and
 * the email field write user edits back into the view model through inverse listeners. The
 * included header binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.renvevik.commonmodule.R;

public class AccountActivitySignUpBindingImpl extends AccountActivitySignUpBinding  {

    /**
     * Describes the layouts included into the root (bindings slot 0). The common header layout is
     * placed in bindings slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to bindings slots 10 to 14, so mapBindings
     * still finds and returns those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots, the highest slot (14) plus one. It must match
        // the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{9}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_scrollview, 10);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_layout, 11);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.image_logo, 12);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.visible_view, 13);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.signup_tips_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;
    /**
     * Inverse listener for the privacy check box. When the user toggles it, the listener copies
     * isChecked() into viewModel.isAgreePrivacy. That write fires the field's callback, sets bit
     * 0x20 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreePrivacy.get()
            //         is viewModel.isAgreePrivacy.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbPrivacy.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAgreePrivacy != null
            boolean viewModelIsAgreePrivacyJavaLangObjectNull = false;
            // viewModel.isAgreePrivacy
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreePrivacy = null;
            // viewModel
            com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel viewModel = mViewModel;

            // mViewModel is read when the user acts, not when the listener was installed, so the
            // listener follows later setViewModel calls. With no view model, or a null
            // isAgreePrivacy field, the toggle is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsAgreePrivacy = viewModel.isAgreePrivacy;

                viewModelIsAgreePrivacyJavaLangObjectNull = (viewModelIsAgreePrivacy) != (null);
                if (viewModelIsAgreePrivacyJavaLangObjectNull) {

                    viewModelIsAgreePrivacy.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the subscribe box into viewModel.isSubScribe. The next rebind then runs
     * the 0x602 branches.
     */
    private androidx.databinding.InverseBindingListener cbSubscribeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSubScribe.get()
            //         is viewModel.isSubScribe.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbSubscribe.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.isSubScribe != null
            boolean viewModelIsSubScribeJavaLangObjectNull = false;
            // viewModel.isSubScribe
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubScribe = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsSubScribe = viewModel.isSubScribe;

                viewModelIsSubScribeJavaLangObjectNull = (viewModelIsSubScribe) != (null);
                if (viewModelIsSubScribeJavaLangObjectNull) {

                    viewModelIsSubScribe.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the email field's text into viewModel.email after each edit. The resulting bit 0x4
     * makes executeBindings recompute the close-button visibility and run the 0x604 text update.
     */
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A null view model or null email field drops the edit, and the field keeps what the
            // user typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills 15 slots using sIncludes and sViewsWithIds.
     * The private constructor then unpacks those slots.
     */
    public AccountActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can track, matching ids 0 to 7 in
        // onFieldChange. Each cast must line up with its slot number; for example, slot 9 holds
        // the included header binding and slot 0 the root RelativeLayout.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galnolor.erroredit.ErrorEditText) bindings[1]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.galnolor.erroredit.ErrorEditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.ToggleButton) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cbPrivacy.setTag(null);
        this.cbSubscribe.setTag(null);
        this.emailClose.setTag(null);
        this.emailErrorTv.setTag(null);
        this.emailEt.setTag(null);
        // Registers the header binding as a child of this one.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdErrorTv.setTag(null);
        this.pwdEt.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // Schedules the first full binding pass. Until it runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x400 alone. Each update branch in executeBindings tests a
     * mask containing 0x400 (for example 0x601, 0x6f7 or 0x500), so the next pass rebinds
     * everything. A full invalidate is also the only case that installs the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has uncleared bits or the header binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. It returns false for ids this layout does not declare,
     * so the caller can tell the variable was not applied. The cast is unchecked, so a value of
     * the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x100, so the next pass skips every view-model read and runs just the 0x500
     * branch that passes headerInfo to the header layout.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view-model mask (0x601, 0x602, 0x644 and the rest), so replacing the
     * view model rereads and re-registers all its fields. Passing null binds the defaults: false
     * flags, GONE error views, null email text, selection 0, null watchers and no click listener.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The header is a separate ViewDataBinding, so it receives the owner explicitly as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was given to
     * updateRegistration. Unknown slots return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubScribe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsAgreePrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInEmailFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmailError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id a plain ObservableField or primitive
     * observable reports when set. It ORs in its own bit and returns true so the base class
     * schedules a rebind. For example, a change to isPasswordError sets 0x1, which only the 0x601
     * branches test, so only pwdErrorTv's visibility is recomputed.
     */
    private boolean onChangeViewModelIsPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubScribe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubScribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.databinding.ObservableInt ViewModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreePrivacy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreePrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Focus changes set 0x40, which is part of mask 0x644, so the email branch runs again and
     * recomputes the close-button visibility.
     */
    private boolean onChangeViewModelInEmailFocused(androidx.databinding.ObservableBoolean ViewModelInEmailFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in the binding's scheduled pass. It reads only the model fields whose bits are set,
     * writes only the affected views, and then executes the header binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelPwdTextWatcher = null;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelEmailNotEmpty = false;
        boolean viewModelInEmailFocusedGet = false;
        boolean viewModelInEmailFocusedWithEmail = false;
        int emailCloseVisibility = 0;
        boolean viewModelIsPasswordErrorBoolean = false;
        boolean viewModelIsSubScribeViewCbSubscribeAndroidCheckedBoolean = false;
        boolean viewModelIsAgreePrivacyViewCbPrivacyAndroidCheckedBoolean = false;
        boolean viewModelIsEmailErrorBoolean = false;
        int emailErrorVisibility = 0;
        int passwordErrorViewModelPwdErrorTvAndroidVisibilityViewPwdErrorTv = 0;
        // Both variables are read once into locals so the whole pass works on one view model, even
        // if setViewModel runs meanwhile.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPasswordError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubScribe = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreePrivacy = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmailError = null;
        androidx.databinding.ObservableBoolean viewModelInEmailFocused = null;
        androidx.databinding.ObservableInt viewModelSelection = null;
        int viewModelSelectionGet = 0;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListener = null;

        // 0x6f7 joins every view-model bit and 0x400, but leaves out 0x8 and 0x100. A change to
        // headerInfo alone therefore skips all model reads.
        if ((dirtyFlags & 0x6f7L) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPasswordError
                    viewModelIsPasswordError = viewModel.isPasswordError;
                }
                // Points slot 0's listener at the current field, or drops it when the field is
                // null, so later changes come back through onFieldChange case 0.
                updateRegistration(0, viewModelIsPasswordError);

                // read safeUnbox(viewModel.isPasswordError.get())
                viewModelIsPasswordErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordError != null ? viewModelIsPasswordError.get() : null);
                // Records the branch taken as bit 0x1000 or 0x800. The record is kept only in the
                // local copy; mDirtyFlags is left unchanged.
                if(viewModelIsPasswordErrorBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read safeUnbox(viewModel.isPasswordError.get()) ? View.VISIBLE : View.GONE
                passwordErrorViewModelPwdErrorTvAndroidVisibilityViewPwdErrorTv = ((viewModelIsPasswordErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubScribe
                    viewModelIsSubScribe = viewModel.isSubScribe;
                }
                updateRegistration(1, viewModelIsSubScribe);

                // read safeUnbox(viewModel.isSubScribe.get())
                viewModelIsSubScribeViewCbSubscribeAndroidCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubScribe != null ? viewModelIsSubScribe.get() : null);
            }
            // Mask 0x644 covers both the email text (0x4) and focus (0x40), because both feed the
            // close-button visibility. Null or empty text sets 0x20000, and non-empty text sets
            // 0x40000.
            if ((dirtyFlags & 0x644L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }

                // read !TextUtils.isEmpty(viewModel.email.get())
                viewModelEmailNotEmpty = !android.text.TextUtils.isEmpty(viewModelEmailGet);
                if(viewModelEmailNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // The text watchers and the submit listener are rebuilt only when the view model
            // changes or on a full invalidate (mask 0x600). The listener object is created once
            // and reused, each time pointed at the newest view model.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.getPwdTextWatcher()
                viewModelPwdTextWatcher = viewModel.getPwdTextWatcher();
                // read (viewModel)::onSubmit
                viewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.getEmailTextWatcher()
                viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
            }
            // With no view model, the selection value stays 0.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selection
                    viewModelSelection = viewModel.selection;
                }
                updateRegistration(4, viewModelSelection);

                if (viewModelSelection != null) {
                    // read viewModel.selection.get()
                    viewModelSelectionGet = viewModelSelection.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgreePrivacy
                    viewModelIsAgreePrivacy = viewModel.isAgreePrivacy;
                }
                updateRegistration(5, viewModelIsAgreePrivacy);

                // read safeUnbox(viewModel.isAgreePrivacy.get())
                viewModelIsAgreePrivacyViewCbPrivacyAndroidCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreePrivacy != null ? viewModelIsAgreePrivacy.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmailError
                    viewModelIsEmailError = viewModel.isEmailError;
                }
                updateRegistration(7, viewModelIsEmailError);

                // read safeUnbox(viewModel.isEmailError.get())
                viewModelIsEmailErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailError != null ? viewModelIsEmailError.get() : null);
                if(viewModelIsEmailErrorBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read safeUnbox(viewModel.isEmailError.get()) ? View.VISIBLE : View.GONE
                emailErrorVisibility = ((viewModelIsEmailErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Focus is read and registered on slot 6 only when the email is non-empty (bit 0x40000 set
        // just above). With empty text this step is skipped and focus counts as false.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (viewModel != null) {
                // read viewModel.inEmailFocused
                viewModelInEmailFocused = viewModel.inEmailFocused;
            }
            updateRegistration(6, viewModelInEmailFocused);

            if (viewModelInEmailFocused != null) {
                // read viewModel.inEmailFocused.get()
                viewModelInEmailFocusedGet = viewModelInEmailFocused.get();
            }
        }
        // Example: email "a@b" with focus true gives VISIBLE and bit 0x4000. Empty email gives
        // GONE and bit 0x2000, without reading focus.
        if ((dirtyFlags & 0x644L) != 0) {

                // the close button is shown only while the email field has text and focus
                viewModelInEmailFocusedWithEmail = ((viewModelEmailNotEmpty) ? (viewModelInEmailFocusedGet) : (false));
                if(viewModelInEmailFocusedWithEmail) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                emailCloseVisibility = ((viewModelInEmailFocusedWithEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs.
            // The rebind that follows an inverse listener's write therefore does not toggle the
            // box again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, viewModelIsAgreePrivacyViewCbPrivacyAndroidCheckedBoolean);
        }
        // The two-way listeners are attached only on a full invalidate (0x400), which the
        // constructor triggers.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSubscribe, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSubscribeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSubscribe, viewModelIsSubScribeViewCbSubscribeAndroidCheckedBoolean);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            this.emailClose.setVisibility(emailCloseVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.emailErrorTv.setVisibility(emailErrorVisibility);
        }
        // The text is reset only when the email or the view model changes (0x604), not when only
        // focus changes, so focus moves do not rewrite the field.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelEmailGet);
        }
        // The static helper is applied to both edit fields again each time the view model changes.
        // With a null model it receives null watchers.
        if ((dirtyFlags & 0x600L) != 0) {
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.emailEt, viewModelEmailTextWatcher);
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.pwdEt, viewModelPwdTextWatcher);
            this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // This runs after the text update above, so the position applies to the new text. The
        // position must lie within the current text length, or EditText.setSelection throws
        // IndexOutOfBoundsException.
        if ((dirtyFlags & 0x610L) != 0) {
            this.emailEt.setSelection(viewModelSelectionGet);
        }
        // Bit 0x500 means the header info changed or everything was invalidated.
        if ((dirtyFlags & 0x500L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.pwdErrorTv.setVisibility(passwordErrorViewModelPwdErrorTvAndroidVisibilityViewPwdErrorTv);
        }
        // Runs the header binding's pending updates in the same pass, after this binding's own
        // views.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. It is replaced on every rebind of the 0x600
         * branch.
         */
        private SignUpViewModel value;

        /**
         * Returns null for a null view model, so the button then gets no listener at all.
         */
        public OnClickListenerImpl setValue(SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on value being non-null. The binding only installs this object after a
            // non-null setValue.
            this.value.onSubmit(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPasswordError
        flag 1 (0x2L): viewModel.isSubScribe
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): viewModel.selection
        flag 5 (0x20L): viewModel.isAgreePrivacy
        flag 6 (0x40L): viewModel.inEmailFocused
        flag 7 (0x80L): viewModel.isEmailError
        flag 8 (0x100L): headerInfo
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isPasswordError.get() is false
        flag 12 (0x1000L): viewModel.isPasswordError.get() is true
        flag 13 (0x2000L): email close hidden
        flag 14 (0x4000L): email close visible
        flag 15 (0x8000L): viewModel.isEmailError.get() is false
        flag 16 (0x10000L): viewModel.isEmailError.get() is true
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.email.get())
        flag 18 (0x40000L): !TextUtils.isEmpty(viewModel.email.get())
    flag mapping end*/
}

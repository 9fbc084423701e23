/*
 * Binds a phone sign-up screen, including an embedded header layout, to a PhoneSignUpViewModel and
 * a HeaderInfo. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, reads and re-observes just the
 * view-model fields whose bits are set, works out visibilities and enabled states, and pushes the
 * results to the views. Four inverse listeners carry user edits from the privacy checkbox and the
 * phone, password and code fields back into the view model. The header binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AccountActivityPhoneSignupBindingImpl extends AccountActivityPhoneSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen view slots are mapped from the layout; slot 0, the root, includes the common
        // header layout, whose binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {11},
            new int[] {R.layout.common_header_layout});
        // Views that have ids but no bound expressions are placed in slots 12 to 14, so
        // mapBindings can hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.image_logo, 12);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.visible_view, 13);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.signup_tips_tv, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl getVerifyCodeClickListener;
    /**
     * Both click listeners are created lazily in executeBindings and then kept; later rebinds only
     * call setValue to point them at the current view model.
     */
    private OnClickListenerImpl1 submitClickListener;
    // listeners
    private InverseBindingListener privacyCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes. It copies isChecked into isAgreePrivacy, which
        // sets flag 6 and leads the next rebind back into setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreePrivacy.get()
            //         is viewModel.isAgreePrivacy.set(cbPrivacy.isChecked())
            boolean callbackArg_0 = cbPrivacy.isChecked();
            // localize variables for thread safety
            PhoneSignUpViewModel viewModel = mViewModel;
            // If no view model is set yet, or it has no isAgreePrivacy field, the user's change is
            // not stored anywhere.
            if (viewModel != null) {
                ObservableField<Boolean> isAgreePrivacy = viewModel.isAgreePrivacy;
                if (isAgreePrivacy != null) {
                    isAgreePrivacy.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's text into mPhoneNunber. That field is observed, so flag 7 fires
        // and the next pass may push the same text back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNunber.get()
            //         is viewModel.mPhoneNunber.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            PhoneSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> mPhoneNunber = viewModel.mPhoneNunber;
                if (mPhoneNunber != null) {
                    mPhoneNunber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener pwdTextAttrChanged = new InverseBindingListener() {
        // mPassword is a plain field, not an observable one, so writing it here requests no
        // rebind. The view only reads it back when flag 11 or 12 is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword
            //         is viewModel.mPassword = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pwdEt);
            // localize variables for thread safety
            PhoneSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.mPassword = callbackArg_0;
            }
        }
    };
    private InverseBindingListener verifyTextAttrChanged = new InverseBindingListener() {
        // Like the password listener, this writes a plain field. Typing a code therefore never
        // dirties the binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyEt);
            // localize variables for thread safety
            PhoneSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.mVerifyCode = callbackArg_0;
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 15-slot array, using sIncludes and
     * sViewsWithIds, before the private constructor casts each slot.
     */
    public AccountActivityPhoneSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountActivityPhoneSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable slots, 0 to 9, that onFieldChange
        // dispatches on. The casts below must match the slot numbers used in the layout.
        super(bindingComponent, root, 10
            , (CheckBox) bindings[9]
            , (CountdownButton) bindings[5]
            , (CommonHeaderLayoutBinding) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (PhoneNoErrorEditText) bindings[1]
            , (TextView) bindings[8]
            , (ErrorEditText) bindings[7]
            , (TextView) bindings[14]
            , (Button) bindings[10]
            , (TextView) bindings[6]
            , (ErrorEditText) bindings[4]
            , (ToggleButton) bindings[13]
            );
        // Clears the layout-time tags that mapBindings used to find these bound views.
        this.cbPrivacy.setTag(null);
        this.countdown.setTag(null);
        // Registers the header binding as contained in this one, so the two are handled as a unit.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneErrorTv.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdErrorTv.setTag(null);
        this.pwdEt.setTag(null);
        this.submitBtn.setTag(null);
        this.verifyErrorTv.setTag(null);
        this.verifyEt.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, because bit 12 alone selects every view-model
                // mask in executeBindings. This replaces the all-ones starting value of the field
                // with a single full-refresh bit.
                mDirtyFlags = 0x1000L;
        }
        // The header keeps its own dirty bits, so it needs a separate invalidation.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if either its own bits or the header's are set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than headerInfo and viewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PhoneSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Sets bit 10, which only the 0x1400 mask tests, so a new HeaderInfo re-runs just the
        // header's setHeaderInfo.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhoneSignUpViewModel ViewModel) {
        // Sets bit 11, which is part of every view-model mask. Each field is therefore read again,
        // and its registration is moved to the new model's field instances; a null model yields
        // the defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header's LiveData-style bindings follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets that slot's
        // dirty bit. Only fieldId BR._all is handled, which is what ObservableField.set reports,
        // and any other property id leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneFocused((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPwdError((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneError((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSelection((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgreePrivacy((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMPhoneNunber((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsVerifyError((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsValidatePhoneNo((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 is in the 0x1881 mask, so a focus change recomputes whether the clear-phone icon
     * shows.
     */
    private boolean onChangeViewModelIsPhoneFocused(ObservableField<Boolean> ViewModelIsPhoneFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdError(ObservableField<Boolean> ViewModelIsPwdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is in the 0x1a04 mask, so starting or stopping the countdown re-evaluates whether the
     * countdown button is enabled.
     */
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(ObservableField<Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneError(ObservableField<Boolean> ViewModelIsPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 only drives the phoneEt.setSelection call guarded by 0x1820.
     */
    private boolean onChangeViewModelSelection(ObservableField<Integer> ViewModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreePrivacy(ObservableField<Boolean> ViewModelIsAgreePrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is in both 0x1881 (close icon) and 0x1880 (phone text).
     */
    private boolean onChangeViewModelMPhoneNunber(ObservableField<String> ViewModelMPhoneNunber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyError(ObservableField<Boolean> ViewModelIsVerifyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is in 0x1a04 together with the countdown timer bit.
     */
    private boolean onChangeViewModelIsValidatePhoneNo(ObservableField<Boolean> ViewModelIsValidatePhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. Any change that arrives while the views
        // are being updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter swaps the variables meanwhile.
        HeaderInfo headerInfo = mHeaderInfo;
        PhoneSignUpViewModel viewModel = mViewModel;
        boolean viewModelIsValidatePhoneNo;
        boolean viewModelIsAgreePrivacy;
        boolean phoneNotEmpty;
        int phoneErrorVisibility;
        OnClickListenerImpl1 viewModelSubmitClick;
        TextWatcher phoneTextWatcher;
        String mVerifyCode;
        int verifyErrorVisibility;
        String mPassword;
        OnClickListenerImpl viewModelGetVerifyCodeClick;
        int pwdErrorVisibility;
        String mPhoneNunberGet;
        int selectionGet;

        // 0x1befL covers bits 0–3, 5–9, 11 and 12, meaning every view-model input but not
        // headerLayout or headerInfo. If none of these is set, every local takes the defaults in
        // the final else branch.
        if ((dirtyFlags & 0x1befL) != 0) {

            // Members that are not observable, such as the text values, the watcher and the click
            // targets, are read only when the model itself changed or everything was invalidated.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read viewModel.mVerifyCode, viewModel.mPassword
                mVerifyCode = viewModel.mVerifyCode;
                mPassword = viewModel.mPassword;
                if (getVerifyCodeClickListener == null) {
                    getVerifyCodeClickListener = new OnClickListenerImpl();
                }
                viewModelGetVerifyCodeClick = getVerifyCodeClickListener.setValue(viewModel);
                // read viewModel.phoneTextWatcher
                phoneTextWatcher = viewModel.phoneTextWatcher;
                if (submitClickListener == null) {
                    submitClickListener = new OnClickListenerImpl1();
                }
                viewModelSubmitClick = submitClickListener.setValue(viewModel);
            }
            else {
                mVerifyCode = null;
                mPassword = null;
                phoneTextWatcher = null;
                viewModelGetVerifyCodeClick = null;
                viewModelSubmitClick = null;
            }

            // Each block follows the same pattern. It fetches the field, calls updateRegistration
            // to observe that exact instance (or to stop observing when it is null), and unboxes
            // with null treated as false.
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Boolean> isPwdError = null;
                if (viewModel != null) {
                    // read viewModel.isPwdError
                    isPwdError = viewModel.isPwdError;
                }
                updateRegistration(1, isPwdError);

                // read viewModel.isPwdError.get()
                boolean viewModelIsPwdError = ViewDataBinding.safeUnbox(isPwdError != null ? isPwdError.get() : null);
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= viewModelIsPwdError ? 0x10000L : 0x8000L;
                }

                // read viewModel.isPwdError.get() ? View.VISIBLE : View.GONE
                pwdErrorVisibility = viewModelIsPwdError ? View.VISIBLE : View.GONE;
            }
            else {
                // This default is never shown, because the visibility update at the end is guarded
                // by the same 0x1802 mask.
                pwdErrorVisibility = 0;
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<Boolean> isPhoneError = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneError
                    isPhoneError = viewModel.isPhoneError;
                }
                updateRegistration(3, isPhoneError);

                // read viewModel.isPhoneError.get()
                boolean viewModelIsPhoneError = ViewDataBinding.safeUnbox(isPhoneError != null ? isPhoneError.get() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    dirtyFlags |= viewModelIsPhoneError ? 0x400000L : 0x200000L;
                }

                // read viewModel.isPhoneError.get() ? View.VISIBLE : View.GONE
                phoneErrorVisibility = viewModelIsPhoneError ? View.VISIBLE : View.GONE;
            }
            else {
                phoneErrorVisibility = 0;
            }

            // A missing selection field or a null value unboxes to 0.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Integer> selection = null;
                if (viewModel != null) {
                    // read viewModel.selection
                    selection = viewModel.selection;
                }
                updateRegistration(5, selection);

                // read viewModel.selection.get()
                selectionGet = ViewDataBinding.safeUnbox(selection != null ? selection.get() : null);
            }
            else {
                selectionGet = 0;
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<Boolean> isAgreePrivacy = null;
                if (viewModel != null) {
                    // read viewModel.isAgreePrivacy
                    isAgreePrivacy = viewModel.isAgreePrivacy;
                }
                updateRegistration(6, isAgreePrivacy);

                // read viewModel.isAgreePrivacy.get()
                viewModelIsAgreePrivacy = ViewDataBinding.safeUnbox(isAgreePrivacy != null ? isAgreePrivacy.get() : null);
            }
            else {
                viewModelIsAgreePrivacy = false;
            }

            // 0x1881 (bits 0, 7, 11, 12) re-reads the phone number even when only focus changed,
            // because the close icon depends on both values.
            if ((dirtyFlags & 0x1881L) != 0) {
                ObservableField<String> mPhoneNunber = null;
                if (viewModel != null) {
                    // read viewModel.mPhoneNunber
                    mPhoneNunber = viewModel.mPhoneNunber;
                }
                updateRegistration(7, mPhoneNunber);

                if (mPhoneNunber != null) {
                    // read viewModel.mPhoneNunber.get()
                    mPhoneNunberGet = mPhoneNunber.get();
                }
                else {
                    mPhoneNunberGet = null;
                }

                // read !TextUtils.isEmpty(viewModel.mPhoneNunber.get())
                phoneNotEmpty = !TextUtils.isEmpty(mPhoneNunberGet);
                // Bit 14 (0x4000) is set for a non-empty number and bit 13 for an empty one. Bit
                // 14 later decides whether isPhoneFocused is read at all.
                if ((dirtyFlags & 0x1881L) != 0) {
                    if (phoneNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                mPhoneNunberGet = null;
                phoneNotEmpty = false;
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Boolean> isVerifyError = null;
                if (viewModel != null) {
                    // read viewModel.isVerifyError
                    isVerifyError = viewModel.isVerifyError;
                }
                updateRegistration(8, isVerifyError);

                // read viewModel.isVerifyError.get()
                boolean viewModelIsVerifyError = ViewDataBinding.safeUnbox(isVerifyError != null ? isVerifyError.get() : null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    dirtyFlags |= viewModelIsVerifyError ? 0x40000L : 0x20000L;
                }

                // read viewModel.isVerifyError.get() ? View.VISIBLE : View.GONE
                verifyErrorVisibility = viewModelIsVerifyError ? View.VISIBLE : View.GONE;
            }
            else {
                verifyErrorVisibility = 0;
            }

            // 0x1a04 covers bits 2, 9, 11 and 12. A valid number sets bit 20 (0x100000), which is
            // the only way the countdown state below gets read.
            if ((dirtyFlags & 0x1a04L) != 0) {
                ObservableField<Boolean> isValidatePhoneNo = null;
                if (viewModel != null) {
                    // read viewModel.isValidatePhoneNo
                    isValidatePhoneNo = viewModel.isValidatePhoneNo;
                }
                updateRegistration(9, isValidatePhoneNo);

                // read viewModel.isValidatePhoneNo.get()
                viewModelIsValidatePhoneNo = ViewDataBinding.safeUnbox(isValidatePhoneNo != null ? isValidatePhoneNo.get() : null);
                if ((dirtyFlags & 0x1a04L) != 0) {
                    if (viewModelIsValidatePhoneNo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                viewModelIsValidatePhoneNo = false;
            }
        }
        else {
                // Nothing view-model related is dirty, so these values are placeholders that the
                // guarded view updates below never use.
                viewModelIsValidatePhoneNo = false;
                viewModelIsAgreePrivacy = false;
                mPhoneNunberGet = null;
                selectionGet = 0;
                mVerifyCode = null;
                mPassword = null;
                phoneTextWatcher = null;
                viewModelGetVerifyCodeClick = null;
                viewModelSubmitClick = null;
                pwdErrorVisibility = 0;
                phoneErrorVisibility = 0;
                verifyErrorVisibility = 0;
                phoneNotEmpty = false;
        }

        // only read while the phone number is not empty
        boolean viewModelIsPhoneFocused;
        // isPhoneFocused is read and registered only in a pass where bit 14 was set, that is,
        // where the number was re-read and was not empty; otherwise focus is taken as false.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableField<Boolean> isPhoneFocused = null;
            if (viewModel != null) {
                // read viewModel.isPhoneFocused
                isPhoneFocused = viewModel.isPhoneFocused;
            }
            updateRegistration(0, isPhoneFocused);

            // read viewModel.isPhoneFocused.get()
            viewModelIsPhoneFocused = ViewDataBinding.safeUnbox(isPhoneFocused != null ? isPhoneFocused.get() : null);
        }
        else {
            viewModelIsPhoneFocused = false;
        }

        // only read while the phone number is valid
        boolean notCountingDown;
        // The countdown state is read through mVerifcodeViewModel only when the number is valid. A
        // null sub-model or a null field unboxes to false, so notCountingDown becomes true.
        if ((dirtyFlags & 0x100000L) != 0) {
            VerifcodeViewModel mVerifcodeViewModel = null;
            if (viewModel != null) {
                // read viewModel.mVerifcodeViewModel
                mVerifcodeViewModel = viewModel.mVerifcodeViewModel;
            }
            ObservableField<Boolean> isCountDownTimer = null;
            if (mVerifcodeViewModel != null) {
                // read viewModel.mVerifcodeViewModel.isCountDownTimer
                isCountDownTimer = mVerifcodeViewModel.isCountDownTimer;
            }
            updateRegistration(2, isCountDownTimer);

            // read !viewModel.mVerifcodeViewModel.isCountDownTimer.get()
            notCountingDown = !ViewDataBinding.safeUnbox(isCountDownTimer != null ? isCountDownTimer.get() : null);
        }
        else {
            notCountingDown = false;
        }

        // The close icon shows only for non-empty text with focus. For example, with focus but
        // empty text, phoneNotEmpty is false, focus is forced to false and the icon is GONE.
        int phoneCloseVisibility;
        if ((dirtyFlags & 0x1881L) != 0) {
            if (!phoneNotEmpty) {
                viewModelIsPhoneFocused = false;
            }
            if ((dirtyFlags & 0x1881L) != 0) {
                dirtyFlags |= viewModelIsPhoneFocused ? 0x1000000L : 0x800000L;
            }
            // read !viewModel.mPhoneNunber.empty && viewModel.isPhoneFocused.get() ? View.VISIBLE : View.GONE
            phoneCloseVisibility = viewModelIsPhoneFocused ? View.VISIBLE : View.GONE;
        }
        else {
            phoneCloseVisibility = 0;
        }

        // read viewModel.isValidatePhoneNo.get() && !viewModel.mVerifcodeViewModel.isCountDownTimer.get()
        boolean countdownEnabled = (dirtyFlags & 0x1a04L) != 0 ? (viewModelIsValidatePhoneNo ? notCountingDown : false) : false;

        if ((dirtyFlags & 0x1840L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, viewModelIsAgreePrivacy);
        }
        // The inverse listeners are attached only under bit 12, which means once after
        // construction and again after any invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, null, privacyCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwdEt, null, null, null, pwdTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyEt, null, null, null, verifyTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            this.countdown.setEnabled(countdownEnabled);
        }
        // Click listeners, the phone watcher and the password and code texts follow only model
        // changes or a full refresh, never individual field events.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.countdown.setOnClickListener(viewModelGetVerifyCodeClick);
            // The view model's own watcher is attached to phoneEt through that class's static
            // helper on each such pass.
            VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, phoneTextWatcher);
            TextViewBindingAdapter.setText(this.pwdEt, mPassword);
            this.submitBtn.setOnClickListener(viewModelSubmitClick);
            TextViewBindingAdapter.setText(this.verifyEt, mVerifyCode);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1881L) != 0) {
            this.phoneClose.setVisibility(phoneCloseVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.phoneErrorTv.setVisibility(phoneErrorVisibility);
        }
        // Runs before the setText below, so the selection index is applied to whatever text the
        // field holds at that moment.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.phoneEt.setSelection(selectionGet);
        }
        // 0x1880 leaves out the focus bit, so focus changes do not re-push the text.
        // TextViewBindingAdapter.setText also compares with the current text before writing, which
        // stops the phone inverse listener from looping.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEt, mPhoneNunberGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.pwdErrorTv.setVisibility(pwdErrorVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.verifyErrorTv.setVisibility(verifyErrorVisibility);
        }
        // The header's pending bindings are executed as part of this pass, after this binding's
        // own views are updated.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Calls onSubmitClick on the stored model. setValue returns null for a null model, so in
         * that case the button is given no listener rather than one holding null.
         */
        private PhoneSignUpViewModel value;
        public OnClickListenerImpl1 setValue(PhoneSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Same scheme as the submit listener, but forwards clicks on the countdown button to
     * onGetVerifyCodeClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PhoneSignUpViewModel value;
        public OnClickListenerImpl setValue(PhoneSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGetVerifyCodeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneFocused
        flag 1 (0x2L): viewModel.isPwdError
        flag 2 (0x4L): viewModel.mVerifcodeViewModel.isCountDownTimer
        flag 3 (0x8L): viewModel.isPhoneError
        flag 4 (0x10L): headerLayout
        flag 5 (0x20L): viewModel.selection
        flag 6 (0x40L): viewModel.isAgreePrivacy
        flag 7 (0x80L): viewModel.mPhoneNunber
        flag 8 (0x100L): viewModel.isVerifyError
        flag 9 (0x200L): viewModel.isValidatePhoneNo
        flag 10 (0x400L): headerInfo
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}

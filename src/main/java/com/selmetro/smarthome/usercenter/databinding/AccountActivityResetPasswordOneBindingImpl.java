/*
 * Implements the reset-password-step-one binding by mirroring PhoneResetPwdViewModel state onto
 * the views and writing edited text back to it. Each setter or observed field change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock, reads only the view-model members whose bits are set, re-registers their
 * observers by local field id, and updates the matching views. The countdown button is enabled
 * only when the phone number is valid and no countdown is running. Two inverse listeners copy text
 * typed into the code and phone fields back into the view model.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdViewModel;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AccountActivityResetPasswordOneBindingImpl extends AccountActivityResetPasswordOneBinding  {

    /**
     * Describes the include inside the root layout, so mapBindings can create the nested header
     * binding and store it in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 11 to match the bindings array: slots 0 to 5 are the root, bound views and the
        // include; slots 6 to 10 are views that are only referenced by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root at index 0, and its binding is placed in slot 5. Its
        // layout id comes from the common module's R, imported here, while the view ids below use
        // the user-center module's R.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] { R.layout.common_header_layout });
        // Views with ids but no binding expressions, mapped by id to slots 6 to 10 so they can be
        // exposed as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_scrollview, 6);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_layout, 7);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.account_error_tv, 8);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.code_error_tv, 9);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.submit_btn, 10);
    }
    /**
     * The root RelativeLayout. It is kept only so its binding tag can be cleared; it has no
     * expression of its own.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public AccountActivityResetPasswordOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable local fields, ids 0 to 4, used by updateRegistration and
     * onFieldChange. Each bindings slot is cast to the view type its position holds, for example
     * slot 1 is the phone edit text and slot 5 the header binding.
     */
    private AccountActivityResetPasswordOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ErrorEditText) bindings[3]
            , (CountdownButton) bindings[4]
            , (LinearLayout) bindings[7]
            , (TitleScrollView) bindings[6]
            , (CommonHeaderLayoutBinding) bindings[5]
            , (ImageView) bindings[2]
            , (PhoneNoErrorEditText) bindings[1]
            , (Button) bindings[10]
            );
        // Clears the tags mapBindings used to locate bound views, so those tags do not stay on the
        // views.
        this.codeEt.setTag(null);
        this.countdown.setTag(null);
        // Links the header binding to this one, so its rebinds are coordinated with this
        // binding's.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneEt.setTag(null);
        // Stores this binding on the root view, which lets a later bind or getBinding on that view
        // return this instance.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would show layout defaults until
        // some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x80 is contained in every mask tested in
        // executeBindings and so already implies all other bits.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The header has its own dirty state, so it must be invalidated separately to be fully
        // rebound.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers of mDirtyFlags, which set bits from setters and
        // observable callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header also counts, since executeBindings runs the
        // header's bindings too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so callers can tell the variable was ignored. A value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PhoneResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration for that observable. Case 3
        // handles changes reported by the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCloseIconVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMPhomeNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsValidatePhoneNo((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCloseIconVisible(ObservableInt ViewModelMCloseIconVisible, int fieldId) {
        // Only BR._all, the id a whole ObservableInt or ObservableField change reports, marks the
        // field dirty. Any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhomeNumber(ObservableField<String> ViewModelMPhomeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(ObservableField<Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which makes hasPendingBindings report true. No mask in executeBindings tests
     * that bit, and the header still rebinds through executeBindingsOn.
     */
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidatePhoneNo(ObservableField<Boolean> ViewModelIsValidatePhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x20 is tested only together with invalidate-all (mask 0xa0), so a header change
            // rebinds only the included header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhoneResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so a new view model causes every member to be
            // re-read and every observer to be re-registered against its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header so any LiveData it binds is observed with the same
        // lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a change flagged while views are updating
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so a setter running mid-pass cannot mix two
        // different view models in one bind.
        HeaderInfo headerInfo = mHeaderInfo;
        PhoneResetPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelMPhomeNumberGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsValidatePhoneNo = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMPhomeNumber = null;
        // Defaults to 0, which equals View.VISIBLE, so with no view model or no field the clear
        // icon is shown.
        int ViewModelMCloseIconVisibleGet = 0;
        java.lang.String viewModelVerifyCode = null;
        android.text.TextWatcher viewModelPhoneTextWatcher = null;
        boolean viewModelIsValidatePhoneNoBoolValue = false;
        boolean boolViewModelIsValidatePhoneNo1 = false;
        boolean boolViewModelIsCountDownTimerGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer = null;
        androidx.databinding.ObservableInt ViewModelMCloseIconVisible = null;
        com.dortevex.renvevik.account.VerifcodeViewModel VerifcodeViewModel = null;

        // 0xd7 is the union of all view-model-related bits plus invalidate-all; if none are set,
        // every view-model read is skipped.
        if ((dirtyFlags & 0xd7L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mCloseIconVisible
                            ViewModelMCloseIconVisible = viewModel.mCloseIconVisible;
                        }
                        // Re-registers local field 0 even when the observable is null, which drops
                        // any listener on a previous view model's field.
                        updateRegistration(0, ViewModelMCloseIconVisible);


                        if (ViewModelMCloseIconVisible != null) {
                            // read viewModel.mCloseIconVisible.get()
                            ViewModelMCloseIconVisibleGet = ViewModelMCloseIconVisible.get();
                        }
                }
                // mVerifyCode and phoneTextWatcher are read directly without an observer, so they
                // refresh only on a new view model or invalidate-all.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mVerifyCode
                            viewModelVerifyCode = viewModel.mVerifyCode;
                            // read viewModel.phoneTextWatcher
                            viewModelPhoneTextWatcher = viewModel.phoneTextWatcher;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.mPhomeNumber
                            ViewModelMPhomeNumber = viewModel.mPhomeNumber;
                        }
                        updateRegistration(1, ViewModelMPhomeNumber);


                        if (ViewModelMPhomeNumber != null) {
                            // read viewModel.mPhomeNumber.get()
                            viewModelMPhomeNumberGet = ViewModelMPhomeNumber.get();
                        }
                }
                // 0xd4 covers the validity flag and the countdown flag, since the countdown
                // button's enabled state depends on both.
                if ((dirtyFlags & 0xd4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isValidatePhoneNo
                            ViewModelIsValidatePhoneNo = viewModel.isValidatePhoneNo;
                        }
                        updateRegistration(4, ViewModelIsValidatePhoneNo);


                        if (ViewModelIsValidatePhoneNo != null) {
                            // read viewModel.isValidatePhoneNo.get()
                            viewModelIsValidatePhoneNoBoolValue = safeUnbox(ViewModelIsValidatePhoneNo.get());
                        }
                    // Adds branch bits 0x100 or 0x200 only to the local copy, to choose which
                    // dependent expression to evaluate in this pass.
                    if((dirtyFlags & 0xd4L) != 0) {
                        if(viewModelIsValidatePhoneNoBoolValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            // The countdown state is read and observed only when the phone number is valid,
            // because in the other branch the result is false regardless.
            if ((dirtyFlags & 0x200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mVerifcodeViewModel
                        VerifcodeViewModel = viewModel.mVerifcodeViewModel;
                    }


                    if (VerifcodeViewModel != null) {
                        // read viewModel.mVerifcodeViewModel.isCountDownTimer
                        ViewModelMVerifcodeViewModelIsCountDownTimer = VerifcodeViewModel.isCountDownTimer;
                    }
                    // Registers local field 2, so a countdown that starts or ends while the number
                    // is valid sets bit 0x4 and rebinds the button.
                    updateRegistration(2, ViewModelMVerifcodeViewModelIsCountDownTimer);


                    if (ViewModelMVerifcodeViewModelIsCountDownTimer != null) {
                        // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                        boolViewModelIsCountDownTimerGet = safeUnbox(ViewModelMVerifcodeViewModelIsCountDownTimer.get());
                    }


                    // read !viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                    boolViewModelIsCountDownTimerGet = !boolViewModelIsCountDownTimerGet;
            }
                if ((dirtyFlags & 0xd4L) != 0) {


                    // Example: valid true and countdown false gives enabled true. Valid true and
                    // countdown true gives false. Valid false gives false without reading the
                    // countdown.
                    if(viewModelIsValidatePhoneNoBoolValue) {
                            // read isValidatePhoneNo[true] ? !viewModel.mVerifcodeViewModel.isCountDownTimer.get() : false
                            boolViewModelIsValidatePhoneNo1 = boolViewModelIsCountDownTimerGet;
                    } else {
                            // read isValidatePhoneNo[true] ? !viewModel.mVerifcodeViewModel.isCountDownTimer.get() : false
                            boolViewModelIsValidatePhoneNo1 = false;
                    }
                }
            }
        if ((dirtyFlags & 0xc0L) != 0) {
            // setText leaves the view alone when the text already matches, so re-binding the value
            // just written by the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelVerifyCode);

            // Hands the view model's phoneTextWatcher to a static adapter declared on
            // VerifCodeLoginViewModel. It runs only when the view model changes or on
            // invalidate-all.
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelPhoneTextWatcher);
        }
        // The inverse-binding watchers are installed once, on the full bind, since their listeners
        // read mViewModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Uses the combined value computed above; when the view model is null it stays false.
            this.countdown.setEnabled(boolViewModelIsValidatePhoneNo1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Applies the int straight as a View visibility constant, so the field must hold
            // VISIBLE, INVISIBLE or GONE.
            this.phoneClose.setVisibility(ViewModelMCloseIconVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhomeNumberGet);
        }
        // Runs any pending bindings of the included header in the same pass, after its HeaderInfo
        // has been set.
        executeBindingsOn(headerLayout);
    }
    /**
     * Copies the code field's text into viewModel.mVerifyCode on every edit. With no view model
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Assigns a plain field, so no change notification is raised and no rebind follows
                // from typing a code.
                viewModel.mVerifyCode = callbackArg_0;
            }
        }
    };
    /**
     * Copies the phone field's text into the mPhomeNumber observable, skipping it when the view
     * model or the field is null.
     */
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhomeNumber.get()
            //         is viewModel.mPhomeNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdViewModel viewModel = mViewModel;
            // viewModel.mPhomeNumber != null
            boolean viewModelMPhomeNumberJavaLangObjectNull = false;
            // viewModel.mPhomeNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhomeNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhomeNumber = viewModel.mPhomeNumber;

                viewModelMPhomeNumberJavaLangObjectNull = (viewModelMPhomeNumber) != (null);
                if (viewModelMPhomeNumberJavaLangObjectNull) {




                    // set notifies observers, which sets bit 0x2 and rebinds phoneEt. Because
                    // setText skips matching text, typing does not loop.
                    viewModelMPhomeNumber.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCloseIconVisible
        flag 1 (0x2L): viewModel.mPhomeNumber
        flag 2 (0x4L): viewModel.mVerifcodeViewModel.isCountDownTimer
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): viewModel.isValidatePhoneNo
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.isValidatePhoneNo.get() is false
        flag 9 (0x200L): viewModel.isValidatePhoneNo.get() is true
    flag mapping end*/
}

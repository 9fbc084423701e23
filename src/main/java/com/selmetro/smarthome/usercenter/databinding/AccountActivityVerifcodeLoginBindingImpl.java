/*
 * Keeps the verification-code login screen's views in step with a VerifCodeLoginViewModel and a
 * HeaderInfo, and copies the phone and code text fields back into the view model. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object's lock, reads the view-model members whose bits are
 * set, re-registers the observables it read, and writes the results to the views. The included
 * header binding receives the HeaderInfo, shares invalidation and the lifecycle owner, and has its
 * own bindings run at the end of each pass.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AccountActivityVerifcodeLoginBindingImpl extends AccountActivityVerifcodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 7 receives the header binding included into root slot
        // 0, and mapBindings fills the array this describes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_account_layout"},
            new int[] {7},
            new int[] {R.layout.common_header_account_layout});
        // These views are looked up by id only and carry no bindings; they land in slots 8 to 11
        // of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_scrollview, 8);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_layout, 9);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.image_logo, 10);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.submit_btn, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit map: 0x1 isPhoneFocused, 0x2 isCountDownTimer, 0x4 isPhoneError, 0x8 header binding,
     * 0x10 mSelection, 0x20 mPhoneNunber, 0x40 isVerifyError, 0x80 isValidatePhoneNo, 0x100
     * headerInfo, 0x200 viewModel, 0x400 everything. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNunber.get()
            //         is viewModel.mPhoneNunber.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel
            VerifCodeLoginViewModel viewModel = mViewModel;
            // viewModel.mPhoneNunber
            ObservableField<String> viewModelMPhoneNunber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNunber != null
            boolean viewModelMPhoneNunberJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMPhoneNunber = viewModel.mPhoneNunber;

                viewModelMPhoneNunberJavaLangObjectNull = (viewModelMPhoneNunber) != (null);
                if (viewModelMPhoneNunberJavaLangObjectNull) {
                    // set() notifies the field's observers, so this sets bit 0x20 and schedules a
                    // rebind that writes the same text back into phoneEt.
                    viewModelMPhoneNunber.set(text);
                }
            }
        }
    };
    /**
     * Writes the code field's text straight into the view model; with no view model the edit is
     * dropped.
     */
    private InverseBindingListener verifyEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = (java.lang.String) text
            String text = TextViewBindingAdapter.getTextString(verifyEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VerifCodeLoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // A plain field assignment raises no change notification, so verifyEt is refreshed
                // from mVerifyCode only when the view model is set again or everything is
                // invalidated.
                viewModel.mVerifyCode = text;
            }
        }
    };

    public AccountActivityVerifcodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12-slot array the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountActivityVerifcodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, matching the registration indices 0 to 7 handled in
        // onFieldChange; the view arguments follow the superclass's order, not slot order.
        super(bindingComponent, root, 8
            , (CountdownButton) bindings[5]
            , (LinearLayout) bindings[9]
            , (TitleScrollView) bindings[8]
            , (CommonHeaderAccountLayoutBinding) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (PhoneNoErrorEditText) bindings[1]
            , (Button) bindings[11]
            , (TextView) bindings[6]
            , (ErrorEditText) bindings[4]
            );
        // mapBindings has already located these views through their layout tags, so the tags are
        // cleared here.
        this.countdown.setTag(null);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneErrorTv.setTag(null);
        this.phoneEt.setTag(null);
        this.verifyErrorTv.setTag(null);
        this.verifyEt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view from scratch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x400 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, even when this binding's own bits are
        // clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than headerInfo or viewModel so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VerifCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {

        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x100 makes the next pass hand the new HeaderInfo to the header binding through
            // the 0x500 check.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VerifCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every view-model mask, so the next pass rereads and re-registers
            // every observable of the new view model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner so its observables follow the same lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the indices passed to updateRegistration; slot 3 receives the header
        // binding object rather than a view-model field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneFocused((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhoneError((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((CommonHeaderAccountLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMSelection((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMPhoneNunber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVerifyError((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsValidatePhoneNo((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneFocused(ObservableField<Boolean> ViewModelIsPhoneFocused, int fieldId) {
        // ObservableField and ObservableInt report set() with BR._all, so a whole-value change
        // marks the bit and returns true to request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(ObservableField<Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneError(ObservableField<Boolean> ViewModelIsPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderAccountLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelection(ObservableInt ViewModelMSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNunber(ObservableField<String> ViewModelMPhoneNunber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyError(ObservableField<Boolean> ViewModelIsVerifyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidatePhoneNo(ObservableField<Boolean> ViewModelIsValidatePhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during the pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        VerifCodeLoginViewModel viewModel = mViewModel;
        String viewModelVerifyCode = null;
        TextWatcher viewModelPhoneTextWatcher = null;
        int phoneErrorVisibility = 0;
        int viewModelMSelectionGet = 0;
        String viewModelMPhoneNunberGet = null;
        boolean hasPhoneNumber = false;
        int verifyErrorVisibility = 0;
        boolean viewModelIsValidatePhoneNo = false;

        // 0x6f7 covers every view-model bit plus 0x400; the header-only bits 0x8 and 0x100 skip
        // this whole section.
        if ((dirtyFlags & 0x6f7L) != 0) {

            // Read together because both are plain fields of the view model and change only when
            // it is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.mVerifyCode
                viewModelVerifyCode = viewModel.mVerifyCode;
                // read viewModel.phoneTextWatcher
                viewModelPhoneTextWatcher = viewModel.phoneTextWatcher;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> viewModelIsPhoneError = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneError
                    viewModelIsPhoneError = viewModel.isPhoneError;
                }
                // Re-registering in slot 2 detaches the listener from any previous field, so a
                // replaced view model stops driving this binding.
                updateRegistration(2, viewModelIsPhoneError);

                // safeUnbox turns a null field or null value into false, so a missing isPhoneError
                // leaves phoneErrorTv GONE.
                boolean isPhoneError = ViewDataBinding.safeUnbox(viewModelIsPhoneError != null ? viewModelIsPhoneError.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= isPhoneError ? 0x40000L : 0x20000L;
                }
                // read viewModel.isPhoneError.get() ? View.VISIBLE : View.GONE
                phoneErrorVisibility = isPhoneError ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelMSelection = null;
                if (viewModel != null) {
                    // read viewModel.mSelection
                    viewModelMSelection = viewModel.mSelection;
                }
                updateRegistration(4, viewModelMSelection);

                // With no mSelection the cursor position stays 0 and phoneEt.setSelection(0) is
                // still applied.
                if (viewModelMSelection != null) {
                    // read viewModel.mSelection.get()
                    viewModelMSelectionGet = viewModelMSelection.get();
                }
            }

            if ((dirtyFlags & 0x621L) != 0) {
                ObservableField<String> viewModelMPhoneNunber = null;
                if (viewModel != null) {
                    // read viewModel.mPhoneNunber
                    viewModelMPhoneNunber = viewModel.mPhoneNunber;
                }
                updateRegistration(5, viewModelMPhoneNunber);

                if (viewModelMPhoneNunber != null) {
                    // read viewModel.mPhoneNunber.get()
                    viewModelMPhoneNunberGet = viewModelMPhoneNunber.get();
                }

                // read !TextUtils.isEmpty(viewModel.mPhoneNunber.get())
                hasPhoneNumber = !TextUtils.isEmpty(viewModelMPhoneNunberGet);
                // 0x1000 records a non-empty number and is the only gate for reading
                // isPhoneFocused below; bit 0x1 is inside 0x621, so a focus change reruns this
                // block and rederives it.
                if ((dirtyFlags & 0x621L) != 0) {
                    if (hasPhoneNumber) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Boolean> viewModelIsVerifyError = null;
                if (viewModel != null) {
                    // read viewModel.isVerifyError
                    viewModelIsVerifyError = viewModel.isVerifyError;
                }
                updateRegistration(6, viewModelIsVerifyError);

                boolean isVerifyError = ViewDataBinding.safeUnbox(viewModelIsVerifyError != null ? viewModelIsVerifyError.get() : null);
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= isVerifyError ? 0x4000L : 0x2000L;
                }
                // read viewModel.isVerifyError.get() ? View.VISIBLE : View.GONE
                verifyErrorVisibility = isVerifyError ? View.VISIBLE : View.GONE;
            }

            // Bit 0x2 is part of 0x682, so a countdown start or stop rereads isValidatePhoneNo and
            // rederives 0x10000.
            if ((dirtyFlags & 0x682L) != 0) {
                ObservableField<Boolean> viewModelIsValidatePhoneNoField = null;
                if (viewModel != null) {
                    // read viewModel.isValidatePhoneNo
                    viewModelIsValidatePhoneNoField = viewModel.isValidatePhoneNo;
                }
                updateRegistration(7, viewModelIsValidatePhoneNoField);

                viewModelIsValidatePhoneNo = ViewDataBinding.safeUnbox(viewModelIsValidatePhoneNoField != null ? viewModelIsValidatePhoneNoField.get() : null);
                if ((dirtyFlags & 0x682L) != 0) {
                    if (viewModelIsValidatePhoneNo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        boolean viewModelIsPhoneFocusedGet = false;
        // Focus is read only when the phone field has text; otherwise it stays false and
        // isPhoneFocused is not re-registered on this pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<Boolean> viewModelIsPhoneFocused = null;
            if (viewModel != null) {
                // read viewModel.isPhoneFocused
                viewModelIsPhoneFocused = viewModel.isPhoneFocused;
            }
            updateRegistration(0, viewModelIsPhoneFocused);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneFocused.get())
            viewModelIsPhoneFocusedGet = ViewDataBinding.safeUnbox(viewModelIsPhoneFocused != null ? viewModelIsPhoneFocused.get() : null);
        }

        boolean countdownEnabled = false;
        // The countdown state is read only for a valid number, 0x10000, so the button's enabled
        // state depends on both values.
        if ((dirtyFlags & 0x10000L) != 0) {
            VerifcodeViewModel viewModelMVerifcodeViewModel = null;
            if (viewModel != null) {
                // read viewModel.mVerifcodeViewModel
                viewModelMVerifcodeViewModel = viewModel.mVerifcodeViewModel;
            }

            ObservableField<Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
            if (viewModelMVerifcodeViewModel != null) {
                // read viewModel.mVerifcodeViewModel.isCountDownTimer
                viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
            }
            updateRegistration(1, viewModelMVerifcodeViewModelIsCountDownTimer);

            // read !viewModel.mVerifcodeViewModel.isCountDownTimer.get()
            countdownEnabled = !ViewDataBinding.safeUnbox(viewModelMVerifcodeViewModelIsCountDownTimer != null ? viewModelMVerifcodeViewModelIsCountDownTimer.get() : null);
        }

        int phoneCloseVisibility = 0;
        if ((dirtyFlags & 0x621L) != 0) {
            // the close icon shows only for a focused, non-empty phone field
            if (!hasPhoneNumber) {
                viewModelIsPhoneFocusedGet = false;
            }
            if ((dirtyFlags & 0x621L) != 0) {
                // Example: text "138" and focus true give VISIBLE; empty text gives GONE whatever
                // the focus.
                dirtyFlags |= viewModelIsPhoneFocusedGet ? 0x100000L : 0x80000L;
            }
            phoneCloseVisibility = viewModelIsPhoneFocusedGet ? View.VISIBLE : View.GONE;
        }

        // the countdown button is enabled only for a valid number while no countdown runs
        if ((dirtyFlags & 0x682L) == 0 || !viewModelIsValidatePhoneNo) {
            // Example: valid true and counting false leave it enabled; valid true and counting
            // true, or valid false, give false.
            countdownEnabled = false;
        }
        if ((dirtyFlags & 0x682L) != 0) {

                this.countdown.setEnabled(countdownEnabled);
        }
        if ((dirtyFlags & 0x500L) != 0) {

                headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x621L) != 0) {

                this.phoneClose.setVisibility(phoneCloseVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                this.phoneErrorTv.setVisibility(phoneErrorVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.phoneEt.setSelection(viewModelMSelectionGet);
        }
        // 0x620 leaves out the focus bit, so a focus change alone does not rewrite the phone text.
        if ((dirtyFlags & 0x620L) != 0) {

                TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhoneNunberGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // Called with the current view model's watcher each time the view model is set or
                // everything is invalidated; the watcher is null when there is no view model.
                VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelPhoneTextWatcher);
                TextViewBindingAdapter.setText(this.verifyEt, viewModelVerifyCode);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // The inverse listeners are attached only on the 0x400 pass, because they read
                // mViewModel at fire time and so need no re-attaching when the view model changes.
                TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.verifyEt, null, null, null, verifyEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                this.verifyErrorTv.setVisibility(verifyErrorVisibility);
        }

        // Runs last so the header binding sees the HeaderInfo passed to it above in the same pass.
        executeBindingsOn(headerLayout);
    }
}

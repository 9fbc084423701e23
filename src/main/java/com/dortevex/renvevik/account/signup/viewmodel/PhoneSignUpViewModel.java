/*
 * Holds the state of a phone-number sign-up form for data binding: observable text, cursor, focus
 * and error flags, plus plain strings for the verification code and password. A text watcher
 * rechecks the phone number after every edit and stores the result in isValidatePhoneNo. Clicks on
 * the code and submit buttons are handed to the fragment given to the two-argument constructor.
 * checkInput and checkInput4 run ordered local checks and return 0 or the string resource id of
 * the first failure, and the countdown calls go to the verification-code view model.
 */
package com.dortevex.renvevik.account.signup.viewmodel;

import android.text.Editable;
import android.view.View;
import com.dortevex.renvevik.account.signup.PhoneSignUpFragment;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import android.app.Activity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class PhoneSignUpViewModel extends BaseViewModel {

    /**
     * Same instance as mVerifcodeViewModel (both set in the constructor), so a countdown started
     * through one is seen through the other.
     */
    public VerifcodeViewModel verifcodeViewModel;// 验证码管理器

    /**
     * password and verifyCode are read only by checkInput4; checkInput reads mPassword and
     * mVerifyCode instead.
     */
    public String password; // 密码
    public String verifyCode; //验证码
    public ObservableField<String> hintText = new ObservableField<>(""); // 提示性文本
    public ObservableBoolean passwordVisible = new ObservableBoolean(false); // 密码可见性

    // The new sign-up page's fields (usercenter's binding and PhoneSignUpFragment read them).
    public ObservableField<String> mPhoneNunber = new ObservableField<>("");
    public String mVerifyCode;
    public String mPassword;
    public ObservableField<Integer> selection = new ObservableField<>(0);
    public ObservableField<Boolean> isAgreePrivacy = new ObservableField<>(false);
    public ObservableField<Boolean> isValidatePhoneNo = new ObservableField<>(false);
    public ObservableField<Boolean> isPhoneFocused = new ObservableField<>(false);
    public ObservableField<Boolean> isPhoneError = new ObservableField<>(false);
    public ObservableField<Boolean> isVerifyError = new ObservableField<>(false);
    public ObservableField<Boolean> isPwdError = new ObservableField<>(false);
    public VerifcodeViewModel mVerifcodeViewModel;
    /**
     * Set only by the two-argument constructor; both click handlers call into it, so those
     * handlers need that constructor.
     */
    private PhoneSignUpFragment fragment;

    /** The code button is usable once the box holds a valid number. */
    public TextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Spaces are removed before the check, so a number typed in groups such as "555 0100"
            // is checked as "5550100"; only the flag changes, and the box keeps the text as typed.
            isValidatePhoneNo.set(Utils.localCheckPhone(s.toString().replace(" ", "")));
        }
    };

    /**
     * Creates one verification-code view model and points both of its fields at it.
     */
    public PhoneSignUpViewModel(Activity activity) {
        super(activity);
        verifcodeViewModel = new VerifcodeViewModel();
        mVerifcodeViewModel = verifcodeViewModel;
    }

    /** The new sign-up page's phone tab: its clicks go to the fragment. */
    public PhoneSignUpViewModel(Activity activity, PhoneSignUpFragment fragment) {
        this(activity);
        this.fragment = fragment;
    }

    public void onGetVerifyCodeClick(View view) {
        fragment.onGetVerifyCodeClick(view);
    }

    public void onSubmitClick(View view) {
        fragment.onSubmitClick(view);
    }

    /**
     * The new sign-up page's checks: 0 when all pass, else the string id of the first failure
     * (phone, code, password, network).
     */
    public int checkInput() {
        // A null field becomes "", and spaces are stripped, so a box holding only spaces is
        // reported as blank rather than invalid.
        String phone = mPhoneNunber.get() == null ? "" : mPhoneNunber.get().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            return R.string.home_error_hint_phone_blank;
        }
        if (!Utils.localCheckPhone(phone)) {
            return R.string.home_error_hint_phone_invalid;
        }
        if (TextUtils.isEmpty(mVerifyCode)) {
            return R.string.home_error_hint_code_blank;
        }
        if (TextUtils.isEmpty(mPassword)) {
            return R.string.home_sign_error_hint_blank;
        }
        // Any result other than 1 from the length check counts as a failure.
        if (1 != Utils.checkPasswordLength(mPassword)) {
            return R.string.home_error_hint_pw_invalid;
        }
        // The network check comes last, so a form with a local error reports that error even when
        // offline.
        if (!NetworkUtils.isNetworkConnected()) {
            return R.string.home_error_toast_net_failed;
        }
        return 0;
    }

    @Override
    public void onCreate() {

    }

    /**
     * addTextChangedListener adds to the EditText's listeners rather than replacing them, so each
     * binding of this attribute attaches the watcher once more.
     */
    @BindingAdapter("textWatcher")
    public static void setTextWatcher(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Visible shows plain text and hidden masks it; in both branches the cursor is moved back to
     * the end of the text after the switch.
     */
    @BindingAdapter("passwordVisible")
    public static void setPasswordVisible(EditText editText, boolean visible) {
        if (visible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        }
    }

    /**
     * Checks only the code, the password format and the network, in that order, using the older
     * verifyCode and password fields; the phone number is not checked here.
     */
    public int checkInput4() {
        LogUtil.debug(this, "checkInput(): verifyCode = " + verifyCode);
        if (TextUtils.isEmpty(verifyCode)) {
            return R.string.register_verification_coder_placeholder;
        }
        // 检查密码格式
        int pwdRespond = Utils.checkPasswordLength(password);
        if (1 != pwdRespond) {
            return R.string.account_change_pwd_err_pwd_format;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            return R.string.common_network_disconnect;
        }
        return 0;
    }

    /**
     * 开启验证码倒计时
     */
    public void startVerifyCountdown() {
        // Counting is done by the shared verification-code view model; stopVerifyCountdown cancels
        // it.
        verifcodeViewModel.startCountdown();
    }

    public void stopVerifyCountdown() {
        verifcodeViewModel.cancelCountdown();
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

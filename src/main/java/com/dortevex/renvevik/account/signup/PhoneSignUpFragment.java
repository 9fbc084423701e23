/*
 * Runs the phone-number sign-up screen, from asking for a verification code to registering the
 * account. onCreateView inflates the binding, and onActivityCreated then uses it to wire the
 * screen's view model, icons and listeners, so the two must run in that order. A code request
 * first asks the server whether the number is registered and only then sends the code. Submitting
 * validates the input, checks privacy consent and posts the registration; the reply goes to
 * loginSuccess or loginFail. Every network callback returns early once the host activity is
 * finishing and otherwise shows or hides the host's loading dialog.
 */
package com.dortevex.renvevik.account.signup;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.selmetro.smarthome.usercenter.R;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityPhoneSignupBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.request.CheckEmailRespond;
import com.dortevex.core2.netscene.request.MobileRegisterRequestBody;
import com.dortevex.core2.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core2.netscene.respond.HomeLogInRespond;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.account.PasswordVisibleListener;
import com.dortevex.renvevik.account.signup.viewmodel.NewSignUpAndroidVM;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.utils.DialogUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.utils.ViewUtil;
import com.dortevex.func.privacy.PrivacyHelper;

import java.util.Locale;

/**
 * Works only inside a BaseActivity host, because onActivityCreated casts getActivity() to it and
 * the loading dialog, toasts and dialog fragments go through that activity.
 */
public class PhoneSignUpFragment extends Fragment {
    /**
     * Holds the number to prefill; it is replaced from stored preferences only when the shared
     * view model reports isNotRegister as true, otherwise the previous value (null at first) is
     * kept.
     */
    String phoneNumber;
    private BaseActivity baseActivity;
    /**
     * Fixed cursor index used by moveCursorToEnd; the selection is always set to 13, not to the
     * actual text length.
     */
    public static final int FORMANT_PHONE_LENGTH = 13;
    private AccountActivityPhoneSignupBinding mBinding;
    private PhoneSignUpViewModel phoneSignUpViewModel;

    /**
     * Confirm action of the already-registered dialog built in loginFail; it closes the host
     * activity so the user leaves the sign-up screen.
     */
    private void onDialogLoginClick(View view) {
        baseActivity.finish();
    }


    /**
     * Called through phoneEt.post so the selection is set after the bound phone text has been
     * applied to the field.
     */
    private void moveCursorToEnd() {
        phoneSignUpViewModel.selection.set(FORMANT_PHONE_LENGTH);
    }

    /**
     * First step of a code request: a registered number goes to loginFail with code 5001 and its
     * dialog, while an unregistered one goes straight on to getVerifyCode.
     */
    private void checkRegistered(String phoneNumber) {
        EufyRetrofitHelper.checkPhoneRegistered2(phoneNumber, new NetCallback<CheckEmailRespond>() {
            @Override
            public void onCallbackFail(int result, String error) {
                // Skips all UI work once the host activity is finishing, so no dialog or toast is
                // shown on a closing screen.
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.dismissDialog();
                EufyToast.show(baseActivity, error);
            }

            @Override
            public void onCallbackStart() {
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.showDialog();
            }

            @Override
            public void onCallbackSuccess(CheckEmailRespond respond) {
                if (baseActivity.isFinishing()) {
                    return;
                }
                if (respond.registered) {
                    baseActivity.dismissDialog();
                    loginFail(5001, null);
                    return;
                }
                // The loading dialog is left up here; getVerifyCode's callbacks show it again and
                // dismiss it when the code request ends.
                getVerifyCode();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = (BaseActivity) getActivity();
        // Built directly rather than through a ViewModelProvider, so a new instance is made each
        // time onActivityCreated runs and holds a reference to this fragment.
        phoneSignUpViewModel = new PhoneSignUpViewModel(baseActivity, this);
        ViewModelProvider viewModelProvider = new ViewModelProvider(baseActivity);
        // Activity-scoped, so its isNotRegister value is shared with whatever else in the host
        // uses NewSignUpAndroidVM.
        NewSignUpAndroidVM signUpAndroidVM = viewModelProvider.get(NewSignUpAndroidVM.class);
        // Observed with the view lifecycle owner so the callback stops when this fragment's view
        // is destroyed.
        signUpAndroidVM.isNotRegister.observe(getViewLifecycleOwner(),
                isNotRegister -> {
                    fillSavedPhoneNumber(isNotRegister);
                });
        mBinding.setViewModel(phoneSignUpViewModel);
        // Both eye icons are tinted with the theme's t1 colour before going to the checked-state
        // selector of the visibility toggle, whose changes PasswordVisibleListener applies to
        // pwdEt.
        VectorDrawableCompat registeredOpenEye =
                VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye, null);
        Drawable openEye = VectorDrawableUtils.changeSvgDrawableColor(registeredOpenEye,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        VectorDrawableCompat registeredCloseEye =
                VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye_close, null);
        Drawable closeEye = VectorDrawableUtils.changeSvgDrawableColor(registeredCloseEye,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        ViewUtil.setVectorSelectorCheckedBackground(mBinding.visibleView, closeEye, openEye);
        mBinding.visibleView
                .setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));
        mBinding.signupTipsTv
                .setText(
                        getString(R.string.home_sign_chk_agree, getString(R.string.home_sign_chk_terms),
                                getString(R.string.home_sign_chk_privacy)));
        // Turns the terms and privacy parts of the formatted agreement text into spans, passing
        // the two string ids that were inserted just above.
        PolicySpannerModel policySpannerModel = new PolicySpannerModel();
        policySpannerModel
                .initSpannableString(mBinding.signupTipsTv, getActivity(),
                        baseActivity.getLoadingDialog(),
                        new int[]{R.string.home_sign_chk_terms, R.string.home_sign_chk_privacy});
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo, R.color.brand_gray);
        VectorDrawableUtils
                .setSvgDrawableColor(mBinding.phoneClose,
                        ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        //设置checkbox颜色
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable brandColorBackground = VectorDrawableUtils
                .changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select,
                        ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable gray3ColorDrawable = VectorDrawableUtils
                .changeSvgDrawableColor(R.drawable.ic_icon_outline_circle,
                        ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        // StateListDrawable uses the first state that matches, so the checked state must be added
        // before the empty state set, which matches every state.
        stateListDrawable
                .addState(new int[]{android.R.attr.state_checked}, brandColorBackground);
        stateListDrawable.addState(new int[]{}, gray3ColorDrawable);
        mBinding.cbPrivacy.setBackground(stateListDrawable);
        mBinding.phoneEt.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChange(view, hasFocus));
        mBinding.verifyEt.setOnFocusChangeListener((view, hasFocus) -> onVerifyFocusChange(view, hasFocus));
        mBinding.pwdEt.setOnFocusChangeListener((view, hasFocus) -> onPwdFocusChange(view, hasFocus));
        // Making the button focusable and taking focus on touch removes focus from the input
        // fields, which runs their focus listeners; returning false lets the click still reach
        // onSubmitClick.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        mBinding.phoneClose.setOnClickListener(view -> onPhoneClearClick(view));
        mBinding.countdown.setOnCountdownFinishListener(() -> onCountdownFinish());

        // INVISIBLE hides the shared header but keeps its space in the layout.
        mBinding.headerLayout.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Example: a stored "123 4567 8901" is shown as it is, while validity is checked on
     * "12345678901" with the spaces removed.
     */
    private void fillSavedPhoneNumber(Boolean isNotRegister) {
        if (isNotRegister) {
            phoneNumber = EufySpHelper.getAccountPhoneNumber(baseActivity);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneSignUpViewModel.mPhoneNunber.set(phoneNumber);
            mBinding.phoneEt.post(() -> moveCursorToEnd());
            phoneSignUpViewModel.isValidatePhoneNo.set(Utils.localCheckPhone(phoneNumber.replace(" ", "")));
        }
    }


    /**
     * Gaining focus clears this field's error display; isPhoneFocused follows both gaining and
     * losing focus, unlike the code and password fields.
     */
    private void onPhoneFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mBinding.phoneEt.setError(false);
            phoneSignUpViewModel.isPhoneError.set(false);
        }
        phoneSignUpViewModel.isPhoneFocused.set(hasFocus);
    }

    /**
     * The request goes out with id "login" and the number from getRealPhoneNo; on success it
     * starts the countdown view and sets isCountDownTimer, which onCountdownFinish clears again.
     */
    private void getVerifyCode() {
        VerificationCodeRequestBody requestBody = new VerificationCodeRequestBody();
        requestBody.id = "login";
        requestBody.mobile = mBinding.phoneEt.getRealPhoneNo();
        EufyRetrofitHelper.sendVerificationCode(requestBody, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackFail(int result, String error) {
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.dismissDialog();
                EufyToast.show(baseActivity, error);
            }

            @Override
            public void onCallbackStart() {
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.showDialog();
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                if (baseActivity.isFinishing()) {
                    return;
                }
                mBinding.countdown.startCountdown();
                phoneSignUpViewModel.mVerifcodeViewModel.isCountDownTimer.set(true);
                EufyToast.showResource(baseActivity, R.string.home_toast_code_send);
                baseActivity.dismissDialog();
            }
        });
    }

    /**
     * Clears only the error state of the code field; its focus is not tracked.
     */
    private void onVerifyFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mBinding.verifyEt.setError(false);
            phoneSignUpViewModel.isVerifyError.set(false);
        }
    }

    /**
     * Clears only the error state of the password field when it gains focus.
     */
    private void onPwdFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mBinding.pwdEt.setError(false);
            phoneSignUpViewModel.isPwdError.set(false);
        }
    }

    /**
     * Clears the number through the view model's observable, so the binding updates phoneEt.
     */
    private void onPhoneClearClick(View view) {
        phoneSignUpViewModel.mPhoneNunber.set("");
    }

    private void onCountdownFinish() {
        phoneSignUpViewModel.mVerifcodeViewModel.isCountDownTimer.set(false);
    }

    /**
     * Maps a result code to feedback: 5001 shows the already-registered dialog, 0 and unknown
     * codes toast the message (unknown ones are also logged), and 123 marks the code field as
     * invalid. checkRegistered passes a null message because only the 5001 branch runs for it.
     */
    private void loginFail(int res_code, String message) {
        if (5001 == res_code) {
            DialogUtil.showConfirmDialog(baseActivity.getSupportFragmentManager(),
                    getString(R.string.home_sign_error_form_phone_registered_title),
                    getString(R.string.home_sign_error_form_phone_registered),
                    getString(R.string.home_sign_error_form_btn_golog),
                    getString(R.string.common_cancel),
                    view -> onDialogLoginClick(view));
        } else if (res_code == 0) {
            EufyToast.show(baseActivity, message);
        } else if (123 == res_code) {
            mBinding.verifyEt.setError(true);
            phoneSignUpViewModel.isVerifyError.set(true);
            mBinding.verifyErrorTv.setText(R.string.home_error_code_invalid);
        } else {
            LogUtil.w(this, "handlerServerError() unknown error code = " + res_code + ", message = " + message);
            EufyToast.show(baseActivity, message);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before onActivityCreated, which reads mBinding without a null check.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_activity_phone_signup, container, false);
        return mBinding.getRoot();
    }

    //获取验证码
    public void onGetVerifyCodeClick(View view) {
        // Checks registration first; the code itself is only requested from checkRegistered's
        // success callback.
        checkRegistered(mBinding.phoneEt.getRealPhoneNo());
    }

    /**
     * checkInput returns the string id of a failed check, or a value of zero or less when the
     * input passes. Each known id is shown on its field (the network-failure id only as a toast);
     * an unknown positive id returns without any feedback.
     */
    public void onSubmitClick(View view) {
        // check input info
        int applied = phoneSignUpViewModel.checkInput();
        //提交
        if (applied > 0) {
            //表示网络错误
            if (applied == R.string.home_error_toast_net_failed) {
                EufyToast.showResource(baseActivity, applied);
            } else if (applied == R.string.home_error_hint_phone_blank
                    || applied == R.string.home_error_hint_phone_invalid) {
                mBinding.phoneEt.setError(true);
                phoneSignUpViewModel.isPhoneError.set(true);
                mBinding.phoneErrorTv.setText(applied);
            } else if (applied == R.string.home_error_hint_code_blank) {
                mBinding.verifyEt.setError(true);
                phoneSignUpViewModel.isVerifyError.set(true);
                mBinding.verifyErrorTv.setText(applied);
            } else if (applied == R.string.home_error_hint_pw_invalid
                    || applied == R.string.home_sign_error_hint_blank
                    || applied == R.string.Msg_ResetPwdPatternDesc2) {
                mBinding.pwdEt.setError(true);
                phoneSignUpViewModel.isPwdError.set(true);
                mBinding.pwdErrorTv.setText(applied);
            }
            return;
        } else if (!phoneSignUpViewModel.isAgreePrivacy.get()) {
            DialogUtil.showOKDialog(baseActivity.getSupportFragmentManager(),
                    getString(R.string.home_sign_error_terms_uncheck), true, null);
            return;
        }
        // The region, country and country code are fixed values, and the account name is set to
        // the same number as mobile.
        MobileRegisterRequestBody body = new MobileRegisterRequestBody();
        body.mobile = mBinding.phoneEt.getRealPhoneNo();
        body.verify_code = phoneSignUpViewModel.mVerifyCode;
        body.region = "CN";
        body.un_subscribe_flag = true;
        body.password = phoneSignUpViewModel.mPassword;
        body.tuya_country_code = "86";
        body.country = "CN";
        body.name = mBinding.phoneEt.getRealPhoneNo();
        EufyRetrofitHelper.registerByMobile(body, new NetCallback<HomeLogInRespond>() {
            @Override
            public void onCallbackFail(int result, String error) {
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.dismissDialog();
                loginFail(result, error);
            }

            @Override
            public void onCallbackStart() {
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.showDialog();
            }

            @Override
            public void onCallbackSuccess(HomeLogInRespond respond) {
                if (baseActivity.isFinishing()) {
                    return;
                }
                baseActivity.dismissDialog();
                // A reply without user_info counts as a failure and goes to loginFail with the
                // reply's own res_code and message.
                if (respond.user_info != null) {
                    loginSuccess(respond);
                }else {
                    loginFail(respond.res_code, respond.message);
                }
            }
        });
    }


    /**
     * Points the Retrofit client at the host given in user_info plus "/v1/", using the new token,
     * user id, stored timezone and stored language, falling back to the device locale. Token and
     * uid are then saved, the user row stored, the success event posted and the main screen opened
     * before the activity is handed off to be finished.
     */
    public void loginSuccess(HomeLogInRespond respond) {
        RetrofitManager.initializeWithBaseUrl(respond.access_token, respond.user_id,
                EufySpHelper.getTimezoneId(baseActivity), respond.user_info.request_host + "/v1/",
                EufySpHelper.getlanguage(baseActivity, Locale.getDefault().getLanguage()));

        EufySpHelper.setToken(HandlerUtils.appContext, respond.access_token);
        EufySpHelper.setUid(HandlerUtils.appContext, respond.user_id);

        UserBean.saveInDB(respond.user_info);
        LiveEventBus.get("eventRegisterOrVerifyLoginSuccess", Boolean.class)
                .post(true);
        PrivacyHelper.Companion.getInstance().go2MainActivity();
        HandlerUtils.waitMinuteFinishActivity(baseActivity);
    }

}

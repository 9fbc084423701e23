/*
 * Runs the phone verification-code login screen. The phone and region arrive as intent extras and
 * seed the view model. When the user asks for a code, the number is first checked with the
 * server's registration lookup. A registered number gets a code sent and the resend countdown
 * started; an unknown one opens a dialog instead. Submitting the number and code logs in, and on
 * success both network clients and both user stores are set up before the device list opens and
 * this screen closes. Every network callback except the registration result skips its work once
 * the activity is finishing.
 */
package com.dortevex.renvevik.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.request.CheckEmailRespond;
import com.dortevex.core.netscene.request.MobileLoginRequestBody;
import com.dortevex.core.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.google.gson.Gson;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.AccountActivityVerifcodeLoginBinding;

import java.util.Locale;

/**
 * Reached through ARouter at this path, with "account_phone" and "account_region" passed as
 * extras.
 */
@Route(path = "/account/verification_code_login")
public class VerifCodeLogInActivity extends BaseActivity<AccountActivityVerifcodeLoginBinding, VerifCodeLoginViewModel> {

    @Autowired(name = "account_phone")
    String phone;

    @Autowired(name = "account_region")
    String region;

    /**
     * Built on first need and reused afterwards, so repeated taps on an unregistered number show a
     * single dialog.
     */
    private EufyDialog unregisteredDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A null or empty phone gives length 0; for example "12345678" gives 8.
        viewModel.phoneLength.set(TextUtils.isEmpty(phone) ? 0 : phone.length());
        viewModel.phoneNumber.set(phone);
        binding.setViewModel(viewModel);
    }

    /**
     * Asks the server whether the number is registered, so a code is only requested for an
     * existing account.
     */
    private void checkAccountRegistered(String phone) {
        RetrofitHelper.checkEmail(phone, new NetCallback<CheckEmailRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) {
                    return;
                }
                showLoading3();
            }

            @Override
            public void onFail(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                EufyToast.showText(VerifCodeLogInActivity.this, message);
            }

            @Override
            public void onSuccess(CheckEmailRespond checkEmailRespond) {
                // The loading view is not hidden on the registered path: sendVerifyCode shows it
                // again in its own onStart, and that request's callbacks hide it.
                if (checkEmailRespond.registered) {
                    sendVerifyCode();
                } else {
                    hideLoading();
                    showUnregisteredDialog();
                }
            }
        });
    }

    /**
     * Sends the number currently held by the view model, not the phone extra, so edits made on
     * screen are what the server receives.
     */
    private void sendVerifyCode() {
        VerificationCodeRequestBody requestParam = new VerificationCodeRequestBody();
        requestParam.id = "login";
        requestParam.mobile = viewModel.phoneNumber.get();
        RetrofitHelper.sendVerificationCode(requestParam, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) {
                    return;
                }
                showLoading3();
            }

            @Override
            public void onFail(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                EufyToast.showText(VerifCodeLogInActivity.this, message);
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                if (isFinishing()) {
                    return;
                }
                // The countdown starts only after the server accepts the request, so a failed send
                // never starts it.
                viewModel.verifCodeState.startCountdown();
                hideLoading();
            }
        });
    }

    private void showUnregisteredDialog() {
        if (isFinishing()) {
            return;
        }
        if (null == unregisteredDialog) {
            // The dialog is built from the intent's phone and region, not from the number shown on
            // screen.
            unregisteredDialog = EufyDialog.createAccountRegisteredDialog(VerifCodeLogInActivity.this, phone, region);
        }

        if (!unregisteredDialog.isShowing()) {
            unregisteredDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides any loading view left by a request still in flight, because those callbacks skip
        // hideLoading once the activity is finishing.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Checks emptiness first, then format, and contacts the server only when both pass; for
     * example an empty box only shows the placeholder text.
     */
    public void onGetVerifyCodeClick(View v) {
        if (TextUtils.isEmpty(viewModel.phoneNumber.get())) {
            EufyToast.showResource(this, R.string.register_phone_number_placeholder);
        } else if (!Utils.isMobileNumber(viewModel.phoneNumber.get())) {
            EufyToast.showResource(this, R.string.register_phone_number_correct_tips);
        } else {
            checkAccountRegistered(viewModel.phoneNumber.get());
        }
    }

    public void onPasswordLoginClick(View view) {
        finish();
    }

    public void onVericodeLoginClick(View view){
        int err = viewModel.validateInput();
        // validateInput returns 0 when every check passes, otherwise the string resource to show,
        // which is always positive.
        if (err > 0) {
            EufyToast.showResource(this, err);
            return;
        }

        MobileLoginRequestBody requestParam = new MobileLoginRequestBody();
        requestParam.verify_code = viewModel.verifyCode;
        requestParam.mobile = viewModel.phoneNumber.get();
        RetrofitHelper.loginByMobile(requestParam, new NetCallback<LogInRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) {
                    return;
                }
                showLoading3();
            }

            @Override
            public void onFail(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                handleServerError(code, message);
            }

            @Override
            public void onSuccess(LogInRespond data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                // A reply without user_info counts as a failure and is reported through its own
                // res_code and message.
                if (data.user_info != null) {
                    handleLoginSuccess(data);
                } else {
                    handleServerError(data.res_code, data.message);
                }
            }
        });
    }

    /**
     * Points the core client at the user's host with the new token, user id, time zone and
     * language, then saves the token and id, stores the user in both databases, opens the device
     * list and closes this screen.
     */
    public void handleLoginSuccess(LogInRespond logInRespond) {
        // The base URL is the host from user_info followed by "/v1/", so a host "h" gives "h/v1/".
        RetrofitManager.initWithBaseUrl(logInRespond.access_token,
                logInRespond.user_id,
                SpHelper.getTimezoneId2(this),
                logInRespond.user_info.realmGet$request_host() + "/v1/",
                SpHelper.getLanguageKey(this, Locale.getDefault().getLanguage()));
        // the newer modules' client (messages, voice packs) on the same account and host
        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl(logInRespond.access_token, logInRespond.user_id,
                SpHelper.getTimezoneId2(this), logInRespond.user_info.realmGet$request_host() + "/v1/", SpHelper.getLanguageKey(this, Locale.getDefault().getLanguage()));
        // Token and user id are written under the application context, so they outlive this
        // activity.
        SpHelper.setToken2(HandlerUtils.appContext, logInRespond.access_token);
        SpHelper.setUid2(HandlerUtils.appContext, logInRespond.user_id);
        UserBean.saveInDB(logInRespond.user_info);
        // the same user for the screens that read core2's bean
        com.dortevex.core2.storage.db.table.UserBean.saveInDB(new Gson().fromJson(new Gson().toJson(logInRespond.user_info), com.dortevex.core2.storage.db.table.UserBean.class));
        Utils.navigate("/main/device_list");
        finish();
    }

    /**
     * Every branch shows the server's message; only codes other than 5001 and 0 are also logged as
     * warnings.
     */
    private void handleServerError(int code, String message) {
        if (5001 == code) {
            EufyToast.showText(this, message);
        } else if (0 == code) {
            EufyToast.showText(this, message);
        } else {
            LogUtil.warn(this, "handlerServerError() unknown error code = ", String.valueOf(code), ", message = ", message);
            EufyToast.showText(this, message);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_verifcode_login;
    }

    @Override
    protected void setupBinding(AccountActivityVerifcodeLoginBinding accountActivityLoginBinding) {
        // The header gets the outlined left start icon, and the verification code login title as
        // its end text.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.verification_code_login));
        accountActivityLoginBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected VerifCodeLoginViewModel createViewModel() {
        return new VerifCodeLoginViewModel(this);
    }
}

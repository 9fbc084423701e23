/*
 * Phone sign-up screen at /account/phone_signup: the phone number, subscription flag and country
 * fields arrive as routed extras, the user asks for a verification code, then submits code and
 * password to register. A successful registration sets up the network client with the returned
 * token and host, stores token, uid and user, opens the device list and closes this screen. Each
 * network callback returns early if the activity is finishing, so no dialog or toast touches a
 * closing screen. The view model holds the typed code and password, validates them and runs the
 * resend countdown, which onDestroy stops.
 */
package com.dortevex.renvevik.account.signup;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.request.MobileRegisterRequestBody;
import com.dortevex.core.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.AccountActivityPhoneSignupBinding;

import java.util.Locale;

@Route(path = "/account/phone_signup")
public class PhoneSignUpActivity extends BaseActivity<AccountActivityPhoneSignupBinding, PhoneSignUpViewModel> {

    /**
     * Filled from the extra of this name by PhoneSignUpActivity$$ARouter$$Autowired; null if the
     * extra is absent.
     */
    @Autowired(name = "account_phone")
    String phone;

    /**
     * Inverted when it is sent as un_subscribe_flag in the registration request.
     */
    @Autowired(name = "un_subscribe_flag")
    boolean unSubscribeFlag;

    @Autowired(name = "account_country_code")
    String countryCode;

    @Autowired(name = "account_country")
    String country;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_phone_signup;
    }

    @Override
    protected PhoneSignUpViewModel createViewModel() {
        return new PhoneSignUpViewModel(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // The toggle's background must be a StateListDrawable or this cast throws; the checked and
        // unchecked states both get the t3 theme color, so the toggle keeps one color.
        StateListDrawable stateDrawable = (StateListDrawable) binding.passwordToggle.getBackground();
        DrawableUtil.setStateColorList(new int[][]{
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked}
        }, new int[]{
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
                ThemeAttrValueUtil.getAttrData(R.attr.t3)
        }, stateDrawable);
    }

    @Override
    protected void initHeaderInfo(AccountActivityPhoneSignupBinding binding) {
        HeaderInfo info = new HeaderInfo(this);
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.endText.set(getString(R.string.account_log_in));
        binding.setHeaderInfo(info);
    }

    /**
     * Requests a code for the routed phone number under id "login"; the countdown starts and the
     * hint shows the number only after the server accepts.
     */
    public void onGetVerifcodeClick(View view) {
        VerificationCodeRequestBody requestBody = new VerificationCodeRequestBody();
        requestBody.id = "login";
        requestBody.mobile = phone;
        RetrofitHelper.sendVerificationCode(requestBody, new NetCallback<BaseRespond>() {

            @Override
            public void onStart() {
                if (isFinishing()) {
                    return;
                }
                showLoading3();
            }

            @Override
            public void onSuccess(BaseRespond data) {
                if (isFinishing()) {
                    return;
                }
                viewModel.startVerifyCountdown();
                viewModel.hintText.set(String.format(
                        getString(R.string.register_verification_code_to_mobile_666), phone));
                hideLoading();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                EufyToast.showText(PhoneSignUpActivity.this, errMsg);
            }
        });
    }

    public void onSubmitClick(View view) {
        // checkInput4 returns a positive string resource id describing bad input, or 0 or less
        // when the input passes.
        int errStrRes = viewModel.checkInput4();
        if (errStrRes > 0) {
            EufyToast.showResource(this, errStrRes);
            return;
        } else {
            MobileRegisterRequestBody requestBody = new MobileRegisterRequestBody();
            // The phone number is sent both as mobile and as name.
            requestBody.mobile = requestBody.name = phone;
            requestBody.verify_code = viewModel.verifyCode;
            // Region is always sent as CN, whatever country was routed in.
            requestBody.region = "CN";
            // The routed flag is inverted: an un_subscribe_flag extra of true is sent as false.
            requestBody.un_subscribe_flag = !unSubscribeFlag;
            requestBody.password = viewModel.password;
            requestBody.tuya_country_code = countryCode;
            requestBody.country = country;
            RetrofitHelper.registerByMobile(requestBody, new NetCallback<LogInRespond>() {

                @Override
                public void onStart() {
                    if (isFinishing()) {
                        return;
                    }
                    showLoading3();
                }

                @Override
                public void onSuccess(LogInRespond data) {
                    if (isFinishing()) {
                        return;
                    }
                    hideLoading();
                    // A success response without user_info is handled as a server error, using its
                    // res_code and message.
                    if (data.user_info != null) {
                        onLoginSuccess(data);
                    } else {
                        showServerError(data.res_code, data.message);
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    if (isFinishing()) {
                        return;
                    }
                    hideLoading();
                    showServerError(errCode, errMsg);
                }
            });
        }
    }

    private void showServerError(int errCode, String errMsg) {
        // Every branch shows errMsg; only codes other than 5001 and 0 are also logged as unknown,
        // e.g. 4003 logs a warning and then shows the message.
        if (5001 == errCode) {
            EufyToast.showText(this, errMsg);
        }else if (errCode == 0) {
            EufyToast.showText(this, errMsg);
        } else {
            LogUtil.warn(this, "handlerServerError() unknown error code = " + errCode + ", message = " + errMsg);
            EufyToast.showText(this, errMsg);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
        // Stopping the countdown here keeps it from ticking on after the screen is gone.
        viewModel.stopVerifyCountdown();
    }

    public void onLoginSuccess(LogInRespond data) {
        // Reinitialises the network client with the new token and user id, the saved timezone, the
        // user's request_host plus "/v1/" as base URL (host h gives h/v1/), and the saved language
        // key with the device language as fallback.
        RetrofitManager.initWithBaseUrl(data.access_token, data.user_id, SpHelper.getTimezoneId2(activity),
                data.user_info.realmGet$request_host() + "/v1/",
                SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
        // Token and uid are saved through SpHelper with the application context, not this
        // activity.
        SpHelper.setToken2(HandlerUtils.appContext, data.access_token);
        SpHelper.setUid2(HandlerUtils.appContext, data.user_id);
        UserBean.saveInDB(data.user_info);
        // Opens the device list, then finishes so this screen is not left on the back stack.
        Utils.navigate("/main/device_list");
        finish();
    }
}

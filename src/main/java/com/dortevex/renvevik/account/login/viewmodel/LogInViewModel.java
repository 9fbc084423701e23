/*
 * Drives the login screen for both email and phone accounts, reporting request start, errors and
 * results to the OnAccountRequestListener given at construction. Phone login checks the number
 * locally, remembers it in preferences, checks the network and posts the number and password.
 * Email login reaches doLogin through the inherited submit path. Local check failures come to
 * onCheckError as numeric codes and are turned into message strings for the listener. A successful
 * phone login stores the token and user through saveLoginResult and opens the device list.
 */
package com.dortevex.renvevik.account.login.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.request.LogInRequestBody;
import com.dortevex.core.netscene.request.MobileLoginRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.google.gson.Gson;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.EmailPwdViewModel;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import java.util.Locale;

/**
 * Serves both email and phone login; isPhoneLoginMode picks the path that onSubmitClick takes.
 */
public class LogInViewModel extends EmailPwdViewModel {

    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);
    public ObservableField<Boolean> agreementChecked = new ObservableField<>(false);
    public ObservableField<String> region = new ObservableField<>();
    /**
     * Starts false, which is email mode; onSubmitClick and onForgotPasswordClick both branch on
     * it.
     */
    public ObservableBoolean isPhoneLoginMode = new ObservableBoolean(false);

    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    // Read by usercenter's log-in binding: the boxes' text, focus and cursor, the China layout.
    public ObservableField<String> mPhoneNumber = phoneNumber;
    public ObservableField<String> mEmailNumber = new ObservableField<>();
    public ObservableBoolean isEmailFocused = new ObservableBoolean(false);
    public ObservableBoolean isPhoneFocused = new ObservableBoolean(false);
    public ObservableBoolean inChina = new ObservableBoolean(false);
    public ObservableField<Integer> emailSelection = new ObservableField<>(0);
    public ObservableField<Integer> phoneSelection = new ObservableField<>(0);

    public LogInViewModel(Activity activity, OnAccountRequestListener<BaseRespond> listener) {
        super(activity, listener);

        this.pwdOptional = true;
    }

    /**
     * Checks run in order: empty, then format, then network. Each failing check reports its code
     * to onCheckError and stops; for an empty box that code is 119.
     */
    private void loginWithPhone() {
        if (TextUtils.isEmpty(phoneNumber.get())) {
            this.onCheckError(119);
            return;
        }

        if (!Utils.isMobileNumber(phoneNumber.get())) {
            this.onCheckError(118);
            return;
        }
        // The number is saved before the network check, so it is remembered even when the attempt
        // stops offline.
        SpHelper.setAccountPhone(RenveVikApplication.getAppContext(), phoneNumber.get());
        if (!NetworkUtils.isNetworkConnected()) {
            this.onCheckError(204);
            return;
        }

        MobileLoginRequestBody requestParam = new MobileLoginRequestBody();
        requestParam.mobile = phoneNumber.get();
        requestParam.password = getPwd();
        RetrofitHelper.loginByMobile(requestParam, new NetCallback<LogInRespond>() {
            @Override
            public void onStart() {
                // Each callback does nothing when no listener is set.
                if (accountRequestListener != null) {
                    accountRequestListener.onRequestStart2();
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (accountRequestListener != null) {
                    accountRequestListener.onError(code, message);
                }
            }

            @Override
            public void onSuccess(LogInRespond data) {
                // Without user_info nothing is stored and res_code is forced to 0, yet the
                // listener still gets onSuccess, so it has to tell the two outcomes apart from the
                // reply itself.
                if (data.user_info != null) {
                    saveLoginResult(data);
                }else {
                    data.res_code = 0;
                }
                if (accountRequestListener != null) {
                    accountRequestListener.onSuccess(data);
                }
            }
        });
    }

    /**
     * Configures both network clients with the token, user id, time zone, language and the host
     * from user_info plus "/v1/". It then saves the token and id under the application context,
     * stores the user in both databases and opens the device list. It calls no finish, so closing
     * the current screen is left to the caller.
     */
    public void saveLoginResult(LogInRespond logInRespond) {
        RetrofitManager.initWithBaseUrl(logInRespond.access_token,
                logInRespond.user_id,
                SpHelper.getTimezoneId2(activity),
                logInRespond.user_info.realmGet$request_host() + "/v1/",
                SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
        // the newer modules' client (messages, voice packs) on the same account and host
        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl(logInRespond.access_token, logInRespond.user_id,
                SpHelper.getTimezoneId2(activity), logInRespond.user_info.realmGet$request_host() + "/v1/", SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
        SpHelper.setToken2(HandlerUtils.appContext, logInRespond.access_token);
        SpHelper.setUid2(HandlerUtils.appContext, logInRespond.user_id);
        UserBean.saveInDB(logInRespond.user_info);
        // the same user for the screens that read core2's bean
        com.dortevex.core2.storage.db.table.UserBean.saveInDB(new Gson().fromJson(new Gson().toJson(logInRespond.user_info), com.dortevex.core2.storage.db.table.UserBean.class));
        Utils.navigate("/main/device_list");
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        // This view model has no model, so createModel returns null.
        return null;
    }

    @Override
    public void onDestroy() {

    }

    /** onForgotPasswordClick under the name usercenter's binding calls. */
    public void onForgotPwd(View v) {
        onForgotPasswordClick(v);
    }

    /**
     * Phone mode hands reset_pwd_one the number, the region and "/account/login" as
     * account_activity_path. Email mode hands forgotpwd the inherited emailStr.
     */
    public void onForgotPasswordClick(View v) {
        if (isPhoneLoginMode.get()) {
            Bundle bundle = new Bundle();
            bundle.putString("account_activity_path", "/account/login");
            bundle.putString("account_phone", phoneNumber.get());
            bundle.putString("account_region", region.get());
            ARouterUtils.startRouteWithArgs("/account/reset_pwd_one", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("account_email", this.emailStr);
            Utils.navigate("/account/forgotpwd", bundle);
        }
    }

    /**
     * Maps local check codes to message strings: 200 blank email, 201 invalid email, 202 and 203
     * password format, 204 no network, 118 bad phone, 119 empty phone. Any other code gets an
     * empty message. Nothing reaches the UI without a listener, but the code is always logged.
     */
    @Override
    public void onCheckError(int errorCode) {
        if (accountRequestListener != null) {
            LogUtil.debug(this, "onRequestError() errorCode = " + errorCode);

            String errorTips = "";
            switch (errorCode) {
                case 200:
                    errorTips = activity.getString(R.string.account_signup_err_email_address_blank);
                    break;

                case 201:
                    errorTips = activity.getString(R.string.account_signup_err_invalid_email_address);
                    break;
                case 202:
                case 203:
                    errorTips = activity.getString(R.string.account_signup_err_password_format);
                    break;
                case 204:
                    errorTips = activity.getString(R.string.common_network_disconnect);
                    break;
                case 118:
                    errorTips = activity.getString(R.string.register_phone_number_correct_tips);
                    break;
                case 119:
                    errorTips = activity.getString(R.string.register_phone_number_placeholder);
                    break;

                default:
                    break;
            }
            accountRequestListener.onError(errorCode, errorTips);
        }
        LogUtil.debug(this, "onLocalCheckError() errorCode = " + errorCode);
    }

    /**
     * The email path posts the address and password. The reply goes to the inherited
     * onLoginSuccess only while a listener is set; otherwise it is only logged as an error.
     */
    @Override
    public void doLogin(String emailStr, String pwdStr) {
        LogUtil.debug(this, "onLocalCheckSuccess() emailStr = " + emailStr);

        RetrofitHelper.logIn(new LogInRequestBody(emailStr, pwdStr), new NetCallback<LogInRespond>() {
            @Override
            public void onStart() {
                if (accountRequestListener != null) {
                    accountRequestListener.onRequestStart2();
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (accountRequestListener != null) {
                    accountRequestListener.onError(code, message);
                }
            }

            @Override
            public void onSuccess(LogInRespond data) {
                if (accountRequestListener != null) {
                    onLoginSuccess(data);
                } else {
                    LogUtil.error(LogInViewModel.this, "onCallbackSuccess() null == listener");
                }
            }
        });
    }

    /**
     * Phone mode runs this class's own checks and request; email mode defers to the parent's
     * onSubmit.
     */
    public void onSubmitClick(View view) {
        if (isPhoneLoginMode.get()) {
            loginWithPhone();
        } else {
            super.onSubmit(view);
        }
    }

}

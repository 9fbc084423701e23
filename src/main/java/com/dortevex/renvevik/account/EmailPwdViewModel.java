/*
 * Base view model for forms that take an e-mail and a password. The text watchers or attached
 * EditTexts supply the values, and onSubmit validates them and hands them to the subclass's
 * doLogin. onLoginSuccess stores the returned token and user id, points both network clients at
 * the account's host, then loads and saves the user profile. Validation failures reach the
 * subclass through onCheckError with a code, and request results reach the
 * OnAccountRequestListener given to the constructor. When an EditText has been set, its current
 * text wins over the value the watchers stored.
 */
package com.dortevex.renvevik.account;

import androidx.databinding.ObservableField;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.google.gson.Gson;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import java.util.Locale;

@SuppressLint("CheckResult")
public abstract class EmailPwdViewModel extends BaseViewModel {
    /** 请求结果监听器 */
    protected OnAccountRequestListener<BaseRespond> accountRequestListener   = null;

    /** 密码可以不填 */
    protected boolean                              pwdOptional                = false;
    /**
     * Public, and written by both emailWatcher and onSubmit; this is the value passed to doLogin.
     */
    public    String                              emailStr                   = null;
    private   String                              pwd                        = null;
    private   EditText                             emailEditText              = null;
    private   EditText                             pwdEditText                = null;

    /**
     * Copies the field into emailStr so onSubmit has a value even when no EditText is set. The
     * equality check skips a rewrite when nothing changed.
     */
    public TextWatcher emailWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if(! TextUtils.equals(s.toString(), emailStr)){
                emailStr = s.toString();
            }
        }
    };

    /**
     * Keeps pwd in step with the password box, the same way emailWatcher does for emailStr.
     */
    public TextWatcher pwdWatcher   = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if(! TextUtils.equals(s.toString(), pwd)){
                pwd = s.toString();
            }
        }
    };

    public EmailPwdViewModel(Activity activity, OnAccountRequestListener<BaseRespond> requestListener) {
        super(activity);
        this.accountRequestListener = requestListener;
    }

    public TextWatcher getEmailWatcher() {
        return emailWatcher;
    }

    /** The e-mail and password boxes' error states. */
    public ObservableField<Boolean> isEmailError = new ObservableField<>(false);
    public ObservableField<Boolean> isPasswordError = new ObservableField<>(false);

    /** getEmailWatcher and getPwdWatcher under the names usercenter's bindings call. */
    public TextWatcher getEmailTextWatcher() {
        return emailWatcher;
    }

    public TextWatcher getPwdTextWatcher() {
        return pwdWatcher;
    }

    /**
     * Returns the attached EditText's live text when one is set, otherwise the last value the
     * watcher stored.
     */
    protected String getPwd(){
        return pwdEditText != null ? pwdEditText.getText().toString() : pwd;
    }

    public TextWatcher getPwdWatcher() {
        return pwdWatcher;
    }

    /**
     * onSubmit calls this only after the e-mail passes its check, the password passes too unless
     * pwdOptional is set, and a network is available.
     */
    public abstract void doLogin(String emailStr, String pwdStr);
    /**
     * Receives the non-1 result of Utils.checkEmail or Utils.checkPasswordLength, or 204 when no
     * network is available.
     */
    public abstract void onCheckError(int checkRet);

    public void onSubmit(View view) {
        // Reading the EditTexts here overrides whatever the watchers stored, so a form wired
        // either way submits its current text.
        if(emailEditText != null){
            emailStr = emailEditText.getText().toString();
        }

        if(pwdEditText != null){
            pwd = pwdEditText.getText().toString();
        }
        LogUtil.debug(this, "onSubmit() emailStr = " + emailStr + ", pwdStr = ***");

        // 1 means the address passed; any other value is handed on unchanged and submission stops.
        int checkAccountRet = Utils.checkEmail(emailStr);
        if(1 != checkAccountRet) {
            onCheckError(checkAccountRet);
            return;
        }

        // Saved before the password check, so a valid address is remembered even if the password
        // fails or the login request never succeeds.
        SpHelper.setAccountEmail(RenveVikApplication.getAppContext(), emailStr);

        // With pwdOptional set, pwd may be null or empty and still reaches doLogin.
        if (! pwdOptional){
            int checkPwdRet = Utils.checkPasswordLength(pwd);
            if(1 != checkPwdRet) {
                onCheckError(checkPwdRet);
                return;
            }
        }

        // network
        if(NetworkUtils.isNetworkAvailable()) {
            doLogin(emailStr, pwd);

        }else{
            // 204 is the code used here for no network; no request is made.
            onCheckError(204);
        }
    }

    /**
     * Token and uid are stored first so that the requests made below and later can use them.
     */
    protected void onLoginSuccess(LogInRespond logInRespond){
        SpHelper.setToken2(HandlerUtils.appContext, logInRespond.access_token);
        SpHelper.setUid2  (HandlerUtils.appContext, logInRespond.user_id);
        // When the login reply carries a request host, both clients use that host plus "/v1/",
        // e.g. host H gives H/v1/. Otherwise the first client gets ConfigConstants.homeApiUrl and
        // core2's client is initialised without an explicit URL.
        if (logInRespond.user_info != null && !TextUtils.isEmpty(logInRespond.user_info.realmGet$request_host())){
            //初始化login
            RetrofitManager.initWithBaseUrl
                    (logInRespond.access_token, logInRespond.user_id,
                            SpHelper.getTimezoneId2(activity), logInRespond.user_info.realmGet$request_host() + "/v1/", SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
            // the newer modules' client (messages, voice packs) on the same account and host
            com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl(logInRespond.access_token, logInRespond.user_id,
                    SpHelper.getTimezoneId2(activity), logInRespond.user_info.realmGet$request_host() + "/v1/", SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
        }else {
            RetrofitManager.initWithBaseUrl
                    (logInRespond.access_token, logInRespond.user_id,
                            SpHelper.getTimezoneId2(activity), ConfigConstants.homeApiUrl, SpHelper.getLanguageKey(activity,Locale.getDefault().getLanguage()));
            com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initialize(logInRespond.access_token, logInRespond.user_id,
                    SpHelper.getTimezoneId2(activity), SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
        }

        // The profile is fetched only after the clients have been initialised with the new token.
        RetrofitHelper.loadUserInfo(new SimpleNetCallback<UserRespond>() {
            @Override
            public void onFail(int res_code, String message) {
                // Wraps the failure code and message in a BaseRespond and passes it to the
                // listener's onSuccess.
                if(accountRequestListener != null){
                    BaseRespond baseRespond = new BaseRespond();
                    baseRespond.res_code = res_code;
                    baseRespond.message = message;
                    accountRequestListener.onSuccess(baseRespond);
                }
            }

            @Override
            public void onSuccess(UserRespond respond) {
                if (respond.user_info != null) {
                    // The profile's host, when present, replaces the base URL set from the login
                    // reply.
                    if (!TextUtils.isEmpty(respond.user_info.realmGet$request_host())) {
                        RetrofitManager.initWithUrl(respond.user_info.realmGet$request_host() + "/v1/");
                    }
                    UserBean.saveInDB(respond.user_info);
                    // the same user for the screens that read core2's bean
                    com.dortevex.core2.storage.db.table.UserBean.saveInDB(new Gson().fromJson(new Gson().toJson(respond.user_info), com.dortevex.core2.storage.db.table.UserBean.class));
                    SpHelper.setAlreadyGetUserInfo2(activity, true);
                }

                // Called even when user_info is null, in which case nothing is saved.
                if(accountRequestListener != null){
                    accountRequestListener.onSuccess(respond);
                }
            }
        }, true);
    }

    /**
     * Optional; once set, onSubmit and getPwd read this box instead of the watcher's value.
     */
    public void setEmailEditText(EditText emailEditText) {
        this.emailEditText = emailEditText;
    }

    public void setPwdEditText(EditText pwdEditText) {
        this.pwdEditText = pwdEditText;
    }
}

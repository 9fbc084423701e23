/*
 * Extends the e-mail/password account view model to drive sign-up by either e-mail or phone
 * number. onSubmit first requires accountInput; then, in phone mode, it checks phoneNumber locally
 * and asks the server whether it is already registered, opening the phone sign-up route with the
 * number, subscription flag and country when it is not. In e-mail mode it hands over to the
 * parent's submit. doLogin is overridden to send a registration request tagged with the chosen
 * country. Local check codes become user-facing strings in onCheckError, and every outcome is
 * passed to the parent's accountRequestListener when it is set.
 */
package com.dortevex.renvevik.account.signup.viewmodel;

import com.weldelia.eufycommon.bean.entity.CountryEntity;
import androidx.databinding.ObservableInt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.CheckEmailRespond;
import com.dortevex.core.netscene.request.RegisterRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.EmailPwdViewModel;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.tuya.smart.android.base.bean.CountryBean;

@SuppressLint("CheckResult")
public class SignUpViewModel extends EmailPwdViewModel {

    public ObservableField<Boolean> agreementChecked = new ObservableField<>(false);
    public ObservableField<Boolean> isSubscribed = new ObservableField<>(false);
    public ObservableField<String> accountInput = new ObservableField<>("");
    /**
     * Chooses the branch in onSubmit: true runs the phone-number check, false the parent's e-mail
     * submit.
     */
    public ObservableBoolean isPhoneMode = new ObservableBoolean(false); // 是否为手机号注册流程
    public CountryBean country; // 地区信息，注册使用
    /**
     * Must be filled before a phone-mode submit; it is checked locally, sent to the server and
     * passed on in the route bundle.
     */
    public String phoneNumber = ""; // 有效的手机号
    /**
     * Starts true and is copied into the route bundle under "un_subscribe_flag".
     */
    public boolean unSubscribeFlag = true; // 同意不同意订阅邮件服务
    // Read by usercenter's sign-up binding: the e-mail box's text, focus and cursor, the privacy box.
    public ObservableField<String> email = new ObservableField<>();
    public ObservableBoolean inEmailFocused = new ObservableBoolean(false);
    public ObservableInt selection = new ObservableInt(0);
    public ObservableField<Boolean> isAgreePrivacy = new ObservableField<>(false);
    /**
     * The same ObservableField instance as isSubscribed, so setting either one updates both.
     */
    public ObservableField<Boolean> isSubScribe = isSubscribed;
    // Set by the new sign-up's e-mail tab: the chosen country, its name, the China flag.
    public CountryEntity countryBean;
    public ObservableField<String> mRegion = new ObservableField<>("");
    public ObservableBoolean inChina = new ObservableBoolean(false);

    /**
     * The listener is kept by the parent; every callback in this class checks it for null before
     * use.
     */
    public SignUpViewModel(Activity activity, OnAccountRequestListener<BaseRespond> listener) {
        super(activity, listener);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * 检验手机号注册状态，未注册的话，跳转到手机号注册流程
     * 通过确认手机号是否已注册，执行下一步操作
     * 保存phoneNumber，作为手机号注册流程使用
     */
    private void checkPhoneStatus2() {
        // Blank gives code 119 and a badly formed number gives 118; both stop before any network
        // request.
        if (TextUtils.isEmpty(phoneNumber)) {
            onCheckError(119);
            return;
        }
        if (!Utils.isMobileNumber(phoneNumber)) {
            onCheckError(118);
            return;
        }
        // The phone number is sent to the account check used for e-mail addresses.
        RetrofitHelper.checkEmail(phoneNumber, new NetCallback<CheckEmailRespond>() {
            @Override
            public void onStart() {
                if (null != accountRequestListener) {
                    accountRequestListener.onRequestStart2();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                // A network failure calls the listener's onError directly with code 204 and the
                // callback's own message, so the mapped string for 204 in onCheckError is not used
                // here.
                if (null != accountRequestListener) {
                    accountRequestListener.onError(204, message);
                }
                LogUtil.debug(SignUpViewModel.this, "checkPhoneStatus(): " + message);
            }

            @Override
            public void onSuccess(CheckEmailRespond respond) {
                // Only an unregistered number opens the phone sign-up route; the listener still
                // gets onSuccess in both cases, so it can react to a number that is already
                // registered.
                if (!respond.registered) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("un_subscribe_flag", unSubscribeFlag);
                    bundle.putString("account_phone", phoneNumber);
                    // Without a chosen country the route receives only the flag and the phone
                    // number.
                    if(null != country) {
                        bundle.putString("account_country_code", country.getCode());
                        bundle.putString("account_country",country.getAbbr());
                    }
                    // 开始手机号注册
                    ARouterUtils.startRouteWithArgs("/account/phone_signup", bundle);
                }

                if (null != accountRequestListener) {
                    accountRequestListener.onSuccess(respond);
                }
            }

        });
    }

    @Override
    public void onCheckError(int errorCode) {
        if (null != accountRequestListener) {
            String errString = "";
            switch (errorCode) {
                case 200:
                    errString = activity.getString(R.string.account_signup_err_email_address_blank);
                    break;
                case 201:
                    errString = activity.getString(R.string.account_signup_err_invalid_email_address);
                    break;
                case 119:
                    errString = activity.getString(R.string.register_phone_number_placeholder);
                    break;
                case 118:
                    errString = activity.getString(R.string.register_phone_number_correct_tips);
                    break;
                case 204:
                    errString = activity.getString(R.string.common_network_disconnect);
                    break;
                case 5007:
                    errString = activity.getString(R.string.register_select_region_title);
                    break;
                default:
                    break;
            }
            accountRequestListener.onError(errorCode, errString);
        }
        LogUtil.debug(this, "onLocalCheckError() errorCode = " + errorCode);
    }

    /**
     * 注册账户
     */
    @Override
    public void doLogin(String inputEmail, String inputPwd) {
        LogUtil.debug(this, "onLocalCheckSuccess() emailStr= " + inputEmail);
        RegisterRequestBody requestBody = new RegisterRequestBody(inputEmail, inputPwd, true);
        // The country abbreviation and code are added only when a country has been chosen;
        // otherwise the request carries only the e-mail address, password and flag.
        if (null != country) {
            requestBody.country = country.getAbbr();
            requestBody.tuya_country_code = country.getCode();
        }
        RetrofitHelper.registerAccount(requestBody, new NetCallback<LogInRespond>() {
            @Override
            public void onStart() {
                if (null != accountRequestListener) {
                    accountRequestListener.onRequestStart2();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                // A failed registration is delivered through onSuccess as a BaseRespond carrying
                // the error code and message, so the listener must read res_code rather than wait
                // for onError.
                if (null != accountRequestListener) {
                    BaseRespond respond = new BaseRespond();
                    respond.res_code = errorCode;
                    respond.message = message;
                    accountRequestListener.onSuccess(respond);
                }
            }

            @Override
            public void onSuccess(LogInRespond respond) {
                // onLoginSuccess, inherited from the parent, handles the response only while a
                // listener is set; otherwise the response is only logged.
                if (null != accountRequestListener) {
                    onLoginSuccess(respond);
                } else {
                    LogUtil.error(SignUpViewModel.this, "onLocalCheckSuccess() onCallbackSuccess() null == listener");
                }
            }

        });
    }

    @Override
    public void onSubmit(View v) {
        // TextUtils.isEmpty treats null as empty, so an unset accountInput also stops here with
        // code 5007.
        if (TextUtils.isEmpty(accountInput.get())) {
            onCheckError(5007);
            return;
        }
        // 手机号注册首先检验手机号状态
        if (isPhoneMode.get()) {
            checkPhoneStatus2();
        } else {
            super.onSubmit(v);
        }
    }
}

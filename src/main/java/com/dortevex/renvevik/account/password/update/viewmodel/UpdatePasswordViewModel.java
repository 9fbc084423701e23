/*
 * Holds the old and new password typed on the change-password screen and submits them to the
 * server. Two text watchers copy each field's text into private strings, and the two extra watcher
 * fields point at those same objects. onSubmit checks for a listener, reports the start, checks
 * the new password's format and network state, and then calls changePassword. Each outcome goes
 * back through the listener passed to the constructor: a verify error, a network error, or the
 * server's success or failure.
 */
package com.dortevex.renvevik.account.password.update.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.ChangePasswordRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.OnChangePasswordRequestListener;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

/**
 * @desc: 修改密码vm
 */

public class UpdatePasswordViewModel extends BaseViewModel {

    public ObservableField<Boolean> oldPasswordVisible = new ObservableField<>(false);
    public ObservableField<Boolean> newPasswordVisible = new ObservableField<>(false);

    /**
     * Both passwords stay null until their watcher first fires, so a submit before any typing
     * sends null values.
     */
    private String oldPassword = null;  //旧密码
    private String newPassword = null;  //新密码

    private OnChangePasswordRequestListener<String> listener = null;

    /**
     * The listener may be null; onSubmit then returns before doing anything.
     */
    public UpdatePasswordViewModel(Activity activity, OnChangePasswordRequestListener<String> l) {
        super(activity);
        listener = l;
    }

    @Override
    protected BaseModel createModel() {

        // No model backs this view model; the request goes straight through RetrofitHelper.
        return null;
    }

    @Override
    public void onCreate() {

    }

    public TextWatcher oldPasswordWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // TextUtils.equals treats two nulls as equal, so the field is written only when the
            // text really differs from the stored value.
            if (!TextUtils.equals(s.toString(), oldPassword)) {
                oldPassword = s.toString();
            }
        }
    };
    public TextWatcher newPasswordWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (!TextUtils.equals(s.toString(), newPassword)) {
                newPassword = s.toString();
            }
        }
    };
    // The two watchers under the names usercenter's binding reads.
    public TextWatcher oldTextWatcher = oldPasswordWatcher;
    /**
     * These are the same watcher instances, so text arriving under either name updates the same
     * password field.
     */
    public TextWatcher newTextWatcher = newPasswordWatcher;

    /**
     * The order matters: onRequestStart3 fires before validation, so the listener sees a start
     * even when the format check or network check ends the submit. Only the new password's format
     * is checked; the old password is sent as typed.
     */
    public void onSubmit(View v) {
        LogUtil.d(this, "onSubmit()");

        // 1.如果listener == null, 则不发取数据
        if (null == listener) {
            LogUtil.d(this, "onSubmit() ");
            return;
        }

        // 2.修改密码开始
        listener.onRequestStart3();

        // 3.验证用户输入
        int checkPwd = Utils.checkPasswordFormat(newPassword);

        // 4.上报错误信息
        if (1 != checkPwd) {
            // Any result other than 1 is passed on unchanged as the error code, with an empty
            // message.
            listener.onVerifyError(checkPwd, "");
            return;
        }

        // 5.无网络
        if (!NetworkUtils.isNetworkConnected()) {
            // A missing connection is reported with code 204 and the localized
            // network-disconnected text, and no request is made.
            listener.onError(204, activity.getString(R.string.common_network_disconnect));
            return;
        }

        // 6.修改密码
        changePassword(oldPassword, newPassword);
    }

    /**
     * 修改密码
     *
     * @param oldPwdStr 旧密码
     * @param newPwdStr 新密码
     */
    private void changePassword(String oldPwdStr, String newPwdStr) {
        // On success the listener gets a localized success message, not the server response. On
        // failure the server's code and message are passed through as they came.
        RetrofitHelper.changePassword(new ChangePasswordRequestBody(oldPwdStr, newPwdStr),
                new SimpleNetCallback<BaseRespond>() {

                    @Override
                    public void onSuccess(BaseRespond respond) {
                        LogUtil.d(UpdatePasswordViewModel.this, "onCallbackSuccess() respond = ", String.valueOf(respond));
                        // 修改密码成功
                        if (null != listener) {
                            listener.onSuccess(activity.getString(R.string.account_change_pwd_toast_success));
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // 修改密码错误
                        if (null != listener) {
                            listener.onError(errorCode, msg);
                        }
                    }
                });
    }
}

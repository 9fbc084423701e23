/*
 * Backs an email password-reset screen: the email box feeds the email field through emailWatcher,
 * and a submit click checks the listener, the network and the email format in that order before
 * sending the address to the server. Every outcome goes through the OnAccountRequestListener given
 * to the constructor: errors as a code plus a localized message from getErrorMessage, success as a
 * fixed email-sent string. No model is created and onCreate does nothing.
 */
package com.dortevex.renvevik.account.password.forgot.viewmodel;

import androidx.databinding.ObservableInt;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class ForgotPwdViewModel extends BaseViewModel {

    private OnAccountRequestListener<String> listener = null;

    public String email = null;

    /**
     * Copies the box's text into email after each edit; the equality check skips the write when
     * the text is unchanged, and email stays null until the first edit.
     */
    public TextWatcher emailWatcher = new SimpleTextWatcher(){
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            if (!TextUtils.equals(s.toString(), email)){
                email = s.toString();
            }
        }
    };

    // Read by usercenter's binding: emailWatcher under its name, the clear icon's visibility.
    public TextWatcher emailTextWatcher = emailWatcher;
    /**
     * Starts as GONE and nothing in this class changes it, so showing the clear icon is left to
     * whatever holds the binding.
     */
    public ObservableInt mCloseIconVisible = new ObservableInt(View.GONE);

    public ForgotPwdViewModel(Activity act, OnAccountRequestListener<String> listener) {
        super(act);
        this.listener = listener;
    }

    /** submitEmail under the name usercenter's binding calls. */
    public void onSubmit(View v) {
        submitEmail(v);
    }

    /**
     * A null listener ends the call with only a log line, because every result is delivered
     * through it. Being offline is reported as 204 before onRequestStart2, so the start callback
     * fires only with a network, and a failed email check then follows that start with onError.
     * Example: an address Utils.checkEmail rates 201 yields onError(201, invalid-address text);
     * only a result of 1 reaches the request.
     */
    public void submitEmail(View v){

        LogUtil.d(this, "onSubmit() emailStr = " + email);

        if (null == listener) {

            LogUtil.warn(this, "onSubmit() null == mListener");
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()){

            listener.onError(204, getErrorMessage(204));
            return;
        }

        listener.onRequestStart2();

        int check = Utils.checkEmail(email);
        if (1 != check) {

            listener.onError(check, getErrorMessage(check));
            return;
        }

        requestPasswordReset(email);
    }

    private void requestPasswordReset(String email){

        // The address is sent through RetrofitHelper.unbindAccount; both callbacks guard against a
        // null listener, and the failure path forwards the server's code and message unchanged.
        RetrofitHelper.unbindAccount(email, new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onFail(int errorCode, String msg) {

                if (null != listener) {

                    listener.onError(errorCode, msg);
                }
            }

            @Override
            public void onSuccess(BaseRespond respond) {

                LogUtil.d(ForgotPwdViewModel.this, "onCallbackSuccess() respond = " + respond);

                if (null != listener) {

                    // The response body is only logged; success always reports the same email-sent
                    // string.
                    listener.onSuccess(activity.getString(R.string.account_forgot_pwd_email_sent));
                }
            }
        });
    }

    /**
     * Maps the three local codes to strings: 200 blank address, 201 invalid address, 204 no
     * network. Any other code, such as another value from Utils.checkEmail, yields an empty
     * message, never null.
     */
    private String getErrorMessage(int errorCode){

        String message = "";
        switch (errorCode){

            case 201: {

                message = activity.getString(R.string.account_signup_err_invalid_email_address);
                break;
            }
            case 200: {

                message = activity.getString(R.string.account_signup_err_email_address_blank);
                break;
            }
            case 204: {

                message = activity.getString(R.string.common_network_disconnect);
                break;
            }
            default:{

                break;
            }
        }

        return message;
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

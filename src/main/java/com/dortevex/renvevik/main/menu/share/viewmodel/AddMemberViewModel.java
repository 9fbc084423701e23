/*
 * Backs the add-member form. A TextWatcher keeps email in step with the input field, and onSubmit
 * validates that value, checks connectivity, then asks the device's share operation to share the
 * device with it. Validation and error texts depend on the signed-in user's phone code: for a
 * China country code the input is checked as digits, otherwise as an e-mail address. Every outcome
 * goes back through AddMemberCallBack after onRequestStart. That includes validation errors, no
 * network and the server reply, and each arrives as a code and message passed to onRequestFailed.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.operation.share.BaseShareOperation;

public class AddMemberViewModel extends BaseViewModel {
    /**
     * Written only by textWatcher, so it stays null until the field's text first changes, and
     * validation then receives null.
     */
    public String email = null;
    String deviceId = null;
    AddMemberCallBack callBack = null;
    BaseShareOperation shareOperation = null;
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (!TextUtils.equals(s.toString(), email)) {
                email = s.toString();
            }
        }
    };

    public AddMemberViewModel(Activity activity, AddMemberCallBack callBack, Device device) {
        super(activity);

        this.callBack = callBack;
        deviceId = device.getId();
        // The share operation is picked once, from the device's product code, and reused for every
        // submit.
        shareOperation = BaseShareOperation.create(device.getProductCode());
    }

    public void onSubmit(View view) {
        LogUtil.debug(this, "onSubmit() emailStr = " + email);

        if (null == callBack) {
            LogUtil.error(this, "onSubmit() null == mCallBack");
            return;
        }

        // Signalled before validation, so the caller always gets a start followed by a failure
        // call, even when no request is sent.
        callBack.onRequestStart();

        int checkCode = checkEmailCode(email);
        LogUtil.debug(this, "onSubmit() emailCode = " + checkCode);
        // The validators return 1 for valid input; any other code, such as 200 or 201, is passed
        // on with the text getErrorMessage maps it to.
        if (1 != checkCode) {
            callBack.onRequestFailed(checkCode, getErrorMessage(checkCode));
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            // 204 is the code this method uses when there is no network; getErrorMessage maps it
            // to the network-disconnect string.
            callBack.onRequestFailed(204, getErrorMessage(204));
            return;
        }

        requestAddMember();
    }

    private void requestAddMember() {
        // The request is asynchronous; deviceId and the current email are passed at this moment,
        // and the result arrives later through the callback.
        shareOperation.shareMineDevice2(deviceId, email, new SimpleNetCallback<ShareMineDeviceRespond>() {
            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.debug(AddMemberViewModel.this, "onCallbackFail() code = " + errorCode + ", message = " +
                        message);
                if (null != callBack) {
                    callBack.onRequestFailed(errorCode, message);
                }
            }

            @Override
            public void onSuccess(ShareMineDeviceRespond shareDeviceResponse) {
                LogUtil.debug(AddMemberViewModel.this, "onCallbackSuccess() respond = " + shareDeviceResponse);
                if (null != callBack) {
                    // A server reply is also delivered through onRequestFailed, carrying the
                    // response's res_code and message, so the caller must tell outcomes apart by
                    // the code.
                    callBack.onRequestFailed(shareDeviceResponse.res_code, shareDeviceResponse.message);
                }
            }
        });
    }

    /**
     * Validates the input as a phone number or an e-mail address, depending on the user's phone code.
     */
    private int checkEmailCode(String inputText) {
        // The phone code is read from the stored user on each call, so a change to it affects the
        // next submit.
        LogUtil.debug(this, "getCode() inputText = " + inputText + ", phone_code = " + UserBean.getUserBean()
                .realmGet$phone_code());

        if (TuyaAccountUtils.isChinaCountryCode(UserBean.getUserBean().realmGet$phone_code())) {
            return Utils.checkDigits(inputText);
        }

        return Utils.checkEmail(inputText);
    }

    /**
     * Any code not listed yields an empty string. Codes 200 and 201 both give the phone-number tip
     * for a China phone code, otherwise different e-mail texts; 4003 gives the
     * cannot-share-to-self text.
     */
    private String getErrorMessage(int checkCode) {
        String message = "";
        switch (checkCode) {
            case 200:
                message = TuyaAccountUtils.isChinaCountryCode(UserBean.getUserBean().realmGet$phone_code()) ? activity
                        .getString(R.string.register_phone_number_correct_tips) : activity.getString(R.string
                        .account_signup_err_email_address_blank);
                break;
            case 204:
                message = activity.getString(R.string.common_network_disconnect);
                break;
            case 4003:
                message = activity.getString(R.string.dev_share_add_member_can_not_share_to_self);
                break;
            case 201:
                message = TuyaAccountUtils.isChinaCountryCode(UserBean.getUserBean().realmGet$phone_code()) ? activity
                        .getString(R.string.register_phone_number_correct_tips) : activity.getString(R.string
                        .account_signup_err_invalid_email_address);
                break;
        }
        return message;
    }

    @Override
    protected BaseModel createModel() {
        // No model is used by this view model.
        return null;
    }

    @Override
    public void onCreate() {
    }

    public interface AddMemberCallBack {
        void onRequestStart();

        void onRequestFailed(int errorCode, String message);
    }
}

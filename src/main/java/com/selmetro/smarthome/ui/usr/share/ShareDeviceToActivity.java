/*
 * Lets the user enter an email address and share a device with that account, then reports the
 * outcome in dialogs or toasts. On send, the email is checked for being blank, for format and for
 * matching the signed-in account. The device id and product code are then read from the launching
 * intent. Non-Tuya products are shared in one request. Tuya products first resolve the email to a
 * user, then share through the TuyaDeviceShareProrocess singleton, and on success record the share
 * on the server. Both paths end in mCallBack, which turns res_code into a dialog. The loading
 * dialog shown on send is dismissed by whichever callback ends the flow.
 */
package com.selmetro.smarthome.ui.usr.share;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevik.lib_tuya.share.TuyaDeviceShareProrocess;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.DialogManager;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.device.tuya_process.bean.RenveVikUserBean;
import com.selmetro.smarthome.ui.device.tuya_process.share.ShareHttpForTuyaDeviceService;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.Toaster;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the success dialog's button, and the callback for both the
 * Tuya user lookup and the Tuya share step.
 */
public class ShareDeviceToActivity extends AppCompatActivity implements View.OnClickListener, ShareHttpForTuyaDeviceService.IGetUserInfoByEmailCallback, TuyaDeviceShareProrocess.ITuyaShareCallback{

    /**
     * Intent extra keys. KEY_DEVICE_ID must be present when send is pressed, and KEY_PRODUCT_CODE
     * decides which sharing path runs.
     */
    public final static String KEY_DEVICE_ID = "deviceId";
    public final static String KEY_PRODUCT_CODE = "productCode";
    //email does not exist
    private static final int RESPONSE_CODE_EMAIL_NOT_EXIT = 4001;
    //already shared before
    private static final int RESPONSE_CODE_HAVE_SHARED_BEFORE = 4002;
    //can't share to yourself
    private static final int RESPONSE_CODE_SHARE_TO_YOURSELF = 4003;

    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.email_et)
    EditText mEmailEt;
    private DialogManager mDialogManager;
    /**
     * Set from the intent on each send and read again by the Tuya share callbacks, so those
     * callbacks depend on send having run first.
     */
    private String deviceId = "";

    /**
     * Handles the server reply for both share paths. Each callback checks isFinishing so that no
     * dialog is touched while the activity is closing.
     */
    private OkHttpHelper.SimpleOkPostCallBack mCallBack = new OkHttpHelper.SimpleOkPostCallBack() {
        @Override
        public void onPostFailure(IOException e) {

            if (!isFinishing()) {
                // mDialogManager is non-null here because send creates it before any request goes
                // out.
                super.onPostFailure(e);
                mDialogManager.dismissLoadingDialog();
            }
        }

        @Override
        public void onPostNoNetwork(String action) {

            if (!isFinishing()) {
                super.onPostNoNetwork(action);
                mDialogManager.dismissLoadingDialog();
            }
        }

        @Override
        public void onPostTimeout(String tag) {

            if (!isFinishing()) {
                super.onPostTimeout(tag);
                mDialogManager.dismissLoadingDialog();
            }
        }

        @Override
        public void onPostResponse(String response) {
            // Unlike the failure callbacks, the superclass handling here runs even when the
            // activity is finishing.
            super.onPostResponse(response);

            if (!isFinishing()) {
                InputTools.hideKeyboard(mEmailEt);
                mDialogManager.dismissLoadingDialog();
                // An empty response only dismisses the loading dialog and shows nothing.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt gives 0 when res_code is missing or not numeric, and 0 falls
                        // through to the message toast. For example, {"res_code":4002} leads to
                        // the duplicate-share dialog.
                        int resCode = jsonObject.optInt("res_code");
                        // Only the success dialog sets this activity as its click listener, so its
                        // OK button ends up in onClick.
                        if (resCode == 1) {
                            ConfirmDialog confirmDialog = new ConfirmDialog.Builder()
                                    .setCancelable(true)
                                    .setStrTitleId(R.string.share_add_member_shared_successfully)
                                    .setMessage(String.format(getString(R.string.share_add_member_has_access), jsonObject.optString("receiver_name")))
                                    .setPositiveTextId(R.string.share_add_member_dialog_ok)
                                    .setOnClickListener(ShareDeviceToActivity.this)
                                    .build();
                            confirmDialog.show(getSupportFragmentManager(), "success");
                        } else if (resCode == RESPONSE_CODE_EMAIL_NOT_EXIT) {//share failed

                            ConfirmDialog confirmDialog = new ConfirmDialog.Builder()
                                    .setCancelable(true)
                                    .setStrTitleId(R.string.share_add_member_failed_to_share)
                                    .setStrMsgId(R.string.share_add_member_failed_to_share_summary)
                                    .setPositiveTextId(R.string.share_add_member_dialog_ok)
                                    .build();
                            confirmDialog.show(getSupportFragmentManager(), "failure");
                        } else if (resCode == RESPONSE_CODE_HAVE_SHARED_BEFORE) {
                            ConfirmDialog confirmDialog = new ConfirmDialog.Builder()
                                    .setCancelable(true)
                                    .setStrMsgId(R.string.share_add_member_duplicate)
                                    .setPositiveTextId(R.string.share_add_member_dialog_ok)
                                    .build();
                            confirmDialog.show(getSupportFragmentManager(), "");
                        } else if (resCode == RESPONSE_CODE_SHARE_TO_YOURSELF) {
                            ConfirmDialog confirmDialog = new ConfirmDialog.Builder()
                                    .setCancelable(true)
                                    .setStrMsgId(R.string.share_add_member_can_not_share_to_self)
                                    .setPositiveTextId(R.string.share_add_member_dialog_ok)
                                    .build();
                            confirmDialog.show(getSupportFragmentManager(), "");
                        } else {
                            // Any other code, for example 500, shows the message text that the
                            // server sent.
                            Toaster.showShort(ShareDeviceToActivity.this, jsonObject.optString("message"));
                        }

                    } catch (JSONException e) {
                        // Malformed JSON is only logged. The loading dialog was already dismissed
                        // above, so the screen stays usable.
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_activity_share_device_to);
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.share_add_member);
        mEmailEt.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // Clears the singleton's callback so that it no longer points at this destroyed activity.
        // The callback is set only after a Tuya user lookup succeeds.
        TuyaDeviceShareProrocess.getInstance().setiTuyaShareCallback(null);
        super.onDestroy();
    }

    @OnClick({R.id.back_iv})
    public void onMBackIvClicked() {
        finish();
    }

    @OnClick(R.id.send_invitation_btn)
    public void onMSendInvitationBtnClicked() {
        String email = mEmailEt.getText().toString();
        if (!TextUtils.isEmpty(email)) {
            if (StrUtils.checkEmail(email)) {
                // An exact, case-sensitive match against the stored account. The 4003 reply branch
                // handles any self-share that gets past this check.
                if (email.equals(UserInfoUtils.getAcountDatabase())) {//能不能分享给自己？？？
                    mEmailEt.setError(getString(R.string.share_add_member_can_not_share_to_self));
                } else {
                    // Read at send time, not in onCreate. A missing extra throws below and is not
                    // caught, so callers must pass KEY_DEVICE_ID.
                    deviceId = getIntent().getStringExtra(KEY_DEVICE_ID);

                    if (deviceId == null) {
                        throw new IllegalArgumentException("你必须传递KEY_DEVICE_ID进来");
                    }

                    String productCode = getIntent().getStringExtra(KEY_PRODUCT_CODE);

                    Log.d("cshare", "at ShareDeviceToActivity productCode = " + productCode);

                    // Created on the first send and reused afterwards. Every later callback that
                    // dismisses the loading dialog relies on this.
                    if (mDialogManager == null) {
                        mDialogManager = new DialogManager(this);
                    }

                    mDialogManager.showLoadingDialog();

                    Log.d("cshare", "at ShareHttpForTuyaDeviceService ifTuyaControlledProject = " + ProductTypeUtils.isTuyaProduct(productCode));

                    // Tuya products take two steps, a user lookup by email and then a share
                    // through the Tuya process. Other products are shared in a single request.
                    if (ProductTypeUtils.isTuyaProduct(productCode)) {

                        ShareHttpForTuyaDeviceService service = new ShareHttpForTuyaDeviceService();
                        // The result comes back in onGetUserInfoByEmailSuccess,
                        // onGetUserInfoByEmailFailed, onServerError or onNoNetwork.
                        service.getUserInfoByEmail(email, this);
                    }else{
                        DeviceUtils.shareDevice(deviceId, email, mCallBack);
                    }
                }
            } else {
                mEmailEt.setError(getString(R.string.change_email_err_invalid_email_address));
            }
        } else {
            mEmailEt.setError(getString(R.string.signup_err_email_address_blank));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the success dialog registers this listener, so RESULT_OK tells the caller that a
        // share was made.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onGetUserInfoByEmailSuccess(RenveVikUserBean bean) {

        Log.d("cshare", "onGetUserInfoByEmailSuccess bean = " + bean);

        // Registered just before sharing so that onShareWithSbSuccess or onShareWithSbFailed reach
        // this activity. onDestroy removes it.
        TuyaDeviceShareProrocess.getInstance().setiTuyaShareCallback(this);

        TuyaDeviceShareProrocess.getInstance().shareWithSb(deviceId, bean.getId());
    }

    @Override
    public void onGetUserInfoByEmailFailed(String errMsg) {

        Log.d("cshare", "onGetUserInfoByEmailFailed errMsg = " + errMsg);
        // Each failure path goes through processFailedAndToast, which also hides the loading
        // dialog shown on send.
        processFailedAndToast(errMsg);

    }

    @Override
    public void onServerError() {
        processFailedAndToast(getString(R.string.unable_access_server));
    }

    @Override
    public void onNoNetwork() {
        processFailedAndToast(getString(R.string.disconnected_from_network));
    }

    @Override
    public void onShareWithSbFailed(String errorCode, String errorMsg) {

        Log.d("cshare", "onShareWithSbFailed errMsg = " + errorMsg);
        processFailedAndToast(errorMsg);
    }

    @Override
    public void onShareWithSbSuccess(Integer shareId) {
        Log.d("cshare", "onShareWithSbSuccess shareId = " + shareId);

        // Records the finished Tuya share with the email field's text and the share id as a
        // string, so shareId 57 becomes "57". The reply reaches mCallBack, just as on the non-Tuya
        // path.
        DeviceUtils.shareTuyaDevice(deviceId, mEmailEt.getText().toString(), shareId + "", mCallBack);

    }

    @Override
    public void onConfirmSbsShareInviteShareFailed(String errorCode, String errorMsg) {

    }

    @Override
    public void onConfirmSbsShareInviteShareSuccess() {

    }

    /**
     * Ends a failed Tuya step: the loading dialog is hidden first, then the message is shown as a
     * toast.
     */
    private void processFailedAndToast(String toastString ) {
        mDialogManager.dismissLoadingDialog();
        ToastUtil.showToast(toastString);
    }

}

/*
 * Deletes the user's account after a confirmation dialog. If the Tuya SDK is initialised and has a
 * user, the Tuya account is deleted first, and its success callback then deletes the app account;
 * otherwise only the app account is deleted. The handler passed to UserInfoUtils.deleteAccount
 * reacts to 599 and 598. On 599 it clears the stored token, password and account, releases device
 * interaction, closes all activities and opens the login/sign-up screen. On 598 it shows a failure
 * toast.
 */
package com.selmetro.smarthome.ui.usr.person_center;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.galnolor.tuya.LibTuyaSdk;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.start.LoginSignUpActivity;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dortevex.deviceinteraction.api.DeviceInteraction;

/**
 * @description：删除账户界面
 */

public class DeleteAcountActivity extends BaseActivity implements LibTuyaUser.ITuyaDeleteUserCallback {

    public static final String TAG = "DeleteAcountActivity";

    LinearLayout mWholeLayout;

    TextView save;

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 599:
                    UiUtils.dismissDialog(mypDialog);
                    UserInfoUtils.setCurrenTokenDatabase("");
                    UserInfoUtils.setPasswdDatabase("");
                    UserInfoUtils.setAcountDatabase("");
                    DeviceInteraction.getInstance().release();
                    // Credentials are already cleared and device interaction released when the
                    // activity stack is closed and the login/sign-up screen is started.
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(new Intent(DeleteAcountActivity.this, LoginSignUpActivity.class));
                    finish();
                    break;
                case 598:
                    UiUtils.dismissDialog(mypDialog);
                    ToastUtil.showToast(getString(R.string.delete_account_alert_failed_tips));
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected String tag() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_account_activity);
        initView();
    }

    void initView() {
        // Progress dialog shown when deletion is confirmed; it is dismissed on message 599 or 598,
        // or when Tuya deletion fails.
        mypDialog = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog,
                mWholeLayout, getString(R.string.edit_deleting), null, null, null);
    }

    Dialog mypDialog = null;

    @Override
    public void onBack(View v) {
        finish();
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled; only the positive button starts
     * deletion, and any other click does nothing here.
     */
    public void onDeleteAccount(View view) {
        DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                new ConfirmDialog.Builder()
                    .setMessage(getString(R.string.delete_account_alert_confirm_tips))
                    .setPositiveTextId(R.string.common_schedule_delete)
                    .setNegativeTextId(R.string.eh_cancel)
                    .setCancelable(false)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_positive) {
                                UiUtils.showDialog(mypDialog);
                                Log.d("delete", "LibTuyaSdk.ifSdkInit = " + LibTuyaSdk.ifSdkInit);
                                Log.d("delete", "LibTuyaUser.getInstance().getTuyaUser() != null = " + (LibTuyaUser
                                        .getInstance().getTuyaUser() != null));
                                // Both conditions must hold for the Tuya path; without an
                                // initialised SDK or a Tuya user, deletion goes straight to the
                                // app account.
                                if (LibTuyaSdk.ifSdkInit && LibTuyaUser.getInstance().getTuyaUser() != null) {
                                    LibTuyaUser.getInstance().deleteAccount(DeleteAcountActivity.this);
                                } else {
                                    deleteRenveVikAccount();
                                }
                            }
                        }
                    })
            );
    }

    private void deleteRenveVikAccount() {
        // Posted to the main thread because this method is also reached from onDeleteUserSuccess,
        // and the thread of that callback is not fixed here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfoUtils.deleteAccount(handler);
            }
        });
    }

    @Override
    public void onDeleteUserSuccess() {
        Log.d("delete", "will delete renvevik account");
        deleteRenveVikAccount();
    }

    @Override
    public void onDeleteUserFailed(String errorCode, String errorMsg) {
        UiUtils.dismissDialog(mypDialog);
        ToastUtil.showToast(errorMsg);
    }
}

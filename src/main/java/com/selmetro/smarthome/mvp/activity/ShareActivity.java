/*
 * Shows the share list of one device, named in the title, and runs accept-invitation and
 * revoke-access actions on it. It registers with a shared observable for its whole lifetime, so
 * list items can report an action through notifyObserver. That call stores the chosen share and
 * the action and opens a confirm dialog. The dialog's positive button comes back to onClick, which
 * sends request 1 (agree) or 2 (remove) for the stored share. On success the share's status is set
 * to match, and the presenter refreshes the cached list under the service URL plus the user's
 * database suffix.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceShareBean;
import com.selmetro.smarthome.mvp.model.impl.ShareModelImpl;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.presenter.impl.SharePresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareViewDelegateImpl;
import com.selmetro.smarthome.utils.UserInfoUtils;

public class ShareActivity extends BaseActivity<ShareViewDelegateImpl, ShareModelImpl, SharePresenterImpl> implements EufyObserver {
    private LoadingDialog loadingDialog;
    private String deviceId;
    private String deviceName;
    private boolean isFromNotification;
    /**
     * Holds the last observer action, 1 for accept and 2 for revoke; onClick reads it to choose
     * the request.
     */
    private int select;
    /**
     * The share picked by the last observer action; it stays set until the next one.
     */
    private DeviceShareBean shareBean;

    @Override
    public Class<SharePresenterImpl> getPresenterClass() {
        return SharePresenterImpl.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with removal in onDestroy, so the singleton stops
        // sending actions to a destroyed activity.
        EufyObservable.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EufyObservable.getInstance().remove(this);
    }

    public void getIntentData(Intent intent) {
        this.deviceId = intent.getStringExtra("deviceId");
        this.deviceName = intent.getStringExtra("deviceName");
        this.isFromNotification = intent.getBooleanExtra("isFromNotifications", false);
        // The presenter needs the device id before any request is made.
        this.mPresenter.setDeviceId(this.deviceId);
    }

    public ActivityConfig initActivityConfig() {
        // The title shows the device name from the intent rather than a string resource.
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleString(this.deviceName).setShowProgressBar(false)).setService(ConstantsUtil.URL_GET_SHARE_DEVICE_LIST).setSuccessLayoutId(R.layout.activity_share);
    }

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_positive:
                // Any value other than 1 takes the remove path, so select must be set by
                // notifyObserver before the dialog can be confirmed.
                if (this.select == 1) {
                    this.mPresenter.passiveAgreeShare(1, this.shareBean, this);
                    return;
                } else {
                    this.mPresenter.activeRemoveShare(2, this.shareBean, this);
                    return;
                }
            case R.id.sb_goto_add_member:
                this.mPresenter.gotoAddMember(this);
                return;
            default:
                return;
        }
    }

    public void notifyObserver(int action, Object object) {
        switch (action) {
            case 1:
                this.select = 1;
                // The object is cast to DeviceShareBean, so senders of actions 1 and 2 must pass
                // that type.
                this.shareBean = (DeviceShareBean) object;
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrMsgId(R.string.device_accept_window_confirm_invitation).setNegativeTextId(R.string.preconfigured_device_window_bt_not_now).setPositiveTextId(R.string.device_share_accept).setOnClickListener(this));
                return;
            case 2:
                this.select = 2;
                this.shareBean = (DeviceShareBean) object;
                // The message is built at run time because it contains the receiver's name from
                // the share.
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.device_share_revoke_access_for_666), new Object[]{this.shareBean.receiver_name})).setNegativeTextId(R.string.account_settings_avatar_cancel).setPositiveTextId(R.string.eh_yes).setOnClickListener(this));
                return;
            default:
                return;
        }
    }

    public void onBefore(int id) {
        super.onBefore(id);
        switch (id) {
            case 1:
                // The ternary picks the "agreeing" text for id 1; the same expression under case 2
                // picks "removing".
                this.loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder().setLoadingStringId(id == 1 ? R.string.edit_agreeing : R.string.edit_removing));
                return;
            case 2:
                this.loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder().setLoadingStringId(id == 1 ? R.string.edit_agreeing : R.string.edit_removing));
                return;
            default:
                return;
        }
    }

    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);
        switch (id) {
            case 1:
                // The status is set on the stored bean itself before the refresh, so status 1
                // marks the share as accepted and 2 as removed.
                this.shareBean.status = 1;
                this.mPresenter.refreshShare(this.activityConfig.getService().concat(UserInfoUtils.getuidDatabase()), this.shareBean);
                return;
            case 2:
                this.shareBean.status = 2;
                this.mPresenter.refreshShare(this.activityConfig.getService().concat(UserInfoUtils.getuidDatabase()), this.shareBean);
                return;
            default:
                return;
        }
    }

    public void onAfter(boolean success, int id) {
        super.onAfter(success, id);
        switch (id) {
            case 1:
                // Both requests dismiss the loading dialog whether or not they succeeded.
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                return;
            case 2:
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                return;
            default:
                return;
        }
    }

}

/*
 * Shows the change records of one device's schedule and lets the user delete them all. The device
 * id comes from the launching intent and is built into the service URL. The title bar's right
 * button opens a confirm dialog whose positive button calls back into onClick. That starts a
 * delete with request id 1, and onBefore and onAfter use the same id to show and dismiss the
 * "deleting" loading dialog and refresh the cached list on success.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.impl.ModifiedRecordModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.ModifiedRecordPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ModifiedRecordViewDelegateImpl;
import com.selmetro.smarthome.utils.UserInfoUtils;

public class ModifiedRecordActivity extends BaseActivity<ModifiedRecordViewDelegateImpl, ModifiedRecordModelImpl, ModifiedRecordPresenterImpl> {
    private LoadingDialog loadingDialog;
    /**
     * Read from the "deviceId" extra; it must be set before initActivityConfig formats the service
     * URL.
     */
    private String deviceId;

    @Override
    public Class<ModifiedRecordPresenterImpl> getPresenterClass() {
        return ModifiedRecordPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        deviceId = intent.getStringExtra("deviceId");
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder()
                        .setTitleStringId(R.string.robo_schedule_modifications)
                        .setRightStringId(R.string.notifications_delete_all))
                .setSuccessLayoutId(R.layout.activity_modified_record)
                .setService(String.format(ConstantsUtil.URL_GET_TIMER_MODIFIED_RECORDS, deviceId));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The activity is both the view click listener and the confirm dialog's listener, so the
        // dialog's positive button also arrives here.
        switch (v.getId()) {
            case R.id.tv_positive:
                // Request id 1 is the tag that onBefore and onAfter switch on for this delete.
                mPresenter.deleteAllRecords(1, deviceId, this);
                break;
            case R.id.rl_titlebar_right:
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
                        .setStrMsgId(R.string.robo_schedule_modifications_delete_all_records_prompt)
                        .setNegativeTextId(R.string.account_settings_avatar_cancel)
                        .setPositiveTextId(R.string.eh_yes).setOnClickListener(this));
                break;
        }
    }

    @Override
    public void onBefore(int id) {
        super.onBefore(id);
        switch (id) {
            case 1:
                loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder()
                        .setLoadingStringId(R.string.edit_deleting));
                break;
        }
    }

    @Override
    public void onAfter(boolean success, int id) {
        super.onAfter(success, id);
        switch (id) {
            case 1:
                // The dialog is dismissed whether or not the delete succeeded.
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                if (success) {
                    // The cache key is the service URL plus the user's database suffix, so cached
                    // records stay per device and per user.
                    mPresenter.refreshAndSaveToSP(activityConfig.getService().concat(UserInfoUtils.getuidDatabase()));
                }
                break;
        }
    }
}

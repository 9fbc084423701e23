/*
 * Specialises the log-upload screen for T2260 robots under its own route. Its data center comes
 * from the ConfigModelManager strategy code instead of the activation token, with the same
 * user-settings and empty-string fallbacks. sendCmd bypasses ILogUploadService and calls
 * openLogUpload on the device controller, always passing the data center.
 */
package com.dortevex.renvevik.robovac.ui.view.log;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBinding;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.lib_tuya.controller.RobovacT2260ControllerV2;
import com.dortevex.old_configure.ConfigModelManager;

@Route(path = "/robovac/t2260/log_upload")
public class T2260RobovacLogUploadActivity extends RobovacLogUploadActivity<RobovacT2260> {

    /**
     * Same derivation as the base class but keyed on the strategy code: a code beginning "AB"
     * yields "AB", and an empty code falls back to the stored region code or "".
     */
    @Override
    protected String getDataCenter() {
        String tuyaToken = ConfigModelManager.getInstance().getStrategyCode();
        if (TextUtils.isEmpty(tuyaToken)) {
            UserSettingsResponseBean userSettingsResponseBean = RenveVikSpHelper.getUserSettings();
            if (userSettingsResponseBean != null && userSettingsResponseBean.getSetting() != null && userSettingsResponseBean.getSetting().getHome_setting() != null && userSettingsResponseBean.getSetting().getHome_setting().getTuya_home() != null) {
                return userSettingsResponseBean.getSetting().getHome_setting().getTuya_home().getTuya_region_code();
            }
            return "";
        }
        return tuyaToken.substring(0, 2);
    }

    /**
     * Requires the device's controller to be a RobovacT2260ControllerV2. The callback behaves like
     * the base version: on success it shows a confirming dialog and sets the switch; on error it
     * restores the pre-tap switch state and shows a failure toast.
     */
    @Override
    protected void sendCmd(final boolean logUpload) {
        t226XClickReport(logUpload);
        // The data center is resolved once before sending and logged with the target state, so the
        // exact value sent shows up in the log.
        String dataCenter = getDataCenter();
        LogUtil.d(this, "sendCmd:" + logUpload + ",dataCenter:" + dataCenter);
        ((RobovacT2260ControllerV2) (mRobovac.getController())).openLogUpload(logUpload, dataCenter, new ICmdCallback() {
            @Override
            public void onSuccess() {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(logUpload ? R.string.robo_log_upload_dialog_open : R.string.robo_log_upload_dialog_close).setSingleBtnText(R.string.bulb_1013_music_got_it);
                builder.builder(T2260RobovacLogUploadActivity.this).show();
                mBinding.switchView.setOpened(logUpload);
            }

            @Override
            public void onError(String s, String msg) {
                //如果成功失败回调
                mBinding.switchView.setOpened(!logUpload);
                EufyToast.showResource(T2260RobovacLogUploadActivity.this, R.string.common_failed);
            }
        });
    }
}

/*
 * Hosts one switch that turns a robot's log upload on or off. initData resolves the device from
 * mDeviceId and then its ILogUploadService, and stops if either is missing. initComp then seeds
 * the switch from the service and registers for device data changes. A toggle goes to sendCmd,
 * which reports a click event and sends the command, using a data-center-aware call for T218X
 * product codes. Both the command callback and device data updates set the switch state.
 */
package com.dortevex.renvevik.robovac.ui.view.log;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.configure.common.manager.TuyaActivatorTokenManager;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.device.device.robovac.ILogUploadService;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.report.EufyEventReport;

@Route(path = "/robovac/log_upload")
public class RobovacLogUploadActivity<T extends RobovacT2251>
        extends BaseActivity<RobovacActivityLogUploadBinding, BaseViewModel> implements OnDataObserver<RobovacT2251>, SwitchView.OnStateChangedListener {

    /**
     * Resolved in initData; null until then, and initComp dereferences it without a check.
     */
    protected Device mRobovac;
    @Autowired(name = "deviceId")
    protected String mDeviceId;

    /**
     * Log-upload commands go through this service; it is also read in initComp for the initial
     * switch state.
     */
    protected ILogUploadService iLogUploadService;

    /**
     * Derives a data center code from the first two characters of the current activation token, so
     * a token beginning "AB" yields "AB". With no token it falls back to the region code in the
     * stored user settings, and returns an empty string when any link of that settings chain is
     * null.
     */
    protected String getDataCenter() {
        String tuyaToken = TuyaActivatorTokenManager.Companion.getInstance().getToken();
        if (TextUtils.isEmpty(tuyaToken)) {
            UserSettingsResponseBean userSettingsResponseBean = RenveVikSpHelper.getUserSettings();
            if (userSettingsResponseBean != null && userSettingsResponseBean.getSetting() != null && userSettingsResponseBean.getSetting().getHome_setting() != null && userSettingsResponseBean.getSetting().getHome_setting().getTuya_home() != null) {
                return userSettingsResponseBean.getSetting().getHome_setting().getTuya_home().getTuya_region_code();
            }
            return "";
        }
        return tuyaToken.substring(0, 2);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Registers this activity as the device's observer so onDataChanged can resync the switch.
        // It relies on initData having set mRobovac and iLogUploadService.
        mRobovac.registerDataChangeObserver(this);
        mBinding.switchView.setOpened(iLogUploadService.isUploadLog());
        mBinding.switchView.setOnStateChangedListener(this);
        if (mRobovac instanceof RobovacT2320) {
            mBinding.cleaningSettingTitle.setText(getString(R.string.robo_log_upload));
            mBinding.logUploadDesc.setText(getString(R.string.log_upload_des));
        }
    }

    /**
     * Returns false without running the base initData when the id is empty, no device matches it,
     * or the device provides no log-upload service. Only when all three are present does it defer
     * to the base result.
     */
    @Override
    protected boolean initData() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        mRobovac = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        iLogUploadService = mRobovac.getRobotSettingService();
        if (iLogUploadService == null) {
            LogUtil.e(this, mRobovac.getClass().getSimpleName() + " not implements ILogUploadService");
            return false;
        }
        return super.initData();
    }

    /**
     * Reports the click first, then sends the command. On success a dialog names the new state and
     * the switch is set to it. On error the switch is set to the opposite of the requested value,
     * which is its state before the tap.
     */
    protected void sendCmd(final boolean logUpload) {
        t226XClickReport(logUpload);
        ICmdCallback iCmdCallback = new ICmdCallback() {
            @Override
            public void onSuccess() {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(logUpload ? R.string.robo_log_upload_dialog_open : R.string.robo_log_upload_dialog_close).setSingleBtnText(R.string.bulb_1013_music_got_it);
                builder.builder(RobovacLogUploadActivity.this).show();
                mBinding.switchView.setOpened(logUpload);
            }

            @Override
            public void onError(String s, String msg) {
                //如果成功失败回调
                mBinding.switchView.setOpened(!logUpload);
                EufyToast.showResource(RobovacLogUploadActivity.this, R.string.common_failed);
            }
        };
        // T218X product codes get the variant that also carries getDataCenter(); every other
        // device gets the plain logUpload call.
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            iLogUploadService.openLogUploadWithDataCenter(logUpload, getDataCenter(), iCmdCallback);
        } else {
            iLogUploadService.logUpload(logUpload, iCmdCallback);
        }
    }

    /**
     * Reports "1" for on and "0" for off, with the device's product code and id. Nothing is
     * reported while no device has been resolved.
     */
    protected void t226XClickReport(boolean openLogUpload) {
        String buttonStatus = openLogUpload ? "1" : "0";
        if (mRobovac != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", "DEVICE_SETTING_LOG_UPLOAD_SWITCH", buttonStatus, mRobovac.getProductCode(), mRobovac.getId());
        }
    }

    /**
     * Both switch callbacks pass the target state straight to sendCmd.
     */
    @Override
    public void onSwitchOff(SwitchView view) {
        sendCmd(false);
    }

    @Override
    public void onSwitchOn(SwitchView view) {
        sendCmd(true);
    }

    /**
     * The back icon calls onBackPressed and the end icon does nothing. The title text is set but
     * hidden with View.GONE.
     */
    @Override
    protected void initHeaderInfo(RobovacActivityLogUploadBinding binding) {
        // 设置标题栏的属性
        HeaderInfo header = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                RobovacLogUploadActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {

            }
        };
        header.startIconRes.set(R.drawable.ic_icon_outline_left1);
        header.titleVisible.set(View.GONE);
        String logUpload = getString(R.string.robo_log_upload);
        header.titleTv.set(logUpload);
        binding.setHeaderInfo(header);

    }

    /**
     * Called through the observer registered in initComp. It copies the device-reported upload
     * state onto the switch, so it can override what the command callbacks set.
     */
    @Override
    public void onDataChanged(RobovacT2251 t) {
        mBinding.switchView.setOpened(t.isUploadingLog());
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_log_upload;
    }


    /**
     * This screen uses no view model.
     */
    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}

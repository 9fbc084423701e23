/*
 * Shows the device's details and lets the user rename it and copy every field as text. The route
 * sets mDeviceId. initData returns false when that id is empty or matches no device, and
 * initViewModel passes the device found there, so it relies on initData having run first. A rename
 * goes from the dialog to the view model's saveDeviceName, and handler takes the result messages:
 * success updates the device name and both name views, failure shows a toast. The copy action
 * reads the text views, so it copies exactly what is shown.
 */
package com.dortevex.renvevik.wetdryvac.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EditNameDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.AppUtils;
import com.dortevex.renvevik.databinding.ActivityDeviceInformationBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.utils.InputTools;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceinformationModel;

/**
 * The wet-dry vac's device information (from its settings page): name (renamed through the view
 * model), model, SN, MAC, firmware, Wi-Fi, user, app version, copy, and the log upload row.
 */
@Route(path = "/robovac/wetdry_device_infomation")
public class WetDryDeviceInformationActivity extends BaseActivity<ActivityDeviceInformationBinding, WetDryDeviceinformationModel> {

    /**
     * Values of msg.what for handler; a SUCCESS message must carry a ChangeDeviceSettingsResponse
     * as obj, or the cast throws.
     */
    public static final int MSG_EDIT_DEVICE_NAME_SUCCESS = 3;
    public static final int MSG_EDIT_DEVICE_NAME_FAILED = 4;

    @Autowired(name = "deviceId")
    String mDeviceId;

    private Device device;
    private EditNameDialog editNameDialog;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EDIT_DEVICE_NAME_SUCCESS:
                    // Ends the wait dialog shown when the save started, in both the success and
                    // the failure case.
                    dismissDialog();
                    DeviceDetail detail = ((ChangeDeviceSettingsResponse) msg.obj).getDevice();
                    // An empty or missing alias keeps the old name, yet the dialog still closes
                    // and the views are refreshed.
                    if (detail != null && !TextUtils.isEmpty(detail.getAlias_name())) {
                        device.setName(detail.getAlias_name());
                    }
                    if (editNameDialog != null) {
                        editNameDialog.dismiss();
                    }
                    showName();
                    break;
                case MSG_EDIT_DEVICE_NAME_FAILED:
                    dismissDialog();
                    ToastUtils.showLong(getString(R.string.common_server_temporarily_unavailable));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected boolean initData() {
        // Returning false here skips super.initData as well as the device lookup.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        device = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (device == null) {
            return false;
        }
        return super.initData();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_device_information;
    }

    @Override
    protected WetDryDeviceinformationModel initViewModel() {
        return new WetDryDeviceinformationModel(this, device);
    }

    @Override
    protected void initHeaderInfo(ActivityDeviceInformationBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        headerInfo.titleTv.set(getString(R.string.dev_set_info_name));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setWetDryDeviceinformationModel(mViewModel);
        showName();
        mBinding.tvProductCode.setText(mViewModel.getProductCode());
        DeviceDetail detail = mViewModel.getDeviceBean();
        String sn = detail != null ? detail.getSn() : null;
        mBinding.tvDeviceSn.setText(sn);
        // The SN row is hidden when there is no detail or the sn is empty.
        mBinding.tvDeviceSnLl.setVisibility(TextUtils.isEmpty(sn) ? View.GONE : View.VISIBLE);
        DeviceDetail.WifiBean wifi = detail != null ? detail.getWifi() : null;
        // Missing detail or Wi-Fi data leaves these views with empty text.
        mBinding.tvMac.setText(wifi != null ? wifi.getMac() : "");
        mBinding.tvWetdryDeviceWifiName.setText(wifi != null ? wifi.getWifi_ssid() : "");
        mBinding.tvWetdryDeviceFirmwareVersionCode.setText(detail != null ? detail.getSoftware_version() : "");
        UserBean user = UserBean.getUserBean();
        mBinding.tvUserId.setText(user != null ? user.realmGet$id() : "");
        mBinding.tvAppVersion.setText(AppUtils.getAppVersion(this));
        // The log row text is set only for a WetDryVacCleaner; any other Device keeps the layout's
        // text.
        if (device instanceof WetDryVacCleaner) {
            // log status 0 is on (the log upload page's reading)
            boolean logOn = ((WetDryVacCleaner) device).getStatus().getWetDryLogUploadBean().getLog_status() == 0;
            mBinding.logUploadOpenOrClose.setText(logOn ? R.string.common_on_all_caps : R.string.common_off_all_caps);
        }

        mBinding.tvNameImage.setOnClickListener(v -> showEditNameDialog());
        // Passes the device id on to the log upload route.
        mBinding.wetdryDeviceLogUploadLl.setOnClickListener(v -> ARouterUtils.startActivity("/wetdry/log_upload", device.getId()));
        mBinding.wetdryDeviceCopyInformationBtn.setOnClickListener(v -> copyInformation());
    }

    private void showName() {
        mBinding.wetdryName.setText(mViewModel.getDeviceName());
        mBinding.tvDeviceName.setText(mViewModel.getDeviceName());
    }

    private void showEditNameDialog() {
        // The dialog is built once, with the name current at the first open, and is shown again on
        // later taps.
        if (editNameDialog == null) {
            editNameDialog = new EditNameDialog(this, mViewModel.getDeviceName(), getString(R.string.common_save), 20);
            editNameDialog.setListener((view, name) -> {
                // A blank name gets a toast and the dialog stays open; otherwise the wait dialog
                // shows until handler gets a result.
                if (InputTools.isBlank(name)) {
                    ToastUtils.showLong(getString(R.string.dev_more_save_name_device_name_cannot_blank));
                } else {
                    showDialog();
                    mViewModel.saveDeviceName(name);
                }
            });
        }
        editNameDialog.show();
    }

    private void copyInformation() {
        // Each line is label:value, and hidden rows still copy: a device without SN gives its
        // label followed by a colon and an empty value.
        String text = getString(R.string.dev_set_info_name) + ":" + mBinding.tvDeviceName.getText()
                + "\n" + getString(R.string.dev_set_info_model) + ":" + mBinding.tvProductCode.getText()
                + "\n" + getString(R.string.dev_set_info_sn) + ":" + mBinding.tvDeviceSn.getText()
                + "\n" + getString(R.string.dev_set_info_mac) + ":" + mBinding.tvMac.getText()
                + "\n" + getString(R.string.dev_set_info_fwver) + ":" + mBinding.tvWetdryDeviceFirmwareVersionCode.getText()
                + "\n" + getString(R.string.dev_set_info_wifi) + ":" + mBinding.tvWetdryDeviceWifiName.getText()
                + "\n" + getString(R.string.dev_set_info_id) + ":" + mBinding.tvUserId.getText()
                + "\n" + getString(R.string.dev_set_info_appver) + ":" + mBinding.tvAppVersion.getText();
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showLong(getString(R.string.up_redeem_msg_copysucceed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending save-result messages so none is handled after the activity is gone, when
        // handling one would still touch device, the dialog and the views.
        handler.removeCallbacksAndMessages(null);
    }
}

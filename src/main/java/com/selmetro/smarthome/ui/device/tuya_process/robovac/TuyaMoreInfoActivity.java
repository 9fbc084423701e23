/*
 * Shows a Tuya robot vacuum's info screen (MAC, router SSID, type, name, timezone, firmware-update
 * dot, sharing state) and handles removing the device. Fields are first filled from the local
 * Realm record for the intent's device_id, then overwritten by the current controller from
 * TuyaDeviceSkeleton when it has non-empty values. onResume registers this screen for device
 * events and starts a firmware check; onPause unregisters the events, and onDestroy drops the OTA
 * callback and pending handler messages. Removal runs remove button, confirm dialog, onOKClicked,
 * DeviceUtils.deleteDevice, and the handler. On message 61 the handler removes the device on the
 * Tuya side, deletes the Realm record and closes the screens.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevik.lib_tuya.bean.TuyaDetailDeviceInfoBean;
import com.renvevik.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.device.manager.TuyaDeviceInfoManager;
import com.renvevik.lib_tuya.device.normal.TuyaNormalInterfaceProcess;
import com.renvevik.lib_tuya.ota.TuyaOTAProcess;
import com.renvevik.lib_tuya.share.TuyaDeviceShareProrocess;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.mvp.activity.FAQActivity;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceAliasNameEditActivity;
import com.selmetro.smarthome.mvp.activity.AboutTimeZoneActivity;
import com.selmetro.smarthome.ui.device.T2103.RobotDeviceListItemProcess;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceFirmwareUpdatesActivity;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.selmetro.smarthome.ui.usr.share.MyDeviceSharedWithActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Registered as the listener for dialog buttons, device removal, OTA status, detail info, device
 * events and share removal; many of these callbacks only log or do nothing here.
 */
public class TuyaMoreInfoActivity extends BaseActivity implements UiUtils.DialogButtonClickListener,
        TuyaDeviceInfoManager.ITuyaRemoveDeviceCallback, TuyaOTAProcess.ITuyaCheckDeviceFirmwareUpgradeStatusCallback,
        TuyaNormalInterfaceProcess.IGetTuyaDetailDeviceInfoCallback, ITuyaDeviceListenerCallback, TuyaDeviceShareProrocess.ITuyaRemoveShareCallback {

    public static final String TAG = "tuya";

    /**
     * Red dot beside the update entry; shown when any firmware update is reported, hidden on a
     * check error or when no update exists.
     */
    @BindView(R.id.fmDot)
    CircleImageView fmDot;

    @BindView(R.id.mac)
    TextView mac;
    @BindView(R.id.router)
    TextView router;
    @BindView(R.id.deviceType)
    TextView deviceType;
    @BindView(R.id.robotName)
    TextView robotName;
    @BindView(R.id.timezone)
    TextView timezone;
    @BindView(R.id.aboutTimezone)
    TextView aboutTimezone;
    @BindView(R.id.removeBt)
    Button removeBt;
    @BindView(R.id.sharedByTv)
    TextView sharedByTv;

    @BindView(R.id.mWholeLayout)
    LinearLayout mWholeLayout;

    @BindView(R.id.nameFrame)
    View nameFrame;
    @BindView(R.id.helpFrame)
    View helpFrame;
    @BindView(R.id.updateFrame)
    View updateFrame;
    @BindView(R.id.shareView)
    View shareView;

    /**
     * Package-private so the Runnable classes can read it; starts as the intent extra and is
     * replaced by the DeviceBean id when the controller has a bean.
     */
    String device_id = "";

    private String deviceName = "";
    /**
     * 0 takes the owner paths (sharing entry, removeDevice); any other value takes the
     * shared-device paths (received-share removal, dimmed name).
     */
    private int grant_by = 0;
    private Dialog deleteDialog;
    private Dialog deleteConfirmDialog;
    private TuyaDeviceInfoManager tuyaDeviceInfoManager;

    private TuyaBaseController mController;
    private DeviceBean deviceBean;
    /**
     * Read from the DeviceBean only once in onCreate; processOnOffLineUi uses it to enable or dim
     * the update frame.
     */
    private boolean ifOnline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_device_info);
        ButterKnife.bind(this);

        // Runs before the controller block so non-empty controller values below overwrite the
        // Realm values; views must already be bound because it writes to them.
        initPageData();

        // Null when no current robovac controller exists; then id and product code come only from
        // the intent extras.
        mController = TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        if (mController != null) {
            deviceBean = mController.getDeviceBean();

            if (!TextUtils.isEmpty(mController.getMac())) {
                mac.setText(mController.getMac());
            }
            if (!TextUtils.isEmpty(mController.getSsid())) {
                router.setText(mController.getSsid());
            }
            if (!TextUtils.isEmpty(mController.getDeviceType())) {
                deviceType.setText(mController.getDeviceType());
            }

            grant_by = mController.getGrantBy();

            if (deviceBean != null) {
                device_id = deviceBean.getDevId();

                ifOnline = deviceBean.getIsOnline();
                processOnOffLineUi();

            } else {
                // Without a DeviceBean the id falls back to the intent extra, the same value
                // initPageData already read.
                device_id = getIntent().getStringExtra("device_id");
            }

            product_code = mController.getProduct_code();

        } else {
            device_id = getIntent().getStringExtra("device_id");
            product_code = getIntent().getStringExtra("product_code");
        }

        //用于检查固件升级情况，检测到有固件升级的，红色提示点会显示出来
        TuyaOTAProcess.getInstance().setiTuyaCheckDeviceFirmwareUpgradeStatusCallback(this);
        // Must come after the fields above are set, because it reads grant_by, deviceBean and
        // mController to decide which rows are dimmed.
        initView();

        // 如果是 Monkey 测试 , 隐藏 删除按钮
        if ("env_online".equals("env_monkey")) {
            if (removeBt != null)
                removeBt.setVisibility(View.GONE);
        }
    }

    /**
     * Taken from the controller or the intent, and forwarded to the FAQ screen in onHelpClicked.
     */
    private String product_code = "";

    private void initPageData() {

        device_id = getIntent().getStringExtra("device_id");

        EufyWifiDevice rDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (rDevice != null) {
            Log.d(TAG, "initPageData() rDevice != null");

            mac.setText(rDevice.getWifi().getMac());
            deviceType.setText(rDevice.getProduct().getAppliance());

            String sRouter = rDevice.getWifi().getWifi_ssid();
            // A null or empty SSID leaves the router text as the layout set it.
            if (sRouter != null && !sRouter.equals("")) {
                router.setText(sRouter);

            }


        }

    }

    void initView() {

        // The dot is filled and bordered red and starts hidden until an OTA callback shows it.
        fmDot.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
        fmDot.setBorderColor(getResources().getColor(R.color.red));
        fmDot.setVisibility(View.GONE);

        // Not bound through BindView, so it is looked up here; its visibility is switched below by
        // grant_by.
        View dShareTv = findViewById(R.id.device_sharing_tv);

        // Defaults for when the robovac status is missing; battery 0 on its own already meets the
        // battery condition below, so the update frame is dimmed.
        int batteryCapacity = 0;
        int workMode = 240;
        if (mController instanceof RobovacTuyaController) {
            if (((RobovacTuyaController) mController).getRobovacStatus() != null) {
                batteryCapacity = ((RobovacTuyaController) mController).getRobovacStatus().getBattery_capacity();
                workMode = ((RobovacTuyaController) mController).getRobovacStatus().getMode();
            }
        }
        Log.d(TAG, "initView() batteryCapacity = " + batteryCapacity);

        // Dims and disables updates for shared devices, a missing bean, an offline device, mode
        // 240, or battery ≤ 20. For example, an owner's online device at battery 21 stays enabled,
        // while at battery 20 it is dimmed. This can re-dim the frame after processOnOffLineUi
        // enabled it in onCreate.
        if (grant_by == 1 || deviceBean == null || !deviceBean.getIsOnline() || 240 == workMode || batteryCapacity <=  20) {
            RobotDeviceListItemProcess.traversalView((ViewGroup) updateFrame, 0.4F);
            updateFrame.setClickable(false);
        }

        // && binds tighter than ||, so this dims the name row for shared devices or for a robovac
        // controller without status; only the else branch below also makes it unclickable.
        if (grant_by == 1 || mController instanceof RobovacTuyaController
                && ((RobovacTuyaController) mController).getRobovacStatus() == null) {
            RobotDeviceListItemProcess.traversalView((ViewGroup) nameFrame, 0.4F);
        }

        // Owners see the sharing entry; others see the share panel with the owner's name filled
        // into the format string.
        if (grant_by == 0) {
            dShareTv.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.GONE);
        } else {
            RobotDeviceListItemProcess.traversalView((ViewGroup) nameFrame, 0.4F);
            nameFrame.setClickable(false);

            dShareTv.setVisibility(View.GONE);
            shareView.setVisibility(View.VISIBLE);

            if (mController != null) {
                sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), mController.getShareOwner()));
            }
        }

        // May refresh deviceBean from the controller before the name is chosen below.
        setDeviceInfo();

        // Uses the intent's device_name when no bean is available, otherwise the bean's name
        // field.
        if (deviceBean == null) {
            deviceName = getIntent().getStringExtra("device_name");
        } else {
            deviceName = deviceBean.name;
        }

        robotName.setText(deviceName);

        timezone.setSelected(true);

        if (mController != null) {
            // This overwrites the stored appliance type only when the controller value is non-empty.
            if (!TextUtils.isEmpty(mController.getDeviceType())) {
                deviceType.setText(mController.getDeviceType());
            }
        }

        initTimezone();
    }

    /**
     * Online gives full alpha and a clickable update frame; offline gives 0.4 alpha and disables
     * clicks.
     */
    void processOnOffLineUi() {
        RobotDeviceListItemProcess.traversalView((ViewGroup) updateFrame, ifOnline ? 1 : 0.4F);
        updateFrame.setClickable(ifOnline ? true : false);
    }

    /**
     * Deletes only the local Realm record inside a transaction; does nothing when no record has
     * that id.
     */
    void deleteDevice(String device_id) {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (device != null) {
            RenveVikAPP.mRealm.beginTransaction();
            device.deleteFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the bean and name from the controller each time the screen resumes.
        setDeviceInfo();

        if (mController != null && mController.getmDevice() != null) {
            // The result arrives through the OTA callback set in onCreate, which toggles fmDot.
            TuyaOTAProcess.getInstance().checkTuyaDeviceUpgradeStatus(mController.getmDevice());
            // 为了接收 device 的消息, 需要设置 这个监听器
            mController.setiTuyaDeviceListenerClientCallback(this);
        }

        if (mController != null) {
            TuyaNormalInterfaceProcess.getInstance().getDeviceDetailInfo(mController.getTuyaDeviceId(), this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mController != null) {
            // Paired with the registration in onResume, so device events reach this screen only
            // while it is resumed.
            mController.clearTuyaDeviceListenerClientCallback(this);
        }
    }

    @Override
    public void onOKClicked(String tag) {
        Log.d(TAG, "OK button clicked");
        initDeleteDialogAndShow();

        DeviceUtils.deleteDevice(device_id, handler);
    }

    public void onAbountTimezoneClicked(View view) {
        Intent intent = new Intent(this, AboutTimeZoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCancelClicked(String tag) {
        Log.d(TAG, "Cancel button clicked");
    }

    public void onHelpClicked(View view) {
        Intent intent = new Intent(TuyaMoreInfoActivity.this, FAQActivity.class);
        intent.putExtra("deviceId", device_id);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("product_code", product_code);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Nulling mController makes later handler and callback paths skip their controller
        // branches.
        super.onDestroy();

        if (mController != null) {
            Log.d(TAG, "info mController not null, and set null");
            mController = null;
        }

        TuyaOTAProcess.getInstance().unregisterTuyaCheckDeviceFirmwareUpgradeStatusCallback(this);

        if (handler != null) {
            // Dropping pending messages keeps the delete flow from running after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void onNameFrameClicked(View view) {
        // A null deviceBean or mController throws here; the exception is caught and no screen
        // opens.
        try {
            startActivity(new Intent(this, DeviceAliasNameEditActivity.class).putExtra("device_name",deviceBean.getName()).putExtra("product_code",mController.getProduct_code()).putExtra("device_id",mController.getTuyaDeviceId()));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    public void onRemoveBtClicked(View view) {
        initDeleteDeviceConfirmDialogAndShow();
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity.
     */
    Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Dismisses the progress dialog and shows msg.obj as a toast when one is present.
                case 60:
                    UiUtils.dismissDialog(deleteDialog);
                    if (msg.obj != null) {
                        Log.e(TAG, "handleMessage() makeText() msg.obj = " + msg.obj);
                        Toast.makeText(TuyaMoreInfoActivity.this, "" + msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Tuya-side removal happens only with a controller and device, but the Realm
                // deletion and the closing of TuyaRobovacActivity and this screen happen in every
                // case.
                case 61:
                    if (mController != null && mController.getmDevice() != null) {
                        deleteTuyaDevice(mController.getmDevice(), TuyaMoreInfoActivity.this);
                    }

                    UiUtils.dismissDialog(deleteDialog);
                    deleteDevice(device_id);
                    String [] activies = {TuyaRobovacActivity.class.getSimpleName()};
                    AppManager.getAppManager().finishSpecifiedActivity(activies);
                    finish();

                    break;
            }
            // Codes other than 60 and 61 only reach the base handler.
            super.handleMessage(msg);
        }
    };

    /**
     * The manager is created once and its callback is set only at creation. Owners remove the
     * device itself; other users remove only their received share, with this activity as the
     * callback.
     */
    private void deleteTuyaDevice(ITuyaDevice tuyaDevice, TuyaDeviceInfoManager.ITuyaRemoveDeviceCallback iTuyaRemoveDeviceCallback) {
        if (tuyaDeviceInfoManager == null) {
            tuyaDeviceInfoManager = new TuyaDeviceInfoManager();
            tuyaDeviceInfoManager.setiTuyaRemoveDeviceCallback(iTuyaRemoveDeviceCallback);
        }

        if (grant_by == 0) {
            tuyaDeviceInfoManager.removeDevice(tuyaDevice);
        } else {
            TuyaDeviceShareProrocess.getInstance().removeReceivedShare(device_id, this);
        }
    }

    /**
     * 初始化加载对话框，并显示
     */

    private void initDeleteDialogAndShow() {
        // Created on first use and reused on every later deletion.
        if (deleteDialog == null) {
            deleteDialog = new Dialog(TuyaMoreInfoActivity.this);
            UiUtils.initProgressDialog(deleteDialog, this, R.layout.loading_dialog, mWholeLayout, getString(R.string.edit_deleting), null, "deleteDevice",null);
        }
        UiUtils.showDialog(deleteDialog);

    }

    /**
     * 初始化删除设置确认 对话框，并显示
     */
    private void initDeleteDeviceConfirmDialogAndShow() {
        // The dialog object is reused, but it is re-initialised with the owner or shared-user text
        // each time. Both variants pass this activity as the button listener with tag
        // "deleteDevice".
        if (deleteConfirmDialog == null)
            deleteConfirmDialog = new Dialog(this, R.style.DialogSlideAnim);

        if (grant_by == 0) {
            UiUtils.initProgressDialogThreeAll(deleteConfirmDialog, this, R.layout.dialog_three_all, mWholeLayout, "", getString(R.string.device_more_window_confirm_owner_remove_device),
                    this, "deleteDevice", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));

        } else {
            //sub_user delete share device
            UiUtils.initProgressDialogThreeAll(deleteConfirmDialog, this, R.layout.dialog_three_all, mWholeLayout, "", getString(R.string.device_more_remove_device_window_texthint),
                    this, "deleteDevice", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
        }
        UiUtils.showDialog(deleteConfirmDialog);

    }


    // 开始 tuya 相关的回调函数
    @Override
    public void onRemoveDeviceSuccess() {
        // Only logs; the local cleanup and closing are done in the handler's message 61 branch.
        Log.d(TAG, "remove tuya device success.");
    }

    @Override
    public void onRemoveDeviceFailed(String errorCode, String errorMsg) {
        Log.d(TAG, "remove tuya device failed. errorCode = " + errorCode + ", erroeMsg = " + errorMsg);
    }

    @Override
    public void onFirmwareCheckError(String errorCode, String errorMsg) {
        Log.d(TAG, "onFirmwareCheckError errorCode = " + errorCode + ", errorMsg = " + errorMsg);

        // Hides the dot when the check fails, so a failed check never shows an update.
        fmDot.setVisibility(View.GONE);

    }

    @Override
    public void onNoFirmwareUpdate(HardwareUpgradeBean deviceUpradeBean) {
        Log.d(TAG, "onNoFirmwareUpdate");

        fmDot.setVisibility(View.GONE);

    }

    @Override
    public void onAllHasUpdate(HardwareUpgradeBean deviceUpradeBean) {
        Log.d(TAG, "onAllHasUpdate ...");

        // Any kind of update (both, Wi-Fi only, MCU only) shows the same dot.
        fmDot.setVisibility(View.VISIBLE);

    }

    @Override
    public void onHasWifiFirmwareUpdate(UpgradeInfoBean upgradeInfoBean) {
        Log.d(TAG, "onHasWifiFirmwareUpdate ...");

        fmDot.setVisibility(View.VISIBLE);

    }

    @Override
    public void onHasMCUFirmwareUpdate(UpgradeInfoBean upgradeInfoBean) {
        Log.d(TAG, "onHasMCUFirmwareUpdate ...");

        fmDot.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFimwareWifiIsUpdating(HardwareUpgradeBean deviceUpradeBean, boolean ifNeedUpdateMCUToo) {
        Log.d(TAG, "onFimwareWifiIsUpdating ...");

    }

    @Override
    public void onFimwareMcuIsUpdating(HardwareUpgradeBean deviceUpradeBean, boolean ifNeedUpdateWifiToo) {
        Log.d(TAG, "onFimwareMcuIsUpdating ...");

    }

    public void onUpdateFirmwareClicked(View view) {
        startActivity(new Intent(this, TuyaDeviceFirmwareUpdatesActivity.class));
    }

    public void onDeviceShareClicked(View view) {
        // Does nothing when there is no controller, since the product code comes from it.
        if (mController != null) {
            Intent intent = new Intent(this, MyDeviceSharedWithActivity.class);
            intent.putExtra("deviceId", device_id);
            intent.putExtra("productCode", mController.getProduct_code());
            startActivity(intent);
        }
    }

    // tuya 回调函数结束

    @Override
    public void onGetTuyaDetailDeviceInfoSuccess(TuyaDetailDeviceInfoBean deviceDetialInfo) {
    }

    @Override
    public void onGetTuyaDetailDeviceInfoFailed(String errorCode, String errorMsg) {
    }

    private void initTimezone() {
        // Looks up the logged-in user's stored timezone. A position of -1 shows the stored string
        // as is; otherwise the display name at that index of timezone_list is shown. With no user
        // record, the phone's default zone ID is used.
        RenveVikUserInfo mRenveVikInfo = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
        if (mRenveVikInfo != null) {
            //get timezone position
            int position = UserInfoUtils.getTimezonePosition(mRenveVikInfo.getTimezone(), this);
            List<String> timeZoneList = new ArrayList<>();
            timeZoneList.addAll(Arrays.asList(getResources().getStringArray(R.array.timezone_list)));
            timezone.setText(String.format(getString(R.string.timezone_info), (position == -1) ? mRenveVikInfo.getTimezone() : timeZoneList.get(position)));
        } else {
            //set the phone current timezone
            TimeZone phoneTimezone = TimeZone.getDefault();
            timezone.setText(String.format(getString(R.string.timezone_info), phoneTimezone.getID()));
        }
    }

    // 关于 TuyaDevice 设备状态变化回调接口
    // The controller reports the device's whole dps and the changed part; this reads the whole.
    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dps, String changedDps) {
        onTuyaDeviceDpUpdate(devId, dps);
    }

    @Override
    public void onSignalValueFind(String signal) {
    }

    @Override
    public void onTuyaSweeperMapUpdate(com.renvevik.lib_tuya.model.robovac.MapData mapData) {
    }

    @Override
    public void onTuyaSweeperPathUpdate(com.renvevik.lib_tuya.model.robovac.PathData pathData) {
    }

    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dpStr) {

    }

    /**
     * Same cleanup and closing as message 61, but it deletes the Realm record for the reported
     * devId, not device_id.
     */
    @Override
    public void onTuyaDeviceRemoved(String devId) {
        deleteDevice(devId);
        String [] activies = {TuyaRobovacActivity.class.getSimpleName()};
        AppManager.getAppManager().finishSpecifiedActivity(activies);
        finish();
    }

    @Override
    public void onTuyaDeviceStatusChanged(String devId, boolean online) {

    }

    @Override
    public void onTuyaDeviceNetworkStatusChanged(String devId, boolean online) {

    }

    @Override
    public void onTuyaDeviceDevInfoUpdate(String devId) {
        // Re-reads the bean and name from the controller when the device info changes.
        setDeviceInfo();
    }

    @Override
    public void onGetTuyaDeviceBean(DeviceBean deviceBean) {
        // Stores the bean without updating the name view; the next setDeviceInfo replaces it with
        // the controller's bean.
        this.deviceBean = deviceBean;
    }

    /**
     * Does nothing without a controller or bean, so the name set earlier stays on screen.
     */
    private void setDeviceInfo() {
        if (mController != null) {
            deviceBean = mController.getDeviceBean();
            if (deviceBean != null) {
                deviceName = deviceBean.getName();
                robotName.setText(deviceBean.getName());
            }
        }
    }

    @Override
    public void onRemoveReceivedShareSuccess() {
        // share user remove the device from his app
    }

    @Override
    public void onRemoveReceivedShareFailed(String errorCode, String errorMsg) {
        // Only logs the failure; no message is shown to the user.
        Log.e(TAG, "onRemoveReceivedShareFailed() showToast() errorMsg = " + errorMsg);
    }

    @Override
    public void disableSpecificUserDevShareSuccess() {
        // owner user disable data sharing of device to others
    }

    @Override
    public void disableSpecificUserDevShareFailed(String errorCode, String errorMsg) {
        // owner user disable data sharing of device to others
    }
}

/*
 * Shows a device's settings screen as two RecyclerView lists, choosing the rows by device type:
 * mopping or AIOT, RobovacBaseT22X6, or wet-dry vacuum. The device id comes in through ARouter
 * injection. initData looks the device up in DeviceManager, and initComp binds the header views,
 * builds both lists and registers the activity as a data observer. Each resume may run a network
 * firmware check, whose result toggles the firmware row's red dot on the UI thread. For wet-dry
 * devices, each resume also rebuilds the rows from the current online and shutdown state. Removing
 * the device goes through a confirm dialog, the AIOT SDK or a REST delete, and a Handler message
 * that opens the device list.
 */
package com.dortevex.renvevik.wetdryvac.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnolor.aiot_api.base.AIOTCommonCallback;
import com.galnolor.aiot_api.device.DeviceService;
import com.galnolor.aiot_sdk.AIOTDeviceSdk;
import com.weldelia.eufycommon.helper.AppActivityManager;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacWorkBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.constant.TimeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.DeviceWetdrySettingsActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.adapter.DeviceSettingAdapter;
import com.dortevex.renvevik.device.adapter.SimpleItemDecoration;
import com.dortevex.renvevik.device.adapter.bean.DeviceSettingBean;
import com.dortevex.renvevik.device.adapter.bean.DeviceSettingRedDotBean;
import com.dortevex.renvevik.device.adapter.bean.MapManageDeviceSettingBean;
import com.dortevex.renvevik.device.adapter.bean.WetDeviceSettingBean;
import com.dortevex.renvevik.device.adapter.bean.WetDeviceSettingRedDotBean;
import com.dortevex.renvevik.device.device.aiot.AIotDevice;
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;
import com.dortevex.renvevik.device.device.robovac.RobovacBaseT22X6;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.ota.api.FirmwareUpdateModel;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.basiccomp.utils.SPUtils;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/device_wetdry_settings")
public class WetDryDeviceSettingsActivity
        extends BaseActivity<DeviceWetdrySettingsActivityBinding, WetDryDeviceSettingsViewModel>
        implements OnDataObserver {

    private static final String SHARED_PREFERENCES_WET_DRY = "shared_preferences_wet_dry";
    private final SPUtils mWetDrySPUtils = new SPUtils(SHARED_PREFERENCES_WET_DRY);

    /**
     * Message codes for handler; the delete callbacks post the two delete codes, and the voice
     * code's message must carry a Boolean.
     */
    public static final int MSG_DELETE_DEVICE_SUCCESS = 1;
    public static final int MSG_DELETE_DEVICE_FAILED = 2;

    public static final int MSG_EDIT_DEVICE_NAME_SUCCESS = 3;
    public static final int MSG_EDIT_DEVICE_NAME_FAILED = 4;

    public static final int MSG_GET_VOICE_UPDATE_REDDOT= 5;

    /**
     * Set by the generated injector from the deviceId extra; initData refuses an empty value, so
     * every later use of device relies on this id resolving.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;

    /**
     * Comes from the map_id int extra and is passed only to the map-management row in the mopping
     * and X8 Pro layouts.
     */
    @Autowired(name = "map_id")
    int mapId;

    /**
     * Assigned only by the mopping and X8 Pro builders; for wet-dry devices it stays null, so a
     * voice red-dot message then changes nothing.
     */
    private DeviceSettingRedDotBean voiceSettingBean;

    private static final String TAG = "DeviceSettingsActivity";
    /**
     * Rows of the upper RecyclerView; settingListtwo feeds the lower one. onResume clears and
     * refills these same list objects for wet-dry devices, so the adapters built in
     * initDeviceSettings stay valid.
     */
    List<IMultiType> settingList;
    List<IMultiType> settingListtwo;
    /**
     * Holds the firmware row when the builder added one, so updateFirmwareRedDot can flip its dot
     * without rebuilding the list; null when no firmware row exists.
     */
    private DeviceSettingRedDotBean firmwareUpdateBean;
    private DeviceSettingAdapter settingAdapter;
    private DeviceSettingAdapter settingAdapterTwo;


    private Device device;

    private FirmwareUpdateModel firmwareUpdateModel = null;
    /**
     * Preference store named after TAG; checkFirmwareUpdate writes the wet-dry MCU version here
     * under the key wetdrymcu.
     */
    SPUtils mSPUtils = new SPUtils(TAG);
    /**
     * Reset in every onStart, so the duration reported in onStop covers only the latest visible
     * span.
     */
    private long firstShowTime;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DELETE_DEVICE_SUCCESS:
                    mViewModel.removeDeviceFromTuya();
                    Utils.startActivity("/main/device_list");
                    break;
                case MSG_DELETE_DEVICE_FAILED:
                    dismissDialog();
                    break;
                case MSG_EDIT_DEVICE_NAME_FAILED:
                    ToastUtils.showLong(getString(R.string.common_server_temporarily_unavailable));
                    dismissDialog();
                    break;
                case MSG_GET_VOICE_UPDATE_REDDOT:
                    // The unboxing cast needs a non-null Boolean in msg.obj; any other payload
                    // throws here.
                    boolean reddo = (boolean) msg.obj;
                    // The adapter is notified only when the dot actually changes, which avoids
                    // redrawing every row on repeated identical results.
                    if (voiceSettingBean != null && voiceSettingBean.isRedDot() != reddo) {
                        voiceSettingBean.setRedDot(reddo);
                        settingAdapter.notifyDataSetChanged();
                    }
                default:
                    break;
            }
        }
    };

    private boolean showFirmwareRedDot;
    /**
     * One runnable is reused for every showFirmwareRedDot call; it reads showFirmwareRedDot when
     * it runs, so the latest stored value wins.
     */
    private final Runnable firmwareRedDotRun = this::updateFirmwareRedDot;

    private void updateFirmwareRedDot(){
        // Does nothing when no firmware row was built or the dot already matches; the lower
        // adapter is the one notified because firmware rows live only in settingListtwo.
        if (firmwareUpdateBean != null && firmwareUpdateBean.isRedDot() != showFirmwareRedDot) {
            firmwareUpdateBean.setRedDot(showFirmwareRedDot);
            if (settingAdapterTwo != null) {
                settingAdapterTwo.notifyDataSetChanged();
            }
        }
    }

    /**
     * 检测固件升级
     */
    private void checkFirmwareUpdate() {
        LogUtil.d(this, "checkFirmwareUpdate()");
        // The model is created on the first check and reused on later resumes.
        if (firmwareUpdateModel == null) {
            firmwareUpdateModel = new FirmwareUpdateModel();
        }
        // The id comes from the view model's device rather than the device field.
        firmwareUpdateModel.checkDeviceFirmwareUpgrade(mViewModel.getDevice().getId(), new SimpleNetCallback<CheckFirmwareUpgradeResponse>() {
            @Override
            public void onCallbackSuccess(CheckFirmwareUpgradeResponse checkFirmwareUpgradeResponse) {
                LogUtil.d(this, "checkFirmwareUpgradeResponse = " + checkFirmwareUpgradeResponse);
                // Only res_code 1 is acted on; any other code, or a failure callback, leaves the
                // dot and the stored MCU version as they were.
                if (checkFirmwareUpgradeResponse.res_code == 1) {
                    showFirmwareRedDot(checkFirmwareUpgradeResponse.isNeedUpdate());
                    if(device instanceof WetDryVacCleaner){
                        mSPUtils.put("wetdrymcu",checkFirmwareUpgradeResponse.getCurrent_mcu_version());
                    }
                }
            }
        });
    }

    /**
     * 显示固件升级红点
     * @param showFirmwareRedDot true 显示
     */
    private void showFirmwareRedDot(boolean showFirmwareRedDot){
        // The flag is stored first and the row update is posted with runOnUiThread, so the adapter
        // is touched on the main thread whatever thread the network callback arrives on.
        this.showFirmwareRedDot = showFirmwareRedDot;
        runOnUiThread(firmwareRedDotRun);
    }

    /**
     * 点击事件上报
     */
    private void clickReport(String eventId) {
        // Null or empty ids are dropped, and nothing is reported before device is set.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (device != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", eventId, "", device.getProductCode(), device.getId());
        }

    }

    /**
     * For shared devices, inviteUser is called with the device id and the owner's id. Otherwise
     * service.unBind is called with the same callback. Both routes end in the same success
     * and failure handling.
     */
    private void deleteAIotDevice(final String devId) {
        // Both routes share one callback. Success ends in the same Handler path as the REST
        // delete: dialog dismissed, device dropped from DeviceManager, and
        // MSG_DELETE_DEVICE_SUCCESS posted.
        DeviceService service = AIOTDeviceSdk.Companion.getInstanceLazy().getDeviceService(devId);
        AIOTCommonCallback callback = new AIOTCommonCallback<String>() {

            @Override
            public void success(String s) {
                // If the activity is already finishing, success is ignored entirely, including the
                // DeviceManager removal.
                if (isFinishing()) {
                    return;
                }
                dismissDialog();
                DeviceManager.getInstance().removeDeviceById(devId);
                PrivateHandlerUtils.sendMessage(handler, "", MSG_DELETE_DEVICE_SUCCESS);
                RenveVikGaEventImpl.reportRemoveDevice(device.getProductCode(), device.getId());
            }

            @Override
            public void fail(int errorCode, @Nullable String errorMsg) {
                // The error text is posted as the message payload, and String.valueOf turns a null
                // message into the text null; the failure case only dismisses the dialog.
                PrivateHandlerUtils.sendMessage(handler, String.valueOf(errorMsg), MSG_DELETE_DEVICE_FAILED);
            }
        };
        if (device.isGrantedByOther()) {
            InvitationRequestBody body = new InvitationRequestBody(device.getId(), device.getDeviceDetail().getOwner_info().getId());
            EufyRetrofitHelper.inviteUser(body, new SimpleNetCallback<BaseRespond>() {
                @Override
                public void onCallbackSuccess(BaseRespond baseRespond) {
                    callback.success("");
                }

                @Override
                public void onCallbackFail(int resCode, String errorMsg) {
                    callback.fail(resCode, errorMsg);
                }
            });
        } else {
            service.unBind(callback);
        }

    }

    /**
     * 删除设备
     */
    private void doDelete() {
        // When BuildEnv.sIsMonkey is set, deletion is skipped before any dialog appears.
        if (BuildEnv.sIsMonkey) {
            return;
        }
        showDialog();
        // This local shadows the device field; with no device from the view model the dialog is
        // closed at once and a failure toast shown.
        Device device = mViewModel.getDevice();
        if (device != null) {
            deleteDevice(device.getId());
        } else {
            dismissDialog();
            ToastUtils.showLong(getString(R.string.common_failed));
        }
    }

    private void initDeviceSettings() {
        // The branch order decides the layout: a TuyaMopping or any AIOT product code gets the
        // mopping rows, even if it would also match a later check. RobovacBaseT22X6 gets the X8
        // Pro rows, and anything else goes to the wet-dry builder. That builder adds nothing for a
        // device that is not a WetDryVacCleaner.
        settingList = new ArrayList<>();
        settingListtwo = new ArrayList<>();
        settingList.clear();
        settingListtwo.clear();
        if (device instanceof TuyaMopping||ProductTypeUtils.isAIOTDevice(device.getProductCode())) {
            setMoppingSetting(settingList, settingListtwo);
        }else if(device instanceof RobovacBaseT22X6){
            setX8ProSetting(settingList, settingListtwo);
        }else {
            setWetDrySetting(settingList, settingListtwo);
        }

        // A single divider instance, 16 in size with the device_setting_divider drawable, is added
        // to both RecyclerViews.
        SimpleItemDecoration divider = new SimpleItemDecoration(this, RecyclerView.VERTICAL, 16,
                R.drawable.device_setting_divider);
        settingAdapter = new DeviceSettingAdapter(this, settingList);
        mBinding.reclcyerDeviceSetting.setLayoutManager(new LinearLayoutManager(this));
        mBinding.reclcyerDeviceSetting.addItemDecoration(divider);
        mBinding.reclcyerDeviceSetting.setAdapter(settingAdapter);

        settingAdapterTwo = new DeviceSettingAdapter(this, settingListtwo);
        // The lower list is made visible unconditionally, even when its list ends up empty.
        mBinding.reclcyerDeviceSettingTwo.setVisibility(View.VISIBLE);
        mBinding.reclcyerDeviceSettingTwo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.reclcyerDeviceSettingTwo.addItemDecoration(divider);
        mBinding.reclcyerDeviceSettingTwo.setAdapter(settingAdapterTwo);
    }

    private void setMoppingSetting(List<IMultiType> settingList, List<IMultiType> settingListtwo) {
        // The boolean passed to each row is device.isOnline(), except help and share, which pass
        // true. The first list gets map management with mapId, schedules and history; carpet and
        // AI rows only outside the L50 series; station and lab rows by capability; then manual,
        // voice, robot and Wi-Fi rows.
        DeviceSettingBean manageBean = new MapManageDeviceSettingBean(device, getString(R.string.map_manage_map),
                "/map_operate/mopping/map_manager", device.isOnline(),mapId);
        manageBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(manageBean);
        settingList.add(new DeviceSettingBean(device, getString(R.string.common_schedules), "/schedule/schedule_list_path", device.isOnline()));
        settingList.add(new DeviceSettingBean(device, getString(R.string.robo_main_clean_history_label), "/cleanrecords/clean_records_list_path", device.isOnline()));
        if (!ProductTypeUtils.isL50SeriesDevice(device.getProductCode())) {
            settingList.add(new DeviceSettingBean(device, getString(R.string.carpet_cleaning_settings_title), "/setting/carpet_cleaning", device.isOnline()));
        }
        // The station row depends only on the device's commonOperateService reporting that it is
        // needed.
        if ( device.commonOperateService.needShowStationSetting()) {
            settingList.add(new DeviceSettingBean(device, getString(R.string.homebase_setting_title), "/device_setting_component/moppping/component_station_setting", device.isOnline()));
        }
        // The lab row appears when any one of the four lab capabilities is supported, and is left
        // out when all four are false.
        boolean isSmartFollow = device.commonLaboratoryService.isSupportSmartFollow();
        boolean isOpenSewageBox = device.commonLaboratoryService.isSupportShowWater();
        boolean isAlongWall = device.commonLaboratoryService.isSupportDeepCleanAlongWall();
        boolean isScopeOfRestriction = device.commonLaboratoryService.isSupportAutoProhibitedAreas();
        if (isOpenSewageBox || isAlongWall || isScopeOfRestriction || isSmartFollow ) {
            settingList.add(new DeviceSettingBean(device, getString(R.string.eufy_lab_title), "/device_setting_component/moppping/component_lab_setting", device.isOnline()));
        }


        DeviceSettingBean manualBean = new DeviceSettingBean(device, getString(R.string.dev_more_manual_controls),
                "/robovac/manual_control",device.isOnline());
        manualBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(manualBean);
        // Starts without a red dot; the reference is kept so a MSG_GET_VOICE_UPDATE_REDDOT message
        // can set it later.
        voiceSettingBean = new DeviceSettingRedDotBean(device, getString(R.string.dev_more_voice_settings),
                "/robovac/voice_setting", device.isOnline(), false);
        voiceSettingBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(voiceSettingBean);
        if (!ProductTypeUtils.isL50SeriesDevice(device.getProductCode())) {
            settingList.add(new DeviceSettingBean(device, getString(R.string.ai_setting_title), "/setting/ai_see", device.isOnline()));
        }

        DeviceSettingBean robotSettingBean = new DeviceSettingBean(device, getString(R.string.robot_setting_title), "/setting/robot_setting", device.isOnline());
        robotSettingBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(robotSettingBean);

        // The Wi-Fi row depends on the device having a Wi-Fi manager service, not on a product
        // code.
        if (device.mIWifiManagerService != null) {
            DeviceSettingBean wifiManagerBean = new DeviceSettingBean(device, getString(R.string.wifi_manage_title), "/device_setting_component/moppping/wifi_manager", device.isOnline());
            wifiManagerBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
            settingList.add(wifiManagerBean);
        }


        // The initial dot is on only for an AIotDevice that reports isUpdateable();
        // checkFirmwareUpdate can change it afterwards.
        if (OtaUtils.isOtaUnavailable(device)) {
            boolean needUpdate = (device instanceof AIotDevice && device.isUpdateable());
            firmwareUpdateBean = new DeviceSettingRedDotBean(device, getString(R.string.dev_more_firmware_update),
                    "/device_settings/ota_upgrade", device.isOnline(), needUpdate);
            firmwareUpdateBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
            settingListtwo.add(firmwareUpdateBean);
        }
        DeviceSettingBean accessoriesBean = new DeviceSettingBean(device, getString(R.string.accessory_title_accessoryservice), "/setting/accessories/list", device.isOnline());
        accessoriesBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingListtwo.add(accessoriesBean);
        // Help always passes true, so it does not follow the online state like the rows around it.
        DeviceSettingBean helpBean=new DeviceSettingBean(device, getString(R.string.menu_help_feedback),"/help/device_help_resources",true);
        helpBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingListtwo.add(helpBean);
        DeviceSettingBean findDeviceBean = new DeviceSettingBean(device, getString(R.string.robo_find_find_my_robot), "/robovac/find_me",device.isOnline());
        findDeviceBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingListtwo.add(findDeviceBean);
        // Sharing needs both an owned device and the view model's canShare flag; for example, a
        // device granted by another user never gets this row, whatever canShare holds.
        boolean canShare = !device.isGrantedByOther() && mViewModel.canShare.get();
        if (canShare) {
            DeviceSettingBean shareBean = new DeviceSettingBean(device, getString(R.string.dev_more_share_settings), "/main/menu/share/mine", true);
            shareBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
            settingListtwo.add(shareBean);
        }
    }

    private void setWetDrySetting(List<IMultiType> settingList, List<IMultiType> settingListtwo) {
        // Returns before touching the layout when the device is not a WetDryVacCleaner, so both
        // lists stay empty.
        if(!(device instanceof WetDryVacCleaner)){
            return;
        }
        WetDryVacCleaner wetDryVacCleaner = (WetDryVacCleaner) device;
        // The log-upload status is read once and handed to every WetDeviceSettingBean built below.
        int log_status = wetDryVacCleaner.getStatus().getWetDryLogUploadBean().getLog_status();

        // The remove button is shown only to the owner, so a shared device cannot be removed from
        // here.
        if (device.isGrantedByOther()) {
            mBinding.removeDevice.setVisibility(View.GONE);
        } else {
            mBinding.removeDevice.setVisibility(View.VISIBLE);
        }
        WetDryVacWorkBean workBean = wetDryVacCleaner.getStatus().getWorkBean();

            // Clean history is always passed true. The rows below use true only when the device is
            // online and its work bean is not shut down; for example, an online but shut-down
            // vacuum passes false.
            settingList.add(new WetDeviceSettingBean(device, mViewModel, log_status, getResources().getDrawable(R.drawable.ic_icon_setting_schedule),
                    getString(R.string.robo_main_clean_history_label), "/robovac/wetdry_cleaning_records",true));

            // The share row is added only for owned devices, with its flag following the online
            // and shutdown state.
            if(!device.isGrantedByOther())
            {
                if(device.isOnline() && !workBean.isShutdown()){
                    settingList.add(new WetDeviceSettingBean(device, mViewModel, log_status, getResources().getDrawable(R.drawable.ic_icon_setting_sharedevice),
                            getString(R.string.dev_more_share_settings), "/main/menu/share/mine",true));
                }else{
                    settingList.add(new WetDeviceSettingBean(device, mViewModel, log_status, getResources().getDrawable(R.drawable.ic_icon_setting_sharedevice),
                            getString(R.string.dev_more_share_settings), "/main/menu/share/mine",false));
                }
            }

            // This voice row is not stored in voiceSettingBean, so voice red-dot messages do not
            // reach wet-dry devices.
            if (device.isOnline() && !workBean.isShutdown()) {
                settingList.add(
                        new WetDeviceSettingRedDotBean(device, getResources().getDrawable(R.drawable.ic_icon_setting_settings),
                                getString(R.string.wetvac_more_voice_settings), "/wet_dry_vac_cleaner/setting/voice_setting", true, false));
            } else {
                settingList.add(
                        new WetDeviceSettingRedDotBean(device,getResources().getDrawable(R.drawable.ic_icon_setting_settings),
                                getString(R.string.wetvac_more_voice_settings),"/wet_dry_vac_cleaner/setting/voice_setting", false, false));
            }

            // Accessories are listed only for owned devices, while help is added for every wet-dry
            // device with true.
            if (!device.isGrantedByOther()) {
                settingListtwo.add(new WetDeviceSettingBean(device, mViewModel, log_status, getResources().getDrawable(R.drawable.ic_icon_setting_consumables),
                        getString(R.string.accessory_title_accessoryservice), "/setting/accessories/list",true));
            }

            settingListtwo.add(new WetDeviceSettingBean(device, mViewModel, log_status,getResources().getDrawable(R.drawable.ic_icon_setting_help),
                    getString(R.string.menu_help_feedback), "/help/device_help_resources", true));

            // isGrayOut is the inverse of the online-and-running condition, so the row's flag
            // matches the others. The initial dot comes from isUpdateable(), and the reference is
            // kept for later firmware-check results.
            if (OtaUtils.isOtaUnavailable(device)) {
                boolean needUpdate = (device.isUpdateable());
                boolean isGrayOut = !device.isOnline() || workBean.isShutdown();

                firmwareUpdateBean = new WetDeviceSettingRedDotBean(device,getResources().getDrawable(R.drawable.ic_icon_setting_update),getString(R.string.dev_more_firmware_update),
                         "/ota/device_ota_path", !isGrayOut, needUpdate);
                settingListtwo.add(firmwareUpdateBean);
            }
            // The log-upload row is always added; only its flag changes with the device's online
            // and shutdown state.
            if (device.isOnline() && !workBean.isShutdown()){
                settingListtwo.add(new WetDeviceSettingBean(device, mViewModel,log_status,
                        getResources().getDrawable(R.drawable.ic_icon_setting_plan),
                        getString(R.string.wetvac_log_upload_toggle),  "/wetdry/log_upload",true));
            }else {
                settingListtwo.add(new WetDeviceSettingBean(device, mViewModel,log_status,
                        getResources().getDrawable(R.drawable.ic_icon_setting_plan),
                        getString(R.string.wetvac_log_upload_toggle),  "/wetdry/log_upload",false));
            }
    }
    /**
     * Like the mopping layout, but with a different map-manager and history path and without the
     * carpet, lab, AI and Wi-Fi rows.
     */
    private void setX8ProSetting(List<IMultiType> settingList, List<IMultiType> settingListtwo) {
        DeviceSettingBean manageBean = new MapManageDeviceSettingBean(device, getString(R.string.map_manage_map),
                "/robovac/2276/map_manager", device.isOnline(),mapId);
        manageBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(manageBean);
        settingList.add(new DeviceSettingBean(device, getString(R.string.common_schedules), "/schedule/schedule_list_path", device.isOnline()));
        settingList.add(new DeviceSettingBean(device, getString(R.string.robo_main_clean_history_label), "/robovac/cleaned_history", device.isOnline()));
        if (device.commonOperateService.needShowStationSetting()) {
            settingList.add(new DeviceSettingBean(device, getString(R.string.homebase_setting_title), "/device_setting_component/moppping/component_station_setting", device.isOnline()));
        }
        DeviceSettingBean manualBean = new DeviceSettingBean(device, getString(R.string.dev_more_manual_controls),
                "/robovac/manual_control",device.isOnline());
        manualBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(manualBean);
        voiceSettingBean = new DeviceSettingRedDotBean(device, getString(R.string.dev_more_voice_settings),
                "/robovac/voice_setting", device.isOnline(), false);
        voiceSettingBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(voiceSettingBean);

        DeviceSettingBean robotSettingBean = new DeviceSettingBean(device, getString(R.string.robot_setting_title), "/setting/robot_setting", device.isOnline());
        robotSettingBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingList.add(robotSettingBean);
        // The firmware row always starts without a dot here, so only a res_code 1 result from
        // checkFirmwareUpdate can turn it on.
        if (OtaUtils.isOtaUnavailable(device)) {
            firmwareUpdateBean = new DeviceSettingRedDotBean(device, getString(R.string.dev_more_firmware_update),
                    "/device_settings/ota_upgrade", device.isOnline(), false);
            firmwareUpdateBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
            settingListtwo.add(firmwareUpdateBean);
        }
        DeviceSettingBean accessoriesBean = new DeviceSettingBean(device, getString(R.string.accessory_title_accessoryservice), "/setting/accessories/list", device.isOnline());
        accessoriesBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingListtwo.add(accessoriesBean);
        DeviceSettingBean helpBean=new DeviceSettingBean(device, getString(R.string.menu_help_feedback),"/help/device_help_resources",true);
        settingListtwo.add(helpBean);
        DeviceSettingBean findDeviceBean = new DeviceSettingBean(device, getString(R.string.robo_find_find_my_robot), "/robovac/find_me",device.isOnline());
        findDeviceBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
        settingListtwo.add(findDeviceBean);
        boolean canShare = !device.isGrantedByOther() && mViewModel.canShare.get();
        if (canShare) {
            DeviceSettingBean shareBean = new DeviceSettingBean(device, getString(R.string.dev_more_share_settings), "/main/menu/share/mine", true);
            shareBean.setItemBackground(R.drawable.common_rectangle_white_bg2);
            settingListtwo.add(shareBean);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // onClick 用于响应xml中的点击事件，请勿删除
    ///////////////////////////////////////////////////////////////////////////

    public void onRemoveDeviceClicked(View view) {
        // Reported as soon as the dialog opens; confirming reports the same event id again before
        // doDelete runs.
        clickReport("DEVICE_SETTING_REMOVE");
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.dev_share_dialog_remove_confirm)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_delete)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(EufyDialog dialog, View v) {
                        super.onLeftBtnClick(dialog, v);
                        // Cancel only reports the cancellation, and the dialog's default
                        // left-button handling runs first.
                        RenveVikGaEventImpl.reportRemoveDeviceCancel(device.getProductCode(), device.getId());

                    }

                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        clickReport("DEVICE_SETTING_REMOVE");
                        doDelete();
                    }
                });
        builder.builder(this).show();
    }

    public void onImageViewClicked(View view) {
        String productCode = device.getProductCode();
        // Mopping-robovac and X8 Pro product codes open the component information screen; every
        // other product opens the plain one, both with the device id.
        String path = (ProductsConstantsUtils.isMoppingRobovacProduct(productCode) || ProductTypeUtils.isX8ProProduct(productCode)) ? "/robovac/wetdry_device_infomation_component" : "/robovac/wetdry_device_infomation";
        ARouterUtils.startActivity(path, device.getId());
    }

    @SuppressLint("CheckResult")
    public void deleteDevice(final String device_id) {
        // AIOT product codes go through the SDK path and return here, so the REST call below never
        // runs for them.
        if (ProductTypeUtils.isAIOTDevice(device.getProductCode())) {
            deleteAIotDevice(device_id);
            return;
        }
        LogUtil.d("delete", "will delete " + device_id);
        RetrofitHelper.deleteDevice(device_id, new SimpleNetCallback<ChangeDeviceSettingsResponse>() {
            @Override
            public void onCallbackSuccess(ChangeDeviceSettingsResponse response) {
                super.onCallbackSuccess(response);
                // A response that arrives while the activity is finishing is ignored, including
                // the DeviceManager removal.
                if (isFinishing()) {
                    return;
                }
                // The dialog is dismissed before res_code is checked, so a failure message later
                // dismisses it a second time.
                dismissDialog();
                // Only res_code 1 counts as deleted; the device leaves DeviceManager before the
                // success message opens the device list.
                if (response.res_code == 1) {
                    DeviceManager.getInstance().removeDeviceById(device_id);
                    PrivateHandlerUtils.sendMessage(handler, "", MSG_DELETE_DEVICE_SUCCESS);
                    RenveVikGaEventImpl.reportRemoveDevice(device.getProductCode(), device.getId());

                } else {
                    if (response.res_code == 401) {
                        //token过期需要重新登录
                        com.dortevex.renvevik.commonmodule.AppActivityManager.getInstance().onUnauthorized();
                    } else {
                        // Other non-success codes post the whole response as the payload; the
                        // failure case ignores it and only closes the dialog.
                        PrivateHandlerUtils.sendMessage(handler, response, MSG_DELETE_DEVICE_FAILED);
                    }
                }
            }

            @Override
            public void onCallbackFail(int resCode, String errorMsg) {
                super.onCallbackFail(resCode, errorMsg);
                // Transport or callback failures take the same Handler failure path as a
                // non-success res_code.
                PrivateHandlerUtils.sendMessage(handler, String.valueOf(errorMsg), MSG_DELETE_DEVICE_FAILED);
            }
        });

    }


    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Uses device without a null check, so it depends on initData having resolved it.
        mBinding.setWetDryDeviceSettingsViewModel(mViewModel);
        mBinding.deviceImage.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(mViewModel.getProductCode()));
        mBinding.deviceName.setText(device.getName());
        // The observer registered here is removed in onPause, but only when the activity is
        // finishing.
        device.registerDataChangeObserver(this);
        initDeviceSettings();
    }

    @Override
    protected boolean initData() {
        // An empty id or an id unknown to DeviceManager returns false before the base initData
        // runs; device is only set when both checks pass.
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
    public void onDataChanged(@Nullable Device device) {
        if(device instanceof WetDryVacCleaner){
            WetDryVacWorkBean workBean =  ((WetDryVacCleaner)device).getStatus().getWorkBean();
            if(device.isOnline())
            {
                workBean.isShutdown();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Clearing all pending messages stops a queued delete result from opening the device list
        // after the screen is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering only when finishing keeps updates flowing while the screen is paused but
        // still on the back stack.
        if (isFinishing()) {
            device.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The name is read again on restart, so a name changed on another screen shows on return.
        mBinding.deviceName.setText(device.getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检测固件升级
        if (OtaUtils.isOtaUnavailable(device)) {
            // Runs on every resume, so returning from an update screen refreshes the firmware dot.
            checkFirmwareUpdate();
        }
        // The voice red-dot request goes only to TuyaRobovac devices; its result reaches the
        // handler as MSG_GET_VOICE_UPDATE_REDDOT.
        if( device instanceof TuyaRobovac)
            mViewModel.getVoiceUpdateRedDot();
        // Wet-dry rows are rebuilt in place from current state, since each row's flag was fixed
        // when it was created.
        if (device instanceof WetDryVacCleaner) {
            settingList.clear();
            settingListtwo.clear();
            setWetDrySetting(settingList, settingListtwo);
            settingAdapter.notifyDataSetChanged();
        }

        // The lower adapter is refreshed for every device type, not only after a wet-dry rebuild.
        if(settingListtwo != null)
        {
            settingAdapterTwo.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records when the screen became visible and reports the show event.
        firstShowTime = System.currentTimeMillis();
        EufyEventReport.reportViewEvent("DEVICE_SETTING","DEVICE_SETTING_SHOW","",device.getProductCode(),device.getId());
    }

    @Override
    protected void onStop() {
        // The duration is the current time minus firstShowTime, formatted by TimeUtils; for
        // example, a start at 1000 ms and a stop at 6000 ms reports a span of 5000 ms.
        super.onStop();
        // 停留时长
        EufyEventReport.reportViewEvent("DEVICE_SETTING", "DEVICE_SETTING_DURATION", TimeUtils.formationDate(System.currentTimeMillis() - firstShowTime),
                device.getProductCode(), device.getId());
    }

    @Override
    protected void initHeaderInfo(DeviceWetdrySettingsActivityBinding binding) {
        // The header shows the back icon and the common settings title.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        headerInfo.titleTv.set(getString(R.string.common_settings));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected WetDryDeviceSettingsViewModel initViewModel() {
        // The view model gets the device resolved in initData, which getDevice() and canShare are
        // later read from.
        return new WetDryDeviceSettingsViewModel(this, device);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.device_wetdry_settings_activity;
    }
}

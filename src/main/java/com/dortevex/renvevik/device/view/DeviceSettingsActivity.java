/*
 * Shows the settings screen for one device, chosen by the routed "deviceId" extra: icon, network
 * and MAC text, signal bars, an editable name, and a list of setting rows whose contents depend on
 * the device's subtype. Rename, removal and language changes go to the server through the view
 * model, a GenieModel or RetrofitHelper. Their results come back either in network callbacks or as
 * numbered messages to the handler, which updates views, hides the loading dialog and navigates.
 * Row objects kept in fields are changed in place by device data updates, by onResume and by the
 * firmware check, followed by adapter.notifyDataSetChanged. The Genie language picker reads two
 * parallel lists, filled first from the local Realm cache and then from the network.
 */
package com.dortevex.renvevik.device.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.engine.OnHttpCallback;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.core.netscene.respond.GenieLanguage;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.LanguageBean;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.caring.utils.CaringControlUtils;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;
import com.dortevex.renvevik.databinding.DeviceSettingsActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.adapter.DeviceSettingAdapter;
import com.dortevex.renvevik.device.adapter.SimpleItemDecoration;
import com.dortevex.renvevik.device.adapter.bean.DeviceSettingBean;
import com.dortevex.renvevik.device.adapter.bean.DeviceSettingGenieBean;
import com.dortevex.renvevik.device.adapter.bean.DeviceSettingRedDotBean;
import com.dortevex.renvevik.device.adapter.bean.DeviceSettingStatusBean;
import com.dortevex.renvevik.device.callback.IEditNameSaveListener;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.device.viewmodel.DeviceSettingsViewModel;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.genie.model.GenieModel;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.ota.api.FirmwareUpdateModel;
import com.dortevex.renvevik.utils.DimensionUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.RobovacCleanedHistoryUtil;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.widget.helper.WidgetHelper;
import com.dortevex.lib_tuya.controller.TuyaBaseController;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Opened through the "/main/device_settings" route. This one activity also acts as the
 * firmware-check callback, the done-button click handler, the rename save listener, the device
 * data observer and the wheel's selection listener.
 */
@Route(path = "/main/device_settings")
public class DeviceSettingsActivity extends BaseActivity<DeviceSettingsActivityBinding, DeviceSettingsViewModel>
        implements OnHttpCallback<CheckFirmwareUpgradeResponse>, View.OnClickListener, IEditNameSaveListener, OnDataObserver, OnItemSelectedListener {
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return com.dortevex.renvevik.R.layout.device_settings_activity;
    }

    /**
     * Reads viewModel for the name, so the view model must already exist when the base class calls
     * this.
     */
    @Override
    protected void setupBinding(DeviceSettingsActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(DeviceSettingsActivity.this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.common_settings));
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
        TextView name = (TextView) findViewById(com.dortevex.renvevik.R.id.device_name_edt);
        name.setText(viewModel.getDeviceName());
    }

    /**
     * Built from the device field that checkLaunchParams looked up; device is null here if that
     * lookup did not succeed.
     */
    @Override
    protected DeviceSettingsViewModel createViewModel() {
        return new DeviceSettingsViewModel(this, device);
    }

    /**
     * Fills the static views, then builds the row list. For a Genie device, enabled is cleared
     * before buildSettingItems runs, which keeps the share row out, and language loading starts.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);

        binding.deviceImage.setImageResource(ProductsConstantsUtils.getDeviceIcon(viewModel.getDeviceSerial()));
        binding.router.setText(String.format(getString(R.string.dev_more_connected_network_666), viewModel.getDevice().getWifiSsid()));
        binding.macAddress.setText(String.format(getString(R.string.dev_more_mac_address_666), viewModel.getDevice().getMacAddress()));
        if (viewModel.getDevice().isGrantedByOther()) {
            binding.deviceDetailText.setText(String.format(getString(R.string.dev_more_shared_by_666), viewModel.getDevice().getOwnerNickName()));
        }
        binding.signalLayout.setVisibility(device.isAvailable() && device instanceof Bulb ? View.VISIBLE : View.GONE);
        // The level comes from the absolute value of the device index; for example, an index of
        // -50 gives 50, which signalStrengthLevel maps to 2.
        binding.signalView.setStrengthSignalLevel(signalStrengthLevel(Math.abs(viewModel.getDevice().getIndex())));
        if (device instanceof Genie) {
            viewModel.enabled.set(false);
            genieModel = new GenieModel();
            fetchLanguages();
        }

        // Paired with the unregister in onPause, which only runs when finishing, so onDataChanged
        // keeps updating status rows while the screen exists.
        device.registerDataChangeObserver(this);
        buildSettingItems();

        Drawable drawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_edit, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        DrawableUtil.setCompoundDrawable(binding.deviceNameText, drawable, 16, 3);
    }

    /**
     * 构建setting item
     */
    private void buildSettingItems() {
        // Rows show in the order they are added: share, subtype rows, accessory or maintenance,
        // firmware update, help, then log upload. Each bean gets the device, its label, the route
        // opened on tap and whether it is enabled.
        List<IMultiType> settingBeanList = new ArrayList<>();
        // The share row needs an owned device and enabled set; Genie devices arrive here with
        // enabled already false from initData.
        if (!device.isGrantedByOther() && viewModel.enabled.get()) {
            settingBeanList.add(new DeviceSettingBean(device, getString(R.string.dev_more_share_settings), "/main/menu/share/mine", true));
        }
        if (device instanceof TuyaRobovac) {
            if (ProductTypeUtils.isT2190Family(device.getProductCode())) {
                settingBeanList.add(new DeviceSettingBean(device, getString(R.string.dev_more_mop_settings), "/robovac/mop_setting", true));
            }
            if (device instanceof RobovacT2190) {
                // Kept in a field so that handler message 5 can toggle its red dot later; it
                // starts without one.
                voiceSettingItem = new DeviceSettingRedDotBean(device, getString(R.string.dev_more_voice_settings),
                        "/robovac/voice_setting", device.isAvailable(), false);
                settingBeanList.add(voiceSettingItem);
                settingBeanList.add(new DeviceSettingBean(device, getString(R.string.robo_find_find_my_robot), "/robovac/find_me", device.isAvailable()));
                settingBeanList.add(new DeviceSettingBean(device, getString(R.string.dev_more_manual_controls), "/robovac/manual_control", device.isAvailable()));
            }
            if (device instanceof RobovacT2251) {
                RobovacT2251 t2251 = (RobovacT2251) device;
                // The status text follows the current do-not-disturb state (open gives the on
                // resource); onDataChanged rewrites it when the device reports new data.
                doNotDisturbItem = new DeviceSettingStatusBean(device, getString(R.string.common_do_not_disturb),
                        "/robovac/do_not_disturb", device.isAvailable(), t2251.isDoNotDisturbOpen() ? com.dortevex.renvevik.R.string.common_on_all_caps : com.dortevex.renvevik.R.string.common_off_all_caps);

                settingBeanList.add(doNotDisturbItem);
            }

            if (device instanceof RobovacT2150) {
                RobovacT2150 t2150 = (RobovacT2150) device;
                autoReturnItem = new DeviceSettingStatusBean(device, getString(R.string.robo_auto_return_cleaning),
                        "/robovac/cleaning_setting", device.isAvailable(), t2150.isAutoReturnClean2() ? com.dortevex.renvevik.R.string.common_on_all_caps : com.dortevex.renvevik.R.string.common_off_all_caps);
                settingBeanList.add(autoReturnItem);
            }

            // showCleanHistory feeds the units-row decision and also adds the history row directly
            // below.
            boolean showCleanHistory = RobovacCleanedHistoryUtil.shouldShowHistory(getApplicationContext(), device);
            if (ProductTypeUtils.resolveProductFlag(device.getProductCode(), showCleanHistory)) {
                // The status shows the stored area-unit preference; onResume re-reads it and
                // corrects this row.
                unitsItem = new DeviceSettingStatusBean(device, getString(R.string.common_unit_settings),
                        "/robovac/units_setting", true, SpHelper.isAreaMUnits2(getApplicationContext()) ? R.string.common_mm : R.string.common_ft2);
                settingBeanList.add(unitsItem);
            }
            if (showCleanHistory) {
                settingBeanList.add(new DeviceSettingBean(device, getString(R.string.robo_main_clean_history_label), "/robovac/cleaned_history", true));
            }

        } else if (device instanceof Bulb) {
            settingBeanList.add(new DeviceSettingBean(device, getString(R.string.common_groups), "/bulb/group/list", device.isAvailable()));
            settingBeanList.add(new DeviceSettingBean(device, getString(R.string.dev_more_item_default_state), "/bulb/menu/default_light_state", device.isAvailable()));
        } else if (device instanceof Genie) {
            // This row has no route; a tap calls onGenieLanguageClicked, which opens the wheel
            // picker instead.
            DeviceSettingGenieBean deviceSettingGenieBean = new DeviceSettingGenieBean(device, getString(R.string.dev_more_genie_language),
                    null, true);
            deviceSettingGenieBean.setClickListener(this::onGenieLanguageClicked);
            settingBeanList.add(deviceSettingGenieBean);
        }

        // Robot devices get the accessory row when the region check passes; otherwise they get the
        // maintenance row, but only for product codes that isT2190OrCamera accepts.
        if (device instanceof Robovac) {
            if (CaringControlUtils.isSupportedRegion()) {
                settingBeanList.add(new DeviceSettingBean(device, getString(R.string.accessory_title_accessoryservice), "/menu/accessories/list", true));
            } else if (ProductTypeUtils.isT2190OrCamera(device.getProductCode())) {
                settingBeanList.add(new DeviceSettingBean(device, getString(R.string.dev_more_maintenance), "/robovac/maintenance", device.isAvailable()));
            }
        }

        // Added only when OtaUtils.isOtaUnavailable returns true. The same check in onResume gates
        // checkFirmwareUpdate, whose result sets this row's red dot.
        if (OtaUtils.isOtaUnavailable(device)) {
            firmwareUpdateItem = new DeviceSettingRedDotBean(device, getString(R.string.dev_more_firmware_update),
                    "/device_settings/ota_upgrade", true, false);
            settingBeanList.add(firmwareUpdateItem);
        }

        settingBeanList.add(new DeviceSettingBean(device, getString(R.string.common_help), "/help/device_help_resources", true));
        if (device instanceof RobovacT2251 && ((RobovacT2251) device).supportsUploadLog()) {
            logUploadItem = new DeviceSettingStatusBean(device, getString(R.string.robo_log_upload),
                    "/robovac/log_upload", device.isAvailable(),
                    ((RobovacT2251) device).isUploadingLog() ? com.dortevex.renvevik.R.string.common_on_all_caps : com.dortevex.renvevik.R.string.common_off_all_caps);
            settingBeanList.add(logUploadItem);
        }
        // The adapter holds this list, and later status changes mutate the beans in it before
        // calling notifyDataSetChanged.
        adapter = new DeviceSettingAdapter(this, settingBeanList);
        binding.reclcyerDeviceSetting.setLayoutManager(new LinearLayoutManager(this));

        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this, 1, 16, com.dortevex.renvevik.R.drawable.device_setting_divider);
        binding.reclcyerDeviceSetting.addItemDecoration(itemDecoration);
        binding.reclcyerDeviceSetting.setAdapter(adapter);
    }


    private EditNameDialog editNameDialog;
    private Dialog languageDialog;
    /**
     * Filled by the generated ARouter injector from the "deviceId" intent extra; checkLaunchParams
     * rejects the launch when it is empty.
     */
    @Autowired(name = "deviceId")
    String deviceId;
    /**
     * Looked up from DeviceManager by deviceId in checkLaunchParams and read throughout the
     * screen.
     */
    private Device device;
    /**
     * Created in initData only for Genie devices, and used by the Genie branches of rename,
     * removal and language loading.
     */
    private GenieModel genieModel;
    private DeviceSettingAdapter adapter;
    /**
     * Each row field stays null when buildSettingItems did not add that row, so each updater
     * checks for null first.
     */
    private DeviceSettingRedDotBean voiceSettingItem;
    private DeviceSettingRedDotBean firmwareUpdateItem;
    private DeviceSettingStatusBean doNotDisturbItem;
    private DeviceSettingStatusBean autoReturnItem;
    private DeviceSettingStatusBean unitsItem;
    private DeviceSettingStatusBean logUploadItem;
    /**
     * The last firmware check result, copied onto firmwareUpdateItem on the UI thread by
     * refreshFirmwareDot.
     */
    private boolean hasFirmwareUpdate;


    /**
     * Created lazily by checkFirmwareUpdate; destroyed and cleared in onDestroy.
     */
    private FirmwareUpdateModel firmwareUpdateModel = null;

    /**
     * Receives numbered results: 1 is removal succeeded, 2 is failure, 3 is a rename response in
     * obj, 4 is server unavailable, and 5 is a Boolean for the voice row's red dot. Other codes
     * are ignored. The no-argument constructor binds it to the looper of the thread that creates
     * the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int i = message.what;
            if (i == 1) {
                // Code 1 is sent by deleteDeviceOnServer only after the server confirmed, so the
                // view model removal follows that; the user then lands on the device list.
                DeviceSettingsActivity.this.viewModel.removeDeviceFromTuya2();
                ToastUtils.showLong(DeviceSettingsActivity.this.getString(R.string.common_success));
                Utils.navigate("/main/device_list");
            } else if (i == 2) {
                ToastUtils.showLong(DeviceSettingsActivity.this.getString(R.string.common_failed));
                DeviceSettingsActivity.this.hideLoading();
            } else if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        // Notifies the adapter only when the dot actually changes, for example obj
                        // true while the dot is off. A null voiceSettingItem means no RobovacT2190
                        // row was built, so the message is dropped.
                        boolean booleanValue = ((Boolean) message.obj).booleanValue();
                        if (DeviceSettingsActivity.this.voiceSettingItem != null) {
                            if (DeviceSettingsActivity.this.voiceSettingItem.isRedDot() != booleanValue) {
                                DeviceSettingsActivity.this.voiceSettingItem.setRedDot(booleanValue);
                                DeviceSettingsActivity.this.adapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                ToastUtils.showLong(DeviceSettingsActivity.this.getString(R.string.common_server_temporarily_unavailable));
                DeviceSettingsActivity.this.hideLoading();
            } else {
                DeviceSettingsActivity.this.hideLoading();
                DeviceSettingsActivity.this.dismissEditNameDialog();
                // Code 3 expects a ChangeDeviceSettingsResponse. The new alias goes to the view
                // model's device, to the DeviceManager entry with that id if one exists, and to
                // the name text, and the home widgets are then asked to refresh.
                ChangeDeviceSettingsResponse changeDeviceSettingsResponse = (ChangeDeviceSettingsResponse) message.obj;
                if (changeDeviceSettingsResponse != null && changeDeviceSettingsResponse.getDevice() != null) {
                    DeviceSettingsActivity.this.viewModel.getDevice().setName(changeDeviceSettingsResponse.getDevice().getAlias_name());
                    Device device = DeviceManager.getInstance().getDeviceById(changeDeviceSettingsResponse.getDevice().getId());
                    if (device != null) {
                        device.setName(changeDeviceSettingsResponse.getDevice().getAlias_name());
                    }
                    DeviceSettingsActivity.this.binding.deviceNameText.setText(changeDeviceSettingsResponse.getDevice().getAlias_name());
                    WidgetHelper.sendRefreshWidget(DeviceSettingsActivity.this);
                }
            }
        }
    };

    /**
     * Used only for Genie unbinding. On success it removes the device locally and opens the
     * next-step route rather than the device list; other result codes surface as handler code 2.
     */
    private NetCallback<BaseRespond> removeDeviceCallback = new SimpleNetCallback<BaseRespond>() {

        @Override
        public void onSuccess(BaseRespond respond) {
            // Drops the response once the activity is finishing, so a late answer neither toasts
            // nor navigates from a closing screen.
            if (isFinishing()) {
                return;
            }

            if (respond.res_code == 1) {
                ToastUtils.showShort(getString(R.string.common_success));
                DeviceManager.getInstance().removeDeviceById(device.getId());
                ARouterUtils.startRoute("/genie/what_to_do_next_2");
                RenveVikGaEventImpl.reportRemoveDevice(device.getProductCode(), device.getId());
            } else if (respond.res_code == 401) {
                // A 401 goes to the app-wide unauthorized handling instead of an error toast.
                AppActivityManager.getInstance().onUnauthorized();
            } else {
                PrivateHandlerUtils.sendMessage(handler, respond.message, 2);
            }
        }

        @Override
        public void onFail(int code, String msg) {
            PrivateHandlerUtils.sendMessage(handler, msg, 2);
        }
    };

    /**
     * Does nothing under the monkey test flag. Otherwise it shows the loading dialog and picks the
     * Genie unbind call or the general server delete by product code.
     */
    private void removeDevice() {
        if (BuildEnv.sIsMonkey) {
            return;
        }
        showLoading3();
        Device device = viewModel.getDevice();
        if (device != null) {
            if (ProductsConstantsUtils.isGenie(device.getProductCode())) {
                genieModel.unbindGenie(device.getId(), removeDeviceCallback);
            } else {
                deleteDeviceOnServer(device.getId());
            }
        } else {
            // With no device there is nothing to send, so the dialog closes at once with a failure
            // toast.
            hideLoading();
            ToastUtils.showLong(getString(R.string.common_failed));
        }
    }

    /**
     * Called by EditNameDialog's save. Blank names are rejected with a toast before any request;
     * the name dialog is closed by the result paths, not here.
     */
    @Override
    public void onEditNameSave(View view, String aliasName) {
        if (InputTools.isBlank(aliasName)) {
            ToastUtils.showLong(getString(R.string.dev_more_save_name_device_name_cannot_blank));
            return;
        }
        showLoading3();
        // Relabels the loading dialog, which showLoading3 creates with a deleting text the first
        // time.
        loadingDialog.updateProgress(getString(R.string.common_saving));
        updateAliasName(aliasName);
    }

    /**
     * Genie devices are renamed through a property update answered by wifiCheckCallback; all other
     * devices go through the view model.
     */
    private void updateAliasName(String aliasName) {
        if (ProductsConstantsUtils.isGenie(viewModel.getDevice().getProductCode())) {
            GenieUpdatePropertyRequest requestBean = new GenieUpdatePropertyRequest();
            requestBean.device_id = viewModel.getDevice().getId();
            requestBean.alias_name = aliasName;
            genieModel.updateProperty(requestBean, wifiCheckCallback);
        } else {
            viewModel.renameDevice(aliasName);
        }
    }

    /**
     * Answers the Genie rename. On success it closes both dialogs and shows the alias the server
     * echoes; otherwise it shows the server message and leaves the name dialog open.
     */
    private NetCallback<GenieCheckWifiSetupResponseBean> wifiCheckCallback = new SimpleNetCallback<GenieCheckWifiSetupResponseBean>() {

        @Override
        public void onSuccess(GenieCheckWifiSetupResponseBean respond) {
            if (respond.res_code == 1) {
                hideLoading();
                dismissEditNameDialog();
                viewModel.getDevice().setName(respond.getGenie().getAlias_name());
                binding.deviceNameText.setText(respond.getGenie().getAlias_name());
            } else {
                ToastUtils.showShort(respond.message);
                hideLoading();
            }
        }

        @Override
        public void onFail(int code, String msg) {
            ToastUtils.showShort(msg);
            hideLoading();
        }
    };

    /**
     * Results arrive through this activity's OnHttpCallback methods, tagged "DeviceSettings".
     * Room-sensor products use the controller-based check and are skipped when the controller or
     * its device is missing; all other products use the plain check by device id.
     */
    private void checkFirmwareUpdate() {
        LogUtil.debug(this, "checkFirmwareUpdate()");
        if (firmwareUpdateModel == null) {
            firmwareUpdateModel = new FirmwareUpdateModel();
        }
        if (!ProductsConstantsUtils.isRoomSensorType(viewModel.getDevice().getProductCode())) {
            LogUtil.debug(this, "checkFirmwareUpdate() checkDeviceUpdate");
            firmwareUpdateModel.checkDeviceUpdate2(viewModel.getDevice().getId(), this, "DeviceSettings");
        } else {
            TuyaBaseController mController = getTuyaController();
            LogUtil.debug(this, "checkTuyaDeviceUpdate() mController = " + mController);
            if (mController != null && mController.getDevice() != null) {
                firmwareUpdateModel.checkTuyaDeviceUpdate2(deviceId, this, "DeviceSettings");
            } else {
                LogUtil.debug(this, "checkFirmwareUpdate() device is null");
            }
        }
    }

    /**
     * Casts the device's controller, so a controller of any other type throws ClassCastException.
     */
    TuyaBaseController getTuyaController() {
        return (TuyaBaseController) viewModel.getDevice().getController();
    }

    /**
     * The start, error and complete callbacks are empty, so a failed firmware check leaves the red
     * dot as it was.
     */
    @Override
    public void onStart4() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * The dot shows only when res_code is 1 and the response says an update is needed; any other
     * successful response clears it.
     */
    @Override
    public void onSuccess(CheckFirmwareUpgradeResponse checkFirmwareUpgradeResponse) {
        boolean showDot = false;
        if (checkFirmwareUpgradeResponse.res_code == 1 && checkFirmwareUpgradeResponse.isNeedUpdate()) {
            showDot = true;
        }
        LogUtil.debug("settings", "checkFirmwareUpgradeResponse = " + checkFirmwareUpgradeResponse + ", ifShowDot = " + showDot);
        setFirmwareDot(showDot);
    }

    /**
     * Rebuilds languageCodes and languageNames as parallel lists, skipping entries that lack
     * either field, so position i means the same language in both. It is synchronized so that the
     * cache and network applications do not interleave. The saved index is then re-derived from
     * the device locale.
     */
    private synchronized void applyLanguageList(List<LanguageBean> languageBeans) {
        languageCodes.clear();
        languageNames.clear();
        // A null list leaves both lists empty before the failure check runs.
        if (languageBeans == null) {
            reportLanguageLoadFailure();
            return;
        }
        for (LanguageBean languageBean : languageBeans) {
            String language = languageBean.getLanguage();
            String name = languageBean.getLanguage_name();
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(name)) {
                languageCodes.add(language);
                languageNames.add(name);
            }
        }
        savedLanguageIndex = resolveLanguageIndex(-1);
        reportLanguageLoadFailure();
    }

    /**
     * Returns index unchanged unless it is -1. For -1 it builds "language-COUNTRY" from the
     * default locale, for example "fr-FR", and returns the first case-insensitive match. Without a
     * match it returns the position of "en-US", or 0 if that is absent too, which also covers
     * empty lists.
     */
    private int resolveLanguageIndex(int index) {
        int resolvedIndex = index;
        if (resolvedIndex == -1) {
            String language = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
            resolvedIndex = 0;
            boolean matched = false;
            for (int i = 0; i < languageCodes.size(); i++) {
                if (languageCodes.get(i).equalsIgnoreCase(language)) {
                    matched = true;
                    resolvedIndex = i;
                    break;
                } else {
                    resolvedIndex = 0;
                }
            }
            if (!matched) {
                for (int i = 0; i < languageCodes.size(); i++) {
                    if (languageCodes.get(i).equalsIgnoreCase("en-US")) {
                        return i;
                    }
                    resolvedIndex = 0;
                }
            }
        }
        return resolvedIndex;
    }

    /**
     * Decides by attempt count alone, toasting once languageLoadAttempts has reached
     * maxLanguageLoadAttempts. It runs after successful list applications as well, so below the
     * limit it shows nothing either way.
     */
    private void reportLanguageLoadFailure() {
        if (languageLoadAttempts >= maxLanguageLoadAttempts) {
            ToastUtils.showShort(getString(R.string.genie_choose_language_load_failed));
        }
    }

    /**
     * Counts an attempt and shows any cached languages for the fixed product code at once, then
     * asks the server. A non-empty server list replaces both the shown lists and the cached rows.
     * An empty cache is not applied, so the lists stay as they were until the server answers.
     */
    private void fetchLanguages() {
        languageLoadAttempts++;
        RealmQuery<LanguageBean> realmQuery = DatabaseSdk.getRealm().where(LanguageBean.class);
        realmQuery.equalTo("product_code", "T1240");
        RealmResults<LanguageBean> languages = realmQuery.findAll();
        // copyFromRealm detaches the rows from Realm, so the list can be used without the live
        // query.
        List<LanguageBean> realmLanguages = DatabaseSdk.getRealm().copyFromRealm(languages);
        if (realmLanguages != null && realmLanguages.size() > 0) {
            applyLanguageList(realmLanguages);
        }
        genieModel.getLanguages("T1240", new SimpleNetCallback<GenieGetLanguagesResponse>() {
            @Override
            public void onSuccess(GenieGetLanguagesResponse respond) {
                // A failing code or an empty language list changes nothing and leaves the cache
                // untouched.
                if (respond.res_code == 1 && respond.languages != null && respond.languages.size() != 0) {
                    List<LanguageBean> languageBeans = new ArrayList<>();
                    for (int i = 0; i < respond.languages.size(); i++) {
                        GenieLanguage genieLanguage = respond.languages.get(i);
                        LanguageBean languageBean = new LanguageBean();
                        languageBean.setLanguage_name(genieLanguage.display_text);
                        languageBean.setLanguage(genieLanguage.language);
                        languageBean.setProduct_code("T1240");
                        languageBeans.add(languageBean);
                    }
                    if (languageBeans.size() > 0) {
                        DeviceSettingsActivity.this.applyLanguageList(languageBeans);
                    } else {
                        DeviceSettingsActivity.this.reportLanguageLoadFailure();
                    }
                    DeviceSettingsActivity.saveLanguagesToDb(languageBeans, "T1240");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A network failure only toasts; any cached languages already applied stay in use.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Replaces the cache for one product code. Old rows are deleted in one transaction and the new
     * list is copied in a second one, so between the two commits that product has no rows.
     */
    private static void saveLanguagesToDb(List<LanguageBean> languageBeans, String productCode) {
        RealmQuery<LanguageBean> realmQuery2 = DatabaseSdk.getRealm().where(LanguageBean.class);
        realmQuery2.equalTo("product_code", productCode);
        RealmResults<LanguageBean> languages = realmQuery2.findAll();
        if (languages != null && languages.size() > 0) {
            DatabaseSdk.getRealm().beginTransaction();
            languages.deleteAllFromRealm();
            DatabaseSdk.getRealm().commitTransaction();
        }
        DatabaseSdk.getRealm().beginTransaction();
        DatabaseSdk.getRealm().copyToRealm(languageBeans);
        DatabaseSdk.getRealm().commitTransaction();
    }

    /**
     * Notifies the adapter only when the stored flag differs from the row; for example, true over
     * an unmarked row turns the dot on. Without a firmware row it does nothing.
     */
    private void refreshFirmwareDot() {
        if (this.firmwareUpdateItem != null && this.firmwareUpdateItem.isRedDot() != this.hasFirmwareUpdate) {
            this.firmwareUpdateItem.setRedDot(this.hasFirmwareUpdate);
            this.adapter.notifyDataSetChanged();
        }
    }

    private final Runnable refreshFirmwareDotRunnable = () -> refreshFirmwareDot();

    /**
     * The flag is stored directly, and the row is updated through runOnUiThread, so the adapter is
     * touched on the UI thread whichever thread reports the result.
     */
    private void setFirmwareDot(boolean isOn) {
        this.hasFirmwareUpdate = isOn;
        runOnUiThread(refreshFirmwareDotRunnable);
    }

    /**
     * Builds the non-cancelable dialog once with a deleting label, then shows it on each call.
     * Exceptions from creating or showing it are ignored.
     */
    @Override
    public void showLoading3() {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.createLoadingDialog(activity);
                loadingDialog.setCancelable(false);
                loadingDialog.updateProgress("Deleting...");
            }
            loadingDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * The wheel position while the picker is open; savedLanguageIndex is where the picker opens
     * next time.
     */
    private int selectedLanguageIndex;

    private List<String> languageCodes = new ArrayList<>();
    private List<String> languageNames = new ArrayList<>();
    private int savedLanguageIndex;
    private int languageLoadAttempts = 0;
    /**
     * The limit read by reportLanguageLoadFailure; each fetchLanguages call adds one to
     * languageLoadAttempts.
     */
    private int maxLanguageLoadAttempts = 2;

    public void onGenieLanguageClicked(View v) {
        showLanguagePicker(savedLanguageIndex);
    }

    /**
     * Builds a new bottom-anchored, full-width dialog on every call, with a wheel over
     * languageNames starting at index. Wheel moves go to onItemSelected and the done button goes
     * to onClick.
     */
    private void showLanguagePicker(int index) {
        selectedLanguageIndex = index;
        languageDialog = new Dialog(this, com.dortevex.renvevik.R.style.DialogSlideAnim);
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.dortevex.renvevik.R.color.color_transparent)));
        View dialogView = LayoutInflater.from(this).inflate(com.dortevex.renvevik.R.layout.genie_dialog_choose_language, null, false);
        dialogView.findViewById(com.dortevex.renvevik.R.id.tv_done).setOnClickListener(this);
        languageDialog.setContentView(dialogView);
        LoopView loopView = dialogView.findViewById(com.dortevex.renvevik.R.id.choose_language);
        loopView.setItems(languageNames);
        loopView.setCurrentPosition(index);
        loopView.setListener(this);
        WindowManager.LayoutParams attr = languageDialog.getWindow().getAttributes();
        attr.gravity = Gravity.START | Gravity.BOTTOM;
        attr.x = 0;
        attr.y = 0;
        attr.width = DimensionUtils.getDisplayMetrics().widthPixels;
        languageDialog.show();
    }

    @Override
    public void onItemSelected(int index) {
        selectedLanguageIndex = (index);
    }

    /**
     * Handles the picker's done button. The wheel choice becomes the saved index and the dialog
     * closes. If languages are loaded, the chosen code is sent as a property update, ending in a
     * success dialog or the server message.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.dortevex.renvevik.R.id.tv_done) {
            savedLanguageIndex = resolveLanguageIndex(selectedLanguageIndex);
            if (languageDialog != null) {
                languageDialog.dismiss();
            }
            // With no languages loaded the picker just closes, since there is no code to send.
            if (languageCodes == null || languageCodes.isEmpty()) {
                return;
            }
            super.showLoading3();
            GenieUpdatePropertyRequest requestBean = new GenieUpdatePropertyRequest();
            requestBean.device_id = deviceId;
            // The wheel position indexes languageCodes, which lines up with the languageNames the
            // wheel showed.
            requestBean.language = (languageCodes.get(selectedLanguageIndex));
            genieModel.updateProperty(requestBean, new SimpleNetCallback<GenieCheckWifiSetupResponseBean>() {
                @Override
                public void onSuccess(GenieCheckWifiSetupResponseBean respond) {
                    DeviceSettingsActivity.super.hideLoading();
                    if (respond.res_code == 1) {
                        showLanguageChangedDialog();
                    } else {
                        ToastUtils.showShort(respond.message);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    DeviceSettingsActivity.super.hideLoading();
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    /**
     * The dialog's button fires onThirdClick, which opens the next-step route with fromWhichPage
     * set to 1.
     */
    private void showLanguageChangedDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.dev_more_genie_change_language_success);
        builder.setMessageRes(R.string.common_ok_all_caps);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onThirdClick(EufyDialog dialog, View v) {
                super.onThirdClick(dialog, v);
                Bundle nextArgs = new Bundle();
                nextArgs.putInt("fromWhichPage", 1);
                Utils.navigate("/genie/what_to_do_next", nextArgs);
            }
        });
        builder.build(activity)
                .show();
    }

    /**
     * Maps an absolute signal value to bars: 0–44 gives 3, 45–54 gives 2, 55–64 gives 1 and 65–100
     * gives 0. Anything negative or above 100 gives -1; for example, 70 gives 0.
     */
    private int signalStrengthLevel(int rssi) {
        if (rssi >= 0 && rssi <= 44) {
            return 3;
        }
        if (rssi >= 45 && rssi <= 54) {
            return 2;
        }
        if (rssi >= 55 && rssi <= 64) {
            return 1;
        }
        if (rssi < 65 || rssi > 100) {
            return -1;
        }
        return 0;
    }

    public void onDataChanged() {

    }

    /**
     * Re-derives the on/off status text for the rows this device has, then refreshes the adapter.
     * Rows that were never built stay null and are skipped.
     */
    @Override
    public void onDataChanged(Device device) {
        if (device instanceof RobovacT2251) {
            RobovacT2251 robovac = (RobovacT2251) device;
            if (doNotDisturbItem != null) {
                doNotDisturbItem.setStatusRes(robovac.isDoNotDisturbOpen() ? com.dortevex.renvevik.R.string.common_on_all_caps : com.dortevex.renvevik.R.string.common_off_all_caps);
                adapter.notifyDataSetChanged();
            }

            if (logUploadItem != null) {
                logUploadItem.setStatusRes(robovac.isUploadingLog() ? com.dortevex.renvevik.R.string.common_on_all_caps : com.dortevex.renvevik.R.string.common_off_all_caps);
                adapter.notifyDataSetChanged();
            }
        }
        if (device instanceof RobovacT2150) {
            RobovacT2150 robovac = (RobovacT2150) device;
            if (autoReturnItem != null) {
                autoReturnItem.setStatusRes(robovac.isAutoReturnClean2() ? com.dortevex.renvevik.R.string.common_on_all_caps : com.dortevex.renvevik.R.string.common_off_all_caps);
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Rejects the launch when deviceId is empty or no known device has that id; otherwise it
     * defers to the base check. The device field set here is the one createViewModel and initData
     * use.
     */
    @Override
    protected boolean checkLaunchParams() {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device != null) {
            return super.checkLaunchParams();
        }

        return false;
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public void onEditNameClicked(View v) {
        showEditNameDialog();
    }

    /**
     * Built once and reused. Each opening refreshes the dialog with the current name text and
     * aligns its top with the name view; for example, a view top at 300 px with a 72 px status bar
     * gives a margin of 228.
     */
    private void showEditNameDialog() {
        if (editNameDialog == null) {
            editNameDialog = new EditNameDialog(this, viewModel.getDeviceName(), getString(R.string.common_save),
                    64);
            editNameDialog.setSaveListener(this);
        }

        if (!editNameDialog.isShowing()) {
            Rect frame = new Rect();
            binding.deviceNameText.getGlobalVisibleRect(frame);
            editNameDialog.setName(binding.deviceNameText.getText().toString());
            editNameDialog.setTopMargin(frame.top - ScreenUtils.getStatusBarHeight(DeviceSettingsActivity.this));
            editNameDialog.show();
        }
    }

    private void dismissEditNameDialog() {
        if (editNameDialog != null && editNameDialog.isShowing()) {
            editNameDialog.dismiss();
        }
    }

    /**
     * Releases the firmware model and drops pending handler messages; the handler field is null
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (firmwareUpdateModel != null) {
            firmwareUpdateModel.destroy();
            firmwareUpdateModel = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * On each resume it rechecks firmware under the same condition that created the firmware row,
     * refreshes the voice dot for robot devices, and corrects the units row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (OtaUtils.isOtaUnavailable(device)) {
            checkFirmwareUpdate();
        }
        if (device instanceof TuyaRobovac) {
            viewModel.refreshVoiceRedDot();
            ProductTypeUtils.isT2150Series(device.getProductCode());
        }

        int unitsResId = SpHelper.isAreaMUnits2(getApplicationContext()) ? R.string.common_mm : R.string.common_ft2;
        // isStatus avoids a redraw when the stored unit still matches the row; only a changed
        // preference, such as mm to ft, updates it.
        if (unitsItem != null && !unitsItem.isStatus(unitsResId)) {
            unitsItem.setStatusRes(unitsResId);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unregistering only when finishing keeps data updates flowing while another screen covers
     * this one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            device.unregisterDataChangeObserver(this);
        }
    }

    /**
     * Asks for confirmation: the first button reports the cancel event, and the second starts
     * removeDevice.
     */
    public void onRemoveDeviceClicked(View v) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.dev_share_dialog_remove_confirm);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_delete);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View v) {
                super.onFirstClick(dialog, v);
                RenveVikGaEventImpl.reportRemoveDeviceCancel(device.getProductCode(), device.getId());
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                removeDevice();
            }
        });
        builder.build(DeviceSettingsActivity.this)
                .show();
    }

    /**
     * Deletes a non-Genie device on the server. On success the local entry is removed and handler
     * code 1 finishes the flow; 401 goes to unauthorized handling, and other codes or network
     * failures become handler code 2. The parameter shadows the deviceId field.
     */
    @SuppressLint("CheckResult")
    public void deleteDeviceOnServer(String deviceId) {
        LogUtil.debug("delete", "will delete " + deviceId);
        RetrofitHelper.loadChangeDeviceSettings(deviceId, new SimpleNetCallback<ChangeDeviceSettingsResponse>() {
            @Override
            public void onSuccess(ChangeDeviceSettingsResponse baseRespond) {
                super.onSuccess(baseRespond);
                // A finishing activity ignores the answer, so the local device list is not changed
                // in that case either.
                if (DeviceSettingsActivity.this.isFinishing()) {
                    return;
                }
                DeviceSettingsActivity.this.hideLoading();
                if (baseRespond.res_code == 1) {
                    DeviceManager.getInstance().removeDeviceById(deviceId);
                    PrivateHandlerUtils.sendMessage(DeviceSettingsActivity.this.handler, "", 1);
                    RenveVikGaEventImpl.reportRemoveDevice(device.getProductCode(), device.getId());
                } else if (baseRespond.res_code == 401) {
                    AppActivityManager.getInstance().onUnauthorized();
                } else {
                    PrivateHandlerUtils.sendMessage(DeviceSettingsActivity.this.handler, baseRespond, 2);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                PrivateHandlerUtils.sendMessage(DeviceSettingsActivity.this.handler, String.valueOf(msg), 2);
            }
        });
    }
}

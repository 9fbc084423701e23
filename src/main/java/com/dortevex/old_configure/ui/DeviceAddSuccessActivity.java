/*
 * Shows the screen reached after a device is added, pre-filling a name field with the product's
 * default name and letting the user submit a new alias. Route extras fill deviceId and
 * productCode; if either is empty, initComp moves on at once through navigateAfterAdd and hides
 * both buttons. On submit, products matched by isGenieProduct go through updateGenieProperty,
 * which first waits until DeviceManager knows the device, and all others go through
 * changeDeviceSettings. Both share netCallback, whose success path calls navigateAfterAdd. onStart
 * and onStop time each visible period and report it in seconds.
 */
package com.dortevex.old_configure.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceSuccessActivityBinding;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceAndGroupListChangListener;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.WifiSignalListener;

import java.util.List;

@Route(path = "/configure/add_success")
public class DeviceAddSuccessActivity extends BaseActivity<AddDeviceSuccessActivityBinding, BaseViewModel> implements KeyboardVisibleObserver.OnKeyboardVisibleListener, View.OnClickListener {

    /**
     * Set by the generated injector from the device_id extra; when it is null or empty, no rename
     * can be sent and initComp navigates onward immediately.
     */
    @Autowired(name = "device_id")
    public String deviceId = null;
    @Autowired(name = "product_code")
    public String productCode = null;
    /**
     * Static, so a value injected here or parsed in queryWifiSignal outlives this instance and can
     * be read through getWifiRssi without one.
     */
    @Autowired(name = "wifi_rssi")
    public static int wifiRssi;
    /**
     * Read at the end of initComp, after updateProgressView, so it has the final say on whether
     * progressView is VISIBLE or INVISIBLE.
     */
    @Autowired(name = "show_progress")
    public static boolean showProgress;
    private KeyboardVisibleObserver keyboardObserver = null;


    /**
     * Created in queryWifiSignal only for the bulb types checked there, and released in onDestroy.
     */
    private IThingDevice thingDevice = null;

    /**
     * startTimeMillis marks the start of the current visible period, and stopped records that
     * onStop ran so the next onStart begins a new period.
     */
    private long startTimeMillis = 0;
    private boolean stopped = false;

    @Override
    protected void initHeaderInfo(AddDeviceSuccessActivityBinding binding) {
        // After the base handling, the header's start icon also opens the device list route. With
        // back presses ignored, this is the screen's exit.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                super.onStartIconClick2();
                Utils.startActivity("/main/device_list");
            }
        };
        headerInfo.titleTv.set(getString(R.string.add_dev_success_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        binding.setHeaderInfo(headerInfo);

    }

    /**
     * 获取名称提示信息
     */
    private String getNameTipText(Context context, String productCode) {
        // The checks run in this order and the first match wins. A code that no check accepts gets
        // the same text as the Robovac case.
        if (ProductTypeUtils.isBulbProduct(productCode)) {
            // Bulb
            return context.getString(R.string.add_dev_input_device_name_bulb_label_tips);
        }
        if (ProductTypeUtils.isGenieProduct(productCode)) {
            // Genie
            return context.getString(R.string.add_dev_input_device_name_genie_label_tips);
        }
        if (ProductTypeUtils.isRobovacProduct(productCode)) {
            // Robovac
            return context.getString(R.string.addrobot_sucess_name);
        }
        if (ProductTypeUtils.isSwitchProduct(productCode)) {
            // Switch
            return context.getString(R.string.add_dev_input_device_name_switch_label_tips);
        }
        if (ProductTypeUtils.isPlugProduct(productCode)) {
            // Plug
            return context.getString(R.string.add_dev_input_device_name_plug_label_tips);
        }
        if (ProductTypeUtils.isTuyaWetDryVacCleanerProduct(productCode)) {
            // WetDryVac
            return context.getString(R.string.add_dev_input_device_name_wetvac_label_tips);
        }
        return context.getString(R.string.addrobot_sucess_name);
    }

    /**
     * Used for every product not matched by isGenieProduct; netCallback then drives the dialog,
     * the toasts and the navigation.
     */
    public void changeDeviceSettings(ChangeDeviceSettingBody body) {
        RetrofitHelper.postDeviceSetting2(body, netCallback);
    }

    public void updateGenieProperty(GenieUpdatePropertyRequest request) {
        // The Genie request is sent only once DeviceManager knows the device; otherwise
        // waitDeviceThenUpdate refreshes the lists and sends it from a listener.
        if (DeviceManager.getInstance().getDeviceById(deviceId) != null) {
            RetrofitHelper.updateGenieProperty(request, netCallback);
        } else {
            waitDeviceThenUpdate(request);
        }
    }

    /**
     * Shared by both rename paths, so each branch tests productCode again to decide how to react.
     * onStart shows the dialog, and onSuccess and onFail dismiss it, but only while the activity
     * is not finishing.
     */
    private NetCallback netCallback = new NetCallback<BaseRespond>() {
        @Override
        public void onFail(int reqId, String error) {
            LogUtil.d(DeviceAddSuccessActivity.this, "onCallbackFail() code = " + reqId + ", message = " + error);
            if (!isFinishing()) {
                dismissDialog();
                // Genie products show the server's error text and stay on this screen so the user
                // can retry. Other products show a generic failure and still move on through
                // navigateAfterAdd.
                if (ProductTypeUtils.isGenieProduct(productCode)) {
                    EufyToast.show(DeviceAddSuccessActivity.this, error);
                } else {
                    EufyToast.showResource(DeviceAddSuccessActivity.this, R.string.addrobot_name_fail);
                    navigateAfterAdd();
                }
                KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEt);
            }
        }

        @Override
        public void onStart() {
            LogUtil.d(DeviceAddSuccessActivity.this, "onCallbackStart()");
            showDialog();
            KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEt);
        }

        @Override
        public void onSuccess(BaseRespond respond) {
            LogUtil.d(DeviceAddSuccessActivity.this, "onCallbackSuccess() respond = " + respond);
            if (!isFinishing()) {
                dismissDialog();
                navigateAfterAdd();
                // The new alias is reported only when the response is a
                // ChangeDeviceSettingsResponse, the type that carries the updated device.
                if (respond instanceof ChangeDeviceSettingsResponse) {
                    EufyEventReport.reportClickEvent(
                            "CONFIG_NETWORK",
                            "CONFIG_NETWORK_RENAME_INFO",
                            ((ChangeDeviceSettingsResponse) respond).getDevice().getAlias_name()
                    );
                }
            }
        }
    };

    /**
     * One-shot listener: it unregisters on its first list change or failure, whatever the outcome.
     * If the device is still unknown, the user sees a temporary-unavailable toast and stays here
     * to retry. A failure closes the dialog and shows the same toast.
     */
    private void waitDeviceThenUpdate(GenieUpdatePropertyRequest request) {
        // This dialog is later closed by netCallback once a request is sent, or directly here when
        // the device is still missing or the query fails.
        showDialog();
        DeviceManager.getInstance().addListChangeListener(new DeviceAndGroupListChangListener() {
            @Override
            public void onDeviceListChanged(List<Device> list) {
                // Removed before any other step, so a later list change cannot send the request a
                // second time.
                DeviceManager.getInstance().removeListChangeListener(this);
                if (isFinishing()) {
                    return;
                }
                Device device = DeviceManager.getInstance().getDeviceById(deviceId);
                if (device != null) {
                    RetrofitHelper.updateGenieProperty(request, netCallback);
                } else {
                    //设备没找到
                    dismissDialog();
                    EufyToast.show(DeviceAddSuccessActivity.this, getString(R.string.common_server_temporarily_unavailable));
                    KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEt);
                }
            }

            @Override
            public void onGroupListChanged(List<DeviceGroup> list) {

            }

            @Override
            public void onFailed(Throwable throwable) {
                DeviceManager.getInstance().removeListChangeListener(this);
                dismissDialog();
                EufyToast.show(DeviceAddSuccessActivity.this, getString(R.string.common_server_temporarily_unavailable));
            }
        });
        // The listener is registered before the query starts, so it receives the outcome of this
        // refresh.
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_success_activity;
    }

    /**
     * Left empty without calling super, so the back key does nothing and the header icon is the
     * only way out.
     */
    @Override
    public void onBackPressed() {
    }

    public static int getWifiRssi() {
        return wifiRssi;
    }

    /**
     * Both branches pass the device id as FIND_DEVICE_ID and then refresh DeviceManager's device
     * and group lists. Only the Genie branch also passes deviceId and calls finish on this
     * activity.
     */
    private void navigateAfterAdd() {
        if (ProductTypeUtils.isGenieProduct(productCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("FIND_DEVICE_ID", deviceId);
            bundle.putString("deviceId", deviceId);
            ARouterUtils.startActivity("/genie/homepage", bundle);
            finish();
            DeviceManager.getInstance().queryDevicesAndGroups();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FIND_DEVICE_ID", deviceId);
            Utils.startActivity("/main/device_list", bundle);
            DeviceManager.getInstance().queryDevicesAndGroups();
        }
    }

    /**
     * Bulbs show step 5 of 5, plugs and Robovac show 4 of 4, and anything else hides the view.
     * initComp later overrides this visibility from showProgress.
     */
    private void updateProgressView(String productCode) {


        if (ProductTypeUtils.isBulbProduct(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(5, 5);
        } else if (ProductTypeUtils.isPlugProduct(productCode) || ProductTypeUtils.isRobovacProduct(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(4, 4);
        } else {
            mBinding.progressView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {

        // Looked up for any product code; it is logged in both branches but shown as the
        // pre-filled name only when both ids are present.
        String productName = ProductsConstantsUtils.getDefaultName(this, productCode);
        mBinding.describeTv.setText(getNameTipText(this, productCode));

        LogUtil.d(DeviceAddSuccessActivity.this, "initComp() mDeviceId = " + deviceId + ", mProductCode = " + productCode + ", productName = " + productName);
        // With either id missing, the keyboard observer and click listeners are never set up, so
        // the screen has no way to submit.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productCode)) {
            KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEt);
            navigateAfterAdd();
            mBinding.submitBtn.setVisibility(View.GONE);
            mBinding.hideSoftInputBtn.setVisibility(View.GONE);
        } else {
            queryWifiSignal();
            updateProgressView(productCode);
            showDefaultName(productName);
            keyboardObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
            keyboardObserver.addOnListener(this);

            mBinding.submitBtn.setOnClickListener(this);
            mBinding.hideSoftInputBtn.setOnClickListener(this);
        }
        // Runs after both branches, so it replaces updateProgressView's choice; INVISIBLE keeps
        // the view's space, whereas GONE would not.
        mBinding.progressView.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
        EufyEventReport.reportClickEvent(
                "CONFIG_NETWORK",
                "CONFIG_NETWORK_RENAME_SHOW",
                ""
        );
    }

    /**
     * The cursor goes after the name, capped at index 20. For example, a 12-character name puts it
     * at 12 and a 25-character name at 20. Any exception from setSelection is only logged, so
     * initComp continues.
     */
    private void showDefaultName(String productName) {
        mBinding.nameEt.setText(productName);
        try {
            mBinding.nameEt.setSelection(Math.min(productName.length(), 20));
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "initComp() setSelection e = ", e);
        }

        // The keyboard opens after 500 ms, and only if the activity and binding are still alive by
        // then.
        mBinding.nameEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || mBinding == null || mBinding.nameEt == null) {
                    return;
                }
                KeyboardUtils.showSoftInput(mBinding.nameEt);
            }
        }, 500);
    }


    /**
     * A blank trimmed name only shows a toast. Otherwise both the submit and hide-keyboard buttons
     * send the same rename, and isGenieProduct chooses the request type.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        String name = mBinding.nameEt.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            EufyToast.show(DeviceAddSuccessActivity.this, getString(R.string.dev_more_save_name_device_name_cannot_blank));
        } else if (v.getId() == mBinding.submitBtn.getId() || v.getId() == mBinding.hideSoftInputBtn.getId()) {
            if (ProductTypeUtils.isGenieProduct(productCode)) {
                GenieUpdatePropertyRequest request = new GenieUpdatePropertyRequest();
                request.device_id = deviceId;
                request.alias_name = name;
                updateGenieProperty(request);
            } else {
                ChangeDeviceSettingBody body = new ChangeDeviceSettingBody();
                body.setAlias_name(name);
                body.setDevice_id(deviceId);
                changeDeviceSettings(body);
            }
        }
    }

    /**
     * Runs only for the bulb types checked here. Both callbacks call requestWifiSignal again with
     * a null listener once they have handled the first reply.
     */
    private void queryWifiSignal() {
        if (ProductTypeUtils.isTuyaBulbProduct(productCode)) {
            thingDevice = ThingHomeSdk.newDeviceInstance(deviceId);
            if (thingDevice == null) return;
            thingDevice.requestWifiSignal(new WifiSignalListener() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    LogUtil.d(this, "requestWifiSignal().onError s = " + errorCode + ", s1 = " + errorMsg);
                    if (thingDevice != null) {
                        thingDevice.requestWifiSignal(null);
                    }
                }

                @Override
                public void onSignalValueFind(String s) {
                    LogUtil.d(DeviceAddSuccessActivity.this, "requestWifiSignal().onSignalValueFind s = " + s);
                    try {
                        // A non-numeric signal string makes Integer.valueOf throw; the error is
                        // logged and wifiRssi keeps its earlier value.
                        wifiRssi = Integer.valueOf(s);
                    } catch (Exception e) {
                        LogUtil.d(TAG, e.getMessage());
                    }
                    if (thingDevice != null) {
                        thingDevice.requestWifiSignal(null);
                    }
                }
            });
        }
    }

    /**
     * Detaches the keyboard listener and releases the device instance created in queryWifiSignal,
     * then posts true on the node_type_observer_release bus channel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardObserver != null) {
            keyboardObserver.removeOnListener();
        }
        if (thingDevice != null) {
            thingDevice.onDestroy();
        }
        LiveEventBus.get("node_type_observer_release", Boolean.class).post(true);
    }

    /**
     * While the keyboard is up, only submitBtn shows; once it hides, only hideSoftInputBtn shows.
     * With either id missing, both stay hidden.
     */
    @Override
    public void onKeyboardVisible(boolean visible) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productCode)) {
            mBinding.submitBtn.setVisibility(View.GONE);
            mBinding.hideSoftInputBtn.setVisibility(View.GONE);
        } else {
            mBinding.hideSoftInputBtn.setVisibility(visible ? View.GONE : View.VISIBLE);
            mBinding.submitBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The clock resets on the first start, when startTimeMillis is still 0, and after each stop,
     * so time spent in the background never counts toward a period.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (stopped || startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }
        if (stopped) {
            stopped = false;
        }
    }

    /**
     * Reports whole seconds since the latest start, for example 3700 ms gives 3. Each stop reports
     * one period.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        EufyEventReport.reportClickEvent(
                "CONFIG_NETWORK",
                "CONFIG_NETWORK_RENAME_DURATION",
                String.valueOf((System.currentTimeMillis() - startTimeMillis) / 1000)
        );
    }

}

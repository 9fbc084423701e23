/*
 * Final step of device setup, where the user names the newly added device. initData handles the
 * injected extras in one of two ways. If the device id or product code is empty, it moves straight
 * on to the next screen. Otherwise it prefills a default name, shows a signal indicator, asks the
 * Tuya SDK for Wi-Fi strength on Tuya products and opens the keyboard. Pressing next or done sends
 * the name, either as a Genie property update or as a device setting; both paths report to the
 * shared netCallback, whose success calls navigateAfterSuccess. A Genie update is sent only once
 * the device manager knows the id, refreshing its list once if needed.
 */
package com.dortevex.renvevik.configure.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AddDeviceSuccessActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceAndGroupListChangListener;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.WifiSignalListener;

import java.util.List;

/**
 * Also listens for keyboard visibility, to swap the next and done buttons, and handles clicks on
 * both buttons.
 */
@Route(path = "/configure/add_success")
public class DeviceAddSuccessActivity extends BaseActivity<AddDeviceSuccessActivityBinding, BaseViewModel>
        implements KeyboardVisibleObserver.OnKeyboardVisibleListener, View.OnClickListener {


    private KeyboardVisibleObserver keyboardObserver = null;

    @Autowired(name = "device_id")
    public String deviceId = null;

    /**
     * Static, so getWifiRssi works without an instance; the route extra sets it first, a Tuya
     * signal reply may overwrite it later, and it outlives this activity.
     */
    @Autowired  (name= "wifi_rssi")
    public static int wifiRssi = 0;

    @Autowired(name = "product_code")
    public String productCode = null;

    /**
     * Kept so the signal callbacks can reach the same device and onDestroy can release it; stays
     * null for non-Tuya products or when the SDK returns no instance.
     */
    private ITuyaDevice tuyaDevice = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_success_activity;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This screen creates no view model.
        return null;
    }

    @Override
    protected void initHeaderInfo(AddDeviceSuccessActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.endText.set(getString(R.string.add_dev_success_title));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        binding.setInfo(headerInfo);
    }

    /**
     * Empty with no super call, so the system back key does not finish this activity.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Genie products open the Genie home page with the id under both keys, finish this screen and
     * refresh the device list. Other products open the congrats screen, and this activity is not
     * finished here.
     */
    private void navigateAfterSuccess() {
        if (ProductsConstantsUtils.isGenie(productCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("FIND_DEVICE_ID", deviceId);
            bundle.putString("deviceId", deviceId);
            ARouterUtils.startRouteWithArgs("/genie/homepage", bundle);
            finish();
            DeviceManager.getInstance().queryDevicesAndGroups();
        } else {

            Bundle bundle = new Bundle();
            bundle.putString("deviceId", deviceId);

            ARouterUtils.startRouteWithArgs("/configure/congrats", bundle);
        }
    }

    /**
     * Shows a full progress bar: 5 of 5 steps for bulbs, 4 of 4 for plugs and robovacs. Any other
     * product hides the bar.
     */
    private void updateSignalIndicator(String productCode) {
        if (ProductsConstantsUtils.isBulb(productCode)) {
            mBinding.progress.setVisibility(View.VISIBLE);
            mBinding.progress.setSteps(5, 5);
        }else if (ProductsConstantsUtils.isPlug(productCode) || ProductsConstantsUtils.isRobovac(productCode)){
            mBinding.progress.setVisibility(View.VISIBLE);
            mBinding.progress.setSteps(4, 4);
        } else {
            mBinding.progress.setVisibility(View.GONE);
        }

    }

    /**
     * Puts the default name in the edit box with the cursor after its last character, then opens
     * the soft keyboard 500 ms later. If the name is null, length() throws; the catch logs the
     * exception and the keyboard is still scheduled.
     */
    private void setDefaultName(String productName) {
        mBinding.nameEdit.setText(productName);
        try {
            mBinding.nameEdit.setSelection(productName.length());
        } catch (Exception e) {
            LogUtil.warnThrowable(DeviceAddSuccessActivity.this, "initComp() setSelection e = ", e);
        }

        mBinding.nameEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable runs 500 ms later, so it checks again that the screen is still
                // alive before touching the view.
                if (isFinishing() || mBinding == null || mBinding.nameEdit == null) {
                    return;
                }
                KeyboardUtils.showSoftInput(mBinding.nameEdit);
            }
        }, 500l);
    }

    /**
     * Runs only for Tuya products. It creates an SDK device for deviceId and asks once for its
     * Wi-Fi signal. Either callback then calls requestWifiSignal(null) on the same device.
     */
    private void loadWifiSignal() {
        if (ProductTypeUtils.isTuyaProduct(productCode)) {
            tuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
            if (tuyaDevice == null) {
                return;
            }
            tuyaDevice.requestWifiSignal(new WifiSignalListener() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    LogUtil.debug(this, "requestWifiSignal().onError s = " + errorCode + ", s1 = " + errorMsg);
                    if(tuyaDevice !=null){
                        tuyaDevice.requestWifiSignal(null);
                    }
                }

                @Override
                public void onSignalValueFind(String s) {
                    LogUtil.debug(DeviceAddSuccessActivity.this, "requestWifiSignal().onSignalValueFind s = " + s);
                    try {
                        // A reply of "-55" sets wifiRssi to -55; a reply like "abc" throws
                        // NumberFormatException, which is printed, and the previous value stays.
                        wifiRssi = Integer.valueOf(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(tuyaDevice !=null){
                        tuyaDevice.requestWifiSignal(null);
                    }
                }
            });
        }
    }

    /**
     * Returns the last value from the route extra or the signal reply, or 0 if neither has arrived
     * during this process.
     */
    public static int getWifiRssi(){
        return wifiRssi;
    }

    /**
     * Picks the name prompt by product type, checked in this order: bulb, Genie, robovac, switch,
     * plug. Any other type gets the robovac prompt.
     */
    private String getNameInputHint(Context context,String productCode) {
        if (ProductsConstantsUtils.isBulb(productCode)) {
            return context.getString(R.string.add_dev_input_device_name_bulb_label_tips);
        } else if (ProductsConstantsUtils.isGenie(productCode)) {
            return context.getString(R.string.add_dev_input_device_name_genie_label_tips);
        }else if (ProductsConstantsUtils.isRobovac(productCode)) {
            return context.getString(R.string.add_dev_input_device_name_robo_label_tips);
        }else if(ProductsConstantsUtils.isSwitch(productCode)){
            return context.getString(R.string.add_dev_input_device_name_switch_label_tips);
        }else if(ProductsConstantsUtils.isPlug(productCode)){
            return context.getString(R.string.add_dev_input_device_name_plug_label_tips);
        }else {
            return context.getString(R.string.add_dev_input_device_name_robo_label_tips);
        }
    }

    /**
     * Posts the alias change; the result arrives through netCallback, the same handler the Genie
     * path uses.
     */
    public void sendDeviceSettingRequest(ChangeDeviceSettingBody params) {
        RetrofitHelper.postDeviceSetting2(params, netCallback);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Computed before the empty check so it appears in the log even when naming is skipped.
        String productName = ProductsConstantsUtils.getDefaultName(this, productCode);

        mBinding.successText.setText(getNameInputHint(this,productCode));

        LogUtil.debug(DeviceAddSuccessActivity.this, "initComp() mDeviceId = " + deviceId
                + ", mProductCode = " + productCode + ", productName = " + productName);

        // Without an id or code there is nothing to rename, so the keyboard is hidden, the user is
        // sent on at once and both buttons are hidden. Signal, name, observer and click listeners
        // are never set up, and onDestroy then finds keyboardObserver and tuyaDevice null.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productCode)) {
            KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEdit);
            navigateAfterSuccess();

            mBinding.nextButton.setVisibility(View.GONE);
            mBinding.doneButton.setVisibility(View.GONE);
            return;
        }

        // The signal request starts first and its answer arrives asynchronously; the indicator
        // below only looks at the product code.
        loadWifiSignal();
        updateSignalIndicator(productCode);

        setDefaultName(productName);
        // The observer drives onVisibilityChanged and is stopped in onDestroy.
        keyboardObserver = new KeyboardVisibleObserver(mBinding.scrollView);
        keyboardObserver.startObserving(DeviceAddSuccessActivity.this);


        mBinding.nextButton.setOnClickListener(this);
        mBinding.doneButton.setOnClickListener(this);
    }


    /**
     * One handler for both update paths. onStart shows the loading view and hides the keyboard.
     * onFail and onSuccess do nothing more if the activity is finishing; otherwise they hide the
     * loading view. A failure shows the server message and keeps the user here to retry, and
     * success moves on through navigateAfterSuccess.
     */
    private NetCallback netCallback = new NetCallback() {
        @Override
        public void onStart() {
            LogUtil.debug(DeviceAddSuccessActivity.this, "onCallbackStart()");
            showLoading3();

            KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEdit);
        }

        @Override
        public void onFail(int code, String message) {
            LogUtil.debug(DeviceAddSuccessActivity.this, "onCallbackFail()" + " code = " + code + ", message = " + message);
            if (isFinishing()) {
                return;
            }

            hideLoading();

            EufyToast.showText(DeviceAddSuccessActivity.this, message);

            KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEdit);
        }

        @Override
        public void onSuccess(Object result) {
            LogUtil.debug(DeviceAddSuccessActivity.this, "onCallbackSuccess()" + " respond = " + result);
            if (isFinishing()) {
                return;
            }
            hideLoading();

            navigateAfterSuccess();
        }
    };

    /**
     * Exactly one button is visible: next while the keyboard is up, done while it is down. With an
     * empty id or code both stay hidden, the same as initData.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productCode)) {
            mBinding.nextButton.setVisibility(View.GONE);
            mBinding.doneButton.setVisibility(View.GONE);
            return;
        }
        mBinding.doneButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        mBinding.nextButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Both buttons do the same thing. The blank-name check runs before the view id is checked, so
     * an empty name only shows a toast and sends nothing. Otherwise Genie products send a property
     * update and all others a device setting, each carrying the typed name as alias.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        String name = mBinding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            EufyToast.showText(DeviceAddSuccessActivity.this, getString(R.string.dev_more_save_name_device_name_cannot_blank));
            return;
        }
        if (view.getId() == mBinding.nextButton.getId() || view.getId() == mBinding.doneButton.getId()) {
            if (ProductsConstantsUtils.isGenie(productCode)) {
                GenieUpdatePropertyRequest params = new GenieUpdatePropertyRequest();
                params.device_id = deviceId;
                params.alias_name = name;
                updateGenieProperty(params);
            } else {
                ChangeDeviceSettingBody params = new ChangeDeviceSettingBody();
                params.setAlias_name(name);
                params.setDevice_id(deviceId);
                sendDeviceSettingRequest(params);
            }
        }
    }

    /**
     * Sends at once if the device manager already holds deviceId; otherwise it waits for one list
     * refresh before deciding.
     */
    public void updateGenieProperty(final GenieUpdatePropertyRequest params) {
        if (DeviceManager.getInstance().getDeviceById(deviceId) != null) {
            RetrofitHelper.updateGenieProperty(params, netCallback);
        } else {
            waitDeviceThenUpdate(params);
        }
    }

    // The device may not be in the local list yet, so refresh it before sending the update.
    private void waitDeviceThenUpdate(final GenieUpdatePropertyRequest params) {
        // Loading is shown before the list query. The failure paths below hide it; otherwise
        // netCallback hides it when the request ends.
        showLoading3();
        // A one-shot listener: the first device-list event or failure removes it, so later
        // refreshes cannot resend the update. Group-list events are ignored and leave it
        // registered.
        DeviceManager.getInstance().addListChangeListener(new DeviceAndGroupListChangListener() {
            @Override
            public void onDeviceListChanged(List<Device> list) {
                DeviceManager.getInstance().removeListChangeListener(this);
                if (isFinishing()) {
                    return;
                }
                // If the id is still missing after one refresh, the update is dropped and a
                // generic server error is shown.
                if (DeviceManager.getInstance().getDeviceById(deviceId) != null) {
                    RetrofitHelper.updateGenieProperty(params, netCallback);
                } else {
                    hideLoading();
                    EufyToast.showText(DeviceAddSuccessActivity.this, getString(R.string.common_server_temporarily_unavailable));
                    KeyboardUtils.hideSoftInput(DeviceAddSuccessActivity.this, mBinding.nameEdit);
                }
            }

            @Override
            public void onGroupListChanged(List<DeviceGroup> list) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                DeviceManager.getInstance().removeListChangeListener(this);
                // On a list error the loading view is hidden and a message is shown.
                hideLoading();
                EufyToast.showText(DeviceAddSuccessActivity.this, getString(R.string.common_server_temporarily_unavailable));
            }
        });
        // The query is issued after the listener is registered, so its result reaches the
        // listener.
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    /**
     * Stops the keyboard observer and releases the SDK device; each is skipped when it was never
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardObserver != null) {
            keyboardObserver.stopObserving();
        }

        if(tuyaDevice !=null){
            tuyaDevice.onDestroy();
        }
    }


}

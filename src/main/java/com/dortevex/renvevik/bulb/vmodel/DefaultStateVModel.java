/*
 * Loads a bulb's saved power-on default light setting from the server, shows it through observable
 * fields, and lets the user switch back to the factory default or choose a custom setting from a
 * dialog. onCreate starts loadDeviceSetting, whose successful response is kept in deviceResponse;
 * the click handlers and the dialog callback then change that single DeviceSetting in place and
 * post it. For T1015-series bulbs, postDeviceSetting first encodes the setting as a fixed-width
 * hex string and sends it to the device, and posts to the server only after the device accepts it;
 * other bulbs post straight to the server. After a successful post, refreshView updates the
 * observables and copies the setting into the bulb's DeviceDetail. The click handlers and
 * onDialogDone read deviceResponse, so they rely on a load that has already succeeded.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ColorLightSetting;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.DeviceSetting;
import com.dortevex.core.netscene.respond.GetDeviceSettingResponse;
import com.dortevex.core.netscene.respond.LightSetting;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.vaction.LoadingVAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbT1015;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.renvevik.schedule.BulbSettingDialogHelper;
import com.dortevex.renvevik.schedule.model.DeviceScheduleBean;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;

/**
 * Registered as the dialog helper's done-callback, so a confirmed custom setting returns through
 * onDialogDone.
 */
public class DefaultStateVModel extends BaseViewModel<BaseModel, LoadingVAction>
        implements BulbSettingDialogHelper.IOnDialogDoneCallback {

    /**
     * Mirrors is_default of the last setting passed to refreshView; it starts true before any data
     * arrives.
     */
    public ObservableBoolean isDefaultState = new ObservableBoolean(true);
    /**
     * Cleared only when a load returns a non-null setting; a failed load leaves it true.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * Brightness taken from the white or colour option, depending on the light type and mode
     * chosen in refreshView.
     */
    public ObservableInt luminous = new ObservableInt(0);
    public ObservableField<Drawable> modeIcon = new ObservableField<>();
    public ObservableField<String> modeName = new ObservableField<>();

    /**
     * Null until a load returns a non-null setting; its setting object is shared and mutated by
     * both click paths and by onDialogDone.
     */
    private GetDeviceSettingResponse deviceResponse = null;
    private BulbSettingDialogHelper dialogHelper = null;
    private Bulb bulb;

    /**
     * The activity must also implement LoadingVAction because it is cast to the view action here;
     * the dialog helper reports back to this instance.
     */
    public DefaultStateVModel(Activity activity, Bulb bulb) {
        super(activity, (LoadingVAction) activity);
        this.bulb = bulb;
        dialogHelper = new BulbSettingDialogHelper(activity, this, bulb.getId());
    }

    /**
     * Builds the 24-character hex string for T1018 bulbs: a default setting returns one fixed
     * string, and a custom one starts from another template, with the colour string right-aligned
     * to end at index 15, brightness ending at index 19 and colour temperature ending at index 23.
     */
    private String transTo1018DefaultLightDps(DeviceSetting deviceSetting) {
        LogUtil.d(this,"transTo1018DefaultLightDps() deviceSetting = " + deviceSetting);
        char[] dp = "000200000000000000000000".toCharArray();
        // A default setting returns its fixed string without reading any other field.
        if (deviceSetting.is_default) {
            return "000100000000000000000000";
        } else {
            // These fall-backs are used when neither colour nor plain light settings are present.
            int brightness = 100; // 亮度
            int temperature = 100; // 色温
            int color = Color.RED;
            int defaultMode = 0; // 1 表示需要写入彩光数据

            ColorLightSetting colorLightSetting = deviceSetting.color_light_setting;
            if (colorLightSetting != null) {
                int mode = colorLightSetting.mode; // 获取模式
                if (mode == 0) { // 0是白光
                    // 获取白光中的 亮度和色温
                    WhiteModeLightOption whiteModeLightOption = colorLightSetting.white_mode_option;
                    if (whiteModeLightOption != null) {
                        brightness = whiteModeLightOption.getLum();
                        temperature = deviceSetting.color_light_setting.white_mode_option.getColorTemp();
                    }
                } else if (1 == mode) { // 1是彩光
                    // 获取彩光中的 rgb
                    ColorModeLightOption colorModeLightOption = colorLightSetting.color_mode_option;
                    if (colorModeLightOption != null) {
                        brightness = colorModeLightOption.getLum();
                        color = Color.rgb(colorModeLightOption.red, colorModeLightOption.green, colorModeLightOption.blue);
                        defaultMode = 1;
                    }
                }
            } else {
                if (deviceSetting.light_setting != null) {
                    brightness = deviceSetting.getLightLum();
                    temperature = deviceSetting.getLightBulbColorTemp();
                }
            }

            // Colour data is written only in colour mode; it is right-aligned so its last
            // character lands at index 15, and white mode leaves those positions as template
            // zeros.
            if (defaultMode != 0) {
                String colorStr = BulbTuyaDpsUtils.color2HvsStr(brightness, color);
                LogUtil.d(this,"transTo1018DefaultLightDps() colorStr = " + colorStr);
                int k = colorStr.length() - 1;
                int j = 15;
                while (k >= 0) {
                    dp[j--] = colorStr.charAt(k--);
                }
            }


            // Appending "0" multiplies by ten before the hex conversion: brightness 100 becomes
            // 1000, which is "3e8", so index 16 keeps its template '0' and the field reads "03e8".
            String brightnessStr = Integer.toHexString(Integer.parseInt(brightness + "0", 10));

            String tempStr = Integer.toHexString(Integer.parseInt(temperature + "0", 10));

            // Writing backwards right-aligns the value, leaving unused leading positions as
            // template zeros.
            int i = 19; // 从第 19 位起倒序写入亮度
            for (int j = brightnessStr.length() - 1; j >= 0; j--) {
                dp[i--] = brightnessStr.charAt(j);
            }

            // Colour temperature 50 becomes 500, which is "1f4", so positions 20 to 23 read
            // "01f4".
            int k = 23; // 从第 23 位起倒序写入色温
            for (int j = tempStr.length() - 1; j >= 0; j--) {
                dp[k--] = tempStr.charAt(j);
            }
            String result = String.valueOf(dp);
            LogUtil.d(this,"transTo1018DefaultLightDps() result = " + result);
            return result;
        }
    }

    /**
     * T1018 bulbs get the 24-character form; all other bulbs get a 22-character string that is all
     * zeros for the default state.
     */
    private String buildDefaultLightDps(DeviceSetting deviceSetting) {
        if (bulb instanceof BulbT1018) {
            return transTo1018DefaultLightDps(deviceSetting);
        }

        char[] dp = "0000000000000000000000".toCharArray();
        if (deviceSetting.is_default) {
            return "0000000000000000000000";
        } else {
            int brightness = 100; // 亮度
            int temperature = 100; // 色温

            // Only T1012 bulbs read their stored values; for any other bulb a custom setting is
            // encoded with brightness and temperature both at 100.
            boolean isT1012 = ProductsConstantsUtils.isT1012(bulb.getProductCode());
            if (isT1012 && deviceSetting.light_setting != null) {
                brightness = deviceSetting.getLightLum();
                temperature = deviceSetting.getLightBulbColorTemp();
            }

            // As above, 100 becomes 1000, which is "3e8", filling indexes 15 to 17 with index 14
            // left as '0'.
            String brightnessStr = Integer.toHexString(Integer.parseInt(brightness + "0", 10));
            int i = 17; // 从第 17 位起倒序写入亮度
            for (int j = brightnessStr.length() - 1; j >= 0; j--) {
                dp[i--] = brightnessStr.charAt(j);
            }

            String tempStr = Integer.toHexString(Integer.parseInt(temperature + "0", 10));
            // The temperature field ends at index 21, so positions 18 to 21 hold it, with index 18
            // zero when the hex string has three digits.
            int k = 21; // 从第 21 位起倒序写入色温
            for (int j = tempStr.length() - 1; j >= 0; j--) {
                dp[k--] = tempStr.charAt(j);
            }

            String result = String.valueOf(dp);
            LogUtil.d(this,"transToDefaultLightDps() result = " + result);
            return result;
        }
    }

    /**
     * Copies the dialog result into the given setting and returns the same object, creating any
     * missing nested option objects so the writes below cannot hit null; is_default is always
     * cleared.
     */
    private DeviceSetting applyScheduleBean(DeviceSetting deviceSetting, DeviceScheduleBean bean) {
        deviceSetting.is_default = false;

        if (ProductsConstantsUtils.isColorLight(bulb.getProductCode())) {// 彩灯
            if (deviceSetting.color_light_setting == null) {
                deviceSetting.color_light_setting = new ColorLightSetting();
            }
            ColorLightSetting colorLight = deviceSetting.color_light_setting;

            // Any mode other than 0 takes the colour branch below.
            colorLight.mode = bean.getMode();
            if (bean.getMode() == 0) {
                if (colorLight.white_mode_option == null) {
                    colorLight.white_mode_option = new WhiteModeLightOption();
                }
                if (colorLight.white_mode_option.luminous_option == null) {
                    colorLight.white_mode_option.luminous_option = new LuminousOption();
                }
                colorLight.white_mode_option.luminous_option.luminous = bean.getLuminous();

                if (colorLight.white_mode_option.color_temp_option == null) {
                    colorLight.white_mode_option.color_temp_option = new ColorTempOption();
                }
                colorLight.white_mode_option.color_temp_option.color_temp = bean.getColorTemp();
            } else {
                if (colorLight.color_mode_option == null) {
                    colorLight.color_mode_option = new ColorModeLightOption();
                }
                if (colorLight.color_mode_option.luminous_option == null) {
                    colorLight.color_mode_option.luminous_option = new LuminousOption();
                }

                colorLight.color_mode_option.luminous_option.luminous = bean.getLuminous();
                colorLight.color_mode_option.red = bean.getRed(); // r
                colorLight.color_mode_option.green = bean.getGreen(); //g
                colorLight.color_mode_option.blue = bean.getBlue(); // b
            }

        } else {
            // Non-colour lights store only brightness and colour temperature in light_setting.
            if (deviceSetting.light_setting == null) {
                deviceSetting.light_setting = new LightSetting();
            }

            deviceSetting.light_setting.luminous = bean.getLuminous();
            deviceSetting.light_setting.color_temp = bean.getColorTemp();
        }

        return deviceSetting;
    }

    /**
     * Serialising to JSON and parsing it back as DeviceDetail.SettingBean converts between the two
     * types by matching field names; the result replaces the bulb detail's setting.
     */
    private void saveSetting(DeviceSetting deviceSetting) {
        String setting = new Gson().toJson(deviceSetting);

        bulb.getDeviceDetail().setSetting(new Gson().fromJson(setting, DeviceDetail.SettingBean.class));
    }

    /**
     * Runs fixDefaultColor first so a black colour is both shown and saved as red; the setting is
     * saved at the end even when neither branch below matches, in which case the observables keep
     * their previous values.
     */
    private void refreshView(DeviceSetting deviceSetting) {
        fixDefaultColor(deviceSetting);
        isDefaultState.set(deviceSetting.is_default);

        if (deviceSetting.light_setting != null && !ProductsConstantsUtils.isColorLight(bulb.getProductCode())) {
            luminous.set(deviceSetting.getLightLum());
            modeIcon.set(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getGlowColor(luminous.get())));

            // T1011 bulbs take their icon colour from brightness, while other white bulbs take it
            // from colour temperature.
            if (ProductTypeUtils.isT1011Product(bulb.getProductCode())) {
                modeIcon.set(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getGlowColor(luminous.get())));
            } else {
                modeIcon.set(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getBulbColor(deviceSetting.getLightBulbColorTemp())));
            }

            modeName.set(activity.getString(R.string.common_white));
        } else if (deviceSetting.color_light_setting != null && ProductsConstantsUtils.isColorLight(bulb.getProductCode())) {
            ColorLightSetting colorLight = deviceSetting.color_light_setting;
            if (colorLight.mode == 0 && colorLight.white_mode_option != null) {
                luminous.set(deviceSetting.getColorLum());
                modeIcon.set(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getBulbColor(deviceSetting.getColorBulbColorTemp())));
                modeName.set(activity.getString(R.string.common_white));
            } else if (colorLight.color_mode_option != null) {
                modeName.set(activity.getString(R.string.common_color));
                luminous.set(deviceSetting.getColorLum());

                ColorModeLightOption colorModeLight = deviceSetting.color_light_setting.color_mode_option;
                modeIcon.set(SchedulesUtils.createColorDrawable(activity, Color.rgb(colorModeLight.red, colorModeLight.green,
                        colorModeLight.blue)));
            }
        }

        saveSetting(deviceSetting);
    }

    /**
     * A colour of 0,0,0 is replaced with pure red 255,0,0; a missing colour option is created
     * first so later readers can use it.
     */
    private void fixDefaultColor(DeviceSetting deviceSetting) {
        // 彩光颜色为 0,0,0 时改为纯红色 255,0,0

        if (deviceSetting.color_light_setting != null && ProductsConstantsUtils.isColorLight(bulb.getProductCode())) {
            if (deviceSetting.color_light_setting.color_mode_option == null) {
                deviceSetting.color_light_setting.color_mode_option = new ColorModeLightOption();
            }
            ColorModeLightOption colorMode = deviceSetting.color_light_setting.color_mode_option;
            if (colorMode.red == 0 && colorMode.green == 0 && colorMode.blue == 0) {
                colorMode.red = 255;
                colorMode.green = 0;
                colorMode.blue = 0;
            }
        }
    }

    /**
     * A null bulb counts as offline.
     */
    private boolean isDeviceOnline() {
        return bulb != null && bulb.isOnline();
    }

    /**
     * For T1015-series bulbs the device command runs first and the server is contacted only after
     * the device reports success, so a device error leaves the server unchanged.
     */
    private void postDeviceSetting(final DeviceSetting setting, final NetCallback<BaseRespond> callback) {
        if (ProductTypeUtils.isT1015Series(bulb.getProductCode())) {
            // onStart is called here because the device command runs before the server request is
            // made.
            if (callback != null) {
                callback.onStart();
            }
            // The encoded string depends on is_default, so callers must set that flag before
            // calling this method.
            String defaultLightDps = buildDefaultLightDps(setting);
            LogUtil.d(this, "postDeviceSetting() defaultLightDps = " + defaultLightDps);
            ((BulbT1015) bulb).getController().setDefaultLight(defaultLightDps, new ICmdCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.d(DefaultStateVModel.this, "postDeviceSetting() onSuccess()");
                    LogUtil.d(DefaultStateVModel.this, "postDeviceSetting() RetrofitHelper.postDeviceSetting");
                    RetrofitHelper.postDeviceSetting(setting, callback);
                }

                @Override
                public void onError(String errorType, String msg) {
                    LogUtil.d(DefaultStateVModel.this, "postDeviceSetting() onFailure()");
                    if (callback != null) {
                        // Device errors are reported with code 206 and the device's own message.
                        callback.onFail(206, msg);
                    }
                }
            });
        } else {
            LogUtil.d(this, "postDeviceSetting() RetrofitHelper.postDeviceSetting");
            RetrofitHelper.postDeviceSetting(setting, callback);
        }
    }

    /**
     * Failure hides the spinner and shows an error but leaves deviceResponse unchanged; a success
     * without a setting is only logged.
     */
    public void loadDeviceSetting() {
        RetrofitHelper.loadDeviceSetting(bulb.getId(), new NetCallback<GetDeviceSettingResponse>() {
            @Override
            public void onStart() {
                viewAction.showLoading();
                loading.set(true);
                LogUtil.d(DefaultStateVModel.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int code, String msg) {
                viewAction.hideLoading();
                LogUtil.d(DefaultStateVModel.this, "onCallbackFail() code = " + code + ", message = " + msg);
                viewAction.showError(activity.getString(R.string.bulb_default_light_state));
            }

            @Override
            public void onSuccess(GetDeviceSettingResponse respond) {
                viewAction.hideLoading();
                LogUtil.d(DefaultStateVModel.this, "onCallbackSuccess() respond = " + respond);
                // Only a response with a setting replaces deviceResponse and refreshes the view.
                if (respond.setting != null) {
                    loading.set(false);
                    deviceResponse = respond;
                    refreshView(deviceResponse.setting);
                    viewAction.showLoadingPage();
                } else {
                    LogUtil.error(DefaultStateVModel.this, "onCallbackSuccess() respond.setting is null");
                }
            }
        });
    }

    /**
     * No model is created; requests go through RetrofitHelper directly.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * The shared setting is changed before the request is sent; on failure only is_default is
     * restored from wasDefault, so the values written by applyScheduleBean stay in the setting.
     */
    @Override
    public void onDialogDone(DeviceScheduleBean schedule) {
        final DeviceSetting deviceSetting = deviceResponse.setting;
        // Captured before applyScheduleBean clears the flag.
        final boolean wasDefault = deviceSetting.is_default;
        applyScheduleBean(deviceSetting, schedule);
        postDeviceSetting(deviceSetting, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                viewAction.showLoading();
                LogUtil.d(DefaultStateVModel.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtil.d(DefaultStateVModel.this, "onCallbackFail() code = " + code + ", message = " + msg);
                viewAction.hideLoading();
                EufyToast.showText(activity, msg);
                deviceResponse.setting.is_default = wasDefault;
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.d(DefaultStateVModel.this, "onCallbackSuccess() respond = " + respond);
                viewAction.hideLoading();
                // The dialog is closed only after a successful post, so after a failure it stays
                // open for another try.
                dialogHelper.dismissDialog();
                refreshView(deviceResponse.setting);
            }
        });
    }

    /**
     * Loading starts as soon as the view model is created.
     */
    @Override
    public void onCreate() {
        loadDeviceSetting();
    }

    /**
     * Offline devices get a toast instead of the dialog; the dialog is prefilled from the current
     * setting and answers through onDialogDone.
     */
    public void onCustomLightClick(View v) {
        LogUtil.d(this, "onCustomLightClick()");
        if (!isDeviceOnline()) {
            EufyToast.showResource(activity, R.string.common_toast_dev_offline);
            return;
        }

        dialogHelper.showWithDeviceSetting(deviceResponse.setting, bulb);
    }

    /**
     * Does nothing when the bulb is already in the default state.
     */
    public void onDefaultLightClick(View v) {
        if (deviceResponse.setting.is_default) {
            return;
        }

        if (!isDeviceOnline()) {
            EufyToast.showResource(activity, R.string.common_toast_dev_offline);
            return;
        }

        final DeviceSetting deviceSetting = deviceResponse.setting;
        // Set before posting so buildDefaultLightDps returns the default string; because of the
        // early return, the prior value was false, which is what onFail restores.
        deviceSetting.is_default = true;

        postDeviceSetting(deviceSetting, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                viewAction.showLoading();
                LogUtil.d(DefaultStateVModel.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int code, String msg) {
                viewAction.hideLoading();
                deviceResponse.setting.is_default = false;
                LogUtil.d(DefaultStateVModel.this, "onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                viewAction.hideLoading();
                // refreshView also writes the default flag into the bulb's DeviceDetail.
                refreshView(deviceResponse.setting);
            }
        });
    }
}

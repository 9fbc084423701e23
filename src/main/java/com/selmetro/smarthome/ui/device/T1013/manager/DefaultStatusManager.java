/*
 * Loads a device's saved power-on setting from the Realm database by device id and parses its
 * JSON. It records two results: whether is_default is set, and, when it is false, the parsed last
 * status for white mode (0) or color mode (1). getDefaultStatusDataFromDb finds the device and
 * hands its setting string to parseDefaultStatusData. The getters report what the latest call left
 * behind. The flag becomes true when there is no device, when the setting is empty, or when
 * parsing throws.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import android.text.TextUtils;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;

import org.json.JSONObject;

public class DefaultStatusManager {

    /**
     * False until the first call. Only a parsed is_default of false leads to reading a last
     * status.
     */
    private boolean mIsDefaultStatusLastOn;
    /**
     * Set to null when parsing yields no status. It is left as it was when the device is missing
     * or its setting is empty.
     */
    private ColorLightStatus mDefaultStatus;

    /**
     * 从本地realm中获取灯泡同步过来的状态
     * @param deviceId device id, can't be empty
     * @return the parsed status, or null if there is none
     */
    public ColorLightStatus getDefaultStatusDataFromDb(String deviceId) {
        // A null or empty id throws instead of querying the database.
        if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException("device id is empty");
        }

        String settingStr = null;
        // Takes the first EufyWifiDevice whose id field matches, from the static Realm on
        // RenveVikAPP.
        EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                .equalTo("id", deviceId)
                .findFirst();
        if (eufyWifiDevice == null) {
            mIsDefaultStatusLastOn = true;
            return null;
        }
        settingStr = eufyWifiDevice.getSetting();
        if (TextUtils.isEmpty(settingStr)) {
            mIsDefaultStatusLastOn = true;
            return null;
        }
        return parseDefaultStatusData(settingStr);
    }

    public ColorLightStatus parseDefaultStatusData(String settingStr) {
        ColorLightStatus colorLightStatus = new ColorLightStatus();
        try {
            // getBoolean throws if is_default is missing; the catch below then sets the flag to
            // true and returns null.
            JSONObject settingJo = new JSONObject(settingStr);
            mIsDefaultStatusLastOn = settingJo.getBoolean("is_default");
            if (!mIsDefaultStatusLastOn) {  // 取最后状态
                // getJSONObject throws when color_light_setting is absent, which ends in the same
                // catch.
                JSONObject colorLightSetting = settingJo.getJSONObject("color_light_setting");
                // optInt returns 0 when mode is missing, so a missing mode is read as white mode.
                int mode = colorLightSetting.optInt("mode");
                colorLightStatus.setMode(mode);
                // Modes other than 0 and 1 fall to default, and a status carrying only its mode is
                // still stored and returned.
                switch (mode) {
                    case 0: {
                        JSONObject whiteModeOptionJo = colorLightSetting
                                .optJSONObject("white_mode_option");

                        // optJSONObject returns null for a missing key, so a missing
                        // color_temp_option makes this chained call throw NullPointerException,
                        // which the catch handles.
                        int colorTemp = whiteModeOptionJo.optJSONObject("color_temp_option")
                                .optInt("color_temp");
                        int luminous = whiteModeOptionJo.optJSONObject("luminous_option")
                                .optInt("luminous");

                        // White mode stores its values as flat fields on the status, while color
                        // mode below uses a nested ColorModeStatus.
                        colorLightStatus.setMode(0);
                        colorLightStatus.setColor_temp(colorTemp);
                        colorLightStatus.setLuminous(luminous);
                        break;
                    }
                    case 1: {
                        colorLightStatus.setMode(1);
                        ColorModeStatus colorModeStatus = new ColorModeStatus();
                        JSONObject colorModeOption = colorLightSetting
                                .optJSONObject("color_mode_option");
                        // A missing channel reads as 0; if all three are missing, the result is
                        // black (0,0,0).
                        colorModeStatus.setRed(colorModeOption.optInt("red"));
                        colorModeStatus.setGreen(colorModeOption.optInt("green"));
                        colorModeStatus.setBlue(colorModeOption.optInt("blue"));
                        int luminous = colorModeOption.optJSONObject("luminous_option")
                                .optInt("luminous");
                        colorModeStatus.setLum(luminous);
                        colorLightStatus.setColorModeStatus(colorModeStatus);
                        break;
                    }
                    default:
                        break;
                }
                mDefaultStatus = colorLightStatus;
                return colorLightStatus;
            }
        } catch (Exception e) {
            // Any failure, such as invalid JSON or a missing object, is treated as is_default
            // being true.
            mIsDefaultStatusLastOn = true;
            e.printStackTrace();
        }
        // Reached when is_default is true or after an exception.
        mDefaultStatus = null;
        return null;
    }

    public boolean isDefaultStatusLastOn() {
        return mIsDefaultStatusLastOn;
    }

    public ColorLightStatus getDefaultStatus() {
        return mDefaultStatus;
    }
}

/*
 * Works out which multi-color mode numbers a bulb offers. It reads the enabled_multi_color_modes
 * array from the stored global device config. It falls back to modes 0 to 3 when that config is
 * absent or blank, has no such array, or fails to parse. The list is then trimmed for the given
 * product code.
 */
package com.selmetro.smarthome.service.bulb;

import android.text.TextUtils;

import com.selmetro.smarthome.database.RealmHelper;
import com.selmetro.smarthome.database.RealmHelperImpl;
import com.selmetro.smarthome.model.DeviceGlobalConfig;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModesManager {
    private static final String TAG = "ModesManager";
    private RealmHelper mRealmHelper = new RealmHelperImpl();

    public List<Integer> getModesSupported(String productCode) {
        List<Integer> mSupportedModes = new ArrayList<>();
        // The config is looked up by the key UserInfoUtils returns; a null record or blank JSON
        // string takes the default path.
        DeviceGlobalConfig deviceGlobalConfig = mRealmHelper.getDeviceGlobalConfig(UserInfoUtils.getuidDatabase());
        if (deviceGlobalConfig != null && !TextUtils.isEmpty(deviceGlobalConfig.getGlobal_config())) {
            try {
                JSONObject jsonObject = new JSONObject(deviceGlobalConfig.getGlobal_config());
                JSONArray jsonArray = jsonObject.optJSONArray("enabled_multi_color_modes");
                if (jsonArray == null) {
                    initDefaultSupportedModes(mSupportedModes);
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mSupportedModes.add(jsonArray.getInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                initDefaultSupportedModes(mSupportedModes);
            }
        } else {
            initDefaultSupportedModes(mSupportedModes);
        }
        return cancelUnSupportedMode(productCode, mSupportedModes);
    }

    private void initDefaultSupportedModes(List<Integer> mSupportedModes) {
        LogUtils.i(TAG, "initDefaultSupportedModes:[0,1,2,3]");
        mSupportedModes.add(0);
        mSupportedModes.add(1);
        mSupportedModes.add(2);
        mSupportedModes.add(3);
    }

    /**
     * 不同的灯泡支持的模式可能不同，在此处屏蔽不支持的模式
     */
    private List<Integer> cancelUnSupportedMode(String productCode, List<Integer> mSupportedModes) {
        // Works on a copy, so the list passed in is not changed. For T1604, [0,1,2,3] becomes
        // [1,2,3]; Integer.valueOf makes remove drop the value 0 rather than the element at index
        // 0.
        List<Integer> result = new ArrayList<>(mSupportedModes);
        if ("T1604".equals(productCode) && result.contains(0)) {
            result.remove(Integer.valueOf(0));
        }
        return result;
    }
}

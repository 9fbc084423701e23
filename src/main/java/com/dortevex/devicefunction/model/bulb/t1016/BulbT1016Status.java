/*
 * Adds a brightness value, taken from key 23 of the local JSON status, to the inherited bulb
 * status. It is read after the parent has parsed the same strings.
 */
package com.dortevex.devicefunction.model.bulb.t1016;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1015.BulbT1015Status;

import org.json.JSONException;
import org.json.JSONObject;

public class BulbT1016Status extends BulbT1015Status {
    // Tuya data point 23, brightness
    protected volatile int brightness;

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void parseDeviceStatus(String localStatus, String cloudStatus) {
        super.parseDeviceStatus(localStatus, cloudStatus);

        try {
            // parse Tuya local device status in JSON format
            JSONObject jsonObject = new JSONObject(localStatus);
            // Key 23 holds ten times the brightness, so it is divided by 10. A missing key
            // defaults to brightness * 10, which keeps the old value, e.g. 5 → 50 → 5.
            brightness = jsonObject.optInt("23", brightness * 10) / 10;

        } catch (JSONException e) {
            LogUtil.warn("tuya", "invalid json string");
        }
    }
}

/*
 * Keeps a bulb's power, brightness, default-light and away-mode values and refreshes them from a
 * JSON object keyed by numeric data-point ids. Any key missing from the JSON leaves that field at
 * its previous value, because each opt call falls back to the current value.
 */
package com.dortevex.devicefunction.model.bulb.t1015;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseDeviceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class BulbT1015Status extends BaseDeviceStatus
{

    /*开关状态 Bool*/
    protected volatile boolean turnOn;
    /*亮度*/
    protected volatile int lum;
    /*Default Light*/
    protected volatile String defaultLightDps;

    /*离家模式*/
    protected volatile String awayModeDps;

    public String getAwayModeDps()
    {
        return awayModeDps;
    }


    public int getLum()
    {
        return lum;
    }

    public void setAwayModeDps(String awayModeDps)
    {
        LogUtil.debug(this, "setAwayModeDps() new = " + awayModeDps + ", old = " + this.awayModeDps);
        this.awayModeDps = awayModeDps;
    }

    public void setLum(int lum)
    {
        this.lum = lum;
    }

    public boolean isTurnOn()
    {
        return turnOn;
    }

    @Override
    public void parseDeviceStatus(String json, String statJson)
    {
        try
        {
            // Only this constructor can throw here; if the text is not a JSON object, the error is
            // logged and every field keeps its previous value.
            JSONObject obj = new JSONObject(json);
            turnOn = obj.optBoolean("20", turnOn);
            /*亮度*/
            lum = obj.optInt("22", lum * 10) / 10;
            //default
            defaultLightDps = obj.optString("101", defaultLightDps);

            awayModeDps = obj.optString("102", awayModeDps);
            LogUtil.debug(this, "parseDeviceStatus() mAwayModeDps = " + awayModeDps + ", mDefaultLightDps = " + defaultLightDps);
        } catch (JSONException e)
        {
            LogUtil.error(this, "invalid json string");
        }
    }
}

/*
 * Holds the latest status of a wet-dry vacuum as a set of beans, one per area, such as battery,
 * errors, voice, self clean, supplies and descaling. parseDeviceStatus receives the device's data
 * points as a JSON string, keeps the raw text, and hands the same parsed object to every bean in
 * turn. The beans are created once and updated in place, so objects returned by the getters stay
 * current after each later parse. Parse failures are logged and swallowed.
 */
package com.dortevex.devicefunction.model.wetdryvac;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.wetdryvac.bean.BatteryBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.SelfCleanBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.ShutdownReasonBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryDescalingBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryDeviceSnBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryErrorShowBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryLogUploadBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryModeBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacCleanModeBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacErrorBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacSuppliesStatusBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacVoiceBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacWorkBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceListSettingBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceStatusSettingBean;

import org.json.JSONObject;

public class WetDryVacCleanerStatus extends BaseDeviceStatus {
    /**
     * Each bean instance lives as long as this status object; replacing a field would leave
     * callers holding the old instance.
     */
    private BatteryBean mBatteryBean = new BatteryBean();
    private SelfCleanBean mSelfCleanBean = new SelfCleanBean();
    private WetDryVacErrorBean mErrorBean = new WetDryVacErrorBean();
    private WetDryVacVoiceBean mVoiceBean = new WetDryVacVoiceBean();
    private WetDryVacCleanModeBean mCleanModeBean = new WetDryVacCleanModeBean();
    private WetDryVacWorkBean mWorkBean = new WetDryVacWorkBean();
    private WetDryModeBean mWetDryModeBean = new WetDryModeBean();
    private ShutdownReasonBean mShutdownReasonBean = new ShutdownReasonBean();
    private WetVoiceListSettingBean mWetVoiceListSettingBean = new WetVoiceListSettingBean();
    private WetVoiceStatusSettingBean mWetVoiceStatusSettingBean = new WetVoiceStatusSettingBean();
    private WetDryLogUploadBean mWetDryLogUploadBean = new WetDryLogUploadBean();
    private WetDryVacSuppliesStatusBean mWetDryVacSuppliesStatusBean = new WetDryVacSuppliesStatusBean();
    private WetDryDescalingBean mWetDryDescalingBean = new WetDryDescalingBean();
    private WetDryDeviceSnBean mWetDryDeviceSnBean = new WetDryDeviceSnBean();
    /**
     * This field is public and final with no getter, so callers read the bean directly; it is
     * updated in place like the others.
     */
    public final WetDryErrorShowBean mWetDryErrorShowBean = new WetDryErrorShowBean();
    /**
     * Starts empty, so getDpString returns an empty string before the first parse.
     */
    private String dpString = "";

    public WetDryVacCleanerStatus() {
    }

    /**
     * userId is accepted but never read, and deviceSn goes only into the log.
     */
    @Override
    public void parseDeviceStatus(String json, String userId, String deviceSn) {
        // The raw text is stored before parsing, so getDpString returns it even if the JSON turns
        // out to be invalid.
        dpString = json;
        try {
            LogUtil.d("WetDry Dps", "dpString = " + dpString + " devId=" + deviceSn);
            // If the text is not a valid JSON object, this throws before any bean is touched, and
            // all beans keep their previous values.
            JSONObject object = new JSONObject(json);
            // Each bean reads its own keys from the shared object. If one bean throws, the beans
            // after it are skipped, while those before it keep their new values.
            mBatteryBean.parseStatus(object);
            mErrorBean.parseStatus(object);
            mSelfCleanBean.parseStatus(object);
            mVoiceBean.parseStatus(object);
            mCleanModeBean.parseStatus(object);
            mWorkBean.parseStatus(object);
            mWetVoiceListSettingBean.parseStatus(object);
            mWetVoiceStatusSettingBean.parseStatus(object);
            mWetDryModeBean.parseStatus(object);
            mShutdownReasonBean.parseStatus(object);
            mWetDryLogUploadBean.parseStatus(object);
            mWetDryVacSuppliesStatusBean.parseStatus(object);
            mWetDryDeviceSnBean.parseStatus(object);
            mWetDryDescalingBean.parseStatus(object);
            mWetDryErrorShowBean.parseStatus(object);
        } catch (Exception e) {
            LogUtil.d(this, "parseDeviceStatus() e = " + e.getMessage());
        }
        // This log runs whether or not parsing succeeded.
        LogUtil.d(this, "parseDeviceStatus() dpString = ", dpString);

    }

    /**
     * Getters return the live bean rather than a copy, so changes made through them show up in
     * this status object.
     */
    public BatteryBean getBatteryBean() {
        return mBatteryBean;
    }

    public WetDryVacCleanModeBean getCleanModeBean() {
        return mCleanModeBean;
    }

    public String getDpString() {
        return dpString;
    }

    public WetDryVacErrorBean getErrorBean() {
        return mErrorBean;
    }

    public SelfCleanBean getSelfCleanBean() {
        return mSelfCleanBean;
    }

    public ShutdownReasonBean getShutdownReasonBean() {
        return mShutdownReasonBean;
    }

    public WetDryVacVoiceBean getVoiceBean() {
        return mVoiceBean;
    }

    public WetDryDescalingBean getWetDryDescalingBean() {
        return mWetDryDescalingBean;
    }

    public WetDryDeviceSnBean getWetDryDeviceSnBean() {
        return mWetDryDeviceSnBean;
    }

    public WetDryLogUploadBean getWetDryLogUploadBean() {
        return mWetDryLogUploadBean;
    }

    public WetDryModeBean getWetDryModeBean() {
        return mWetDryModeBean;
    }

    public WetDryVacSuppliesStatusBean getWetDryVacSuppliesStatusBean() {
        return mWetDryVacSuppliesStatusBean;
    }

    public WetVoiceListSettingBean getWetVoiceSettingBean() {
        return mWetVoiceListSettingBean;
    }

    public WetVoiceStatusSettingBean getWetVoiceStatusSettingBean() {
        return mWetVoiceStatusSettingBean;
    }

    public WetDryVacWorkBean getWorkBean() {
        return mWorkBean;
    }
}

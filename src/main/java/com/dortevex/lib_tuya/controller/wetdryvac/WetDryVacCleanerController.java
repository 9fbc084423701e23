/*
 * Robovac controller for a wet-dry vacuum. It sends each command as a one-entry map from a fixed
 * numeric data point id to a value, with the method name as the tag passed to doSend. Most values
 * pass through as given, while LanguageSet hex-formats its number first and sendDpValue chooses
 * between boolean, hex and plain text. initControllers and specifyEmptyController both return
 * null.
 */
package com.dortevex.lib_tuya.controller.wetdryvac;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.lib_tuya.controller.RobovacTuyaController;
import com.calverex.smart.android.common.utils.HexUtil;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public class WetDryVacCleanerController extends RobovacTuyaController {
    private static String TAG = "WetDryVacCleanerController";

    public WetDryVacCleanerController(String productCode,String devId) {
        super(productCode,devId);
    }

    /**
     * Data point 115 receives a real boolean, not its text form.
     */
    public void CleanCtrl(boolean cleanFlag, ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("115", cleanFlag);
        doSend(map, callback, "CleanCtrl");
    }

    public void LanguageSet(String value, ICmdCallback callback) {
        HashMap map = new HashMap();
        // Integer.valueOf throws on non-numeric input, and nothing here catches it. For example,
        // "10" becomes hex "0a" and is sent as "0a00". Values 0 to 255 give four characters; 16 gives
        // "1000".
        map.put("113", String.format("%02x", Integer.valueOf(value)) + "00");
        doSend(map, callback, "LanguageSet");
    }

    public void LogSwitch(String value, ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("120", value);
        doSend(map, callback, "LogSwitch");
    }

    public void ModeSet(String value, ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("104", value);
        doSend(map, callback, "ModeSet");
    }

    public void SuppliesStatus(String value, ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("110", value);
        doSend(map, callback, "SuppliesStatus");
    }

    /**
     * Overrides backward by sending the fixed text "back" on data point 3.
     */
    @Override
    public void backward(ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("3","back");
        doSend(map, callback, "backward");
    }

    @Override
    public void initDevice(long mDeviceId, DeviceBean mDeviceBean) {
        super.initDevice(mDeviceId, mDeviceBean);
        LogUtil.d(TAG, "initDevice() deviceBean = " + mDeviceBean.getDevId() + ", " +mDeviceBean.getIsOnline()+","+isOnline());
    }

    /**
     * Matching "true" or "false" ignores case and yields a Boolean. Other text is hex-encoded from
     * its bytes when isBoolean is set, and otherwise sent as is. Any exception is printed and the
     * callback is not called.
     */
    public void sendDpValue(String dgDps, String value, boolean isBoolean, ICmdCallback callback) {
        try {
            HashMap map = new HashMap();
            if ("true".equalsIgnoreCase(value)) {
                map.put(dgDps, true);
            } else if ("false".equalsIgnoreCase(value)) {
                map.put(dgDps, false);
            } else if (isBoolean) {
                map.put(dgDps, HexUtil.bytesToHexString(value.getBytes()));
            } else {
                map.put(dgDps, value);
            }
            doSend(map, callback, dgDps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent on data point 111, logged under the tag "sendLanguageList".
     */
    public void sendLanguageList(String value, ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("111", value);
        doSend(map, callback, "sendLanguageList");
    }

    /**
     * The level is sent as an Integer, unlike the string-valued setters above.
     */
    public void setVolumeLevel(int volumeLevel, ICmdCallback callback) {
        HashMap map = new HashMap();
        map.put("109", volumeLevel);
        doSend(map, callback, "setVolumeLevel");
    }

    @Override
    protected Map initControllers() {
        return null;
    }

    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

}

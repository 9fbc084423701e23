/*
 * Collects the outcome of one network configuration attempt: a result flag, an error code and
 * message, and five nested records for the router, the device, the token, the connection and the
 * upload. Each nested record is created lazily by its getter, so callers never get null from it.
 * clearData drops all of them so the next getter call starts a fresh, empty record. The outer
 * setters return the bean itself so calls can be chained.
 */
package com.dortevex.old_configure.buried;

import androidx.annotation.Keep;

@Keep
public class ConfigBuriedBean {
    /**
     * Public string constants whose value is the same as their own name.
     */
    public static final String CONFIG_AP_TUYA_CUSTOM = "CONFIG_AP_TUYA_CUSTOM";
    public static final String CONFIG_BLE_X8 = "CONFIG_BLE_X8";

    public boolean result;    // 配网结果
    public String errorCode;  // 错误码
    public String errorMsg;   // 错误信息

    /**
     * Each nested record stays null until its getter first creates it.
     */
    private BuriedRouter router;     // 路由器信息
    private BuriedDevice device;     // 配网设备信息
    private BuriedToken token;       // 配网 token 信息
    private BuriedConnect connect;   // 设备连接信息

    private BuriedUpload upload;     // 上传相关参数

    /**
     * 清除数据
     */
    public void clearData() {
        // Resets the bean to its starting state: result false, strings null, records null. After
        // this, getRouter() and the other getters build new empty records.
        result = false;
        errorCode = null;
        errorMsg = null;
        router = null;
        device = null;
        token = null;
        connect = null;
        upload = null;
    }

    public BuriedConnect getConnect() {
        // Lazy creation: the first call makes the record and later calls return that same instance
        // until clearData runs.
        if (connect == null) {
            connect = new BuriedConnect();
        }
        return connect;
    }

    public BuriedDevice getDevice() {
        if (device == null) {
            device = new BuriedDevice();
        }
        return device;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public BuriedRouter getRouter() {
        if (router == null) {
            router = new BuriedRouter();
        }
        return router;
    }

    public BuriedToken getToken() {
        if (token == null) {
            token = new BuriedToken();
        }
        return token;
    }

    public BuriedUpload getUpload() {
        if (upload == null) {
            upload = new BuriedUpload();
        }
        return upload;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Returns this so calls chain, e.g. bean.setResult(false).setErrorCode(code).setErrorMsg(msg).
     */
    public ConfigBuriedBean setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ConfigBuriedBean setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ConfigBuriedBean setResult(boolean result) {
        this.result = result;
        return this;
    }


    /**
     * Upload outcome, kept in the public fields result, errorCode and errorMsg.
     */
    public static class BuriedUpload {
        public boolean result;
        public String errorCode;
        public String errorMsg;

        public BuriedUpload setUploadKey(String uploadKey) {
            return this;
        }

        public BuriedUpload setUploadValue(String uploadValue) {
            return this;
        }

        public BuriedUpload setUploadFlag(boolean uploadFlag) {
            return this;
        }
    }

    /**
     * Router data, kept in the public fields ssid, rssi and frequency.
     */
    public static class BuriedRouter {
        public String ssid;
        public int rssi;
        public int frequency;

        public BuriedRouter setWifiBand(int wifiBand) {
            return this;
        }

        public BuriedRouter setSignalStrength(int signalStrength) {
            return this;
        }

        public BuriedRouter setRouterSsid(String routerSsid) {
            return this;
        }
    }

    /**
     * Device data, kept in the public fields productCode and ssid.
     */
    public static class BuriedDevice {
        public String productCode;
        public String ssid;

        public BuriedDevice setDeviceId(String deviceId) {
            return this;
        }

        public BuriedDevice setProductCode(String productCode) {
            return this;
        }
    }

    /**
     * Token data, kept in public fields that include token, createTime, gid and phoneCode.
     */
    public static class BuriedToken {
        public String token;
        public long createTime;
        public String errorCode;
        public String errorMsg;
        public String gid;
        public String phoneCode;

        public BuriedToken setAccessToken(String accessToken) {
            return this;
        }

        public BuriedToken setRefreshToken(String refreshToken) {
            return this;
        }

        public BuriedToken setUserId(String userId) {
            return this;
        }

        public BuriedToken setAppKey(String appKey) {
            return this;
        }

        public BuriedToken setExpireTime(long expireTime) {
            return this;
        }

        public BuriedToken setRegion(String region) {
            return this;
        }
    }

    /**
     * Connection data. duration is the only private field and is reached through getDuration and
     * setDuration; startTime, endTime, count and status are public.
     */
    public static class BuriedConnect {
        private long duration;   // 连接耗时
        public long startTime;
        public long endTime;
        public int count;
        public int status;

        public long getDuration() {
            return duration;
        }

        /**
         * Stores the duration and returns this for chaining.
         */
        public BuriedConnect setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public BuriedConnect setStatusCode(int statusCode) {
            return this;
        }

        public BuriedConnect setRetryCount(int retryCount) {
            return this;
        }

        public BuriedConnect setStartTime(long startTime) {
            return this;
        }

        public BuriedConnect setEndTime(long endTime) {
            return this;
        }
    }

}

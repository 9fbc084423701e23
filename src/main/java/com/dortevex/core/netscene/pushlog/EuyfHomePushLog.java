/*
 * Reports device-control and device-lookup outcomes to the server as Endpoint records. Each method
 * builds an Endpoint stamped with the current user's id from UserBean and three fixed category
 * strings, then fills the fields that event carries. It passes the record to
 * RetrofitHelper.reportEndpoint with a null callback, so the outcome of the report is not observed
 * here. A user record must be available when these run, since its id is read directly from
 * UserBean.getUserBean().
 */
package com.dortevex.core.netscene.pushlog;

import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.Endpoint;
import com.dortevex.core.storage.db.table.UserBean;

/**
 * 推送日志
 */
public class EuyfHomePushLog {


    /**
     * Records a failed command send to a device, keeping the server's response code and message in
     * code and error.
     */
    public static void pushSendCmdFail(String productCode, String deviceid, String responseCode, String responseMessage) {

        Endpoint endpoint = new Endpoint(UserBean.getUserBean().realmGet$id(), "DeviceControl",
                "TuyaDeviceControl", "TuyaDeviceSendCmdFail");
        endpoint.code = responseCode;
        endpoint.error = responseMessage;
        endpoint.productCode = productCode;
        endpoint.deviceid = deviceid;
        RetrofitHelper.reportEndpoint(endpoint, null);
    }

    /**
     * The type argument goes into the code field, the field where the failure reports put a
     * response code.
     */
    public static void pushSendCmdSuccess(String productCode, String deviceid, String type) {
        Endpoint endpoint = new Endpoint(UserBean.getUserBean().realmGet$id(), "DeviceControl",
                "TuyaDeviceControl", "TuyaDeviceSendCmdSuccess");
        endpoint.code = type;
        endpoint.productCode = productCode;
        endpoint.deviceid = deviceid;
        RetrofitHelper.reportEndpoint(endpoint, null);
    }

    /**
     * A device-init failure carries the numeric home id alongside the device id.
     */
    public static void pushFindDeviceBeanFail(long homeId, String deviceid, String responseCode, String responseMessage) {
        Endpoint endpoint = new Endpoint(UserBean.getUserBean().realmGet$id(), "DeviceIinit",
                "TuyaDeviceInit", "TuyaFindDeviceBeanFail");
        endpoint.code = responseCode;
        endpoint.error = responseMessage;
        endpoint.homeid = homeId;
        endpoint.deviceid = deviceid;
        RetrofitHelper.reportEndpoint(endpoint, null);
    }

    /**
     * The success report still copies the caller's code and error strings, so callers can attach
     * detail even on success.
     */
    public static void pushFindDeviceBeanSuccess(long homeId, String deviceid, String code, String error) {
        Endpoint endpoint = new Endpoint(UserBean.getUserBean().realmGet$id(), "DeviceIinit",
                "TuyaDeviceInit", "TuyaFindDeviceBeanSuccess");
        endpoint.code = code;
        endpoint.error = error;
        endpoint.homeid = homeId;
        endpoint.deviceid = deviceid;
        RetrofitHelper.reportEndpoint(endpoint, null);
    }

    /**
     * A lookup-by-id failure has no product code or home id; only the device id, code and message
     * are set.
     */
    public static void pushFindDeviceByIdFail(String deviceid, String responseCode, String responseMessage) {
        Endpoint endpoint = new Endpoint(UserBean.getUserBean().realmGet$id(), "DeviceManager",
                "DeviceFindById", "DeviceFindByIdFail");
        endpoint.code = responseCode;
        endpoint.error = responseMessage;
        endpoint.deviceid = deviceid;
        RetrofitHelper.reportEndpoint(endpoint, null);
    }
}

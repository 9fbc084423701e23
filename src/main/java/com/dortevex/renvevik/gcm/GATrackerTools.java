/*
 * Builds analytics events for app pages and devices and hands them to RetrofitHelper for upload.
 * Each helper that takes plain values fills a new HashMap with category, action, label and any
 * extra keys, then passes it to sendEventMap. sendEventMap stamps the map with the shared endpoint
 * string, phone model and user id and reports it with no callback. The other senders take a
 * prebuilt endpoint bean, log it and call RetrofitHelper.reportEndpoint, catching and logging any
 * Exception instead of passing it to the caller. The class keeps no state beyond its lazily
 * created single instance.
 */
package com.dortevex.renvevik.gcm;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core.netscene.pushlog.PushLogConstant;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;

import java.util.HashMap;
import java.util.Map;

public class GATrackerTools {
    /**
     * Created by getInstance on its first call and reused after that; it is the only field, and
     * every method works on locals and arguments, so the instance carries no event data between
     * calls.
     */
    private static GATrackerTools instance;

    public static GATrackerTools getInstance() {
        if (instance == null){
            instance = new GATrackerTools();
        }
        return instance;
    }
    // category: Caring, action: CaringMainClick
    public void trackCaringMainClick(String label){
        // A fresh map per event keeps calls independent; sendEventMap later adds endpoint,
        // phoneModel and userId to this same map, so those three key names must not be used for
        // event data in any helper.
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "CaringMainClick");
        eventMap.put("label", label);

        sendEventMap(eventMap);
    }
    // category: Caring, action: HelpClick
    public void trackHelpClick(String label){
        Map<String, Object> eventMap = new HashMap<>();

        eventMap.put("category", "Caring");
        eventMap.put("action", "HelpClick");
        eventMap.put("label", label);
        sendEventMap(eventMap);
    }
    //category: Caring, action: ActivityUseTime
    public void trackActivityUseTime(String label, String pre_activity, long startTime){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "ActivityUseTime");
        eventMap.put("label", label);
        eventMap.put("pre_activity", pre_activity);
        eventMap.put("start_time", startTime);
        // end_time is read at the moment of the call in milliseconds, so the caller's startTime
        // must come from the same clock; e.g. a start of 10000 and a call at 16500 record 6500 ms
        // of use.
        eventMap.put("end_time", System.currentTimeMillis());
        sendEventMap(eventMap);
    }
    // a robot page's event: category, action and label as the page names them, with the device
    public void sendGATracker(String category, String action, String label, String deviceId) {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", category);
        eventMap.put("action", action);
        eventMap.put("label", label);
        // deviceId is the one key added beyond the three event fields, so the same page event can
        // be told apart per device.
        eventMap.put("deviceId", deviceId);
        sendEventMap(eventMap);
    }
    // category: Caring, action: AccessoriesDetail, label是AccessoryVideoPlay
    public void trackAccessoryVideoPlay(String deviceId, String video_name){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "AccessoriesDetail");
        // Unlike trackCaringMainClick, the label is fixed here and the caller's details travel in
        // deviceId and video_name instead.
        eventMap.put("label", "AccessoryVideoPlay");
        eventMap.put("deviceId", deviceId);
        eventMap.put("video_name", video_name);
        sendEventMap(eventMap);
    }
    // category: Caring, action: AccessoriesDetail, label是AccessoryResetResult
    public void trackAccessoryResetResult(String deviceId, String accessory_name, String accessory_time, boolean resetResult){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "AccessoriesDetail");
        eventMap.put("label", "AccessoryResetResult");
        eventMap.put("deviceId", deviceId);
        eventMap.put("accessory_name", accessory_name);
        eventMap.put("accessory_time", accessory_time);
        // resetResult is autoboxed into the map as a Boolean, next to the same deviceId,
        // accessory_name and accessory_time keys that trackAccessoryReset and
        // trackAccessoryPurchase send.
        eventMap.put("reset_result", resetResult);
        sendEventMap(eventMap);
    }
    // category: Caring, action: AccessoriesDetail, label是AccessoryReset
    public void trackAccessoryReset(String deviceId, String accessory_name, String accessory_time){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "AccessoriesDetail");
        eventMap.put("label", "AccessoryReset");
        eventMap.put("deviceId", deviceId);
        eventMap.put("accessory_name", accessory_name);
        eventMap.put("accessory_time", accessory_time);
        sendEventMap(eventMap);
    }
    // category: Caring, action: AccessoriesDetail, label是AccessoryPurchase
    public void trackAccessoryPurchase(String deviceId, String accessory_name, String accessory_time){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "AccessoriesDetail");
        eventMap.put("label", "AccessoryPurchase");
        eventMap.put("deviceId", deviceId);
        eventMap.put("accessory_name", accessory_name);
        eventMap.put("accessory_time", accessory_time);
        sendEventMap(eventMap);
    }
    // category: Caring, action: AccessoriesDetail, label是AccessoryBrowseTime
    public void trackAccessoryBrowseTime(String deviceId, String accessory_name, long startTime, long endTime){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "AccessoriesDetail");
        eventMap.put("label", "AccessoryBrowseTime");
        eventMap.put("deviceId", deviceId);
        eventMap.put("accessory_name", accessory_name);
        // Both times come from the caller, unlike trackActivityUseTime, which stamps end_time
        // itself, so they are recorded exactly as given and must share one unit for their
        // difference to mean anything.
        eventMap.put("start_time", startTime);
        eventMap.put("end_time", endTime);
        sendEventMap(eventMap);
    }
    // category: Message, action: MessageItemClick
    public void sendMessageItemClick(String messageId){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Message");
        eventMap.put("action", "MessageItemClick");
        // The message id is sent as the label rather than under a key of its own.
        eventMap.put("label", messageId);
        sendEventMap(eventMap);
    }
    // category: Caring, action: AccessoriesMainClick
    public void trackAccessoriesMainClick(String label){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "AccessoriesMainClick");
        eventMap.put("label", label);

        sendEventMap(eventMap);
    }
    // category: Caring, action: UpgradeExchange, label: RegulationBrowseTime
    public void trackRegulationBrowseTime(long startTime, long endTime){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "UpgradeExchange");
        eventMap.put("label", "RegulationBrowseTime");
        eventMap.put("start_time", startTime);
        eventMap.put("end_time", endTime);
        sendEventMap(eventMap);
    }
    // category: Caring, action: UpgradeExchange, label: ProductDetailBrowseTime
    public void trackProductDetailBrowseTime(long startTime, long endTime){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "UpgradeExchange");
        eventMap.put("label", "ProductDetailBrowseTime");
        eventMap.put("start_time", startTime);
        eventMap.put("end_time", endTime);
        sendEventMap(eventMap);
    }
    // category: Caring, action: UpgradeMain, label: GoToUpgradeExchange
    public void trackGoToUpgradeExchange(String productCode){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "UpgradeMain");
        eventMap.put("label", "GoToUpgradeExchange");
        // productCode is the extra key for GoToUpgradeExchange and GetCodeClick; the two
        // UpgradeMain code clicks send nothing beyond their fixed fields.
        eventMap.put("productCode", productCode);
        sendEventMap(eventMap);
    }
    // category: Caring, action: UpgradeMain, label: GetNewCodeClick
    public void trackGetNewCodeClick(){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "UpgradeMain");
        eventMap.put("label", "GetNewCodeClick");
        sendEventMap(eventMap);
    }
    // category: Caring, action: UpgradeExchange, label: GetCodeClick
    public void trackGetCodeClick(String productCode){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "UpgradeExchange");
        eventMap.put("label", "GetCodeClick");
        eventMap.put("productCode", productCode);
        sendEventMap(eventMap);
    }
    // category: Caring, action: UpgradeMain, label: UseCodeClick
    public void trackUseCodeClick(){
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("category", "Caring");
        eventMap.put("action", "UpgradeMain");
        eventMap.put("label", "UseCodeClick");
        sendEventMap(eventMap);
    }
    /** Sends a custom event (the page reports' ConfigEndpoint) as its endpoint log; no callback. */
    public void sendNormalCustomedEvent(ConfigEndpoint endpoint) {
        try {
            // A null endpoint throws here and is only logged by the catch below.
            LogUtil.d("GATrackerTools", endpoint.toString());
            // No callback is passed, so the caller gets no upload result; the two-argument
            // overload below reports it to a NetCallback instead.
            RetrofitHelper.reportEndpoint(endpoint, null);
        } catch (Exception e) {
            LogUtil.logException(this, "sendNormalCustomedEvent() Exception e = ", e.getMessage());
        }
    }

    /** The same event, its upload result told to the callback (the add-device record keeps it). */
    public void sendNormalCustomedEvent(ConfigEndpoint endpoint, NetCallback<BaseRespond> netCallback) {
        try {
            LogUtil.d("GATrackerTools", endpoint.toString());
            RetrofitHelper.reportEndpoint(endpoint, netCallback);
        } catch (Exception e) {
            LogUtil.logException(this, "sendNormalCustomedEvent() Exception e = ", e.getMessage());
        }
    }

    /**
     * Logs and uploads the upgrade-start bean through the same reportEndpoint path as the config
     * events, reporting the outcome to netCallback; sendDeviceUpgradeSuccess and
     * sendVoicePackageChange follow the identical pattern with their own endpoint types.
     */
    public void sendDeviceUpgradeStart(DeviceUpgradeStartEndpoint endpoint, NetCallback<BaseRespond> netCallback) {
        try {

            LogUtil.d("GATrackerTools", endpoint.toString());
            RetrofitHelper.reportEndpoint(endpoint, netCallback);

        } catch (Exception e) {
            LogUtil.logException(this, "sendNormalCustomedEvent() Exception e = ", e.getMessage());
        }
    }

    public void sendDeviceUpgradeSuccess(DeviceUpgradeSuccessEndpoint endpoint, NetCallback<BaseRespond> netCallback) {
        try {

            LogUtil.d("GATrackerTools", endpoint.toString());
            RetrofitHelper.reportEndpoint(endpoint, netCallback);

        } catch (Exception e) {
            LogUtil.logException(this, "sendNormalCustomedEvent() Exception e = ", e.getMessage());
        }
    }

    public void sendVoicePackageChange(VoicePackageChangeEndpoint endpoint, NetCallback<BaseRespond> netCallback) {
        try {

            LogUtil.d("GATrackerTools", endpoint.toString());
            RetrofitHelper.reportEndpoint(endpoint, netCallback);

        } catch (Exception e) {
            LogUtil.logException(this, "sendNormalCustomedEvent() Exception e = ", e.getMessage());
        }
    }

    /**
     * Completes and uploads a map built by the track helpers; a null map is ignored, and a
     * non-null one is modified in place.
     */
    public void sendEventMap(Map<String, Object> eventMap) {

        if (eventMap == null) {
            return;
        }

        //添加 endpoint、机型和用户 id
        eventMap.put("endpoint", PushLogConstant.pushTypeOne + PushLogConstant.pushTypeTwo + PushLogConstant.systemVersion
                + PushLogConstant.appVersion + PushLogConstant.pushLogVersion);

        // These puts replace any same-named keys the caller set, and the endpoint value above is
        // the plain concatenation of five PushLogConstant values in a fixed order.
        eventMap.put("phoneModel", SystemVersionUtil.getModel());
        eventMap.put("userId", UserBean.getUserBean().id);

        // The null callback means the caller learns nothing of the upload result, and because this
        // method has no try block, exceptions from the lookups above reach the caller.
        RetrofitHelper.reportLogMap(eventMap, null);
    }

    /**
     * 推送事件的具体实现
     */
    public void sendConfigEvent(ConfigEndpoint configEndpoint) {
        // Same as sendConfigEventAsync with no callback, so the upload result is not reported
        // back.
        sendConfigEventAsync(configEndpoint, null);
    }

    public void sendConfigEventAsync(ConfigEndpoint endpoint, NetCallback<BaseRespond> netCallback) {
        try {

            // Logs only the category, action and label fields rather than the whole bean's
            // toString; a null endpoint throws here and is caught below.
            LogUtil.d("GATrackerTools", " category = " + endpoint.category + "; detailAction = " + endpoint.action + "; label = " + endpoint.label);
            RetrofitHelper.reportEndpoint(endpoint, netCallback);

        } catch (Exception e) {
            LogUtil.logException(this, "sendNormalCustomedEvent() Exception e = ", e.getMessage());
        }
    }

}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

import com.tuya.smart.android.device.bean.BlueMeshBatchReportBean;
import com.tuya.smart.security.hardware.enums.FrameTypeEnum;
import java.util.List;

/**
 * Every method here has an empty body, so no subscriber ever receives anything. The SDK class
 * posts each of these notifications as an event model to the registered listeners.
 */
public class DeviceEventSender {
    public static void actionError(FrameTypeEnum frameTypeEnum1, String s2, String s3, String s4) { }
    public static void actionSuccess(FrameTypeEnum frameTypeEnum1, String s2, Object o3) { }
    public static void bindTokenSuccess(String s1, boolean b2) { }
    public static void dataRecieveNotify(String s1) { }
    public static void devPushNotify(String s1, Integer integer2, String s3, String s4) { }
    public static void deviceListChanged() { }
    public static void enableWifiSuccess(String s1) { }
    public static void groupDeviceListChanged() { }
    public static void meshBatchDpUpdate(String s1, List<BlueMeshBatchReportBean> list2) { }
    public static void meshDpUpdate(String s1, String s2, String s3, Object o4, String s5) { }
    public static void meshOnlineStatusUpdate(String s1, String s2, List<String> list3, List<String> list4) { }
    public static void meshRawReport(String s1, byte[] bytes2) { }
    public static void mqttSubscribeSuccess() { }
    public static void subDevInfoUpdate(String s1, String s2) { }
    public static void subDeviceAdd(String s1, String s2) { }
    public static void subDeviceDelete(String s1, String s2) { }
}

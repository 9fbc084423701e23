/*
 * Builds analytics events for device network set-up, permissions, adverts, device control,
 * upgrades, help pages and usage time, and hands each one to the GATrackerTools singleton. Most
 * methods fill a ConfigEndpoint with a category, an action and a label whose parts are joined by
 * underscores. Many labels begin with the current user's id and end with getTimestamp(). Blank
 * string arguments are often replaced with fixed default words before formatting, so a label keeps
 * the same parts. Advert events go through sendAdvertEvent and the asynchronous send, upgrade and
 * voice package events use their own endpoint types and senders, and all other events use
 * sendConfigEvent.
 */
package com.dortevex.renvevik.gcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.text.SimpleDateFormat;

public class RenveVikGaEventImpl {
  /**
   * Tag passed to LogUtil.error by the methods that catch and log exceptions.
   */
  private static final String logTag =
      "com.dortevex.renvevik.gcm.RenveVikGaEventImpl";

  /**
   * The action carries the product code, and only a failure label includes the error code. For
   * example, a failure with a blank errorCode gives
   * userId_RequestGPSPermissions_Failed_code_timestamp. There is no try block, so an exception
   * while building or sending reaches the caller.
   */
  public static void reportGpsPermissionRequest(String productCode, boolean success, String errorCode) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(errorCode)) {
      errorCode = "code";
    }

    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "", "", productCode, "");
    if (success) {
      endpoint.action = String.format("RequestPermissions_Success_%s", productCode);
      endpoint.label = String.format("%s_RequestGPSPermissions_Success_%s",
          UserBean.getUserBean().id, getTimestamp());
    } else {
      endpoint.action = String.format("RequestPermissions_Failed_%s", productCode);
      endpoint.label = String.format("%s_RequestGPSPermissions_Failed_%s_%s",
          UserBean.getUserBean().id,
          errorCode,
          getTimestamp()
      );
    }
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * Same shape as reportGpsPermissionRequest, with RequestLocationPermissions in the label; the
   * action text is the same for all three permission reports, so only the label tells them apart.
   */
  public static void reportLocationPermissionRequest(String productCode, boolean success, String errorCode) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(errorCode)) {
      errorCode = "code";
    }

    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "", "", productCode, "");
    if (success) {
      endpoint.action = String.format("RequestPermissions_Success_%s", productCode);
      endpoint.label = String.format("%s_RequestLocationPermissions_Success_%s",
          UserBean.getUserBean().id, getTimestamp());
    } else {
      endpoint.action = String.format("RequestPermissions_Failed_%s", productCode);
      endpoint.label = String.format("%s_RequestLocationPermissions_Failed_%s_%s",
          UserBean.getUserBean().id,
          errorCode,
          getTimestamp()
      );
    }
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * Same shape as the other permission reports, with RequestWifiPermissions in the label.
   */
  public static void reportWifiPermissionRequest(String productCode,boolean success, String errorCode) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(errorCode)) {
      errorCode = "code";
    }
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "", "", productCode, "");
    if (success) {
      endpoint.action = String.format("RequestPermissions_Success_%s", productCode);
      endpoint.label = String.format("%s_RequestWifiPermissions_Success_%s",
          UserBean.getUserBean().id, getTimestamp());
    } else {
      endpoint.action = String.format("RequestPermissions_Failed_%s", productCode);
      endpoint.label = String.format("%s_RequestWifiPermissions_Failed_%s_%s",
          UserBean.getUserBean().id,
          errorCode,
          getTimestamp()
      );
    }
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 手机周围所搜索到的 wifi后，经过搜索的wifi之后的列表
   */
  public static void reportSearchDeviceWifiAfterFilter(String productCode, int wifiOnly24G) {
    // Unlike the other methods, this one replaces a blank product code with filterKey. wifiOnly24G
    // is written as decimal text, so a value of 1 puts _1_ before the timestamp.
    if (TextUtils.isEmpty(productCode)) {
      productCode = "filterKey";
    }
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "SearchDeviceWifiList_Success",
        String.format("%s_SearchDeviceWifiListAfterFilter_%s_%s_%s",
            UserBean.getUserBean().id, productCode,
            String.valueOf(wifiOnly24G), RenveVikGaEventImpl.getTimestamp()),
        "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 手机周围所搜索到的 wifi后，未经过搜索的wifi之后的列表
   */
  public static void reportSearchDeviceWifiBeforeFilter(int wifiOnly24G) {

    // This label has no product code, only the user id, the BeforeFilter marker, the wifiOnly24G
    // number and the timestamp.
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "SearchDeviceWifiList_Success",
        String.format("%s_SearchDeviceWifiListBeforeFilter_%s_%s",
            UserBean.getUserBean().id,
            String.valueOf(wifiOnly24G), RenveVikGaEventImpl.getTimestamp()),
        "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 手机周围所搜索到的 wifi后，经过搜索的wifi之后的列表
   */
  public static void reportSearchGenieWifiAfterFilter(int wifiOnly24G) {
    // Both Genie reports share the SearchGenieConfigWifiList_Success action, so only the label
    // tells the before-filter and after-filter stages apart.
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "SearchGenieConfigWifiList_Success",
        String.format("%s_SearchGenieWifiListAfterFilter_%s_%s",
            UserBean.getUserBean().id,
            String.valueOf(wifiOnly24G), RenveVikGaEventImpl.getTimestamp()),
        "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 手机周围所搜索到的 wifi后，未经过搜索的wifi之后的列表
   */
  public static void reportSearchGenieWifiBeforeFilter(int wifiOnly24G) {
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        "SearchGenieConfigWifiList_Success",
        String.format("%s_SearchGenieWifiListBeforeFilter_%s_%s",
            UserBean.getUserBean().id, String.valueOf(wifiOnly24G), RenveVikGaEventImpl.getTimestamp()),
        "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 获取yyyymmddhhmmss时间格式
   */
  public static String getTimestamp() {
    // A new formatter is made on each call and uses the default time zone. The pattern joins year,
    // month, day, 24-hour hour, minute and second with no separators, and each field is
    // zero-padded.
    SimpleDateFormat format = new SimpleDateFormat(
        "yyyyMMddHHmmss");
    long time = System.currentTimeMillis();
    return format.format(time);
  }

  /**
   * 断开AP发送wifi信息分析
   */
  public static void reportApDisconnectBeforeSendWifi(String deviceKey, String ssid) {
    // A blank device key becomes product-code, and the key is used both in the action and as the
    // fourth constructor argument.
    if (TextUtils.isEmpty(deviceKey)) {
      deviceKey = "product-code";
    }
    if (TextUtils.isEmpty(ssid)) {
      ssid = "ssid";
    }
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        String.format("APDisconnectBeforeSendWIFI_%s", deviceKey),
        String.format("%s_APDisconnectBeforeSendWIFI_%s_%s",
            UserBean.getUserBean().id, ssid, RenveVikGaEventImpl.getTimestamp()),
        deviceKey, "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }


  public static void reportAdvertPageClick(String event) {
    // The click and close reports send without a callback.
    sendAdvertEvent("AdvertPageClick", event, null);
  }

  public static void reportAdvertPageClosed(String event) {
    sendAdvertEvent("AdvertPageClosed", event, null);
  }

  /**
   * Advert events use the three-argument endpoint and sendConfigEventAsync, not sendConfigEvent. A null
   * callback means the caller does not wait for the response.
   */
  private static void sendAdvertEvent(String action, String label,
      NetCallback<BaseRespond> callback){
    ConfigEndpoint endpoint = new ConfigEndpoint("AdvertManager", action , label);
    GATrackerTools.getInstance().sendConfigEventAsync(endpoint, callback);

  }

  /**
   * This is the only advert report that forwards a callback, so its caller can receive the
   * BaseRespond result.
   */
  public static void reportAdvertPageShowed(String event, NetCallback<BaseRespond> callback) {
    sendAdvertEvent("AdvertPageShowed", event, callback);
  }

  public static void reportAppUseTime(GAUseTimeModel model) {
    // The label is the duration as decimal text, and the start and end times also go to the
    // seven-argument constructor. The model therefore needs both times set, as AppUseTimeGAHelper
    // does before calling.
    ConfigEndpoint endpoint = new ConfigEndpoint("APP", "AppUseTime",
        String.valueOf(model.getDuration()), "", "", model.startTime,model.endTime);
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  public static void reportHardwareCamera(boolean result) {
    // String.format renders the boolean as true or false, so the label is CameraFeature_true or
    // CameraFeature_false.
    ConfigEndpoint endpoint = new ConfigEndpoint("APP",
        "HardwareCamera", String.format("CameraFeature_%s", result), "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  public static void reportConnectDeviceApFailed(String productCode, String currentSSID,
      String targetSSID,
      String errorCode) {
    // Each blank argument becomes its default word, so after the user id the label always holds
    // the current network, target network, error code and timestamp, in that order.
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(currentSSID)) {
      currentSSID = "wifiSSid";
    }
    if (TextUtils.isEmpty(targetSSID)) {
      targetSSID = "deviceSSid";
    }
    if (TextUtils.isEmpty(errorCode)) {
      errorCode = "code";
    }
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        String.format("ConnectDeviceAP_Failed_%s", productCode),
        String.format("%s_ConnectDeviceAP_Failed_%s_%s_%s_%s",
            UserBean.getUserBean().id, currentSSID,
            targetSSID, errorCode, RenveVikGaEventImpl.getTimestamp()),
        productCode, "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  public static void reportConnectDeviceApSuccess(String productCode, String name) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(name)) {
      name = "ssid";
    }
    // The action is ConnectDeviceAP_Success_ plus the product code, and the label carries the
    // network name where a failure would carry an error code.
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        String.format("ConnectDeviceAP_Success_%s", productCode),
        String.format("%s_ConnectDeviceAP_Success_%s_%s",
            UserBean.getUserBean().id, name, RenveVikGaEventImpl.getTimestamp()),
        productCode, "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * A robot reached over Bluetooth in the dual (Bluetooth and AP) set-up; name is the network chosen.
   */
  public static void GAConfigDeviceNetworkBLESuccess(String productCode, String name) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(name)) {
      name = "ssid";
    }
    // The product code appears both in the action and as the fourth argument, as in the AP
    // connection reports.
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        String.format("ConfigureDeviceNetworkBLE_Success_%s", productCode),
        String.format("%s_ConfigureDeviceNetworkBLE_Success_%s_%s",
            UserBean.getUserBean().id, name, RenveVikGaEventImpl.getTimestamp()),
        productCode, "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * The dual set-up's Bluetooth step that failed (step, e.g. "BLE|Connecting"), with the phone's
   * network and the error code.
   */
  public static void GAConfigDeviceNetworkBLEFailed(String productCode, String currentSSID,
      String errorCode, String step) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(currentSSID)) {
      currentSSID = "wifiSSid";
    }
    if (TextUtils.isEmpty(errorCode)) {
      errorCode = "code";
    }
    // step has no default, so a null step appears as the text null. It sits right after the
    // failure marker; for example, a blank network and code give
    // userId_ConfigureDeviceNetworkBLE_Failed_BLE|Connecting_wifiSSid_code_timestamp.
    ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork",
        String.format("ConfigureDeviceNetworkBLE_Failed_%s", productCode),
        String.format("%s_ConfigureDeviceNetworkBLE_Failed_%s_%s_%s_%s",
            UserBean.getUserBean().id, step, currentSSID, errorCode, RenveVikGaEventImpl.getTimestamp()),
        productCode, "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 连接设备-UDP 发送 OneData
   */
  public static void reportConnectDeviceUdpOneData(boolean success, String productCode,
      String currentAPName, String type) {
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }

    if (TextUtils.isEmpty(currentAPName)) {
      currentAPName = "currentAPName";
    }


    // This uses the ten-argument constructor with type first. The label starts with type rather
    // than the user id, followed by the access point name and timestamp; type itself has no
    // default.
    ConfigEndpoint endpoint = new ConfigEndpoint(type, "ConfigureDeviceNetwork",
        "", "", productCode, "", "", "", "", "");
    if (success) {
      endpoint.action = String.format("ConnectDeviceUDP_OneData_Success_%s",
          productCode);
      endpoint.label = String.format("%s_ConnectDeviceUDP_OneData_Success_%s_%s",
          type,
          currentAPName,
          RenveVikGaEventImpl.getTimestamp());
    } else {
      endpoint.action = String.format("ConnectDeviceUDP_OneData_Failed_%s",
          productCode);
      endpoint.label = String.format("%s_ConnectDeviceUDP_OneData_Failed_%s_%s",
          type,
          currentAPName,
          RenveVikGaEventImpl.getTimestamp());
    }
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 连接设备-UDP 发送 ThreeData
   */
  public static void reportConnectDeviceUdpThreeData(boolean success, String productCode,
      String currentAPName, String type) {

    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }

    if (TextUtils.isEmpty(currentAPName)) {
      currentAPName = "currentAPName";
    }

    // Same pattern as reportConnectDeviceUdpOneData, with ThreeData in the action and label.
    ConfigEndpoint endpoint = new ConfigEndpoint(type, "ConfigureDeviceNetwork",
        "", "", productCode, "", "", "", "", "");
    if (success) {
      endpoint.action = String.format("ConnectDeviceUDP_ThreeData_Success_%s",
          productCode);
      endpoint.label = String.format("%s_ConnectDeviceUDP_ThreeData_Success_%s_%s",
          type,
          currentAPName,
          RenveVikGaEventImpl.getTimestamp());
    } else {
      endpoint.action = String.format(
          "ConnectDeviceUDP_ThreeData_Failed_%s",
          productCode);
      endpoint.label = String.format(
          "%s_ConnectDeviceUDP_ThreeData_Failed_%s_%s",
          type,
          currentAPName,
          RenveVikGaEventImpl.getTimestamp());
    }
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 连接设备-UDP 发送 TwoData
   */
  public static void reportConnectDeviceUdpTwoData(boolean success, String productCode,
      String currentAPName, String type) {

    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }

    if (TextUtils.isEmpty(currentAPName)) {
      currentAPName = "currentAPName";
    }
    // Same pattern as reportConnectDeviceUdpOneData, with TwoData in the action and label.
    ConfigEndpoint endpoint = new ConfigEndpoint(type, "ConfigureDeviceNetwork",
        "", "", productCode, "", "", "", "", "");
    if (success) {
      endpoint.action = String.format("ConnectDeviceUDP_TwoData_Success_%s",
          productCode);
      endpoint.label = String.format("%s_ConnectDeviceUDP_TwoData_Success_%s_%s",
          type,
          currentAPName,
          RenveVikGaEventImpl.getTimestamp());

    } else {
      endpoint.action = String.format("ConnectDeviceUDP_TwoData_Failed_%s",
          productCode);
      endpoint.label = String.format(
          "%s_ConnectDeviceUDP_TwoData_Failed_%s_%s",
          type,
          currentAPName,
          RenveVikGaEventImpl.getTimestamp());
    }
    GATrackerTools.getInstance().sendConfigEvent(endpoint);

  }


  /**
   * 点击“Customize Homepage”按钮
   */
  public static void reportCustomHomepageClick() {
    // Sends only a category and an action; the label, product code and uuid arguments are empty.
    ConfigEndpoint endpoint = new ConfigEndpoint("CustomeHomepage",
        "CustomeHomepageClick", "",
        "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }


  /**
   * 打开个性化设置，页面上选择了某个风格
   */
  public static void reportCustomHomepageSwitchStyle(int style) {
    // The chosen style number becomes the label, so style 2 gives the label 2.
    ConfigEndpoint endpoint = new ConfigEndpoint("CustomeHomepage",
        "SwitchStyle", String.valueOf(style), "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }


  /**
   * 点击“Eufy Website”按钮
   */
  public static void reportEufyWebsiteVisit() {
    // This goes through the advert path, so it uses the asynchronous send with an empty label and
    // no callback.
    sendAdvertEvent("EufyWebsite", "", null);
  }

  /**
   * 触发设备的开关
   */
  public static void reportDeviceOnOff(String productCode, boolean isOnline, String eufyUuid,
      boolean switchOn) {
    // Any exception, for example from the product check or the user lookup, is dropped without
    // logging.
    try {
      String action, label;
      // switchOn true reports Stop or a turn-off, and false reports Start or a turn-on; in this
      // branch the label word matches the action, written through !switchOn.
      if (ProductsConstantsUtils.isRobovac(productCode)) {
        action = productCode + "_" + (switchOn ? "Stop" : "Start");
        label = UserBean.getUserBean().id + "_" + (!switchOn ? "Start" : "Stop") + "_"
            + eufyUuid;
      } else {
        // isOnline picks the Group variant. For product code X, switchOn true with isOnline false
        // gives X_TurnOff, and with isOnline true gives X_TurnGroupOff.
        action = productCode + "_" + (switchOn ?
            (isOnline ? "TurnGroupOff" : "TurnOff") :
            (isOnline ? "TurnGroupOn" : "TurnOn"));
        label = UserBean.getUserBean().id + "_" + (switchOn ?
            (isOnline ? "TurnGroupOff" : "TurnOff") :
            (isOnline ? "TurnGroupOn" : "TurnOn")) + "_"
            + eufyUuid;
      }
      ConfigEndpoint endpoint = new ConfigEndpoint("DevicesListControl",
          action, label, productCode, eufyUuid);
      GATrackerTools.getInstance().sendConfigEvent(endpoint);
    } catch (Exception ignored) {
    }
  }

  /**
   * 设备主页面的控制操作
   * @param source 操作来源
   */
  public static void reportDeviceMainControl(String productCode, String eufyUuid,
      String source) {
    try {
      // The action is productCode_source and the label is userId_source_uuid; the product code and
      // uuid are also passed on their own.
      ConfigEndpoint endpoint = new ConfigEndpoint("DeviceMainControl",
          productCode + "_" + source, UserBean.getUserBean().id
          + "_" + source + "_" + eufyUuid, productCode, eufyUuid);
      GATrackerTools.getInstance().sendConfigEvent(endpoint);
    } catch (Exception e) {
      LogUtil.error(logTag, e.getMessage());
    }
  }

  public static void reportDeviceMainControlWithTime(String productCode, String uuid,
      String action, long startTime, long endTime) {
    try {
      // Same as reportDeviceMainControl, with the caller's action in place of source and the start
      // and end times added.
      ConfigEndpoint endpoint = new ConfigEndpoint("DeviceMainControl",
          productCode + "_" + action, UserBean.getUserBean().id
          + "_" + action + "_" + uuid, productCode, uuid, startTime, endTime);
      GATrackerTools.getInstance().sendConfigEvent(endpoint);
    } catch (Exception e) {
      LogUtil.error(logTag, e.getMessage());
    }
  }

  public static void reportDeviceUpgradeSuccess(String productCode,
      String uuid, String deviceSWFrom,
      String deviceSWTo,
      String deviceSResult,
      long startTime,
      long endTime,
      boolean success) {
    try {
      // Upgrade events use their own endpoint type and sender, and pass no callback.
      DeviceUpgradeSuccessEndpoint endpoint = new DeviceUpgradeSuccessEndpoint("DeviceUpgrade",
          productCode, uuid, deviceSWFrom, deviceSWTo, deviceSResult,
          startTime, endTime, success);
      GATrackerTools.getInstance().sendDeviceUpgradeSuccess(endpoint, null);
    } catch (Exception e) {
      LogUtil.error(logTag, e.getMessage());
    }
  }

  public static void reportDeviceUpgradeStart(String productCode,
      String uuid, String deviceSWFrom,
      String deviceSWTo,
      String deviceSResult,
      long startTime) {
    try {
      // The start event carries no end time or success flag.
      DeviceUpgradeStartEndpoint endpoint = new DeviceUpgradeStartEndpoint("DeviceUpgrade",
          productCode, uuid, deviceSWFrom, deviceSWTo, deviceSResult, startTime);
      GATrackerTools.getInstance().sendDeviceUpgradeStart(endpoint, null);
    } catch (Exception e) {
      LogUtil.error(logTag, e.getMessage());
    }
  }

  /**
   * 点击help 页面的各个按钮 - Help
   */
  public static void reportHelpClick(@NonNull HelpFunctionType type, String deviceType,
      String deviceName) {
    String action = "";
    // A null type throws here, because switching on a null enum fails. Some constants map to their
    // own name while others gain a Click suffix; for example, FAQ gives FAQClick but FAQMore stays
    // FAQMore.
    switch (type) {
      case HelpClick:
        action = "HelpClick";
        break;
      case ChooseDevice:
        action = "ChooseDevice";
        break;
      case CallUs:
        action = "CallUs";
        break;
      case Chat:
        action = "Chat";
        break;
      case Feedback:
        action = "Feedback";
        break;
      case ManualClick:
        action = "ManualClick";
        break;
      case QSGClick:
        action = "QSGClick";
        break;
      case VideoTutorial:
        action = "VideoTutorialClick";
        break;
      case VideoTutorialMore:
        action = "VideoTutorialMoreClick";
        break;
      case ArticleTutorial:
        action = "ArticleTutorialClick";
        break;
      case ArticleTutorialMore:
        action = "ArticleTutorialMoreClick";
        break;
      case FAQ:
        action = "FAQClick";
        break;
      case FAQMore:
        action = "FAQMore";
        break;
      case ScanClick:
        action = "ScanClick";
        break;
      case DialTel:
        action = "DialTel";
        break;
      case UnsolvedClick:
        action = "UnsolvedClick";
        break;
      case DislikeAndFeedbackClick:
        action = "DislikeAndFeedbackClick";
        break;
      // Every current constant has a case, so only a constant added without one reaches here, and
      // it sends an empty action.
      default:
        break;
    }
    // deviceName and deviceType fill the third and fourth arguments, where other reports put their
    // label and product code.
    ConfigEndpoint endpoint = new ConfigEndpoint("Help", action, deviceName, deviceType, "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * Help 页面使用的时长
   */
  public static void reportHelpUseTime(GAUseTimeModel model) {
    // Same as reportAppUseTime but under the Help category, so the model needs its start and end
    // times set first.
    ConfigEndpoint endpoint = new ConfigEndpoint("Help", "HelpUseTime",
        String.valueOf(model.getDuration()), "", "", model.startTime, model.endTime);
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * Remove Device页面选择Cancle按钮时触发
   */
  public static void reportRemoveDeviceCancel(String productCode, String uuid) {
    try {
      // The action is productCode_RemoveDeviceCancel and the label is
      // userId_RemoveDeviceCancel_uuid; failures are logged under logTag, not thrown.
      ConfigEndpoint endpoint = new ConfigEndpoint("RemoveDevice",
          productCode + "_RemoveDeviceCancel", UserBean.getUserBean().id
          + "_RemoveDeviceCancel_" + uuid, productCode, uuid);
      GATrackerTools.getInstance().sendConfigEvent(endpoint);
    } catch (Exception e) {
      LogUtil.error(logTag, e.getMessage());
    }
  }

  /**
   * Remove Device页面选择OK按钮时触发
   */
  public static void reportRemoveDevice(String productCode, String uuid) {
    try {
      // Same format as the cancel report, with RemoveDevice in place of RemoveDeviceCancel.
      ConfigEndpoint endpoint = new ConfigEndpoint("RemoveDevice",
          productCode + "_RemoveDevice", UserBean.getUserBean().id
          + "_RemoveDevice_" + uuid, productCode, uuid);
      GATrackerTools.getInstance().sendConfigEvent(endpoint);
    } catch (Exception e) {
      LogUtil.error(logTag, e.getMessage());
    }
  }


  /**
   * 点击“Dark Mode”按钮
   */
  public static void reportDarkModeClick() {
    // Sends only a category and an action; the label, product code and uuid arguments are empty.
    ConfigEndpoint endpoint = new ConfigEndpoint("DarkMode",
        "DarkModeClick", "", "", "");
    GATrackerTools.getInstance().sendConfigEvent(endpoint);
  }

  /**
   * 设置语音包
   */
  public static void reportSetVoicePackage(String productCode, String deviceId, int voicePackageId) {
    // The voice package choice uses its own endpoint type and sender with no callback, and is not
    // wrapped in a try block.
    VoicePackageChangeEndpoint endpoint = new VoicePackageChangeEndpoint("VoicePackage",
        "SetVoicePackage", productCode, deviceId, voicePackageId);
    GATrackerTools.getInstance().sendVoicePackageChange(endpoint, null);
  }


  /**
   * Help page buttons. reportHelpClick maps each constant to an action string, so a new constant
   * needs a matching case there.
   */
  public enum HelpFunctionType {
    HelpClick, ChooseDevice, CallUs, Chat, Feedback, ManualClick, QSGClick,
    VideoTutorial, ArticleTutorial, VideoTutorialMore, ArticleTutorialMore, FAQ, FAQMore,
    ScanClick, DialTel, UnsolvedClick, DislikeAndFeedbackClick
  }


}

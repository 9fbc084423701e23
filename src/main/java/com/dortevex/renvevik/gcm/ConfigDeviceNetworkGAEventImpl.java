/*
 * Reports one device network configuration result as an analytics event. It fills a ConfigEndpoint
 * partly from the arguments and partly from ConfigModelManager, then passes it to GATrackerTools.
 * Any exception while building or sending the event is caught and dropped, so the caller never
 * sees a failure.
 */
package com.dortevex.renvevik.gcm;

import android.text.TextUtils;

import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.configure.ConfigModelManager;

public class ConfigDeviceNetworkGAEventImpl {

  private ConfigDeviceNetworkGAEventImpl() {
  }

  public static void reportConfigureDeviceNetwork(
      boolean success, String productCode, String deviceKey, String errorCode
  ) {
    // Blank arguments become fixed default words, so the label keeps a part for each value.
    if (TextUtils.isEmpty(productCode)) {
      productCode = "product-code";
    }
    if (TextUtils.isEmpty(deviceKey)) {
      deviceKey = "device-key";
    }
    if (TextUtils.isEmpty(errorCode)) {
      errorCode = "code";
    }

    try {
      ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork", "", "",
          productCode, "");
      ConfigModelManager helper = ConfigModelManager.getInstance();
      endpoint.productCode = productCode;
      // The endpoint's errorCode and deviceKey fields come from ConfigModelManager, while the
      // label below uses the errorCode and deviceKey arguments.
      endpoint.errorCode = helper.getErrorCode();
      endpoint.deviceKey = helper.getNormalInfo();
      endpoint.deviceSSid = helper.getDeviceSsid();
      endpoint.configToken = helper.getTuyaInfo();
      if (success) {
        endpoint.action = "ConfigureDeviceNetwork_Success";
        endpoint.label =
            UserBean.getUserBean().realmGet$id() + "_ConfigureDeviceNetwork_Success_"
                + productCode + "_" + errorCode + "_" + deviceKey
                + "_" + RenveVikGaEventImpl.getTimestamp();
      } else {
        endpoint.action = "ConfigureDeviceNetwork_Failed";
        endpoint.label =
            UserBean.getUserBean().realmGet$id() + "_ConfigureDeviceNetwork_Failed_"
                + productCode + "_" + errorCode + "_" + deviceKey
                + "_" + RenveVikGaEventImpl.getTimestamp();
      }
      GATrackerTools.getInstance().sendConfigEvent(endpoint);
    } catch (Exception e) {
    }
  }
}

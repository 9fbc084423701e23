/*
 * Builds one "ConfigureDeviceNetwork" analytics event from its arguments and from the shared
 * ConfigModelManager state, then sends it through GATrackerTools. The asynchronous result is
 * recorded in ConfigBuriedManager as an upload success or an upload error. The class only has
 * static use; its constructor is private.
 */
package com.dortevex.old_configure.buried;

import android.text.TextUtils;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.old_configure.ConfigModelManager;

public class ConfigDeviceNetworkGAEventImpl {

    private ConfigDeviceNetworkGAEventImpl() {
    }

    public static void reportConfigResult(boolean isSuccess, String productCode, String sn, String trace, String cloudConfirmCode) {

        // Empty arguments are swapped for fixed placeholder words so the label never has an empty
        // segment.
        if (TextUtils.isEmpty(productCode)) {
            productCode = "product-code";
        }

        if (TextUtils.isEmpty(trace)) {
            trace = "device-key";
        }

        if (TextUtils.isEmpty(cloudConfirmCode)) {
            cloudConfirmCode = "code";
        }


        // Any exception thrown while building or sending the event is caught and dropped, so the
        // caller gets no signal of it.
        try {
            ConfigEndpoint endpoint = new ConfigEndpoint("ConfigureDeviceNetwork", "", "", productCode, "");

            ConfigModelManager configGlobalData = ConfigModelManager.getInstance();
            endpoint.productCode = productCode;
            endpoint.errorCode = configGlobalData.getErrorCode2();
            endpoint.deviceKey = configGlobalData.getNormalConfigCode();
            endpoint.deviceSSid = configGlobalData.getApSsid();
            // sn replaces deviceid only when it is non-empty; otherwise the value set by the
            // ConfigEndpoint constructor stays.
            if(!TextUtils.isEmpty(sn)){
                endpoint.deviceid = sn;
            }
            endpoint.configToken = configGlobalData.getStrategyCode();

            if (isSuccess) { //配网成功
                endpoint.action = "ConfigureDeviceNetwork_Success";
                // The label joins user id, action, product code, confirm code, trace and timestamp
                // with underscores. With all three strings empty it reads
                // "<id>_ConfigureDeviceNetwork_Success_product-code_code_device-key_<timestamp>".
                endpoint.label = UserBean.getUserBean().id + "_" + endpoint.action + "_" +
                        productCode + "_" + cloudConfirmCode + "_" + trace + "_" + RenveVikGaEventImpl.getTimestamp();
            } else {
                endpoint.action = "ConfigureDeviceNetwork_Failed";
                endpoint.label = UserBean.getUserBean().id + "_" + endpoint.action + "_" +
                        productCode + "_" + cloudConfirmCode + "_" + trace + "_" + RenveVikGaEventImpl.getTimestamp();
            }

            // On success the upload is marked successful. On failure the int error code is stored
            // as a string along with the message.
            GATrackerTools.getInstance().sendNormalCustomedEvent(endpoint, new NetCallback<BaseRespond>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(BaseRespond t) {
                    ConfigBuriedManager.Companion.getInstance().markUploadSuccess();
                }

                @Override
                public void onFail(int errorcode, String errorMsg) {
                    ConfigBuriedManager.Companion.getInstance().setUploadError(String.valueOf(errorcode), errorMsg);
                }
            });

        } catch (Exception e) {
        }
    }
}

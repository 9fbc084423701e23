/*
 * Shares a device through the app's own server for device types other than the room sensor.
 */
package com.dortevex.renvevik.device.operation.share;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;

public class NormalShareOperation extends BaseShareOperation {

    @Override
    public void shareMineDevice2(String deviceId, String toCountryCode, NetCallback<ShareMineDeviceRespond> callback) {
        // Builds the share body from deviceId, toCountryCode and a fixed third argument, and
        // passes the caller's callback through unchanged.
        RetrofitHelper.shareMineDevice(new ShareMineDeviceRequestBody(deviceId, toCountryCode, ""), callback);
    }
}

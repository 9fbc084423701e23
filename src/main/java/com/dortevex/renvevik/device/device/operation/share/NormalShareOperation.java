/*
 * Non-Tuya sharing, in which only sharing one's own device is defined here. The other share calls
 * come from the base class unchanged.
 */
package com.dortevex.renvevik.device.device.operation.share;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;

public class NormalShareOperation extends BaseShareOperation {
    @Override
    public void shareMineDevice2(String dsn, String receiver, NetCallback<ShareMineDeviceRespond> callback) {
        // The third body field is empty here, whereas the Tuya path fills it with the share id
        // that Tuya returns.
        RetrofitHelper.shareMineDevice(new ShareMineDeviceRequestBody(dsn, receiver, ""), callback);
    }
}

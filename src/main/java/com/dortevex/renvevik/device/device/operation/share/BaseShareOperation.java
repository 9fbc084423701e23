/*
 * Device sharing through the app server, with a factory that picks the Tuya or the plain
 * implementation by product code. Sharing one's own device is left abstract. Removing a share
 * received, accepting an invitation and removing an owner's share are each one RetrofitHelper call
 * here, which the Tuya subclass runs as the last step of its own chains. Results go straight to
 * the NetCallback given, with no wrapping.
 */
package com.dortevex.renvevik.device.device.operation.share;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.request.InvitationRequestBody;
import com.dortevex.core.netscene.request.RemoveShareRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public abstract class BaseShareOperation {
    /**
     * The choice rests only on ProductsConstantsUtils.isTuyaProduct, and both branches create an
     * instance, so the result is never null.
     */
    public static BaseShareOperation createForProduct(String productCode) {
        BaseShareOperation shareOperation = null;
        if (ProductsConstantsUtils.isTuyaProduct(productCode)) {
            shareOperation = new TuyaShareOperation();
        } else {
            shareOperation = new NormalShareOperation();
        }
        return shareOperation;
    }

    public abstract void shareMineDevice2(String dsn, String receiver, NetCallback<ShareMineDeviceRespond> callback);

    /**
     * Sends the device id and the owner in an InvitationRequestBody, and hands the callback to
     * RetrofitHelper as given.
     */
    public void removeShareToMe2(String dsn, String owner, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "removeShareToMe() deviceId = " + dsn + ", owner = " + owner);
        RetrofitHelper.removeShareToMe(new InvitationRequestBody(dsn, owner), callback);
    }


    /**
     * receiver is only logged. The request is built from shareBean's device_id and owner, so
     * shareBean must be non-null.
     */
    public void invitationShare2(String receiver, DeviceShareBean shareBean, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "invitationShare() uid = " + receiver + ", deviceShareBean = " + shareBean);
        RetrofitHelper.acceptShareInvitation(new InvitationRequestBody(shareBean.device_id, shareBean.owner), callback);
    }

    /**
     * Sends the device id and the receiver in a RemoveShareRequestBody, and hands the callback to
     * RetrofitHelper as given.
     */
    public void removeOwnerShare2(String dsn, String receiver, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "removeOwnerShare() deviceId = " + dsn + ", receiver = " + receiver);
        RetrofitHelper.removeOwnerShare(new RemoveShareRequestBody(dsn, receiver), callback);
    }
}

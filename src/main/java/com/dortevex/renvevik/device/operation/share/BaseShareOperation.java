/*
 * Device sharing requests sent through RetrofitHelper, with a factory that chooses the
 * implementation by device type. Only shareMineDevice2 differs by subclass. The invitation and
 * removal calls are shared: each builds a request body from its arguments and hands the caller's
 * NetCallback straight to the network layer, so all results and errors reach the caller
 * untranslated.
 */
package com.dortevex.renvevik.device.operation.share;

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
     * Returns a TuyaShareOperation when isRoomSensorType accepts the type and a
     * NormalShareOperation otherwise, as a new instance per call.
     */
    public static BaseShareOperation create(String deviceType) {
        if (ProductsConstantsUtils.isRoomSensorType(deviceType)) {
            return new TuyaShareOperation();
        } else {
            return new NormalShareOperation();
        }
    }

    public abstract void shareMineDevice2(String deviceId, String toCountryCode, NetCallback<ShareMineDeviceRespond> callback);

    /**
     * The request body is built from deviceShareBean's device_id and owner, so deviceShareBean
     * must not be null.
     */
    public void invitationShare2(String receiverTuyaUid, DeviceShareBean deviceShareBean, NetCallback<BaseRespond> callback) {
        LogUtil.debug(this, "invitationShare() uid = " + receiverTuyaUid + ", deviceShareBean = " + deviceShareBean);
        InvitationRequestBody invitationRequestBody = new InvitationRequestBody(deviceShareBean.device_id, deviceShareBean.owner);
        RetrofitHelper.sendDeviceInvitation(invitationRequestBody, callback);
    }

    public void removeOwnerShare2(String deviceId, String receiver, NetCallback<BaseRespond> callback) {
        LogUtil.debug(this, "removeOwnerShare() deviceId = " + deviceId + ", receiver = " + receiver);
        RemoveShareRequestBody body = new RemoveShareRequestBody(deviceId, receiver);
        RetrofitHelper.removeDeviceShare(body, callback);
    }


    /**
     * Builds the same kind of body as an invitation, from deviceId and owner, and sends it through
     * acceptDeviceInvitation.
     */
    public void removeShareToMe2(String deviceId, String owner, NetCallback<BaseRespond> callback) {
        LogUtil.debug(this, "removeShareToMe() deviceId = " + deviceId + ", owner = " + owner);
        InvitationRequestBody body = new InvitationRequestBody(deviceId, owner);
        RetrofitHelper.acceptDeviceInvitation(body, callback);
    }
}

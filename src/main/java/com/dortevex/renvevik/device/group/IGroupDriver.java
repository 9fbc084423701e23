/*
 * Contract for sending one light action to a device group, given a request builder and a callback
 * for the result.
 */
package com.dortevex.renvevik.device.group;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;

public interface IGroupDriver {

    void sendLightAction(GroupLightActionRequestBody.Builder builder, NetCallback<BaseRespond> callback);

}

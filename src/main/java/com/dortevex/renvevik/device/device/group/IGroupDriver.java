/*
 * Contract for sending one light action to a device group; AnkerGroupDriver and TuyaGroupDriver
 * each supply their own transport for it.
 */
package com.dortevex.renvevik.device.device.group;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;

public interface IGroupDriver {
    void sendLightAction(final GroupLightActionRequestBody.Builder builder, final NetCallback<BaseRespond> callback);

}

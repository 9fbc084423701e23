/*
 * Group driver that builds the request body from the builder and posts it with RetrofitHelper. The
 * caller's callback is passed straight through, so the network result reaches it unchanged.
 */
package com.dortevex.renvevik.device.group;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;

public class AnkerGroupDriver implements IGroupDriver {

    public AnkerGroupDriver() {
    }

    @Override
    public void sendLightAction(GroupLightActionRequestBody.Builder builder ,NetCallback<BaseRespond> callback) {
        RetrofitHelper.sendGroupLightAction(builder.builder(),callback);
    }
}

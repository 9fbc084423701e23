/*
 * Group driver that builds the light-action body and passes it straight to RetrofitHelper, which
 * reports back through the given callback.
 */
package com.dortevex.renvevik.device.device.group;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;

public class AnkerGroupDriver implements IGroupDriver {

    @Override
    public void sendLightAction(GroupLightActionRequestBody.Builder builder, final NetCallback<BaseRespond> callback) {
        // builder() is called at send time, so the request reflects the builder's state at this
        // moment and not any later change.
        RetrofitHelper.sendGroupLightAction(builder.builder(), callback);
    }
}

/*
 * Controls a group of these bulbs through a server request instead of talking to each device. Both
 * overrides call one helper that builds a group light action for this group's id and sends it with
 * product code "T1013". The silent variant turns the group on at brightness 100 and color
 * temperature 0. The other variant turns it off.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.group.AnkerGroup;

import java.util.List;

public class BulbT1013Group extends AnkerGroup {

    public BulbT1013Group(List deviceIdList, DeviceGroupDetail groupDetail) {
        super(deviceIdList, groupDetail);
    }

    @Override
    public void sendCommandSilently(ICmdCallback iCmdCallback) {
        setPower(true, iCmdCallback);
    }

    @Override
    public void sendCommand(ICmdCallback iCmdCallback) {
        setPower(false, iCmdCallback);
    }

    private void setPower(boolean on, final ICmdCallback cmdCallback) {
        GroupLightActionRequestBody.Builder builder = new GroupLightActionRequestBody.Builder(getId());
        builder.setOnOff(on);
        builder.setProductCode("T1013");
        // Brightness and color temperature are set only when turning on; an off request carries
        // only the on/off flag.
        if (on) {
            builder.setLum(100);
            builder.setColorTemp(0);
        }

        RetrofitHelper.sendGroupLightAction(builder.builder(), new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onSuccess(BaseRespond respond) {
                if (cmdCallback != null) {
                    cmdCallback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                String logMsg = "code = " + code + ".  error = " + msg;
                if (cmdCallback != null) {
                    // The numeric server error code is passed to the callback as a string; a null
                    // callback is allowed and simply receives nothing.
                    cmdCallback.onError(String.valueOf(code), msg);
                }
            }
        });
    }
}

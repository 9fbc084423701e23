/*
 * Encodes a plug state request as a protobuf ServerMessage. Its DevStateMessage has type
 * REMOTE_SET_PLUG_STATE and carries the state given to the constructor.
 */
package com.dortevex.devicefunction.model.plug;

import com.selmetro.smarthome.protobuftool.T1201Info;
import com.dortevex.devicefunction.model.BaseCommand;

/*
Plug device command that sets the plug state.
*/
public class PlugCommand extends BaseCommand {
    int state;

    public PlugCommand(int state) {
        this.state = state;
    }

    @Override
    public byte[] encode() {
        return buildStateMessage(state);
    }

    /**
     * Uses its argument, not the field, so it can encode any state.
     */
    public byte[] buildStateMessage(int state) {
        T1201Info.DevStateMessage.Builder devStateBld = T1201Info.DevStateMessage.newBuilder();
        devStateBld.setStatus(state);
        devStateBld.setType(T1201Info.CmdType.REMOTE_SET_PLUG_STATE);

        T1201Info.ServerMessage.Builder serverMessageBld = T1201Info.ServerMessage.newBuilder();
        // Every command carries the fixed sequence number 100.
        serverMessageBld.setSeqNo(100);
        serverMessageBld.setDevState(devStateBld);

        return serverMessageBld.build().toByteArray();
    }
}

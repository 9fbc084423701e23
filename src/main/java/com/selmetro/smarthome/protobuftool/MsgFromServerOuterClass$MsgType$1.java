package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Number-to-MsgType lookup that returns null wherever MsgType.fromNumber does.
 */
final class MsgFromServerOuterClass$MsgType$1
        implements Internal.EnumLiteMap<MsgFromServerOuterClass.MsgType> {
    MsgFromServerOuterClass$MsgType$1() {
    }

    @Override
    public MsgFromServerOuterClass.MsgType findValueByNumber(int n) {
        return MsgFromServerOuterClass.MsgType.fromNumber(n);
    }
}

package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Number-to-DataType lookup that returns null wherever DataType.fromNumber does.
 */
final class MsgFromServerOuterClass$DataType$1
        implements Internal.EnumLiteMap<MsgFromServerOuterClass.DataType> {
    MsgFromServerOuterClass$DataType$1() {
    }

    @Override
    public MsgFromServerOuterClass.DataType findValueByNumber(int n) {
        return MsgFromServerOuterClass.DataType.fromNumber(n);
    }
}

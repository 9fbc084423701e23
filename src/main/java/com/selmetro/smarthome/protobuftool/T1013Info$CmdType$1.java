package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to CmdType.forNumber, so both lookups always give the same constant.
 */
final class T1013Info$CmdType$1
        implements Internal.EnumLiteMap<T1013Info.CmdType> {
    T1013Info$CmdType$1() {
    }

    @Override
    public T1013Info.CmdType findValueByNumber(int n) {
        return T1013Info.CmdType.forNumber(n);
    }
}

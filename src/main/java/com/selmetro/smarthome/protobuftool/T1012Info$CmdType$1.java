package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to CmdType.forNumber, so both lookups always give the same constant.
 */
final class T1012Info$CmdType$1
        implements Internal.EnumLiteMap<T1012Info.CmdType> {
    T1012Info$CmdType$1() {
    }

    @Override
    public T1012Info.CmdType findValueByNumber(int n) {
        return T1012Info.CmdType.forNumber(n);
    }
}

package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to LIGHT_DEV_MODE.forNumber, so both lookups always give the same result.
 */
final class T1013Info$LIGHT_DEV_MODE$1
        implements Internal.EnumLiteMap<T1013Info.LIGHT_DEV_MODE> {
    T1013Info$LIGHT_DEV_MODE$1() {
    }

    @Override
    public T1013Info.LIGHT_DEV_MODE findValueByNumber(int n) {
        return T1013Info.LIGHT_DEV_MODE.forNumber(n);
    }
}

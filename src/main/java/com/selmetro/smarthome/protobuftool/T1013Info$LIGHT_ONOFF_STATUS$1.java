package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to LIGHT_ONOFF_STATUS.forNumber, so both lookups always give the same result.
 */
final class T1013Info$LIGHT_ONOFF_STATUS$1
        implements Internal.EnumLiteMap<T1013Info.LIGHT_ONOFF_STATUS> {
    T1013Info$LIGHT_ONOFF_STATUS$1() {
    }

    @Override
    public T1013Info.LIGHT_ONOFF_STATUS findValueByNumber(int n) {
        return T1013Info.LIGHT_ONOFF_STATUS.forNumber(n);
    }
}

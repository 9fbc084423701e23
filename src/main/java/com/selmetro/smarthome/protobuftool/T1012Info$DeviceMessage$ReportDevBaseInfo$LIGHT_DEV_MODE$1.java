package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to LIGHT_DEV_MODE.forNumber, so this map and the enum always agree on each number.
 */
final class T1012Info$DeviceMessage$ReportDevBaseInfo$LIGHT_DEV_MODE$1
        implements Internal.EnumLiteMap<T1012Info.DeviceMessage.ReportDevBaseInfo.LIGHT_DEV_MODE> {
    T1012Info$DeviceMessage$ReportDevBaseInfo$LIGHT_DEV_MODE$1() {
    }

    @Override
    public T1012Info.DeviceMessage.ReportDevBaseInfo.LIGHT_DEV_MODE findValueByNumber(int n) {
        return T1012Info.DeviceMessage.ReportDevBaseInfo.LIGHT_DEV_MODE.forNumber(n);
    }
}

package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to EventType.forNumber, so this map and the enum always agree on each number's
 * constant.
 */
final class T1013Info$SyncAlarmRecordMessage$EventType$1
        implements Internal.EnumLiteMap<T1013Info.SyncAlarmRecordMessage.EventType> {
    T1013Info$SyncAlarmRecordMessage$EventType$1() {
    }

    @Override
    public T1013Info.SyncAlarmRecordMessage.EventType findValueByNumber(int n) {
        return T1013Info.SyncAlarmRecordMessage.EventType.forNumber(n);
    }
}

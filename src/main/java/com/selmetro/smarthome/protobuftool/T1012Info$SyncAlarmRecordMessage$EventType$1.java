package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to EventType.forNumber, so this map and the enum always agree on each number's
 * constant.
 */
final class T1012Info$SyncAlarmRecordMessage$EventType$1
        implements Internal.EnumLiteMap<T1012Info.SyncAlarmRecordMessage.EventType> {
    T1012Info$SyncAlarmRecordMessage$EventType$1() {
    }

    @Override
    public T1012Info.SyncAlarmRecordMessage.EventType findValueByNumber(int n) {
        return T1012Info.SyncAlarmRecordMessage.EventType.forNumber(n);
    }
}

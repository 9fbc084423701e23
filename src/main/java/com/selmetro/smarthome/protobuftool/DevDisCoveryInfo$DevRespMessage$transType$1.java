package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Lookup map for transType. It returns null for numbers other than 0 and 1.
 */
final class DevDisCoveryInfo$DevRespMessage$transType$1 implements Internal.EnumLiteMap<DevDisCoveryInfo.DevRespMessage.transType> {
    DevDisCoveryInfo$DevRespMessage$transType$1() {
    }

    @Override
    public DevDisCoveryInfo.DevRespMessage.transType findValueByNumber(int i) {
        return DevDisCoveryInfo.DevRespMessage.transType.forNumber(i);
    }
}

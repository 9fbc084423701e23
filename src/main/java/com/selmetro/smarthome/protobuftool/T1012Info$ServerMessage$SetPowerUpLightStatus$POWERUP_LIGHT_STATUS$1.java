package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Delegates to POWERUP_LIGHT_STATUS.forNumber, so this map and the enum always agree on which
 * number maps to which constant.
 */
final class T1012Info$ServerMessage$SetPowerUpLightStatus$POWERUP_LIGHT_STATUS$1
        implements Internal.EnumLiteMap<T1012Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS> {
    T1012Info$ServerMessage$SetPowerUpLightStatus$POWERUP_LIGHT_STATUS$1() {
    }

    @Override
    public T1012Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS findValueByNumber(int n) {
        return T1012Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS.forNumber(n);
    }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;

public interface ITuyaActivatorCreator {
    void getActivatorToken(long n1, ITuyaActivatorGetToken iTuyaActivatorGetToken2);
    void getTokenWithLogin(ITuyaActivatorGetToken iTuyaActivatorGetToken1);
    void getTokenWithoutLogin(String s1, ITuyaActivatorGetToken iTuyaActivatorGetToken2);
    ITuyaActivator newActivator(ActivatorSpecialBuilder activatorSpecialBuilder1);
    ITuyaActivator newSpecialActivator(ActivatorSpecialBuilder activatorSpecialBuilder1);
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.configwifi;

import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;

public class TuyaActivator {
    public static TuyaActivator getInstance() { return null; }
    public ITuyaActivator newSpecialActivator(ActivatorSpecialBuilder activatorSpecialBuilder1) { return null; }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.configwifi;

import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;

public class TuyaConnect {
    public TuyaConnect(ActivatorSpecialBuilder activatorSpecialBuilder1) { }
    public TuyaConnect() { }
    public static Object configLog(String s1, String s2) { return null; }
}

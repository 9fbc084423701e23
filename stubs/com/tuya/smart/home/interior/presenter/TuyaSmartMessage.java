// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.sdk.api.ITuyaMessage;

public class TuyaSmartMessage {
    public static ITuyaMessage getInstance() { return null; }
}

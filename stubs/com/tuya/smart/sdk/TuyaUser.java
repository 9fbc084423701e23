// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk;

import com.tuya.smart.android.user.api.ITuyaUser;

public class TuyaUser {
    public static ITuyaUser getUserInstance() { return null; }
}

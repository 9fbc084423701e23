// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.base;

import android.app.Application;
import com.tuya.smart.android.base.event.TuyaEventBus;

public class TuyaSmartSdk {
    public static final boolean DEBUG = false;
    public static Application getApplication() { return null; }
    public static TuyaEventBus getEventBus() { return null; }
}

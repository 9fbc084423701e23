// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk;

import android.content.Context;
import com.tuya.smart.android.base.event.TuyaEventBus;

public class TuyaSdk {
    public static Context getApplication() { return null; }
    public static TuyaEventBus getEventBus() { return null; }
    public static CharSequence getLatitude() { return null; }
    public static CharSequence getLongitude() { return null; }
}

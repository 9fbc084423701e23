// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk;

import android.content.Context;

public class ThingBaseSdk {
    public static Context getApplication() { return null; }
}

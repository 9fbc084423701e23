// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.blescan;

import android.content.Context;

public class ThingBleScanner {
    public static Object newInstance(Context context1) { return null; }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network.util;

public class TimeStampManager {
    public long getCurrentTimeStamp() { return 0L; }
    public static TimeStampManager instance() { return null; }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import java.util.Map;

public class TrackerReporter {
    public static void trackEvent(String s1, Map<String, String> map2) { }
}

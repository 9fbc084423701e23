// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

public class LocationReporter {
    public LocationReporter() { }
    public void updateLocation(String s1) { }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.interior.api;

public interface ITuyaMeshStatus {
    boolean getMeshDeviceCloudStatus(String s1, String s2);
    Boolean getMeshDeviceLocalStatus(String s1, String s2);
}

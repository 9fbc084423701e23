// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import java.util.List;

public interface ITuyaZigbeeGroup {
    void sendCommand(String s1, List<String> list2, String s3, int n4, Object o5);
}

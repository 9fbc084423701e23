// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaTimer {
    void addTimerWithTask(String s1, String s2, String s3, String s4, String s5, IResultStatusCallback iResultStatusCallback6);
    void addTimerWithTask(String s1, String s2, String s3, Map<String, Object> map4, String s5, IResultStatusCallback iResultStatusCallback6);
    void getTimerTaskStatusWithDeviceId(String s1, IGetDeviceTimerStatusCallback iGetDeviceTimerStatusCallback2);
    void updateTimerWithTask(String s1, String s2, String s3, String s4, String s5, IResultStatusCallback iResultStatusCallback6);
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.TimerTaskStatus;
import java.util.ArrayList;

public interface IGetDeviceTimerStatusCallback {
    void onError(String s1, String s2);
    void onSuccess(ArrayList<TimerTaskStatus> arrayList1);
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.event;

import com.tuya.smart.android.hardware.bean.HResponse;

public class HgwResponseEventModel {
    public HResponse getResponse() { return null; }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.sdk.device.bean.OtaUpdateEventBean;
import com.tuya.sdk.device.bean.RomUpdateProgressEventBean;

public interface OtaUpdateEventListener {
    default void onEvent(OtaUpdateEventBean otaUpdateEventBean1) { }
    default void onEventMainThread(RomUpdateProgressEventBean romUpdateProgressEventBean1) { }
}

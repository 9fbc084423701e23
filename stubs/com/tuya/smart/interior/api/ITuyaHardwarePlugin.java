// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.interior.api;

import com.tuya.smart.android.hardware.api.ITuyaHardware;

public interface ITuyaHardwarePlugin {
    ITuyaHardware getHardwareInstance();
}

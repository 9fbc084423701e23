// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.api;

import com.tuya.smart.android.hardware.bean.HgwBean;

public interface ITuyaHardware {
    HgwBean getHgwBean(String s1);
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.event;

import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import java.util.List;

public class DeviceSearchEventModel {
    public List<HgwBean> getmGw() { return null; }
}

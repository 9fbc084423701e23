// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.hardware.intranet.bean.HgwBean;

public interface IGwSearchListener {
    void onDevFind(HgwBean hgwBean1);
}

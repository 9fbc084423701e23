// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.model;

import com.tuya.smart.android.hardware.intranet.bean.HgwBean;

public interface IGetHgwCallback {
    void onError(String s1, String s2);
    void onSuccess(HgwBean hgwBean1);
}

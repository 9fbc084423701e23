// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.model;

import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import java.util.List;

public interface IQueryGWCallback {
    void onError(String s1, String s2);
    void onSuccess(List<HgwBean> list1);
}

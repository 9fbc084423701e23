// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api.bluemesh;

import java.util.List;

public interface IMeshDevListener {
    void onDevInfoUpdate(Object o1);
    void onDpUpdate(String s1, String s2, boolean b3);
    void onNetworkStatusChanged(String s1, boolean b2);
    void onRawDataUpdate(Object o1);
    void onRemoved(Object o1);
    void onStatusChanged(List<String> list1, List<String> list2, String s3);
}

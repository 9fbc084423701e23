// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.user.bean.StorageSign;

public class ClientBusiness {
    public ClientBusiness() { }
    public void getStorageUploadSign(String s1, String s2, String s3, String s4, Business.ResultListener<StorageSign> resultListener5) { }
    public void onDestroy() { }
}

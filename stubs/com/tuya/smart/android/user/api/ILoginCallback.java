// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ILoginCallback {
    default void getControllerFailed(String s1, String s2) { }
    default void getControllerSuccess(HomeBean homeBean1) { }
    void onError(String s1, String s2);
    void onSuccess(User user1);
}

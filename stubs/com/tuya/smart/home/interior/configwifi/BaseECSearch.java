// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.configwifi;

import android.content.Context;

public class BaseECSearch {
    public BaseECSearch.ActiveGWListener mActiveListener;
    public BaseECSearch(Context context1) { }
    public BaseECSearch() { }
    public void onDestroy() { }
    public void startSearch() { }
    public void stopSearch() { }
    public interface ActiveGWListener {
        void activeGW(String s1);
    }
}

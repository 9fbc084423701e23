// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.model;

import android.content.Context;
import com.tuya.smart.home.interior.presenter.TuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.bean.HomeBean;

public class HomeCacheModel {
    public HomeCacheModel(Context context1) { }
    public HomeCacheModel() { }
    public void getHomeDataFromLocal(long n1, TuyaGetHomeListCallback<HomeBean> tuyaGetHomeListCallback2) { }
    public void getHomeDetailInfo(long n1, TuyaGetHomeListCallback<HomeBean> tuyaGetHomeListCallback2) { }
    public void onDestroy() { }
}

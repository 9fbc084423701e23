// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network;

import com.tuya.smart.android.network.http.BusinessResponse;
import java.util.ArrayList;

public class Business {
    public <X> void asyncArrayList(TuyaApiParams tuyaApiParams1, Class<X> o2, Business.ResultListener<ArrayList<X>> resultListener3) { }
    public <X> void asyncRequest(TuyaApiParams tuyaApiParams1, Class<X> o2, Business.ResultListener<X> resultListener3) { }
    public void onDestroy() { }
    public interface ResultListener<T> {
        void onFailure(BusinessResponse businessResponse1, T o2, String s3);
        void onSuccess(BusinessResponse businessResponse1, T o2, String s3);
    }
}

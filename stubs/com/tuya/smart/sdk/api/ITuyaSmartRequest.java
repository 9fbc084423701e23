// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.bean.ApiRequestBean;
import java.util.List;
import java.util.Map;

public interface ITuyaSmartRequest {
    void requestWithApiName(String s1, String s2, Map<String, Object> map3, IRequestCallback iRequestCallback4);
    <X> void requestWithApiName(String s1, String s2, Map<String, Object> map3, Class<X> o4, ITuyaDataCallback<X> iTuyaDataCallback5);
    void requestWithMuiltiApiName(long n1, List<ApiRequestBean> list2, IRequestCallback iRequestCallback3);
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

import java.util.Map;

public class ApiRequestBean {
    public ApiRequestBean() { }
    public void setApiName(String s1) { }
    public void setPostData(Map<String, Object> map1) { }
    public void setVersion(String s1) { }
}

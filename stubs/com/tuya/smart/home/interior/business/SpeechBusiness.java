// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;

public class SpeechBusiness {
    public SpeechBusiness() { }
    public void speechCommandRequest(String s1, Business.ResultListener<String> resultListener2) { }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgListBean;

public class StencilHomeBusiness {
    public StencilHomeBusiness() { }
    public void addFeedback_2(String s1, String s2, String s3, int n4, Business.ResultListener<FeedbackMsgBean> resultListener5) { }
    public void cancelAll() { }
    public void getFeedback(int n1, int n2, String s3, int n4, Business.ResultListener<FeedbackMsgListBean> resultListener5) { }
}

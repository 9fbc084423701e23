// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.database.provider;

import com.tuya.smart.sdk.bean.feedback.FeedbackMsgBean;
import java.util.ArrayList;

public class FeedbackSet {
    public static ArrayList<FeedbackMsgBean> getFeedbackMsg(String s1, int n2) { return null; }
    public static void replaceFeedback(String s1, int n2, ArrayList<FeedbackMsgBean> arrayList3) { }
}

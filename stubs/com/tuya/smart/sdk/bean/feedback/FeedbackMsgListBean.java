// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean.feedback;

import java.util.ArrayList;

public class FeedbackMsgListBean {
    public int getLastTime() { return 0; }
    public ArrayList<FeedbackMsgBean> getList() { return null; }
}

// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Message;
import com.tuya.smart.android.common.utils.SafeHandler;

public class BasePresenter {
    public SafeHandler mHandler;
    public BasePresenter(Context context1) { }
    public BasePresenter() { }
    public boolean handleMessage(Message message1) { return false; }
    public void onDestroy() { }
    public void startBind(String s1, String s2, String s3) { }
}

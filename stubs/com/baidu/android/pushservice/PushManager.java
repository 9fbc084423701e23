// Stand-in for Baidu Push's PushManager (Baidu Cloud Push SDK, not served): there is no push
// server here, so work starts and stops without a bind, and no onBind result ever arrives.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void stopWork(Context context) {
    }
}

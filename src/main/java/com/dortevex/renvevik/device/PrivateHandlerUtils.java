/*
 * Static helpers that take a pooled Message from Message.obtain, set what and obj, and send it
 * either now or after a delay; a null handler makes each call a no-op.
 */
package com.dortevex.renvevik.device;

import android.os.Handler;
import android.os.Message;

public class PrivateHandlerUtils {

    public static void sendMessage(Handler handler, Object obj, int what){
        if (handler != null){
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = obj;
            handler.sendMessage(msg);
        }
    }

    /**
     * Sends an empty string as obj, not null.
     */
    public static void sendDelayed(Handler handler, int what, long delayedTime){
        sendDelayedMessage(handler, "", what, delayedTime);
    }

    public static void sendDelayedMessage(Handler handler, Object obj, int what, long delayedTime){
        if (handler == null) return;
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessageDelayed(msg, delayedTime);
    }
}

/*
 * Forwards screen-on, screen-off and unlock broadcasts to one optional listener, through a
 * receiver registered on the stored context. register must come before unregister, because Android
 * throws IllegalArgumentException when unregistering a receiver that is not registered.
 */
package com.dortevex.renvevik.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for screen on, screen off and user present broadcasts.
 */
public class ScreenStatusController {

    private IntentFilter intentFilter = null;
    private ScreenStatusListener listener = null;
    private Context context;

    public ScreenStatusController(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
    }

    /**
     * The listener can be set or replaced at any time, before or after register. While it is null,
     * events are dropped.
     */
    public void setListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    public void register() {
        // With a null context, register and unregister do nothing.
        if (context != null) {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void unregister() {
        if (context != null) {
            context.unregisterReceiver(receiver);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { //开屏
                if (listener != null) {
                    listener.onScreenOn2();
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { //锁屏
                if (listener != null) {
                    listener.onScreenOff2();
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                if (listener != null) {
                    listener.onUserPresent();
                }
            }
        }

    };

    public interface ScreenStatusListener {
        void onScreenOn2();

        void onScreenOff2();

        void onUserPresent();
    }
}

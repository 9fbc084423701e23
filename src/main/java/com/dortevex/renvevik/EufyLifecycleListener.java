/*
 * Relays process lifecycle events to the registered AppLifecycleCallback objects: ON_START goes
 * out as onAppForeground and ON_STOP as onAppBackground, in the order the callbacks were added,
 * while create, resume, pause and destroy are only logged. Callbacks are added through addCallback
 * and never removed here.
 */
package com.dortevex.renvevik;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听前后台和其他事件
 */

public class EufyLifecycleListener implements LifecycleObserver {
    private List<AppLifecycleCallback> callbacks;

    /**
     * The list is built on first use; contains compares with equals, so adding the same callback
     * twice keeps one entry.
     */
    public void addCallback(AppLifecycleCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * The dispatch loops run over the live list and skip null entries, which addCallback lets in
     * once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        LogUtil.info("EufyLifecycleListener", "Lifecycle.Event.ON_STOP");
        if (callbacks != null) {
            for (AppLifecycleCallback item : callbacks) {
                if (item != null) {
                    item.onAppBackground();
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        LogUtil.info("EufyLifecycleListener", "Lifecycle.Event.ON_START");
        if (callbacks != null) {
            for (AppLifecycleCallback item : callbacks) {
                if (item != null) {
                    item.onAppForeground();
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtil.info("EufyLifecycleListener", "Lifecycle.Event.ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogUtil.info("EufyLifecycleListener", "Lifecycle.Event.ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LogUtil.info("EufyLifecycleListener", "Lifecycle.Event.ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtil.info("EufyLifecycleListener", "Lifecycle.Event.ON_DESTROY");
    }
}

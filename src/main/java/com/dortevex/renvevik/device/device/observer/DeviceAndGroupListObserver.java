/*
 * Relays device-list, group-list and failure events to the registered listeners on the main
 * thread. Each notify method cancels the still-queued post of its own kind and posts a new
 * Runnable to a main-looper Handler, so a burst of calls before the main thread runs them
 * collapses to the latest one. Each task iterates a snapshot from getListeners, so listeners may
 * register or unregister during delivery. A listener that throws is printed and skipped so the
 * rest still get the event.
 */
package com.dortevex.renvevik.device.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.Device;
import com.dortevex.renvevik.device.device.DeviceAndGroupListChangListener;
import com.dortevex.renvevik.device.device.DeviceGroup;
import com.dortevex.renvevik.device.device.OnDeviceGroupListChangeListener;
import com.dortevex.renvevik.device.device.OnDeviceListChangeListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceAndGroupListObserver extends SynchList<DeviceAndGroupListChangListener> { // 会有多个线程同时访问该类对象, 该类引用最好不要持有 UI上下文

    /**
     * Pending-post fields, one per event kind; each holds the last Runnable posted so a newer call
     * of the same kind can cancel it before it runs.
     */
    private Runnable failedTask;

    private Runnable deviceListTask;
    private Runnable groupListTask;
    /**
     * Bound to the main looper, so every listener callback here runs on the UI thread whichever
     * thread called notify.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized on this instance, the same lock the task takes when it finishes, so reassigning
     * deviceListTask here and clearing it there don't overlap.
     */
    public synchronized void notifyDeviceListChange2(final List<Device> list) {
        LogUtil.log(tag, "notifyDeviceListChange()");
        // removeCallbacks drops only a still-queued task; for example three calls before the main
        // thread runs give one delivery carrying the third list.
        if (deviceListTask != null) {
            handler.removeCallbacks(deviceListTask);
        }

        handler.post(deviceListTask = new Runnable() {
            @Override
            public void run() {
                // Snapshot taken on the main thread when the task runs, so listeners added after
                // the post but before it runs still receive it.
                List listenersCopy = getListeners();

                LogUtil.log(tag, "notifyDeviceListChange() listeners size = " + listenersCopy.size());

                for (OnDeviceListChangeListener l : (List<OnDeviceListChangeListener>) listenersCopy) {
                    try {
                        LogUtil.log(tag, "notifyDeviceListChange() listeners");
                        l.onDeviceListChanged(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Cleared only if no newer task has replaced this one, so the next call can still
                // cancel a newer pending post.
                synchronized (DeviceAndGroupListObserver.this) {
                    if (deviceListTask == this) {
                        deviceListTask = null;
                    }
                }
            }
        });
    }

    /**
     * Same coalescing as the device-list path on its own task field, so a group event never
     * cancels a pending device event.
     */
    public void notifyGroupListChange2(final List<DeviceGroup> list) {
        LogUtil.log(tag, "notifyGroupListChange()");
        if (groupListTask != null) {
            handler.removeCallbacks(groupListTask);
        }

        handler.post(groupListTask = new Runnable() {
            @Override
            public void run() {
                List listenersCopy = getListeners();

                LogUtil.log(tag, "notifyGroupListChange() listeners size = " + listenersCopy.size());

                for (OnDeviceGroupListChangeListener l : (List<OnDeviceGroupListChangeListener>) listenersCopy) {
                    try {
                        LogUtil.log(tag, "notifyGroupListChange() listeners");
                        l.onGroupListChanged(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                groupListTask = null;
            }
        });
    }

    /**
     * Failures coalesce too: only the last throwable posted before the main thread runs is
     * delivered.
     */
    public void notifyFailed2(final Throwable throwable) {
        LogUtil.log(tag, "notifyFailed()");
        if (failedTask != null) {
            handler.removeCallbacks(failedTask);
        }

        handler.post(failedTask = new Runnable() {
            @Override
            public void run() {

                // Typed as the combined listener, so onFailed needs no cast.
                List<DeviceAndGroupListChangListener> listenersCopy = getListeners();

                for (DeviceAndGroupListChangListener l : listenersCopy) {
                    try {
                        LogUtil.log(tag, "notifyFailed() listeners");
                        l.onFailed(throwable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                failedTask = null;
            }
        });
    }

    /**
     * Copies under the list's own lock, which Collections.synchronizedList uses for its methods,
     * so the copy never sees a half-done add or replaceAll; an empty list gives an empty copy.
     */
    private List<DeviceAndGroupListChangListener> getListeners() {
        List<DeviceAndGroupListChangListener> copyListeners = new ArrayList<>();

        synchronized (listeners) {
            if (!ListUtils.isEmpty(listeners)) {
                copyListeners.addAll(listeners);
            }
        }

        return copyListeners;
    }
}

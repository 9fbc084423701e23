/*
 * Delivers device-list, group-list and failure events to registered listeners on the main thread.
 * Each dispatch method removes its still-queued task of the same kind before posting a new one, so
 * a burst of calls delivers only the latest data. Every task copies the listener list first, then
 * calls each listener in its own try, so one throwing listener does not stop the rest. Each
 * registered listener receives both list callbacks, since it is used as both listener types.
 */
package com.dortevex.renvevik.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceAndGroupListChangListener;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.OnDeviceGroupListChangeListener;
import com.dortevex.renvevik.device.OnDeviceListChangeListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceAndGroupListObserver extends SynchList<DeviceAndGroupListChangListener> {
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread called
     * dispatch.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The last posted task of each kind, kept so the next dispatch of that kind can remove it if
     * it has not run yet.
     */
    private Runnable deviceListTask;
    private Runnable groupListTask;
    private Runnable failureTask;

    /**
     * Copies the list while holding its lock and returns the copy. Listeners then run without the
     * lock, and one that adds or removes an observer during its callback does not disturb the
     * loop.
     */
    private List<DeviceAndGroupListChangListener> snapShotListeners() {
        List<DeviceAndGroupListChangListener> snapShotListeners = new ArrayList<>();
        synchronized (listeners) {
            if (!ListUtils.isEmpty(listeners)) {
                snapShotListeners.addAll(listeners);
            }
        }

        return snapShotListeners;
    }

    /**
     * Synchronized together with the block at the end of run, so clearing the field and posting a
     * new task cannot interleave. For example, task A runs, a background dispatch posts B and sets
     * the field to B, then A finishes. A sees the field is B, not itself, and leaves it, so B can
     * still be cancelled later.
     */
    public synchronized void dispatchDeviceListChange(List<Device> data) {
        LogUtil.d(tag, "notifyDeviceListChange()");
        if (null != deviceListTask) {
            // Only removes a task still waiting in the queue. A task that is already running
            // finishes with its older data, and the new one follows it.
            mainHandler.removeCallbacks(deviceListTask);
        }

        mainHandler.post(deviceListTask = new Runnable() {
            @Override
            public void run() {
                List<DeviceAndGroupListChangListener> snapShotListeners = snapShotListeners();
                LogUtil.d(tag, "notifyDeviceListChange() listeners size = " + snapShotListeners.size());
                for (OnDeviceListChangeListener onDeviceListChangeListener : snapShotListeners) {
                    try {
                        LogUtil.d(tag, "notifyDeviceListChange() listeners");
                        onDeviceListChangeListener.onDeviceListChanged(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                synchronized (DeviceAndGroupListObserver.this) {
                    if (deviceListTask == this) {
                        deviceListTask = null;
                    }
                }
            }
        });
    }

    /**
     * Same cancel-then-post pattern, carrying the throwable to each listener's onFailed.
     */
    public void dispatchFailed(Throwable e) {
        LogUtil.d(tag, "notifyFailed()");
        if (null != failureTask) {
            mainHandler.removeCallbacks(failureTask);
        }

        mainHandler.post(failureTask = new Runnable() {
            @Override
            public void run() {
                List<DeviceAndGroupListChangListener> snapShotListeners = snapShotListeners();
                for (DeviceAndGroupListChangListener listener : snapShotListeners) {
                    try {
                        LogUtil.d(tag, "notifyFailed() listeners");
                        listener.onFailed(e);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Clears the slot after delivery so the next dispatch has nothing left to remove.
                failureTask = null;

            }
        });
    }

    /**
     * Same cancel-then-post pattern for group lists; a quick second call replaces a queued first
     * one.
     */
    public void dispatchGroupListChange(List<DeviceGroup> data) {
        LogUtil.d(tag, "notifyGroupListChange()");
        if (null != groupListTask) {
            mainHandler.removeCallbacks(groupListTask);
        }

        mainHandler.post(groupListTask = new Runnable() {
            @Override
            public void run() {
                List<DeviceAndGroupListChangListener> snapShotListeners = snapShotListeners();
                LogUtil.d(tag, "notifyGroupListChange() listeners size = " + snapShotListeners.size());
                for (OnDeviceGroupListChangeListener onDeviceListChangeListener : snapShotListeners) {
                    try {
                        LogUtil.d(tag, "notifyGroupListChange() listeners");
                        onDeviceListChangeListener.onGroupListChanged(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                groupListTask = null;


            }
        });
    }

}

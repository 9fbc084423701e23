/*
 * Keeps a synchronized collection of devices inherited from SynchList and adds lookup, snapshot,
 * grouping, refresh and teardown helpers on top of it. Every read of the inherited listeners
 * collection happens inside a synchronized block on that collection. Callers that iterate outside
 * the lock use copyDevices, which returns a new list. Refreshes are coalesced on the main looper,
 * because scheduleUpdate replaces a still-queued refresh with a new one. Both removal paths take
 * devices out of the collection before calling release on them.
 */
package com.dortevex.renvevik.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.core.netscene.pushlog.EuyfHomePushLog;
import com.dortevex.renvevik.device.observer.SynchList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceList<D extends Device> extends SynchList<D> {

    /**
     * Bound to the main looper, so every onRefresh posted by scheduleUpdate runs on the main
     * thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when scheduleUpdate posts a refresh and cleared by that refresh once it has run, so it
     * is non-null only while a refresh is queued or running.
     */
    private Runnable pendingUpdate;

    /**
     * @param deviceId 设备id
     */
    public <T extends Device> T findDevice(String deviceId) {
        // An empty id is logged with the literal "deviceId" in place of the id, and code "0"
        // separates bad input from a real miss.
        if (TextUtils.isEmpty(deviceId)) {
            EuyfHomePushLog.pushFindDeviceByIdFail("deviceId", "0", "deviceid is empty");
            return null;
        }

        if (isEmpty()) {
            EuyfHomePushLog.pushFindDeviceByIdFail(deviceId, "0", "device list is empty");
            return null;
        }

        // Collects every id checked, for example "[a] [b] ", so the failure log shows the whole
        // list that was searched.
        String devices = "";

        synchronized (listeners) {
            for (D device : listeners) {
                if (TextUtils.equals(deviceId, device.getId())) {
                    // Unchecked cast: the caller's T must match the stored device's runtime type,
                    // or the caller's assignment throws ClassCastException.
                    return (T) device;
                }
                devices += "["+device.getId()+"] ";
            }
        }

        // Reached only when no id matched; code "-1" marks a miss in a non-empty list.
        EuyfHomePushLog.pushFindDeviceByIdFail(deviceId, "-1", "can't find device from "+devices);
        return null;
    }

    /**
     * Returns a new list, empty rather than null when there are no devices, so callers can iterate
     * or change it without holding the lock.
     */
    public List<D> copyDevices() {
        List<D> list = new ArrayList<>();
        synchronized (listeners) {
            if (!ListUtils.isEmpty(listeners)) {
                list.addAll(listeners);
            }
        }
        return list;
    }

    /**
     * With product codes given, only those codes become keys, each pre-seeded with an empty list,
     * and devices with other codes are dropped. Example: codes A and B with devices coded A, A and
     * C give {A: [first, second], B: []}. With no codes, every product code seen gets its own
     * bucket. Empty codes in the arguments are skipped.
     */
    public ArrayMap<String, List<Device>> groupByProductCode(String... productCodes) {
        ArrayMap<String, List<Device>> groupedList = new ArrayMap<>();
        boolean hasKeys = productCodes != null && productCodes.length > 0;
        if (hasKeys) {
            for (String key : productCodes) {
                if (!TextUtils.isEmpty(key)) {
                    groupedList.put(key, new ArrayList<>());
                }
            }
        }

        synchronized (listeners) {
            for (D device : listeners) {
                List<Device> list = groupedList.get(device.getProductCode());
                // Only in no-key mode is a bucket created the first time a code is seen; in key
                // mode an unknown code gets no list and its device is skipped.
                if (!hasKeys && list == null) {
                    list = new ArrayList<>();
                    groupedList.put(device.getProductCode(), list);
                }
                if (list != null) {
                    list.add(device);
                }
            }
            return groupedList;
        }
    }

    /**
     * True when any bucket holds more than one device. For codes T1011 and T1012, two T1011
     * devices give true, while one of each gives false. With no codes, every product code is
     * checked.
     */
    public boolean hasDuplicates(String... productCodes) {
        if (isEmpty()) {
            return false;
        }
        ArrayMap<String, List<Device>> groupedList = groupByProductCode(productCodes);
        Set<String> keySet = groupedList.keySet();
        if (keySet == null) {
            return false;
        }
        for (String key : keySet) {
            List<Device> list = groupedList.get(key);
            if (!ListUtils.isEmpty(list) && list.size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removing the queued runnable before posting collapses several calls made before the main
     * thread runs into a single refresh pass.
     */
    public void scheduleUpdate() {
        if (pendingUpdate != null) {
            handler.removeCallbacks(pendingUpdate);
        }
        handler.post(pendingUpdate = new Runnable() {
            @Override
            public void run() {
                // Iterates a snapshot, so the lock is not held while each onRefresh runs.
                for (D device : copyDevices()) {
                    device.onRefresh();
                }
                pendingUpdate = null;
            }
        });
    }

    /**
     * Copies first because clearObservers empties the collection, then calls release on each
     * former member after it has left the list.
     */
    public void reloadAll() {
        if (observerCount() <= 0) {
            return;
        }
        List<D> tmp = copyDevices();
        clearObservers();
        for (D device : tmp) {
            device.release();
        }
    }

    /**
     * The device is removed from the collection before release, so findDevice no longer returns it
     * while it is being torn down.
     */
    public void removeDevice(D device) {
        if (device == null) {
            return;
        }

        removeObserver(device);

        if (device != null) {
            device.release();
        }
    }

}

/*
 * Keeps the app-wide list of Tuya device controllers built from the device list items.
 * initTuyaControllerList has TuyaDeviceListItemHandler fill the list, then gives each controller
 * its index in the source list and hooks robovac controllers to OTA progress. Lookups and
 * deletions go by Tuya device id. The list is static and the getter hands out the live list, so
 * every user sees the same controllers and changes.
 */
package com.selmetro.smarthome.ui.device.tuya_process.control;

import android.text.TextUtils;
import android.util.Log;

import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.ota.TuyaOTAProcess;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceListItemHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TuyaDeviceListManager {

    static TuyaDeviceListManager tuyaDeviceListManager;

    public static TuyaDeviceListManager getInstance() {
        if (tuyaDeviceListManager == null)
            tuyaDeviceListManager = new TuyaDeviceListManager();
        return tuyaDeviceListManager;
    }

    static List<TuyaBaseController> tuyaDeviceList = new ArrayList<>();

    public List<TuyaBaseController> getTuyaDeviceList() {
        return tuyaDeviceList;
    }

    /**
     * Positions are indexes into oriList, so a controller whose device id matches oriList item 3
     * gets position 3. Only the first match counts, and a controller with no matching item keeps
     * its former position.
     */
    public void initTuyaControllerList(List<DeviceListItem> oriList) {
        TuyaDeviceListItemHandler.getInstance().parseDeviceList(oriList, tuyaDeviceList);
        for (TuyaBaseController con : tuyaDeviceList) {
            Log.d("tuya", "tuya list item = " + con.toString());
            for (int i = 0; i < oriList.size(); i++) {
                DeviceListItem deviceListItem = oriList.get(i);
                // Each controller must have a non-null Tuya device id, since equals is called on
                // it.
                if (con.getTuyaDeviceId().equals(deviceListItem.getDevice_id())) {
                    con.setPosition(i);
                    if (con instanceof RobovacTuyaController) {
                        TuyaOTAProcess.getInstance().setUpgradeStatusCallback((RobovacTuyaController) con);
                        TuyaOTAProcess.getInstance().registerTuyaDeviceUpdgradeProgressStatus(con.getTuyaDeviceId(), con.getmDevice());
                    }
                    break;
                }
            }
        }
        Log.d("tuya", "finally controller list size = " + tuyaDeviceList.size());
    }

    /**
     * Returns the first controller whose id equals deviceid, or null when none does.
     */
    public TuyaBaseController getCurController(String deviceid) {
        for (TuyaBaseController tuyaBaseController : tuyaDeviceList) {
            if (tuyaBaseController.getTuyaDeviceId().equals(deviceid))
                return tuyaBaseController;
        }
        return null;
    }

    /**
     * TextUtils.equals accepts null on either side. Only the first matching controller is removed.
     * A robovac is detached from OTA status before release, and removal goes through the iterator
     * so the loop does not throw ConcurrentModificationException.
     */
    public void deleteTuyaItemById(String deviceId) {
        Iterator<TuyaBaseController> currentIterator = tuyaDeviceList.iterator();
        while (currentIterator.hasNext()) {
            TuyaBaseController cur = currentIterator.next();
            if (TextUtils.equals(deviceId, cur.getTuyaDeviceId())) {
                Log.d("tuya", "found device at tuya device list, and will remove it.");

                if (cur instanceof RobovacTuyaController)
                    TuyaOTAProcess.getInstance().unregisterUpgradeStatusCallback((RobovacTuyaController) cur);
                cur.release();
                currentIterator.remove();
                break;
            }
        }
    }

    /**
     * Releases every controller and empties the shared list.
     */
    public void releaseList() {
        Iterator<TuyaBaseController> currentIterator = tuyaDeviceList.iterator();
        while (currentIterator.hasNext()) {
            TuyaBaseController cur = currentIterator.next();
            cur.release();
            currentIterator.remove();
        }
    }
}

/*
 * Fetches the device and group list from the server or reads it from the local database, and
 * passes the result to a callback as model objects built by DeviceFactory. A network fetch is
 * throttled through the shared static lastRequestTime. It then saves the raw records to the
 * database and builds devices before groups, since groups are matched against the freshly built
 * devices. The database path builds everything from scratch, with no old objects. An empty device
 * list reaches onSuccess as null lists; errors, an expired token and a null response go to
 * onFailure.
 */
package com.dortevex.renvevik.device.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.DeviceListAndGroupV2;
import com.dortevex.core.netscene.service.IDeviceService;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceList;
import com.dortevex.renvevik.device.OnGetDevicesAndGroupsCallback;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DevicesAndGroupsHelper {
    private static final String logTag = "DevicesAndGroupsHelper";

    /**
     * 上次请求设备列表的时间，请求结束后重置为 0
     */
    public static long lastRequestTime;

    public static void fetchDevicesAndGroups(DeviceList<Device> currentDeviceList,
                                             DeviceList<DeviceGroup> currentGroupList,
                                             final OnGetDevicesAndGroupsCallback resultCallback) {

        /**
         * 3s 内的重复请求直接忽略
         */
        if (SystemClock.uptimeMillis() - lastRequestTime < 3 * 1000) {
            // A throttled call returns without any callback, so the caller hears nothing for it.
            return;
        }

        // uptimeMillis is monotonic, so wall-clock changes do not affect the window. Example: a
        // start at 10000 drops a call at 12500, because 2500 < 3000. Once the reset to 0 happens,
        // the next call passes at once; a request still pending after 3 s no longer blocks a new
        // one.
        lastRequestTime = SystemClock.uptimeMillis();

        // The request and its result handlers both run on the io scheduler, so the callback is
        // invoked off the main thread.
        RetrofitManager.createService(IDeviceService.class)
                .getDeviceListAndGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<DeviceListAndGroupV2>() {
                    @Override
                    public void accept(DeviceListAndGroupV2 respond) {

                        if (respond == null) {
                            if (resultCallback != null) {
                                resultCallback.onFailure(new Throwable("respond is null."));
                            }

                            lastRequestTime = 0;
                            return;
                        }

                        int resCode = respond.res_code;
                        // A res_code of 1 means success; the raw records are queued for saving
                        // before any objects are built.
                        if (1 == resCode) {
                            LogUtil.info(logTag, "getDevicesAndGroups(): success."
                                    + " device size = " + ((ListUtils.isEmpty(respond.getDevices())) ? 0 : respond.getDevices().size())
                                    + " deviceGroup size = " + (ListUtils.isEmpty(respond.getGroups()) ? 0 : respond.getGroups().size()));
                            DevicesAndGroupsHelper.saveDevicesAndGroupsToDatabase2(respond);

                            // Devices must be built first, because the group step matches member
                            // ids against this new list. If the response had no devices this is
                            // null, and groupList comes back null too.
                            List<Device> deviceList = DeviceFactory.buildDeviceList(currentDeviceList.copyDevices(), respond.getDevices());
                            List<DeviceGroup> groupList = DeviceFactory.buildDeviceGroups(deviceList, currentGroupList.copyDevices(), respond.getGroups());

                            if (resultCallback != null) {
                                resultCallback.onSuccess(deviceList, groupList);
                            }
                        } else if (401 == resCode) {
                            if (resultCallback != null) {
                                resultCallback.onFailure(new Throwable("token expired"));
                            }
                            // Besides failing the callback, an empty-payload event under the
                            // "token_expired" key lets other LiveEventBus observers react.
                            LiveEventBus.get("token_expired").post("");
                        } else {
                            if (resultCallback != null) {
                                resultCallback.onFailure(new Throwable(respond.getMessage()));
                            }
                        }

                        // Reached after success, after a token failure and after any other code,
                        // so the next fetch is not throttled.
                        lastRequestTime = 0;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (resultCallback != null) {
                            resultCallback.onFailure(throwable);
                        }

                        lastRequestTime = 0;
                    }
                });
    }

    public static void loadDevicesAndGroupsFromDatabase(
            final OnGetDevicesAndGroupsCallback onGetDevicesAndGroupsCallback) {
        LogUtil.info(logTag, "getDevicesAndGroupsFromDataBase(): get devices form database start.");

        DeviceDatabaseManager.getInstance().asyncGetDeviceAndGroupList2(new DeviceDatabaseManager.OnCallBack<List<DeviceDetail>, List<DeviceGroupDetail>>() {
            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    LogUtil.info(logTag, "getDevicesAndGroupsFromDataBase(): fail " + e.getMessage());
                } else {
                    LogUtil.info(logTag, "getDevicesAndGroupsFromDataBase(): fail ");
                }
                if (onGetDevicesAndGroupsCallback != null) {
                    onGetDevicesAndGroupsCallback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(final List<DeviceDetail> deviceList,
                                  final List<DeviceGroupDetail> groupList) {
                LogUtil.info(logTag, "getDevicesAndGroupsFromDataBase(): success."
                        + " device size = " + ((ListUtils.isEmpty(deviceList)) ? 0 : deviceList.size())
                        + " deviceGroup size = " + (ListUtils.isEmpty(groupList) ? 0 : groupList.size()));

                // A null old list means every device and group is created fresh; nothing already
                // in memory is reused.
                List<Device> devices = DeviceFactory.buildDeviceList(null, deviceList);
                List<DeviceGroup> groups = DeviceFactory.buildDeviceGroups(devices, null, groupList);

                if (onGetDevicesAndGroupsCallback != null) {
                    onGetDevicesAndGroupsCallback.onSuccess(devices, groups);
                }
            }
        });
    }

    /**
     * 将 deviceListAndGroupV2 中数据更新到数据库
     */
    private synchronized static void saveDevicesAndGroupsToDatabase2(final DeviceListAndGroupV2 deviceListAndGroupV2) {
        // Both lists are copied, so the task posted below works on its own lists rather than the
        // response's.
        try {
            final List<DeviceDetail> devices = new ArrayList<>();
            if (!ListUtils.isEmpty(deviceListAndGroupV2.getDevices())) {
                devices.addAll(deviceListAndGroupV2.getDevices());
            }

            final List<DeviceGroupDetail> groups = new ArrayList<>();
            if (!ListUtils.isEmpty(deviceListAndGroupV2.getGroups())) {
                groups.addAll(deviceListAndGroupV2.getGroups());
            }

            // Nothing is posted when both lists are empty, which leaves the stored data unchanged.
            if (ListUtils.isEmpty(devices) && ListUtils.isEmpty(groups)) {
                return;
            }
            //在主线程中执行存储操作
            Handler handler = new Handler(Looper.getMainLooper());
            // The write runs later on the main looper, possibly after the callback has fired; the
            // catch covers only the copying and posting, not the write itself.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.info(logTag, "saveDevicesAndGroupsToDatabase(): stat save device and deviceGroup to database;");
                    DeviceDatabaseManager.getInstance().updateDeviceAndGroups(devices, groups);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

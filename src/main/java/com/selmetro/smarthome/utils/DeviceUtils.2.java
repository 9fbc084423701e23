package com.selmetro.smarthome.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.group_item;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.device.LocalDevice;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build and refresh the DeviceListItem list from Realm results and the cloud
 * status call. All Realm access goes through the shared RenveVikAPP.mRealm instance.
 */
public class DeviceUtils {

    static boolean ifCpDeviceListOn = false;
    public static int DEVICE_LIST_RETURN_OK = 0;

    /**
     * build a device from json and store it in Realm
     */
    public static void parseDeviceFromJson(JSONObject de, Handler handler, RealmResults<EufyWifiDevice> deviceRealmResultList, Activity activity, ArrayList<String> didList) throws JSONException {

        try {
            EufyWifiDevice eufyDevice;

            Realm mRealm = RenveVikAPP.mRealm;

            eufyDevice = buildSingleDeviceObj(de, didList);
            // copyToRealmOrUpdate needs an open write transaction. It replaces a stored device
            // that has the same primary key instead of adding a second row.
            RenveVikAPP.mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(eufyDevice);
            RenveVikAPP.mRealm.commitTransaction();

        } catch (RealmError re) {
        }
    }


    /**
     * copy realm devices into the list, list is left empty if realm returns null
     */
    public static void cpRealmListToEufyDeviceArrayList(RealmResults<EufyWifiDevice> rList, ArrayList<EufyWifiDevice> list) {
        // The caller's list is always emptied first, so a null rList leaves it empty rather than
        // stale.
        list.clear();

        if (rList != null) {
            for (int i = 0; i < rList.size(); i++) {
                list.add(rList.get(i));
            }
        }

    }

    /***
     *
     *  when device http phone can't contact to server
     */
    public static void cpOfflineStateWhenNetworkIsDown(ArrayList<DeviceListItem> list) {

        // Every item ends up with non-null HTTP and local status objects, so later getters on
        // these items do not return null.
        for (int i = 0; i < list.size(); i++) {
            DeviceListItem td = list.get(i);

            if (td.isIfGroup()) {

                LightGroupStatus lightGroupStatus = td.getLightGroupStatus();

                if (lightGroupStatus == null) {
                    lightGroupStatus = new LightGroupStatus();
                }
                lightGroupStatus.setNum_offline(0);
                lightGroupStatus.setNum_off(0);
                lightGroupStatus.setNum_on(0);

                td.setLightGroupStatus(lightGroupStatus);

            } else {

                RobotDeviceStatus httpStatus = td.getCurHttpStatus();
                RobotDeviceStatus localStatus = td.getCurLocalStatus();

                if (httpStatus == null) {
                    httpStatus = new RobotDeviceStatus();
                    httpStatus.setDevice_id(td.getDevice_id());
                }

                if (localStatus == null) {
                    localStatus = new RobotDeviceStatus();
                    localStatus.setDevice_id(td.getDevice_id());
                    localStatus.setIp(td.getIp());
                }

                httpStatus.setIs_online(false);
                localStatus.setIs_online(false);

                td.setCurHttpStatus(httpStatus);
                td.setCurLocalStatus(localStatus);

                td.getCurLocalStatus().setIs_online(false);
            }

            // Status type is 101 for the listed codes or Robovac products, 111 for T1241/T1240,
            // and 100 otherwise. Status 999 is set on every item here.
            String product_code = td.getProductCode();
            int type = 100;
            if ("T2103".equals(product_code) ||
                    "T2107".equals(product_code) ||
                    "T2111".equals(product_code) ||
                    TuyaProjectUtils.isRobovacProduct(product_code)) {
                type = 101;
            } else if ("T1241".equals(product_code)|| "T1240".equals(product_code)) {
                type = 111;
            }
            td.setStatusType(type);
            td.setStatus(999);
        }

        // Sorts again so the offline list keeps the same newest-first order as the copy routine.
        sortDevicesItemList(list);

    }

    /**
     * sort devices by create_time, newest first
     *
     * @param list list will change after sort func
     */
    static void sortDevicesItemList(ArrayList<DeviceListItem> list) {
        // Comparing id2 to id1 gives descending order. For example, create times 100 and 200 sort
        // as 200, 100. Collections.sort is stable, so items with equal create_time keep their
        // current relative order.
        Collections.sort(list, new Comparator<DeviceListItem>() {
            @Override
            public int compare(DeviceListItem user1, DeviceListItem user2) {

                Integer id1 = user1.getCreate_time();
                Integer id2 = user2.getCreate_time();

                return id2.compareTo(id1);
            }
        });
    }


    /**
     * cope group list obj
     * cope wifi device list obj
     * to deviceListItem obj
     */
    public static int cpRealmListToDeviceItemArrayList(RealmResults<group> gList,
                                                       RealmResults<EufyWifiDevice> rList,
                                                       ArrayList<DeviceListItem> list,
                                                       boolean ifFirstStart,
                                                       LocalDevice device,
                                                       int resolveState) {

        // Returns DEVICE_LIST_RETURN_OK, or -99 when an existing item's Realm device can no longer
        // be read. On -99 the list may be partly updated and is neither sorted nor group-flagged.
        Log.d("config", "ifFirStart = " + ifFirstStart);

        // When both lists are null the list is left untouched, even on first start.
        if (rList == null && gList == null) {
            return DEVICE_LIST_RETURN_OK;
        }

        // First start rebuilds from scratch. Otherwise stale items are pruned and only missing
        // groups and devices are appended, so existing items keep the statuses already fetched for
        // them.
        if (ifFirstStart) {
            list.clear();
        } else {
            deleteNotAtDeviceList(gList, rList, list);
            Log.d("config", "after deleteNotAtDeviceList list.size = " + list.size());
        }

        if (gList != null) {
            for (int z = 0; z < gList.size(); z++) {
                group gr = gList.get(z);

                if (!ifFirstStart) {
                    boolean ifRDeviceItemNew = true;
                    // A group is matched against existing group items by group_id only.
                    for (int j = 0; j < list.size(); j++) {
                        DeviceListItem t = list.get(j);
                        if (t.isIfGroup()) {
                            if (t.getGroup_id().equals(gr.getGroup_id())) {
                                ifRDeviceItemNew = false;
                                break;
                            }
                        }
                    }

                    if (ifRDeviceItemNew) {
                        DeviceListItem td = new DeviceListItem();
                        td.setCreate_time(gr.getCreate_time());
                        td.setServiceInfo(null);
                        td.setIfGroup(true);
                        td.setGroup_id(gr.getGroup_id());
                        td.setGroup_name(gr.getGroup_name());
                        td.setGr(gr);
                        td.setResolveState(resolveState);
                        td.setLocalCode(null);
                        td.setDevice(null);
                        td.setDevice_id(null);
                        td.setMac(null);

                        RobotDeviceStatus httpStatus = new RobotDeviceStatus();
                        httpStatus.setDevice_id(null);
                        httpStatus.setIs_online(false);

                        td.setIp(null);
                        td.setCurHttpStatus(httpStatus);

                        // The local status is constructed from the HTTP status, so both start
                        // offline.
                        RobotDeviceStatus localStatus = new RobotDeviceStatus(httpStatus);
                        td.setCurLocalStatus(localStatus);

                        td.getCurLocalStatus().setIs_online(false);
                        // gr.getProduct() must be non-null here. The product code drives the
                        // status type below.
                        td.setProductCode(gr.getProduct().getProduct_code());

                        String product_code = td.getProductCode();
                        // In this branch status 999 is set only for type 111. Types 100 and 101
                        // keep whatever status the new item starts with.
                        if ("T2103".equals(product_code) ||
                                "T2107".equals(product_code) ||
                                "T2111".equals(product_code) || TuyaProjectUtils.isRobovacProduct(product_code)) {
                            td.setStatusType(101);
                        } else if ("T1241".equals(product_code)|| "T1240".equals(product_code)) {
                            td.setStatusType(111);
                            td.setStatus(999);
                        } else {
                            td.setStatusType(100);
                        }

                        list.add(td);
                    }

                } else {
                    Log.d("config", "first start cp group list to deviceList");
                    DeviceListItem td = new DeviceListItem();
                    td.setCreate_time(gr.getCreate_time());
                    td.setServiceInfo(null);
                    td.setIfGroup(true);
                    td.setGroup_id(gr.getGroup_id());
                    td.setGroup_name(gr.getGroup_name());
                    td.setGr(gr);
                    td.setResolveState(resolveState);
                    td.setLocalCode(null);
                    td.setDevice(null);
                    td.setDevice_id(null);
                    td.setMac(null);

                    RobotDeviceStatus httpStatus = new RobotDeviceStatus();
                    httpStatus.setDevice_id(null);
                    httpStatus.setIs_online(false);

                    td.setIp(null);
                    td.setCurHttpStatus(httpStatus);

                    RobotDeviceStatus localStatus = new RobotDeviceStatus(httpStatus);
                    td.setCurLocalStatus(localStatus);

                    // In the first-start branch 999 is set for types 100 and 111 but not for 101.
                    td.setProductCode(gr.getProduct().getProduct_code());

                    String product_code = td.getProductCode();
                    if ("T2103".equals(product_code) ||
                            "T2107".equals(product_code) ||
                            "T2111".equals(product_code) || TuyaProjectUtils.isRobovacProduct(product_code)) {
                        td.setStatusType(101);
                    } else if ("T1241".equals(product_code)|| "T1240".equals(product_code)) {
                        td.setStatusType(111);
                        td.setStatus(999);
                    } else {
                        td.setStatusType(100);
                        td.setStatus(999);
                    }

                    list.add(td);

                    Log.d("config", "at cpRealmListToDeviceItemArrayList: group ip is " + td.getIp());

                }

            }
        }


        if (rList != null) {

            for (int i = 0; i < rList.size(); i++) {
                EufyWifiDevice ewd = rList.get(i);
                if (!ifFirstStart) {
                    boolean ifRDeviceItemNew = true;
                    for (int j = 0; j < list.size(); j++) {
                        DeviceListItem t = list.get(j);
                        // An existing device item is matched by Realm id. TextUtils.equals treats
                        // two nulls as equal.
                        if (!t.isIfGroup()) {//is device
                            try {
                                String did = t.getDevice().getId();
                                String eid = ewd.getId();
                                if (TextUtils.equals(did, eid)) {
                                    ifRDeviceItemNew = false;
                                    // On a match, create_time, IP and the device reference are
                                    // refreshed, so the item points at the current Realm row and
                                    // sorts by its current time.
                                    t.setCreate_time(ewd.getCreate_time());
                                    t.setIp(ewd.getIp());
                                    t.setDevice(ewd);
                                    break;
                                }
                            } catch (java.lang.IllegalStateException e) {
                                // realm object of the item is no longer usable
                                return -99;
                            }
                        }
                    }

                    if (ifRDeviceItemNew) {
                        DeviceListItem td = new DeviceListItem();
                        td.setServiceInfo(null);
                        td.setResolveState(resolveState);
                        td.setGr(null);
                        td.setIfGroup(false);
                        td.setDevice(ewd);
                        td.setDevice_id(rList.get(i).getId());
                        td.setMac(rList.get(i).getWifi().getMac());
                        RobotDeviceStatus httpStatus = new RobotDeviceStatus();
                        td.setCreate_time(ewd.getCreate_time());
                        httpStatus.setDevice_id(td.getDevice().getId());
                        httpStatus.setIs_online(false);
                        td.setIp(td.getDevice().getIp());
                        td.setCurHttpStatus(httpStatus);

                        RobotDeviceStatus localStatus = new RobotDeviceStatus(httpStatus);
                        td.setCurLocalStatus(localStatus);
                        td.getCurLocalStatus().setIs_online(false);
                        td.setProductCode(ewd.getProduct().getProduct_code());

                        String product_code = td.getProductCode();
                        // T2105 counts as type 101 only in the device branches, not in the group
                        // branches.
                        if ("T2103".equals(product_code) || "T2105".equals(product_code) ||
                                "T2107".equals(product_code) ||
                                "T2111".equals(product_code) || TuyaProjectUtils.isRobovacProduct(product_code)) {
                            td.setStatusType(101);
                        } else if ("T1241".equals(product_code)|| "T1240".equals(product_code)) {
                            td.setStatusType(111);
                            td.setStatus(999);
                        } else {
                            td.setStatusType(100);
                        }

                        list.add(td);

                    }
                } else {
                    Log.d("config", "first start cpRealmListToDeviceItemArrayList");
                    DeviceListItem td = new DeviceListItem();
                    td.setCreate_time(ewd.getCreate_time());
                    td.setServiceInfo(null);

                    td.setGr(null);
                    td.setIfGroup(false);
                    td.setResolveState(resolveState);
                    // The local code is copied from the device only in the first-start branch.
                    td.setLocalCode(ewd.getLocal_code());
                    td.setDevice(ewd);
                    td.setDevice_id(ewd.getId());
                    td.setMac(ewd.getWifi().getMac());

                    RobotDeviceStatus httpStatus = new RobotDeviceStatus();
                    httpStatus.setDevice_id(td.getDevice().getId());
                    httpStatus.setIs_online(false);
                    td.setIp(td.getDevice().getIp());
                    td.setCurHttpStatus(httpStatus);

                    RobotDeviceStatus localStatus = new RobotDeviceStatus(httpStatus);
                    td.setCurLocalStatus(localStatus);
                    td.getCurLocalStatus().setIs_online(false);
                    td.setProductCode(rList.get(i).getProduct().getProduct_code());

                    String product_code = td.getProductCode();
                    if ("T2103".equals(product_code) || "T2105".equals(product_code) ||
                            "T2107".equals(product_code) ||
                            "T2111".equals(product_code) || TuyaProjectUtils.isRobovacProduct(product_code)) {
                        td.setStatusType(101);
                    } else if ("T1241".equals(product_code)|| "T1240".equals(product_code)) {
                        td.setStatusType(111);
                        td.setStatus(999);
                    } else {
                        td.setStatusType(100);
                    }

                    list.add(td);

                    Log.d("init", "i = " + i
                            + ", ifLocalnet = " + td.getCurLocalStatus().is_online()
                            + ", ifInternet = " + td.getCurHttpStatus().is_online());
                }
            }

        }

        // Sorting runs after all appends, so new items take their place by create_time.
        sortDevicesItemList(list);


        // Flags are applied after sorting. Setting a flag does not change the order.
        updateDeviceListDeviceIfGrouped(list);

        Log.d("dortevex", "finally deviceList.size = " + list.size());
        // The flag is reset only on this path. The early return for two null lists and the -99
        // return leave it as it was.
        ifCpDeviceListOn = false;

        return DEVICE_LIST_RETURN_OK;
    }


    /**
     * flag devices that belong to a light group
     */
    static void updateDeviceListDeviceIfGrouped(final ArrayList<DeviceListItem> list) {
        // Only device items with product codes T1011, T1012, T1013 or T1604 are checked. The flag
        // is only ever set to true here, never cleared.
        for (int i = 0; i < list.size(); i++) {
            DeviceListItem tdli = list.get(i);

            if (!tdli.isIfGroup()) {

                String product_code = tdli.getProductCode();

                if ("T1011".equals(product_code) ||
                        "T1012".equals(product_code) ||
                        "T1013".equals(product_code) ||
                        "T1604".equals(product_code)) {

                    // The group_item table is queried once per matching item. If it is empty, the
                    // method returns without flagging anything.
                    RealmResults<group_item> group_items = RenveVikAPP.mRealm.where(group_item.class).findAll();
                    if (group_items == null || group_items.size() == 0) {
                        return;
                    }

                    for (int j = 0; j < group_items.size(); j++) {
                        group_item gr = group_items.get(j);
                        // A checked device item must have a non-null device_id, or this throws.
                        if (tdli.getDevice_id().equals(gr.getDevice_id())) {
                            tdli.setIfDeviceGrouped(true);
                        }
                    }

                }
            }
        }
    }

    /**
     * remove list items whose device or group is no longer in the realm lists
     */
    static void deleteNotAtDeviceList(RealmResults<group> gList, RealmResults<EufyWifiDevice> rList, ArrayList<DeviceListItem> list) {

        // Removing through the iterator avoids ConcurrentModificationException while the list is
        // being walked.
        for (Iterator<DeviceListItem> itemIterator = list.iterator();
             itemIterator.hasNext(); ) {

            DeviceListItem ld = itemIterator.next();

            boolean ifGroup = ld.isIfGroup();
            if (ifGroup) {
                // A null gList keeps every group item, and a null rList keeps every device item.
                if (gList != null) {
                    boolean ifNeedDelete = true;
                    for (Iterator<group> groupIterator = gList.iterator();
                         groupIterator.hasNext(); ) {
                        group ed = groupIterator.next();
                        // A group item is kept if its group's id matches one in gList. ld.getGr()
                        // must be non-null.
                        if (ed.getGroup_id().equals(ld.getGr().getGroup_id())) {
                            ifNeedDelete = false;
                            break;
                        }
                    }
                    if (ifNeedDelete) {
                        Log.d("xiaoxiao", "will remove....");
                        itemIterator.remove();
                    }
                }
            } else {
                if (rList != null) {
                    boolean ifNeedDelete = true;
                    for (Iterator<EufyWifiDevice> wifiDeviceIterator = rList.iterator();
                         wifiDeviceIterator.hasNext(); ) {
                        EufyWifiDevice ed = wifiDeviceIterator.next();
                        // A device item is kept if its device_id matches an id in rList. Every
                        // Realm device must have a non-null id.
                        if (ed.getId().equals(ld.getDevice_id())) {
                            ifNeedDelete = false;
                            break;
                        }
                    }
                    Log.d("config", "ifNeedDelete = " + ifNeedDelete + ", r devId = " + ld.getDevice_id());
                    if (ifNeedDelete) {
                        itemIterator.remove();
                    }
                }

            }
        }
    }


    /**
     * mark every device as offline on the internet and reset group counts
     */
    public static void setInternetStatusOffline(ArrayList<DeviceListItem> list) {

        // A null or empty list is a no-op. Unlike cpOfflineStateWhenNetworkIsDown, null statuses
        // stay null, local status is untouched, and no sort runs.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DeviceListItem tdli = list.get(i);

                if (tdli.isIfGroup()) {
                    LightGroupStatus lightGroupStatus = tdli.getLightGroupStatus();

                    if (lightGroupStatus != null) {
                        lightGroupStatus.setNum_off(0);
                        lightGroupStatus.setNum_on(0);
                        lightGroupStatus.setNum_offline(0);
                    }
                } else {
                    RobotDeviceStatus curHttpStatus = tdli.getCurHttpStatus();
                    if (curHttpStatus != null) {
                        curHttpStatus.setIs_online(false);
                    }
                }
            }
        }
    }



    /*******  device status part ******************/


    public static void getAllInternetDevicesStatus(final Handler handler, final ArrayList<DeviceListItem> deviceList, final boolean ifOnly, final ArrayList<DeviceScheduleTimerInfo> dstList) {
        // Fetches cloud status for all devices and groups and reports to handler. ifOnly picks
        // 5714/5715 instead of 10/11. The first code of each pair means success with an Integer
        // count in obj, the second means failure.
        Log.d("all", ifOnly?"getAllInternetDevicesStatus....true":"getAllInternetDevicesStatus...false");
        OkHttpHelper.getSync(StrUtils.URL_All_DEVICE_STATUS, new OkHttpHelper.OkGetCallBack() {

            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                GroupUtils.sendHandlerMsg(handler, "true", ifOnly ? 5715 : 11);
            }

            @Override
            public void onGetTimeout(String tag) {
                GroupUtils.sendHandlerMsg(handler, "true", ifOnly ? 5715 : 11);
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                JSONObject rj;
                int code;

                Log.d("status", ifOnly ? "action update ..." : (" " + action + " res:" + res));

                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, "true", ifOnly ? 5715 : 11);
                    return;
                }

                // optInt returns 0 when res_code is missing, which falls to the failure branch.
                code = rj.optInt("res_code");

                if (code == 1) {
                    try {
                        // getJSONArray throws JSONException when a key is missing or not an array.
                        // That exception propagates out of onGetResponse and no handler message is
                        // sent here.
                        JSONArray dj = rj.getJSONArray("device_status_list");
                        JSONArray gj = rj.getJSONArray("group_status_list");

                        boolean ifDjNull = true;
                        boolean ifGjNull = true;

                        // When both arrays are empty, success is reported with a count of 0.
                        if ((dj == null || dj.length() == 0) && (gj == null || gj.length() == 0)) {
                            //no devices
                            Message msg = new Message();
                            msg.what = ifOnly ? 5714 : 10;
                            msg.obj = 0;
                            handler.sendMessage(msg);
                            return;
                        }

                        if (dj != null && dj.length() != 0) {
                            ifDjNull = false;
                            for (int i = 0; i < dj.length(); i++) {
                                // Each entry must be a JSONObject, or the cast throws
                                // ClassCastException.
                                JSONObject j = (JSONObject) dj.get(i);
                                RobotDeviceStatus httpStatus = new RobotDeviceStatus();
                                DeviceScheduleTimerInfo timerInfo = new DeviceScheduleTimerInfo();
                                parseSingleDeviceStatus(j, httpStatus, true, timerInfo);
                                // timerInfo is always non-null here. Only entries with data are
                                // appended, and dstList is never cleared by this method.
                                if (timerInfo != null && timerInfo.isHasData()) {
                                    dstList.add(timerInfo);
                                }

                                for (int m = 0; m < deviceList.size(); m++) {
                                    DeviceListItem te;

                                    try {
                                        // If deviceList shrinks during the scan, get throws. The
                                        // whole response is then abandoned with the failure
                                        // message, and statuses already applied stay in place.
                                        te = deviceList.get(m);
                                    } catch (IndexOutOfBoundsException d) {
                                        Message msg = new Message();
                                        msg.what = ifOnly ? 5715 : 11;
                                        msg.obj = "updateData";
                                        handler.sendMessage(msg);
                                        return;
                                    }

                                    if (!te.isIfGroup()) {
                                        // Only the first device item with a matching id gets the
                                        // new status object and timestamp. Statuses for ids not in
                                        // the list are dropped. A null device id throws
                                        // NullPointerException, which is caught below.
                                        if (httpStatus.getDevice_id().equals(te.getDevice_id())) {
                                            te.setGetStatusTime(System.currentTimeMillis());
                                            te.setCurHttpStatus(httpStatus);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (gj != null && gj.length() != 0) {
                            ifGjNull = false;
                            for (int i = 0; i < gj.length(); i++) {
                                JSONObject j = (JSONObject) gj.get(i);
                                LightGroupStatus lightGroupStatus = new LightGroupStatus();
                                buildSingleLightGroupStatus(j, lightGroupStatus);
                                for (int m = 0; m < deviceList.size(); m++) {
                                    DeviceListItem te;
                                    try {
                                        te = deviceList.get(m);
                                    } catch (IndexOutOfBoundsException d) {
                                        Message msg = new Message();
                                        msg.what = ifOnly ? 5715 : 11;
                                        msg.obj = "updateData";
                                        handler.sendMessage(msg);
                                        return;
                                    }
                                    if (te.isIfGroup()) {
                                        // Only the first group item with a matching id gets the
                                        // new counts. A null group id from the parser throws
                                        // NullPointerException.
                                        if (lightGroupStatus.getGroup_id().equals(te.getGroup_id())) {
                                            te.setLightGroupStatus(lightGroupStatus);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        Message msg = new Message();
                        msg.what = ifOnly ? 5714 : 10;

                        // The count includes entries that matched no item. For example, 3 device
                        // statuses and 2 group statuses give obj = 5.
                        int allLen = 0;
                        if (!ifDjNull) allLen += dj.length();
                        if (!ifGjNull) allLen += gj.length();

                        Log.d("config", "finally alllen is " + allLen);
                        msg.obj = allLen;
                        handler.sendMessage(msg);

                    } catch (java.lang.NullPointerException e) {
                        Message msg = new Message();
                        msg.what = ifOnly ? 5715 : 11;
                        msg.obj = "updateData";
                        handler.sendMessage(msg);
                    }

                } else if (code == 401) {
                    // On 401 token-expiry handling runs and no message is sent to handler.
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, "true", ifOnly ? 5715 : 11);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                // Message 998 names this call in obj and is sent only when ifOnly is false. The
                // failure code is always sent after it as an empty message.
                Message ms = new Message();
                ms.what = 998;
                ms.obj = "getAllInternetDevicesStatus";
                if (!ifOnly) {
                    handler.sendMessage(ms);
                }
                handler.sendEmptyMessage(ifOnly ? 5715 : 11);
            }

        }, "getAllInternetDevicesStatus");
    }


}

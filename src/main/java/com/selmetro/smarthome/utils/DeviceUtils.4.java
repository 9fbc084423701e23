package com.selmetro.smarthome.utils;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.T1012Info;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {

    /**
     * Reads raw user data over the LAN. For a 20-value frame starting with 0xa5 it fills status
     * with a new CleaningStatus. Every return path adds exactly one entry to intList (1 only for a
     * full frame, otherwise 0) and posts 14 or 15 to the handler. Either argument may be null to
     * skip that report.
     */
    public static boolean getLocalDeviceStatus(String ip, RobotDeviceStatus status,
                                               Handler handler, ArrayList<Integer> intList,
                                               RobotDeviceStatus preStatus, DeviceInterfaceClass deviceInterfaceClass) {
        Log.d("config", "ip = [" + ip + "]");
        if (ip != null) {
            Log.d("shaw", "getLocalDeviceStatus 1");
            byte[] data = null;
            // up to three attempts to read the user data
            for (int i = 0; i <= 2; i++) {
                data = deviceInterfaceClass.GetUserData(ip);
                if (data == null || data.length == 0) {
                    // The first two empty reads retry at once with no delay; only the third empty
                    // read reports failure.
                    if (i < 2) continue;
                    if (handler != null)
                        GroupUtils.sendHandlerMsg(handler, null, 15);
                    if (intList != null) intList.add(0);
                    return false;
                } else {
                    break;
                }
            }
            Log.d("shaw", "getLocalDeviceStatus 2");
            // data is non-null and non-empty here, because the loop either breaks on a non-empty
            // read or has already returned.
            int userData[] = AesUtils.byteArrayToIntArray(data, data.length);
            Log.d("shaw", "getLocalDeviceStatus 2, data= " + AesUtils.byteArrayToHex(data));
            // Only a frame whose first value is 0xa5 counts as a status frame; any other header is
            // reported as offline.
            if (userData != null && userData[0] == 0xa5) {
                Log.d("shaw", "getLocalDeviceStatus 3, length = " + userData.length);
                // The indexes read below go up to 13 and are used only on a 20-value frame. A 0xa5
                // frame of any other length posts 14 and adds 0, and leaves status untouched.
                if (userData.length != 20) {
                    if (handler != null)
                        GroupUtils.sendHandlerMsg(handler, null, 14);
                    if (intList != null) intList.add(0);
                    return true;
                }
                Log.d("shaw", "getLocalDeviceStatus 4");
                CleaningStatus cs = new CleaningStatus();
                Log.d("config", "====================================userData[6] = " + userData[6]);
                // Bit value 4 of userData[6] gives the find-me flag and bit value 2 the water-tank
                // flag. For example, 6 sets both to 1, while 4 sets only find-me.
                cs.setFindMeStatus((userData[6] & 4) > 0 ? 1 : 0);
                cs.setWaterTankStatus((userData[6] & 2) > 0 ? 1 : 0);
                cs.setMode(userData[1]);
                cs.setSpeed(userData[8]);
                cs.setCharger_status(userData[11]);
                cs.setBattery_capacity(userData[10]);
                cs.setError_code(userData[12]);
                cs.setStop(userData[13]);
                status.setIs_online(true);
                status.setCleaningStatus(cs);

                Log.d("robot", "Get LocalDeviceStatus success = [" + cs.toString() + "]");

                if (handler != null)
                    GroupUtils.sendHandlerMsg(handler, null, 14);
                if (intList != null) intList.add(1);
                if (status != null)
                    status.setGetStatusTimer(System.currentTimeMillis());
                return true;
            } else {
                if (handler != null)
                    GroupUtils.sendHandlerMsg(handler, null, 15);
                if (intList != null) intList.add(0);
                return false;
            }
        } else {
            if (handler != null)
                GroupUtils.sendHandlerMsg(handler, null, 15);
            if (intList != null) intList.add(0);
            return false;
        }

    }

    /**
     * Copies each non-group item's local code from its device. An IllegalStateException ends the
     * pass early: items already visited keep the copied code, and the rest keep their old one.
     */
    public static void refreshLocalCodes(ArrayList<DeviceListItem> tList) {
        try {
            for (int i = 0; i < tList.size(); i++) {
                DeviceListItem dli = tList.get(i);
                if (!dli.isIfGroup()) {
                    EufyWifiDevice ewd = dli.getDevice();
                    if (ewd != null) {
                        dli.setLocalCode(ewd.getLocal_code());
                    }
                }
            }
        } catch (IllegalStateException e) {

        }
    }

    public static void getAllLocalDeviceStatus(final ArrayList<DeviceListItem> tList, final Handler handler,
                                               DeviceDiscoverService disService, final ArrayList<Integer> intList) {
        if (intList != null) intList.clear();
        ifGetAllLocalOn = true;
        Log.d("localstatus","enter getAllLocalDeviceStatus...tList.size() = " + tList.size());
        try {
            for (int i = 0; i < tList.size(); i++) {
                final int j = i;
                // One thread is started per list item, all at once, and nothing waits for them;
                // results arrive only through handler messages, intList entries and the fields set
                // on each item.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty list at call time starts no thread, so this branch runs
                            // only when the list was emptied after the threads started. It is the
                            // only place that clears ifGetAllLocalOn and sends 678 with
                            // "all_over".
                            if (tList.size() == 0) {
                                Log.d("cici", "enter getAllLocalDeviceStatus...1");
                                ifGetAllLocalOn = false;
                                Message message = new Message();
                                message.what = 678;
                                message.obj = "all_over";
                                handler.sendMessage(message);
                            } else {
                                // Taken before the LAN query, so the stored time marks when the
                                // query began, not when it returned.
                                long tTime = System.currentTimeMillis();
                                // The index was captured when the thread was created; if the list
                                // has shrunk since, get throws IndexOutOfBoundsException, which is
                                // caught below, and the item is skipped without any message.
                                DeviceListItem td = tList.get(j);
                                Log.d("cici", "enter getAllLocalDeviceStatus...2: i = " + j + ", product_code = " + td.getProductCode() + ", LocalCode = " + tList.get(j).getLocalCode());
                                if (!td.isIfGroup()) {
                                    RobotDeviceStatus localStatus = new RobotDeviceStatus();
                                    // T1012 and T1011 update the status object the item already
                                    // holds, rather than storing a new one.
                                    if ("T1012".equals(td.getProductCode()) || "T1011".equals(td.getProductCode())) {
                                        RobotDeviceStatus lanStatus = td.getCurLocalStatus();
                                        if (lanStatus == null) {
                                            lanStatus = new RobotDeviceStatus();
                                        }
                                        T1012Info.DeviceMessage deviceMessage = getT1012Data(td.getIp(), new DeviceInterfaceClass(td.getLocalCode()));
                                        if (deviceMessage == null) {
                                            lanStatus.setIs_online(false);
                                        } else {
                                            lanStatus.setIs_online(true);
                                            T1012Info.DeviceMessage.ReportDevBaseInfo devBaseInfo = deviceMessage.getReportDevBaseInfo();
                                            LightStatus lightStatus = lanStatus.getLightStatus();
                                            if (lightStatus == null) {
                                                lightStatus = new LightStatus();
                                                lanStatus.setLightStatus(lightStatus);
                                            }
                                            int mode;
                                            // Any mode other than the three listed maps to 0, the
                                            // same as NORMAL_MODE.
                                            switch (devBaseInfo.getMode()) {
                                                case NORMAL_MODE:
                                                    mode = 0;
                                                    break;
                                                case AWAY_MODE:
                                                    mode = 1;
                                                    break;
                                                case STREAMER_MODE:
                                                    mode = 2;
                                                    break;
                                                default:
                                                    mode = 0;
                                                    break;
                                            }
                                            lightStatus.setMode(mode);
                                            lightStatus.setColor_temp(devBaseInfo.getLightCtl().getColorTemp());
                                            lightStatus.setLuminous(devBaseInfo.getLightCtl().getLum());
                                            lightStatus.setOn_off(devBaseInfo.getOnoffStatus() == T1012Info.LIGHT_ONOFF_STATUS.ON ? 1 : 0);
                                        }
                                    } else if ("T1013".equals(td.getProductCode()) || "T1604".equals(td.getProductCode())) {
                                        boolean ifLocalOnline = getT1013LocalDeviceStatus(localStatus, td.getIp(), localStatus,
                                                new DeviceInterfaceClass(td.getLocalCode()), null);
                                        Log.d("config", "td " + td.getIp() + " is " + (ifLocalOnline ? "online" : "offline"));
                                        localStatus.setIs_online(ifLocalOnline);
                                        td.setCurLocalStatus(localStatus);
                                    } else if ("T1240".equals(td.getProductCode()) || "T1241".equals(td.getProductCode())) {
                                        // no local status query for these models
                                        return;
                                    } else if ("T2103".equals(td.getProductCode()) || "T2107".equals(td.getProductCode()) ||
                                            "T2111".equals(td.getProductCode()) || "T2105".equals(td.getProductCode())) {
                                        // The handler and intList are passed through, so every
                                        // device in this family posts its own 14 or 15 and adds
                                        // one entry to the shared intList.
                                        boolean ifLocalOnline = getLocalDeviceStatus(td.getIp(), localStatus, handler, intList, td.getCurLocalStatus(),
                                                new DeviceInterfaceClass(td.getLocalCode()));
                                        Log.d("config", "td " + td.getIp() + " is " + (ifLocalOnline ? "online" : "offline"));
                                        localStatus.setIs_online(ifLocalOnline);
                                        td.setCurLocalStatus(localStatus);
                                    } else if ("T1201".equals(td.getProductCode()) || "T1202".equals(td.getProductCode()) ||
                                            "T1211".equals(td.getProductCode())) {
                                        boolean ifLocalOnline = getT1201PlugLocalDeviceStatus(td.getIp(), localStatus,
                                                handler, new DeviceInterfaceClass(td.getLocalCode()));
                                        Log.d("config", "td " + td.getIp() + " is " + (ifLocalOnline ? "online" : "offline"));
                                        localStatus.setIs_online(ifLocalOnline);
                                        td.setCurLocalStatus(localStatus);
                                    }
                                    // T1240 and T1241 return early and never get here, so their
                                    // status time keeps its old value. Product codes that match no
                                    // branch still get the time set.
                                    td.setGetStatusTime(tTime);
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {

                        }
                    }
                }).start();
            }
        } catch (Exception e) {

        }



    }

    /**
     * Single-item, blocking form of the per-item work in getAllLocalDeviceStatus. It first sleeps
     * 500 ms on the calling thread, so it must not run on the main thread. It passes no handler or
     * list, so it posts no message, adds no intList entry and leaves the item's status time
     * unchanged.
     */
    public static void getDeviceLanStatus(DeviceListItem td){
        SystemClock.sleep(500);
        if (!td.isIfGroup()) {
            RobotDeviceStatus localStatus = new RobotDeviceStatus();
            if ("T1012".equals(td.getProductCode()) || "T1011".equals(td.getProductCode())) {
                Log.d("cici", "enter getAllLocalDeviceStatus...2.5:" + td.getProductCode() +", ip" + td.getIp());
                RobotDeviceStatus lanStatus = td.getCurLocalStatus();
                T1012Info.DeviceMessage deviceMessage = getT1012Data(td.getIp(), new DeviceInterfaceClass(td.getLocalCode()));
                Log.d("cici", "enter getAllLocalDeviceStatus...3:" + td.getProductCode());
                if (deviceMessage == null) {
                    Log.d("cici", "td " + td.getIp() + " is offline");
                    lanStatus.setIs_online(false);
                } else {
                    Log.d("cici", "td " + td.getIp() + " is online");
                    lanStatus.setIs_online(true);
                    T1012Info.DeviceMessage.ReportDevBaseInfo devBaseInfo = deviceMessage.getReportDevBaseInfo();
                    LightStatus lightStatus = lanStatus.getLightStatus();
                    if (lightStatus == null) {
                        lightStatus = new LightStatus();
                        lanStatus.setLightStatus(lightStatus);
                    }
                    int mode;
                    switch (devBaseInfo.getMode()) {
                        case NORMAL_MODE:
                            mode = 0;
                            break;
                        case AWAY_MODE:
                            mode = 1;
                            break;
                        case STREAMER_MODE:
                            mode = 2;
                            break;
                        default:
                            mode = 0;
                            break;
                    }
                    lightStatus.setMode(mode);
                    lightStatus.setColor_temp(devBaseInfo.getLightCtl().getColorTemp());
                    lightStatus.setLuminous(devBaseInfo.getLightCtl().getLum());
                    lightStatus.setOn_off(devBaseInfo.getOnoffStatus() == T1012Info.LIGHT_ONOFF_STATUS.ON ? 1 : 0);

                }
            } else if ("T1013".equals(td.getProductCode()) || "T1604".equals(td.getProductCode())) {
                boolean ifLocalOnline = getT1013LocalDeviceStatus(localStatus, td.getIp(), localStatus,
                        new DeviceInterfaceClass(td.getLocalCode()), null);
                Log.d("config", "td " + td.getIp() + " is " + (ifLocalOnline ? "online" : "offline"));
                localStatus.setIs_online(ifLocalOnline);
                td.setCurLocalStatus(localStatus);
            } else if ("T1240".equals(td.getProductCode()) || "T1241".equals(td.getProductCode())) {
                // no local status query for these models
            } else if ("T2103".equals(td.getProductCode()) || "T2107".equals(td.getProductCode()) ||
                    "T2111".equals(td.getProductCode()) || "T2105".equals(td.getProductCode())) {
                boolean ifLocalOnline = getLocalDeviceStatus(td.getIp(), localStatus, null, null, td.getCurLocalStatus(),
                        new DeviceInterfaceClass(td.getLocalCode()));
                Log.d("config", "td " + td.getIp() + " is " + (ifLocalOnline ? "online" : "offline"));
                localStatus.setIs_online(ifLocalOnline);
                td.setCurLocalStatus(localStatus);
            } else if ("T1201".equals(td.getProductCode()) || "T1202".equals(td.getProductCode()) ||
                    "T1211".equals(td.getProductCode())) {
                boolean ifLocalOnline = getT1201PlugLocalDeviceStatus(td.getIp(), localStatus,
                        null, new DeviceInterfaceClass(td.getLocalCode()));
                Log.d("config", "td " + td.getIp() + " is " + (ifLocalOnline ? "online" : "offline"));
                localStatus.setIs_online(ifLocalOnline);
                td.setCurLocalStatus(localStatus);
            }
        }
    }

    /**
     * Values 1, 2, 4 and 5 all give the cleaning text, and 240 gives sleeping. Every other value,
     * negatives included, gives the unknown-state string. context must be non-null.
     */
    public static String intWorkModeToString(Context context, int mode) {
        String sts;
        switch (mode) {
            case 0:
                //Paused
                sts = context.getString(R.string.robo_main_status_paused);
                break;
            case 1:
            case 2:
                //Cleaning
                sts = context.getString(R.string.robo_main_status_cleaning);
                break;
            case 3:
                //Going home
                sts = context.getString(R.string.robo_main_status_going_home);
                break;
            case 4:
            case 5:
                //Cleaning
                sts = context.getString(R.string.robo_main_status_cleaning);
                break;
            case 6:
                //Updating
                sts = context.getString(R.string.firm_update_texthint_updating);
                break;
            case 7:
                //MCU error
                sts = context.getString(R.string.t2107_device_mcu_status_abnormal);
                break;
            case 240:
                //Sleeping
                sts = context.getString(R.string.robo_main_status_sleeping);
                break;
            default:
                sts = context.getString(R.string.robo_main_status_unkown_state);
                break;
        }
        return sts;
    }

    /**
     * Posts {"wifi_mac_list": [...]} with the MACs in list order; an empty list sends an empty
     * array. Results: 50 with a list of OtherDeviceInfo; 51 when res_code is 1 but devices is
     * missing or empty; 998 for other codes or no network; 501 when the request fails. res_code
     * 401, a timeout or an unparseable body posts nothing.
     */
    public static void getOtherDeviceInfo(ArrayList<String> mac, final Handler handler) {
        JSONObject jb = new JSONObject();
        JSONArray ja = new JSONArray();
        for (int k = 0; k < mac.size(); k++) {
            ja.put(mac.get(k));
        }
        try {
            jb.put("wifi_mac_list", ja);
        } catch (JSONException e) {
            Log.d("config", "getOtherDeviceInfo - JSONException:" + e);
            e.printStackTrace();
            return;
        } finally {
            // Runs even when put fails and the method returns, so the body is always logged.
            Log.d("config", "jb = " + jb.toString());
        }

        OkHttpHelper.post(StrUtils.BASE_DEVICE_URL + "/query_by_wifi_mac", jb, "getOtherDeviceInfo", new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                Log.d("config", "getOtherDeviceInfo:" + e);
                handler.sendEmptyMessage(501);
            }

            @Override
            public void onPostTimeout(String tag) {

            }

            @Override
            public void onPostResponse(String res) {
                Log.d("config", "getOtherDeviceInfo res = [" + res + "]");
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "getOtherDeviceInfo:" + e);
                    e.printStackTrace();
                    return;
                }
                // optInt gives 0 when res_code is absent, which falls to the default branch.
                int code = rj.optInt("res_code");
                switch (code) {
                    case 1:
                        JSONArray ds = rj.optJSONArray("devices");
                        if (ds != null && ds.length() != 0) {
                            ArrayList<OtherDeviceInfo> oList = new ArrayList<>();
                            for (int i = 0; i < ds.length(); i++) {
                                JSONObject to;
                                try {
                                    to = (JSONObject) ds.get(i);
                                } catch (JSONException e) {
                                    Log.d("config", "getOtherDeviceInfo:" + e);
                                    e.printStackTrace();
                                    // One unreadable element ends the callback with no message,
                                    // and entries already parsed are dropped.
                                    return;
                                }
                                OtherDeviceInfo od = new OtherDeviceInfo();
                                od.setId(to.optString("id"));
                                od.setAlias_name(to.optString("alias_name"));
                                od.setName(to.optString("name"));
                                od.setWifi_mac(to.optString("wifi_mac"));
                                od.setUser_id(to.optString("user_id"));
                                od.setUser_name(to.optString("user_name"));
                                od.setProduct_name(to.optJSONObject("product").optString("name"));
                                od.setProduct_code(to.optJSONObject("product").optString("product_code"));
                                od.setSoftware_version(to.optString("software_version"));
                                oList.add(od);
                            }
                            Message msg = new Message();
                            msg.what = 50;
                            msg.obj = oList;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(51);
                        }
                        break;
                    case 401:
                        break;
                    default:
                        Message message = new Message();
                        message.what = 998;
                        message.obj = "getOtherDeviceInfo";
                        handler.sendEmptyMessage(998);
                        break;
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                Message message = new Message();
                message.what = 998;
                message.obj = "getOtherDeviceInfo";
                handler.sendEmptyMessage(998);
            }
        });
    }

    /**
     * The body sends user_id under "owner". Success posts 55; a failed request, 401 or any other
     * code posts 56; no network posts 998 with this method's name as obj. An unparseable body or a
     * timeout posts nothing.
     */
    public static void requestOtherDeviceControlPermit(String device_id, String user_id, final Handler handler) {
        JSONObject prj = new JSONObject();
        try {
            prj.put("owner", user_id);
            prj.put("device_id", device_id);
        } catch (JSONException e) {
            Log.d("config", "JSONException :" + e);
            e.printStackTrace();
            handler.sendEmptyMessage(56);
            return;
        } finally {
            Log.d("config", "prj = " + prj);
        }

        OkHttpHelper.post(StrUtils.URL_PASSIVE_SHARE_OHTER_DEVICE, prj, "requestOtherDeviceControlPermit", new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                Log.d("config", "requestOtherDeviceControlPermit:" + e);
                handler.sendEmptyMessage(56);
            }

            @Override
            public void onPostTimeout(String tag) {

            }

            @Override
            public void onPostResponse(String res) {
                Log.d("config", "requestOtherDeviceControlPermit res = " + res);
                JSONObject rj0;
                try {
                    rj0 = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "JSONException:" + e);
                    e.printStackTrace();
                    return;
                }
                int code = rj0.optInt("res_code");
                switch (code) {
                    case 1:
                        handler.sendEmptyMessage(55);
                        break;
                    case 401:
                        // The handler gets 56 before ProcessTokenExpire runs.
                        handler.sendEmptyMessage(56);
                        RenveVikAPP.ProcessTokenExpire();
                        break;
                    default:
                        handler.sendEmptyMessage(56);
                        break;
                }

            }

            @Override
            public void onPostNoNetwork(String action) {
                Message msg = new Message();
                msg.what = 998;
                msg.obj = "requestOtherDeviceControlPermit";
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * The URL is URL_SINGLE_FM_UPDATE_CHECK + device_id + "/update"; for example, device_id "d1"
     * ends in "d1/update". A 701 with a null obj means no update is needed and is followed by 710
     * carrying current_version. A 701 carrying a LastPackageUpgrade means an update is available.
     * 700 covers a failed request, a null build result and unknown codes; 501 means an unparseable
     * body.
     */
    public static void checkSingleDeviceFWUpdate(final String device_id, final Handler handler, final String updateTxt) {
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_FM_UPDATE_CHECK + device_id + "/update", new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " failed:" + e);
                handler.sendEmptyMessage(700);
            }

            @Override
            public void onGetTimeout(String tag) {

            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("config", action + " res = [" + res + "]");
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(501);
                    return;
                }
                int code = rj.optInt("res_code");
                switch (code) {
                    case 1:
                        EufyWifiDevice td;
                        // Looked up on the callback's thread; findFirst gives null when no stored
                        // device has this id.
                        td = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                                .equalTo("id", device_id).findFirst();
                        LastPackageUpgrade packInfo = new LastPackageUpgrade();
                        String curVersion = rj.optString("current_version");
                        // A missing needUpdate reads as false and is handled as no update.
                        if (!rj.optBoolean("needUpdate")) {
                            Message msg = new Message();
                            msg.obj = null;
                            msg.what = 701;
                            handler.sendMessage(msg);
                            handler.sendMessage(handler.obtainMessage(710, curVersion));
                        } else {
                            // Only a non-null result here leads to packInfo being sent with 701;
                            // otherwise 700 is posted.
                            if (buildSingleUpgradeInfo(td, packInfo, rj, updateTxt, "single") != null) {
                                Message msg = new Message();
                                msg.obj = packInfo;
                                msg.what = 701;
                                handler.sendMessage(msg);
                            } else {
                                handler.sendEmptyMessage(700);
                            }
                        }

                        break;
                    // A 401 only triggers token-expiry handling and posts no message. Neither a
                    // timeout nor a missing network posts one either.
                    case 401:
                        RenveVikAPP.ProcessTokenExpire();
                        break;
                    default:
                        handler.sendEmptyMessage(700);
                        break;
                }
            }

            @Override
            public void onGetNoNetwork(String action) {

            }
        }, "checkSingleDeviceFWUpdate");
    }

    /**
     * Set to true when getAllLocalDeviceStatus starts, and cleared only by its empty-list branch.
     */
    static boolean ifGetAllLocalOn = false;
}

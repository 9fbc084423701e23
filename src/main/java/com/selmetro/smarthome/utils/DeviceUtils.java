package com.selmetro.smarthome.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.model.picture;
import com.selmetro.smarthome.model.product;
import com.selmetro.smarthome.model.wifi;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.main.SelmeTroDeviceFragment;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that fetch the device list over HTTP and mirror devices and groups into
 * RenveVikAPP.mRealm. Results are reported through Handler messages with the MSG_ codes below and
 * through optional callbacks.
 */
public class DeviceUtils {

    public static final int MSG_LOAD_DEVICE_DATA_SUCCESS = 1;
    public static final int MSG_USER_NO_DEVICES = 2;
    public static final int MSG_LOCAL_DEVICE_FOUND = 3;
    public static final int MSG_LOAD_CACHE_DATA = 4;
    public static final int MSG_GET_SERVER_DEV_LIST_FAILED = 5;
    public static final int MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK = 50;
    public static final int MSG_RESOVE_NO_DEVICE = 51;
    public static final int MSG_PASSIVE_SHARE_REQUEST_SENT = 55;
    public static final int MSG_PASSIVE_SHARE_REQUEST_FAILED = 56;
    public static final int MSG_DELETE_DEVICE_SUCCESS = 61;
    public static final int MSG_DELETE_DEVICE_FAILED = 60;

    public static final int MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS = 14;
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_FAILED = 15;

    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS = 10;
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED = 11;

    public static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS = 12;
    public static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED = 13;
    public static final int MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER = 20;

    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS = 21;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_FAILED = 29;

    public static final int MSG_ACTION_SWITCH_PLUG_SUCCESS = 432;
    public static final int MSG_ACTION_SWITCH_PLUG_FAILED = 433;

    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS_EMPTY = 230;
    public static final int MSG_LOAD_SINGLE_DEVICE_NO_LONGER_OWNED_BY_YOU = 209;

    public static final int MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS = 580;

    public static final int MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_SUCCESS = 256;
    public static final int MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_FAILED = 257;

    public static final int MSG_GET_ALEXA_PRODUCT_SUCCESS = 258;
    public static final int MSG_GET_ALEXA_PRODUCT_FAILED = 259;

    public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS = 701;
    public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED = 700;
    public static final int MSG_CHECK_ALL_DEVICE_FM_UPDATE_FAILED = 800;
    public static final int MSG_CHECK_ALL_DEVICE_FM_UPDATE_SUCCESS = 801;

    public static final int MSG_GET_ALL_LOCAL_DEVICES_STATUS_OVER = 678;

    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED_ONLY = 5715;//网络能连通，但从服务器获取不到状态
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS_ONLY = 5714;

    public static final int MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS = 2566;//刷新单个设备状态的消息
    public static final int MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS_FAILED = 2567;//刷新单个设备状态失败的消息


    //Genie版本升级
    public static final int MSG_CHECK_GENIE_UPDATE_FAILED = 490;//获取升级失败
    public static final int MSG_CHECK_GENIE_UPDATE_SUCCESS = 491;//获取升级成功

    public static final int MSG_NETWORK_DISCONNECT = 201;

    public static final int RESOLVE_STATE_UNRESOLVE = 1;
    public static final int RESOLVE_STATE_RESOLVING = 2;
    public static final int RESOLVE_STATE_RESOLVED = 3;
    public static final int RESOLVE_STATE_RESOLVE_FAILED = 4;

    /**
     * Set when getDevicesList starts. It is cleared on failure, on no network and at the end of
     * parseDeviceInfo.
     */
    public static boolean ifGetDeviceIsRun = false;
    final static String TAG = "config";
    private static final String TAG1 = "PlugControlActivity11";
    public static boolean ifFirstGetDeviceList = true;

    static boolean ifCpDeviceListOn = false;

    public static int DEVICE_LIST_RETURN_EXCEPTION = -1;
    public static int DEVICE_LIST_RETURN_OK = 0;

    static boolean ifGetAllLocalOn = false;


    public static void getDevicesList(final SelmeTroDeviceFragment.RefreshDeviceCallback refreshDeviceCallback, final Handler handler, final RealmResults<EufyWifiDevice> deviceRealmResultList, final Activity activity, final GetDevicesListCallback deviceCallback) {
        try {
            ifGetDeviceIsRun = true;
            OkHttpHelper.getSync(StrUtils.BASE_DEVICE_URL, new OkHttpHelper.OkGetCallBack() {
                @Override
                public void onGetFailure(IOException e, String action) {
                    ifGetDeviceIsRun = false;
                    Log.d(TAG, "getDevicesList failed:" + e);
                    try {
                        // The refresh callback is guarded so that an IllegalStateException from it
                        // cannot stop the handler message and deviceCallback below.
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFailed(e.toString());
                        }
                    } catch (IllegalStateException e3) {

                    }
                    if (handler != null) {
                        Message msg1 = new Message();
                        msg1.what = MSG_NETWORK_DISCONNECT;
                        msg1.obj = "getDevicesList";
                        handler.sendMessage(msg1);
                    }
                    if (deviceCallback != null) {
                        deviceCallback.getDevicesFailed();
                    }

                }

                @Override
                public void onGetTimeout(String res) {

                }

                @Override
                public void onGetResponse(String respone, String action) throws JSONException {
                    Log.d(TAG, "getDevicesList response received, action = " + action);
                    // Parsing runs before the callbacks, so listeners notified below read the
                    // Realm already updated.
                    DeviceUtils.parseDeviceInfo(respone, handler, deviceRealmResultList, activity, deviceCallback);
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFinished();
                        }
                        if (deviceCallback != null) {
                            deviceCallback.getDevicesOK();
                        }
                    } catch (IllegalStateException e) {
                        if (deviceCallback != null) {
                            deviceCallback.getDevicesFailed();
                        }
                        if (handler != null) {
                            Message msg1 = new Message();
                            msg1.what = DeviceUtils.MSG_GET_SERVER_DEV_LIST_FAILED;
                            msg1.obj = "getDevicesList";
                            handler.sendMessage(msg1);
                        }
                        e.printStackTrace();
                        ifGetDeviceIsRun = false;

                    }

                    ifGetDeviceIsRun = false;
                }

                @Override
                public void onGetNoNetwork(String action) {
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFinished();
                        }
                    } catch (IllegalStateException e3) {
                    }
                    if (handler != null) {
                        Message msg = new Message();
                        // The no-network path sends what 998 with obj "getDevicesList".
                        // getSingleDeviceInfo uses the same code.
                        msg.what = 998;
                        msg.obj = "getDevicesList";
                        handler.sendMessage(msg);
                    }

                    if (deviceCallback != null) {
                        deviceCallback.getDevicesFailed();
                    }

                    ifGetDeviceIsRun = false;
                }
            }, "getDevicesList");
        } catch (NullPointerException e) {
            if (handler != null) {
                Message msg = new Message();
                msg.what = MSG_GET_SERVER_DEV_LIST_FAILED;
                msg.obj = "getDevicesList";
                handler.sendMessage(msg);
            }

            if (deviceCallback != null) {
                deviceCallback.getDevicesFailed();
            }
            e.printStackTrace();
            ifGetDeviceIsRun = false;
        }
    }


    /**
     * Deletes every cached device and group, each kind in its own transaction. It must run on the
     * thread that owns RenveVikAPP.mRealm, since Realm instances are thread-confined.
     */
    public static void emptyAllDevicesInfo() {
        RealmResults<EufyWifiDevice> realmResultsList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
        Log.d(TAG, "realmResultsList == " + realmResultsList);

        if (realmResultsList != null) {
            RenveVikAPP.mRealm.beginTransaction();
            realmResultsList.deleteAllFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }

        RealmResults<group> rds = RenveVikAPP.mRealm.where(group.class).findAll();
        if (rds != null) {
            RenveVikAPP.mRealm.beginTransaction();
            rds.deleteAllFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }

    }


    /**
     * Handles the reply by res_code. 1 replaces the cached devices and groups with the server
     * lists. 401 triggers token handling. Any other value reports MSG_GET_SERVER_DEV_LIST_FAILED.
     */
    public static void parseDeviceInfo(String respone, Handler handler, RealmResults<EufyWifiDevice> rd, final Activity activity, final GetDevicesListCallback deviceCallback) {

        JSONObject rj;
        try {
            rj = new JSONObject(respone);
            if (rj == null) {
                return;
            }
        } catch (JSONException e2) {
            Log.d(TAG, "IOException:" + e2);
            if (handler != null) {
                Message msg = new Message();
                msg.what = MSG_GET_SERVER_DEV_LIST_FAILED;
                msg.obj = "getDevicesList";
                handler.sendMessage(msg);
            }

            if (deviceCallback != null) {
                deviceCallback.getDevicesFailed();
            }
            e2.printStackTrace();
            ifGetDeviceIsRun = false;
            return;
        }

        // optInt yields 0 when res_code is missing or not numeric, so such a reply takes the
        // failure branch.
        int resCode = rj.optInt("res_code");


        if (resCode == 1) {
            Log.d(TAG, "=================================================get device list success and will delete all local cache data");
            Log.d(TAG, "resCode = 1");
            JSONArray devs = rj.optJSONArray("devices");
            JSONArray grps = rj.optJSONArray("groups");
            // The cache is wiped only when both lists are empty. If just one list is empty, its
            // pruning block is skipped, so cached rows of that kind stay in Realm.
            if ((devs == null || "".equals(devs) || devs.length() == 0)
                    && (grps == null || "".equals(grps) || grps.length() == 0)) {
                ifGetDeviceIsRun = false;

                emptyAllDevicesInfo();
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_USER_NO_DEVICES);
                }

                if (deviceCallback != null) {
                    deviceCallback.getDevicesOKNoDevices();
                }

            } else {

                if (devs == null || devs.length() == 0) {
                } else {
                    Log.d("dortevex", "devs not null and resolve device options");

                    // Collects the ids handed back by parseDeviceFromJson. The pruning below keeps
                    // only cached devices whose id is in this list.
                    ArrayList<String> didList = new ArrayList<>();
                    for (int i = 0; i < devs.length(); i++) {
                        try {
                            DeviceUtils.parseDeviceFromJson((JSONObject) devs.get(i), handler, rd, activity, didList);
                        } catch (JSONException e1) {
                            Log.d(TAG, "JSONException:" + e1);
                            e1.printStackTrace();
                        }
                    }

                    RealmResults<EufyWifiDevice> rds = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
                    Log.d("dortevex", "devices Realm parse OK...rds.size() = " + rds.size());

                    // drop cached devices the server no longer returns
                    for (int m = 0; m < rds.size(); m++) {
                        EufyWifiDevice idt = rds.get(m);
                        boolean ifAtServer = false;
                        for (int n = 0; n < didList.size(); n++) {
                            if (idt.getId().equals(didList.get(n))) {
                                ifAtServer = true;
                                break;
                            }
                        }
                        if (ifAtServer == false) {
                            RenveVikAPP.mRealm.beginTransaction();
                            ((EufyWifiDevice) RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", idt.getId()).findFirst()).deleteFromRealm();
                            RenveVikAPP.mRealm.commitTransaction();
                        }
                    }
                }

                if (grps == null || grps.length() == 0) {
                } else {
                    // Each group is written in its own transaction. A bad entry reports
                    // getDevicesFailed, but the loop continues and
                    // MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS is still sent afterwards.
                    ArrayList<String> didList = new ArrayList<>();
                    for (int i = 0; i < grps.length(); i++) {
                        try {
                            // If this throws, the id is never added to didList. A cached group
                            // with that id is then deleted by the pruning loop below.
                            group gr = GroupUtils.buildAndParseSingleGroupInfo((JSONObject) grps.get(i));
                            RenveVikAPP.mRealm.beginTransaction();
                            RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
                            RenveVikAPP.mRealm.commitTransaction();
                            didList.add(gr.getGroup_id());
                        } catch (JSONException e) {
                            Log.d(TAG, "JSONException:" + e);
                            if (deviceCallback != null) {
                                deviceCallback.getDevicesFailed();
                            }
                            e.printStackTrace();
                        }
                    }

                    RealmResults<group> rds = RenveVikAPP.mRealm.where(group.class).findAll();
                    for (int m = 0; m < rds.size(); m++) {
                        Log.d("dortevex", "rds traverse index:" + m + ", content = " + rds.get(m));
                        group td = rds.get(m);
                        boolean ifAtServer = false;
                        for (int n = 0; n < didList.size(); n++) {
                            if (td.getGroup_id().equals(didList.get(n))) {
                                ifAtServer = true;
                                break;
                            }
                        }
                        if (ifAtServer == false) {
                            Log.d("dortevex", "td.getGroup_id = " + td.getGroup_name() + " is not at server will delete");

                            RenveVikAPP.mRealm.beginTransaction();
                            ((group) RenveVikAPP.mRealm.where(group.class)
                                    .equalTo("group_id", td.getGroup_id()).findFirst()).deleteFromRealm();
                            RenveVikAPP.mRealm.commitTransaction();
                        }
                    }
                }


                Log.d(TAG, "DeviceUtils has devices sent MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS");
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS);
                }

                ifGetDeviceIsRun = false;
            }

        } else if (resCode == 0) {
            if (handler != null) {
                Message msg1 = new Message();
                msg1.what = MSG_GET_SERVER_DEV_LIST_FAILED;
                msg1.obj = "getDevicesList";
                handler.sendMessage(msg1);
            }

            if (deviceCallback != null) {
                deviceCallback.getDevicesFailed();
            }
            ifGetDeviceIsRun = false;
        } else if (resCode == 401) {
            // A 401 triggers token handling and sends the failure message without obj.
            // deviceCallback is not told in this case.
            RenveVikAPP.ProcessTokenExpire();
            if (handler != null) {
                handler.sendEmptyMessage(MSG_GET_SERVER_DEV_LIST_FAILED);
            }
        } else {
            if (handler != null) {
                Message msg1 = new Message();
                msg1.what = MSG_GET_SERVER_DEV_LIST_FAILED;
                msg1.obj = "getDevicesList";
                handler.sendMessage(msg1);
            }
            if (deviceCallback != null) {
                deviceCallback.getDevicesFailed();
            }
        }
        // Every path except the early returns ends here, so the busy flag is cleared even after a
        // 401 or an unknown code.
        ifGetDeviceIsRun = false;
    }


    // compares the first two octets of both addresses
    static boolean ifAtPhoneSameNet(String phoneAddr, String deviceAddr) {
        if (deviceAddr == null || phoneAddr == null) {
            return false;
        } else {
            String devicePreStr = new String(deviceAddr.toCharArray(), 0, deviceAddr.lastIndexOf("."));
            String devicePreStr2 = new String(devicePreStr.toCharArray(), 0, devicePreStr.lastIndexOf("."));
            String phonePreStr = new String(phoneAddr.toCharArray(), 0, phoneAddr.lastIndexOf("."));
            String phonePreStr2 = new String(phonePreStr.toCharArray(), 0, phonePreStr.lastIndexOf("."));
            Log.d("cici", "devicePreStr = " + devicePreStr2 + ", phonePreStr = " + phonePreStr2);
            if (phonePreStr2 != null && devicePreStr2 != null && phonePreStr2.equals(devicePreStr2)) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Fetches one device and upserts it into Realm. handler is used on every path, so it must not
     * be null. Unparsable JSON and codes other than 1, 2002 and 401 send no message at all.
     */
    public static void getSingleDeviceInfo(final String device_id, final Handler handler) {
        Log.d(TAG, "at getSingleDeviceInfo url:" + StrUtils.BASE_DEVICE_URL + "/" + device_id);

        OkHttpHelper.getSync(StrUtils.BASE_DEVICE_URL + "/" + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d(TAG, action + " IOException:" + e);
                handler.sendEmptyMessage(MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {

            }

            @Override
            public void onGetResponse(String respone, String action) {
                Log.d(DeviceUtils.TAG, action + " response received");
                JSONObject rj;
                try {
                    rj = new JSONObject(respone);
                } catch (JSONException e2) {
                    Log.d(DeviceUtils.TAG, action + " occurred a server response excption:" + e2);
                    e2.printStackTrace();
                    return;
                }

                int code = rj.optInt("res_code");
                if (code == 1) // success
                {
                    JSONObject td = rj.optJSONObject("device");
                    // res_code 1 without a "device" object is reported as
                    // MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS_EMPTY, not as a failure.
                    if (td == null) {
                        handler.sendEmptyMessage(MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS_EMPTY);
                    } else {
                        try {
                            RenveVikAPP.mRealm.beginTransaction();
                            RenveVikAPP.mRealm.copyToRealmOrUpdate(DeviceUtils.buildSingleDeviceObj(td, null));
                            RenveVikAPP.mRealm.commitTransaction();
                            // Sent only after the commit succeeds. A RealmError ends the call
                            // without any message.
                            handler.sendEmptyMessage(DeviceUtils.MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS);
                        } catch (RealmError e) {
                        }
                    }

                } else if (code == 2002) {
                    GroupUtils.sendHandlerMsg(handler, "", MSG_LOAD_SINGLE_DEVICE_NO_LONGER_OWNED_BY_YOU);
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
        }, "getSingleDeviceInfo");
    }

    /**
     * Maps one server JSON device onto a new EufyWifiDevice. "product" must be a JSON object
     * holding a "pictures" array of objects. Otherwise pro, pjs or tj stays null and a
     * NullPointerException follows. Missing string fields become "" through optString.
     */
    public static EufyWifiDevice buildSingleDeviceObj(JSONObject de, ArrayList<String> didList) {
        EufyWifiDevice device;

        device = new EufyWifiDevice();

        device.setId(de.optString("id"));
        // The id is recorded before the rest is parsed. A later exception still leaves it in
        // didList, so the cached row is not pruned.
        if (null != didList) {
            didList.add(de.optString("id"));
        }
        device.setCreate_time(de.optInt("create_time"));

        JSONObject genieJ = de.optJSONObject("genie_ext");
        device.setGenie_ext((genieJ == null) ? null : genieJ.toString());
        device.setSn(de.optString("sn"));
        device.setName(de.optString("name"));

        device.setAlias_name(de.optString("alias_name"));
        device.setBluetooth(de.optString("bluetooth"));
        device.setGrant_by(de.optInt("grant_by"));
        device.setLocal_code(de.optString("local_code"));
        device.setKey_code(de.optString("device_key"));

        // setting
        JSONObject settingJ = de.optJSONObject("setting");
        device.setSetting((settingJ == null) ? null : settingJ.toString());

        // software_version
        device.setSoftware_version(de.optString("software_version"));

        owner_info oinfo;
        // Owner details are filled in only for grant_by 1. For other values getOinfo stays at its
        // default.
        if (device.getGrant_by() == 1) {
            oinfo = new owner_info();

            JSONObject oj = de.optJSONObject("owner_info");

            if (oj != null) {
                oinfo.setAvatar(oj.optString("avatar"));
                oinfo.setEmail(oj.optString("email"));
                oinfo.setId(oj.optString("id"));
                oinfo.setNick_name(oj.optString("nick_name"));
                oinfo.setTimezone((device.getGrant_by() == 0) ? "" : oj.optString("timezone"));
            }

            device.setOinfo(oinfo);
        }

        // When "wifi" is missing, optString gives "", the JSONException is caught and the fields
        // stay unset. The device still gets a wifi object, so getWifi() below is never null.
        wifi wifi1 = new wifi();
        try {
            wifi1.setMac(new JSONObject(de.optString("wifi")).optString("mac"));
            wifi1.setWifi_ssid(new JSONObject(de.optString("wifi")).optString("wifi_ssid"));
            wifi1.setIp(new JSONObject(de.optString("wifi")).optString("lan_ip_addr"));
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
        }

        device.setWifi(wifi1);

        // product information
        JSONObject pro = null;
        try {
            pro = new JSONObject(de.optString("product"));
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
        }

        product p = new product();
        p.setId(pro.optString("id"));
        p.setName(pro.optString("name"));
        p.setIcon_url(pro.optString("icon_url"));
        p.setCategory(pro.optString("category"));
        p.setAppliance(pro.optString("appliance"));
        p.setConnect_type(pro.optInt("connect_type"));
        p.setShortcut(pro.optBoolean("shortcut"));

        JSONObject tj;
        picture tp;
        RealmList<picture> plist = new RealmList<>();

        JSONArray pjs = pro.optJSONArray("pictures");

        for (int i = 0; i < pjs.length(); i++) {
            tp = new picture();
            tj = null;
            try {
                tj = (JSONObject) pjs.get(i);
            } catch (JSONException e) {
                Log.d(TAG, "JSONException:" + e);
                e.printStackTrace();
            }
            tp.setCode(tj.optString("code"));
            tp.setUrl(tj.optString("url"));
            tp.setDescription(tj.optString("description"));

            plist.add(tp);
        }
        p.setPcture(plist);

        p.setDescription(pro.optString("description"));
        p.setProduct_code(pro.optString("product_code"));

        // Only sets the app-wide flag to true. Nothing here resets it when no such product is
        // present.
        if (TuyaProjectUtils.isRobovacProduct(p.getProduct_code())) {
            Log.d("tuya", "at device list id = " + device.getId());
            RenveVikAPP.getmSingleton().setIfHasTuyaDevice(true);
        }

        // product_code is stored on both the product and the device.
        device.setProductCode(pro.optString("product_code"));
        p.setSn_code(pro.optString("sn_code"));
        p.setSpecification(pro.optString("specification"));
        p.setCreate_time(pro.optString("create_time"));
        p.setUpdate_time(pro.optString("update_time"));

        device.setProduct(p);

        device.setStatus(de.optString("status"));
        device.setOnline(de.optBoolean("online"));
        device.setUser_id(de.optString("user_id"));
        device.setUser_name(de.optString("user_name"));
        device.setHome_id(de.optString("home_id"));
        device.setHome_name(de.optString("home_name"));
        device.setRoom_id(de.optString("room_id"));
        device.setRoom_name(de.optString("room_name"));
        device.setConnect_type(de.optInt("connect_type"));
        // The top-level ip is copied from the wifi lan_ip_addr, so it is empty when "wifi" could
        // not be parsed.
        device.setIp(device.getWifi().getIp());

        return device;

    }
    /**
     * Outcome hooks for the device list fetch. getDevicesOKNoDevices fires only when both server
     * lists are empty. getDevicesFailed can fire during parsing before getDevicesOK is called.
     */
    public interface GetDevicesListCallback {
        void getDevicesOK();

        void getDevicesOKNoDevices();

        void getDevicesFailed();
    }
}

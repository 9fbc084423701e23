/*
 * Keeps the app's local copy of devices, groups, products and languages in step with the cloud,
 * and talks to devices over HTTP and directly over the LAN. Server replies arrive through
 * OkHttpHelper callbacks and are parsed with org.json. They are then mirrored into
 * RenveVikAPP.mRealm, and rows the server no longer returns are pruned. Outcomes go back as
 * Handler messages with the MSG_ codes or through callback interfaces. Cached rows are copied into
 * DeviceListItem lists, whose HTTP and LAN status objects the status calls refresh. LAN control
 * and status use protobuf messages sent through DeviceInterfaceClass, while cloud control posts
 * JSON bodies whose optional parts depend on range checks such as isLumEffective.
 */
package com.selmetro.smarthome.utils;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.basiccomp.utils.AesUtils;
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
import android.text.TextUtils;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.group_item;
import com.selmetro.smarthome.ui.device.LocalDevice;
import io.realm.Realm;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import com.selmetro.smarthome.model.AwayTimerStatus;
import com.selmetro.smarthome.model.BulbGroupItemStatus;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.CountDownTimerStatus;
import com.selmetro.smarthome.model.CurrentTimerInfo;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.LightTimerAction;
import com.selmetro.smarthome.model.PlugStatus;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.core.netscene.respond.ColorPoint;
import android.content.Context;
import android.os.SystemClock;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.protobuftool.T1012Info;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import android.os.Bundle;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;
import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.model.AwayMode;
import com.selmetro.smarthome.model.DefaultSetting;
import com.selmetro.smarthome.model.LightFavorite;
import com.selmetro.smarthome.protobuftool.T1201Info;
import java.util.Calendar;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.view.View;
import android.widget.ListView;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.DeviceGlobalConfig;
import com.selmetro.smarthome.model.DeviceProduct;
import com.selmetro.smarthome.model.setting;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.ui.device.T2103.DeviceListItemViewHolder;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.model.SingleStatusListOption;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.ui.device.TuyaPreDeviceInfo;
import java.util.HashMap;
import junit.framework.Assert;

/**
 * Static helpers that fetch the device list over HTTP and mirror devices and groups into
 * RenveVikAPP.mRealm. Results are reported through Handler messages with the MSG_ codes below and
 * through optional callbacks.
 */
public class DeviceUtils {

    /**
     * Handler codes set as Message.what by the methods below, through sendMessage,
     * sendEmptyMessage, obtainMessage or GroupUtils.sendHandlerMsg. The MSG_ values all differ
     * from one another, so one Handler can switch on them. Some methods also send bare literals
     * such as 998, 501 and 710, which have no constant here. Message.obj depends on the code. For
     * example, MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS arrives empty, while
     * MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK carries an ArrayList of OtherDeviceInfo.
     */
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

    /**
     * getLocalDeviceStatus and getT1013LocalDeviceStatus report through these two codes.
     * getT1201PlugLocalDeviceStatus sends them as the literals 14 and 15, which equal these
     * values.
     */
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS = 14;
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_FAILED = 15;

    /**
     * getAllInternetDevicesStatus sends this pair when ifOnly is false. With ifOnly true it sends
     * the _ONLY pair below, written there as the literals 5714 and 5715. On success Message.obj
     * holds the number of device and group status entries parsed.
     */
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS = 10;
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED = 11;

    /**
     * getSingleInternetDeviceStatus and the variant with a callback use these. In
     * getSingleInternetDeviceStatus, a success carries the filled RobotDeviceStatus as obj, and a
     * failure carries null or the string unable_access_server.
     */
    public static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS = 12;
    public static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED = 13;
    public static final int MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER = 20;

    /**
     * getSingleDeviceInfo reports through this pair. The _EMPTY and NO_LONGER_OWNED codes below
     * cover a success reply without a device object and result code 2002.
     */
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS = 21;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_FAILED = 29;

    /**
     * switchOnOrOffPlugInternet sends SUCCESS with arg1 set to the server result code, 1 or 2001.
     * The receiver can tell from it whether the RobotDeviceStatus passed in was refreshed from the
     * reply, which happens only for 1.
     */
    public static final int MSG_ACTION_SWITCH_PLUG_SUCCESS = 432;
    public static final int MSG_ACTION_SWITCH_PLUG_FAILED = 433;

    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS_EMPTY = 230;
    public static final int MSG_LOAD_SINGLE_DEVICE_NO_LONGER_OWNED_BY_YOU = 209;

    /**
     * Sent by parseDeviceInfo after devices and groups from a non-empty server reply have been
     * stored and the stale rows deleted.
     */
    public static final int MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS = 580;

    /**
     * Sent by getSingleDeviceFMVersionHistory. On success obj is an ArrayList of
     * LastPackageUpgrade, or null when the server returned no histories.
     */
    public static final int MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_SUCCESS = 256;
    public static final int MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_FAILED = 257;

    public static final int MSG_GET_ALEXA_PRODUCT_SUCCESS = 258;
    public static final int MSG_GET_ALEXA_PRODUCT_FAILED = 259;

    /**
     * Both single-device firmware checks send this pair. Its success obj is null when no update is
     * needed, one LastPackageUpgrade, or an array of them for the multi-package check.
     * checkAllDeviceFwUpgrade uses the all-device pair, with an ArrayList as the success obj.
     */
    public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS = 701;
    public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED = 700;
    public static final int MSG_CHECK_ALL_DEVICE_FM_UPDATE_FAILED = 800;
    public static final int MSG_CHECK_ALL_DEVICE_FM_UPDATE_SUCCESS = 801;

    /**
     * Sent by a worker thread of getAllLocalDeviceStatus, with obj set to the string all_over, in
     * the branch that finds the list empty.
     */
    public static final int MSG_GET_ALL_LOCAL_DEVICES_STATUS_OVER = 678;

    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED_ONLY = 5715;//网络能连通，但从服务器获取不到状态
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS_ONLY = 5714;

    public static final int MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS = 2566;//刷新单个设备状态的消息
    public static final int MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS_FAILED = 2567;//刷新单个设备状态失败的消息


    //Genie版本升级
    public static final int MSG_CHECK_GENIE_UPDATE_FAILED = 490;//获取升级失败
    public static final int MSG_CHECK_GENIE_UPDATE_SUCCESS = 491;//获取升级成功

    public static final int MSG_NETWORK_DISCONNECT = 201;

    /**
     * Values meant for DeviceListItem.setResolveState. cpRealmListToDeviceItemArrayList stores
     * whatever state its caller passes on each new item.
     */
    public static final int RESOLVE_STATE_UNRESOLVE = 1;
    public static final int RESOLVE_STATE_RESOLVING = 2;
    public static final int RESOLVE_STATE_RESOLVED = 3;
    public static final int RESOLVE_STATE_RESOLVE_FAILED = 4;

    /**
     * Set when getDevicesList starts. It is cleared on failure, on no network and at the end of
     * parseDeviceInfo.
     * Marks that getDevicesAndGroups is in progress. It is set before the request is sent and set
     * back to false in the failure, timeout, no-network, token-expiry and success branches.
     */
    public static boolean ifGetDeviceIsRun = false;
    /**
     * The value config also appears as a literal log tag in many methods below; some methods log
     * under other literal tags.
     */
    final static String TAG = "config";
    private static final String TAG1 = "PlugControlActivity11";
    public static boolean ifFirstGetDeviceList = true;

    /**
     * cpRealmListToDeviceItemArrayList sets this back to false when it reaches its normal end.
     */
    static boolean ifCpDeviceListOn = false;

    /**
     * Return codes for cpRealmListToDeviceItemArrayList. That method returns DEVICE_LIST_RETURN_OK
     * on each normal path and the literal -99 when a cached Realm object can no longer be read.
     */
    public static int DEVICE_LIST_RETURN_EXCEPTION = -1;
    public static int DEVICE_LIST_RETURN_OK = 0;

    /**
     * Set to true at the start of getAllLocalDeviceStatus. Its worker threads set it to false in
     * the branch that finds the list empty.
     */
    static boolean ifGetAllLocalOn = false;


    /**
     * Fetches the account's device and group lists with a GET to BASE_DEVICE_URL and passes the
     * body to parseDeviceInfo, which rewrites the Realm cache. refreshDeviceCallback, handler and
     * deviceCallback may each be null, since every use is guarded. Listeners are told in a fixed
     * order: first the refresh callback for UI state, then the Handler with a MSG_ code and obj
     * getDevicesList, then the GetDevicesListCallback. deviceRealmResultList and activity are
     * handed to parseDeviceInfo unchanged.
     */
    public static void getDevicesList(final SelmeTroDeviceFragment.RefreshDeviceCallback refreshDeviceCallback, final Handler handler, final RealmResults<EufyWifiDevice> deviceRealmResultList, final Activity activity, final GetDevicesListCallback deviceCallback) {
        try {
            ifGetDeviceIsRun = true;
            OkHttpHelper.getSync(StrUtils.BASE_DEVICE_URL, new OkHttpHelper.OkGetCallBack() {
                @Override
                public void onGetFailure(IOException e, String action) {
                    Log.d(TAG, "getDevicesList failed:" + e);
                    // An IOException is reported with MSG_NETWORK_DISCONNECT and a timeout with
                    // MSG_GET_SERVER_DEV_LIST_FAILED. Both go through the same helper, so the flag
                    // and all three listeners are handled alike.
                    reportGetDevicesFailed(e.toString(), MSG_NETWORK_DISCONNECT);
                }

                @Override
                public void onGetTimeout(String res) {
                    reportGetDevicesFailed(res, MSG_GET_SERVER_DEV_LIST_FAILED);
                }

                // Shared failure path for the IOException and timeout cases. The flag is cleared
                // first, so a new fetch may start even if a listener throws. An
                // IllegalStateException from the refresh callback is swallowed so that the Handler
                // and deviceCallback are still told.
                private void reportGetDevicesFailed(String reason, int what) {
                    ifGetDeviceIsRun = false;
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFailed(reason);
                        }
                    } catch (IllegalStateException e3) {

                    }
                    if (handler != null) {
                        Message msg1 = new Message();
                        msg1.what = what;
                        msg1.obj = "getDevicesList";
                        handler.sendMessage(msg1);
                    }
                    if (deviceCallback != null) {
                        deviceCallback.getDevicesFailed();
                    }

                }

                @Override
                public void onGetResponse(String respone, String action) throws JSONException {
                    Log.d(TAG, "getDevicesList response received, action = " + action);
                    // parseDeviceInfo finishes before any success callback, so listeners that read
                    // Realm afterwards see the updated rows. parseDeviceInfo may itself send
                    // failure messages, for example for an unparseable body, and the success
                    // callbacks below still run after it.
                    DeviceUtils.parseDeviceInfo(respone, handler, deviceRealmResultList, activity, deviceCallback);
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFinished();
                        }
                        if (deviceCallback != null) {
                            deviceCallback.getDevicesOK();
                        }
                    } catch (IllegalStateException e) {
                        // If the refresh callback or getDevicesOK throws IllegalStateException,
                        // the fetch is reported as failed through deviceCallback and a
                        // MSG_GET_SERVER_DEV_LIST_FAILED message with obj getDevicesList.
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
                    // With no network, the refresh callback is told the refresh finished, not that
                    // it failed. The Handler then gets the literal code 998 with obj
                    // getDevicesList, and deviceCallback gets getDevicesFailed.
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFinished();
                        }
                    } catch (IllegalStateException e3) {
                    }
                    if (handler != null) {
                        Message msg = new Message();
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
            // A NullPointerException raised while issuing the request is reported as a server list
            // failure. The refresh callback is not told on this path.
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
            // deleteAllFromRealm removes every row of the query in one write transaction. Devices
            // and groups are deleted in separate transactions, so if the group step fails the
            // devices are already gone.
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
     * Applies one device list reply to the Realm cache. For res_code 1 with data, it upserts each
     * device and group the server returned and deletes cached rows whose ids are not in the reply.
     * For res_code 1 with both lists empty, it wipes the cache and reports MSG_USER_NO_DEVICES.
     * res_code 401 runs RenveVikAPP.ProcessTokenExpire. Code 0 and other codes report
     * MSG_GET_SERVER_DEV_LIST_FAILED. All Realm work uses RenveVikAPP.mRealm on the calling
     * thread.
     */
    public static void parseDeviceInfo(String respone, Handler handler, RealmResults<EufyWifiDevice> rd, final Activity activity, final GetDevicesListCallback deviceCallback) {

        JSONObject rj;
        try {
            // A body that is not JSON is reported to the Handler and deviceCallback as
            // MSG_GET_SERVER_DEV_LIST_FAILED, and the cache is left untouched.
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

        // optInt gives 0 when res_code is missing or not a number, so such a reply takes the
        // res_code 0 failure branch.
        int resCode = rj.optInt("res_code");


        if (resCode == 1) {
            Log.d(TAG, "=================================================get device list success and will delete all local cache data");
            Log.d(TAG, "resCode = 1");
            // optJSONArray returns null when the key is absent or not an array, so a missing
            // devices or groups key counts as an empty list below.
            JSONArray devs = rj.optJSONArray("devices");
            JSONArray grps = rj.optJSONArray("groups");
            // The cache is wiped only when both lists are empty. If only the device list is empty,
            // its pruning block is skipped and cached devices stay; an empty group list clears groups.
            if ((devs == null || "".equals(devs) || devs.length() == 0)
                    && (grps == null || "".equals(grps) || grps.length() == 0)) {
                ifGetDeviceIsRun = false;

                // With both lists empty, the cache is cleared and the empty-account outcome is
                // reported. MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS is not sent on this path.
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

                    // didList collects the id of each device as buildSingleDeviceObj maps it. The
                    // pruning loop below keeps only cached devices whose id appears in this list.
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
                    for (int m = rds.size() - 1; m >= 0; m--) {
                        // Walking from the last index down means a deletion that shrinks the
                        // results cannot shift a row not yet visited. The inner scan is linear, so
                        // 20 cached devices against 20 server ids take up to 400 comparisons.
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
                            // The stale row is fetched again by id and deleted inside its own
                            // transaction, one transaction per removed device.
                            RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", idt.getId()).findFirst().deleteFromRealm();
                            RenveVikAPP.mRealm.commitTransaction();
                        }
                    }
                }

                // Groups are handled apart from devices. When the reply has devices but no groups,
                // every cached group is deleted.
                if (grps == null || grps.length() == 0) {
                    RealmResults<group> rgs = RenveVikAPP.mRealm.where(group.class).findAll();
                    RenveVikAPP.mRealm.beginTransaction();
                    rgs.deleteAllFromRealm();
                    RenveVikAPP.mRealm.commitTransaction();
                } else {
                    // Each group is parsed by GroupUtils.buildAndParseSingleGroupInfo, upserted in
                    // its own transaction, and only then has its id recorded. When parsing throws
                    // JSONException, no id is recorded, deviceCallback gets getDevicesFailed, and
                    // the loop carries on. That group's cached copy is then removed by the prune
                    // below.
                    ArrayList<String> didList = new ArrayList<>();
                    for (int i = 0; i < grps.length(); i++) {
                        try {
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
                    // Same reverse prune as for devices, keyed on group_id against the ids just
                    // stored.
                    for (int m = rds.size() - 1; m >= 0; m--) {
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
                            RenveVikAPP.mRealm.where(group.class)
                                    .equalTo("group_id", td.getGroup_id()).findFirst().deleteFromRealm();
                            RenveVikAPP.mRealm.commitTransaction();
                        }
                    }
                }


                // Sent only after both devices and groups are stored and pruned, so a receiver
                // that reloads from Realm sees the server's current set.
                Log.d(TAG, "DeviceUtils has devices sent MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS");
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS);
                }

                ifGetDeviceIsRun = false;
            }

        } else if (resCode == 0) {
            // Result code 0, like any code other than 1 and 401 below, is reported to both the
            // Handler and deviceCallback as a list failure. The cache keeps its old contents.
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
            // On token expiry the Handler gets a bare MSG_GET_SERVER_DEV_LIST_FAILED with no obj,
            // and deviceCallback is not called.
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
        // Cleared once more here so every branch above ends with the fetch marked finished.
        ifGetDeviceIsRun = false;
    }


    // compares the first two octets of both addresses
    static boolean ifAtPhoneSameNet(String phoneAddr, String deviceAddr) {
        // Null on either side means no match. Each address needs at least two dots, because both
        // lastIndexOf results are used as substring lengths.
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
     * Loads one device with a GET to BASE_DEVICE_URL/device_id and upserts it into Realm. handler
     * must not be null, because the reporting branches call it without a check. Result code 2002
     * sends MSG_LOAD_SINGLE_DEVICE_NO_LONGER_OWNED_BY_YOU with an empty string obj through
     * GroupUtils.sendHandlerMsg. Result code 401 runs token expiry and sends no message.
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
                    // A success reply without a device object is reported as
                    // MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS_EMPTY, and the cache stays
                    // unchanged.
                    JSONObject td = rj.optJSONObject("device");
                    if (td == null) {
                        handler.sendEmptyMessage(MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS_EMPTY);
                    } else {
                        try {
                            RenveVikAPP.mRealm.beginTransaction();
                            // buildSingleDeviceObj runs after beginTransaction, so an exception
                            // from mapping the JSON, such as a missing product object, is also
                            // caught below. No id list is passed, because nothing is pruned after
                            // a single load.
                            RenveVikAPP.mRealm.copyToRealmOrUpdate(DeviceUtils.buildSingleDeviceObj(td, null));
                            RenveVikAPP.mRealm.commitTransaction();
                            // Sent only after the commit succeeds. A failure cancels the open
                            // transaction and reports MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_FAILED.
                            handler.sendEmptyMessage(DeviceUtils.MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS);
                        } catch (RuntimeException | RealmError e) {
                            if (RenveVikAPP.mRealm.isInTransaction()) {
                                RenveVikAPP.mRealm.cancelTransaction();
                            }
                            handler.sendEmptyMessage(MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_FAILED);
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
                // With no network, the literal code 998 is sent with no obj.
                handler.sendEmptyMessage(998);
            }
        }, "getSingleDeviceInfo");
    }

    /**
     * Maps one server JSON device onto a new EufyWifiDevice. "product" must be a JSON object,
     * and each "pictures" entry an object. Otherwise pro or tj stays null and a
     * NullPointerException follows; a product without pictures gets an empty list. Missing string
     * fields become "" through optString.
     */
    public static EufyWifiDevice buildSingleDeviceObj(JSONObject de, ArrayList<String> didList) {
        EufyWifiDevice device;

        device = new EufyWifiDevice();

        device.setId(de.optString("id"));
        // When a list is given, the id is added before any other field is read. It is therefore
        // recorded even if mapping fails later in this method.
        if (null != didList) {
            didList.add(de.optString("id"));
        }
        device.setCreate_time(de.optInt("create_time"));

        // genie_ext and setting are kept as raw JSON text. An absent or non-object value stores
        // null, not an empty string.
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
        // owner_info is built only when grant_by is 1. Any other value leaves the device's owner
        // info unset. An owner_info key missing from the reply still attaches an empty owner_info
        // while grant_by is 1.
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

        wifi wifi1 = new wifi();
        try {
            // optString returns the wifi object as JSON text, which is parsed again for each
            // field. If wifi is absent, optString gives an empty string and the parse throws
            // JSONException, so the device keeps a wifi object with no fields filled.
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
            // The product object is read the same way as wifi, by parsing its JSON text.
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

        // Pictures keep the server's order, and each entry contributes its code, url and
        // description.
        for (int i = 0; null != pjs && i < pjs.length(); i++) {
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

        // A product code accepted by ProductTypeUtils.isTuyaRobovacProduct sets a flag on the
        // application singleton. This method only ever sets it to true, never back to false.
        if (ProductTypeUtils.isTuyaRobovacProduct(p.getProduct_code())) {
            Log.d("tuya", "at device list id = " + device.getId());
            RenveVikAPP.getmSingleton().setIfHasTuyaDevice(true);
        }

        // The product code is also copied onto the device itself, and getGenieCount filters cached
        // devices on this productCode field.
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
        // The device ip is copied from the wifi object's lan_ip_addr value filled above.
        device.setIp(device.getWifi().getIp());

        return device;

    }
    /**
     * Outcome hooks for the device list fetch. getDevicesOKNoDevices fires only when both server
     * lists are empty. getDevicesFailed can fire during parsing before getDevicesOK is called.
     * getDevicesOK is reported for a non-empty item list, and getDevicesOKNoDevices for a missing
     * or empty one. getDevicesFailed covers network errors, timeouts, unparseable JSON and result
     * codes other than 1 and 401.
     * Three outcomes for a device list fetch: devices found, an empty list, or failure.
     */
    public interface GetDevicesListCallback {
        void getDevicesOK();

        void getDevicesOKNoDevices();

        void getDevicesFailed();
    }

    /*
 * Static helpers that build and refresh the DeviceListItem list from Realm results and the cloud
 * status call. All Realm access goes through the shared RenveVikAPP.mRealm instance.
 */


    /**
     * build a device from json and store it in Realm
     */
    public static void parseDeviceFromJson(JSONObject de, Handler handler, RealmResults<EufyWifiDevice> deviceRealmResultList, Activity activity, ArrayList<String> didList) throws JSONException {

        // The object is built before the transaction opens, then upserted by primary key with
        // copyToRealmOrUpdate, so an already cached device is overwritten with the reply's fields.
        // A RealmError is swallowed. Other runtime exceptions from mapping reach the caller.
        try {
            EufyWifiDevice eufyDevice;

            Realm mRealm = RenveVikAPP.mRealm;

            eufyDevice = buildSingleDeviceObj(de, didList);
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
        // The list is cleared first so it mirrors rList exactly. The elements added are the
        // objects rList.get returns.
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

        // Marks every item as unreachable and resets its display type. Groups get a
        // LightGroupStatus with all three counters at 0, created if missing. Devices get HTTP and
        // LAN statuses with is_online false, also created if missing; a new LAN status is seeded
        // with the item's ip.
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

            // statusType comes from the product code. T2103, T2107, T2111 and codes accepted by
            // ProductTypeUtils.isTuyaRobovacProduct give 101, T1241 and T1240 give 111, and all
            // others give 100. For example, an item with code T1201 ends with type 100 and status
            // 999.
            String product_code = td.getProductCode();
            int type = 100;
            if ("T2103".equals(product_code) ||
                    "T2107".equals(product_code) ||
                    "T2111".equals(product_code) ||
                    ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
                type = 101;
            } else if ("T1241".equals(product_code)|| "T1240".equals(product_code)) {
                type = 111;
            }
            td.setStatusType(type);
            td.setStatus(999);
        }

        // The list is sorted newest first again after the reset, matching the order
        // cpRealmListToDeviceItemArrayList produces.
        sortDevicesItemList(list);

    }

    /**
     * sort devices by create_time, newest first
     *
     * @param list list will change after sort func
     */
    static void sortDevicesItemList(ArrayList<DeviceListItem> list) {
        // Collections.sort is stable, so items with equal create_time keep their relative order.
        // Calling compareTo on the second item gives descending order: times 300, 100, 200 end up
        // as 300, 200, 100.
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

        // When both result sets are null, the method returns at once and leaves the list
        // untouched.
        Log.d("config", "ifFirStart = " + ifFirstStart);

        if (rList == null && gList == null) {
            return DEVICE_LIST_RETURN_OK;
        }

        // On first start the list is rebuilt from scratch. Otherwise items whose Realm row is gone
        // are removed first, and only missing groups and devices are appended, so existing items
        // keep their current HTTP and LAN status objects.
        if (ifFirstStart) {
            list.clear();
        } else {
            deleteNotAtDeviceList(gList, rList, list);
            Log.d("config", "after deleteNotAtDeviceList list.size = " + list.size());
        }

        if (gList != null) {
            for (int i = 0; i < gList.size(); i++) {
                group gr = gList.get(i);

                // A group is matched on group_id against the group items already in the list. A
                // match leaves the existing item as it is.
                if (!ifFirstStart) {
                    boolean ifRDeviceItemNew = true;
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
                        // A new group item has no device, device id, mac or ip. Both statuses
                        // start offline, and the LAN status is built from the HTTP one through the
                        // RobotDeviceStatus(RobotDeviceStatus) constructor.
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

                        td.getCurLocalStatus().setIs_online(false);
                        // Each cached group must have a product, since its product code is read
                        // here without a null check.
                        td.setProductCode(gr.getProduct().getProduct_code());

                        String product_code = td.getProductCode();
                        // In this incremental branch, type 111 gets status 999 while type 100 gets
                        // no setStatus call. The first-start branch below sets 999 for type 100 as
                        // well.
                        if ("T2103".equals(product_code) ||
                                "T2107".equals(product_code) ||
                                "T2111".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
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
                    // On first start every group becomes a new item, built the same way as in the
                    // branch above.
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

                    td.setProductCode(gr.getProduct().getProduct_code());

                    String product_code = td.getProductCode();
                    if ("T2103".equals(product_code) ||
                            "T2107".equals(product_code) ||
                            "T2111".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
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
                    // Existing device items are matched by Realm id. A match refreshes
                    // create_time, ip and the device reference from the current row.
                    for (int j = 0; j < list.size(); j++) {
                        DeviceListItem t = list.get(j);
                        if (!t.isIfGroup()) {//is device
                            try {
                                // getId on an item's earlier device throws IllegalStateException
                                // once that Realm object can no longer be read. The -99 return
                                // then leaves the groups added above in place and skips the sort,
                                // the group flags and the reset of ifCpDeviceListOn.
                                String did = t.getDevice().getId();
                                String eid = ewd.getId();
                                if (TextUtils.equals(did, eid)) {
                                    ifRDeviceItemNew = false;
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
                        // New device items in this branch get no local code; refreshLocalCodes can
                        // copy it from the device later. The mac comes from the device's wifi
                        // object.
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
                        // Device items add T2105 to the type-101 codes. The group branches and
                        // cpOfflineStateWhenNetworkIsDown do not list T2105.
                        if ("T2103".equals(product_code) || "T2105".equals(product_code) ||
                                "T2107".equals(product_code) ||
                                "T2111".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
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
                    // On first start each device item gets its local code. The LAN workers in
                    // getAllLocalDeviceStatus pass that code to DeviceInterfaceClass.
                    DeviceListItem td = new DeviceListItem();
                    td.setCreate_time(ewd.getCreate_time());
                    td.setServiceInfo(null);

                    td.setGr(null);
                    td.setIfGroup(false);
                    td.setResolveState(resolveState);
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
                            "T2111".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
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

        // Sorting runs before the group flags are set. Both steps run only when no early return
        // was taken.
        sortDevicesItemList(list);


        updateDeviceListDeviceIfGrouped(list);

        Log.d("dortevex", "finally deviceList.size = " + list.size());
        ifCpDeviceListOn = false;

        return DEVICE_LIST_RETURN_OK;
    }


    /**
     * flag devices that belong to a light group
     */
    static void updateDeviceListDeviceIfGrouped(final ArrayList<DeviceListItem> list) {
        // Only device items with codes T1011, T1012, T1013 or T1604 are checked. A device is
        // flagged when any group_item row has its device id. The flag is only ever set to true
        // here, and the group_item query runs again for each such item.
        for (int i = 0; i < list.size(); i++) {
            DeviceListItem tdli = list.get(i);

            if (!tdli.isIfGroup()) {

                String product_code = tdli.getProductCode();

                if ("T1011".equals(product_code) ||
                        "T1012".equals(product_code) ||
                        "T1013".equals(product_code) ||
                        "T1604".equals(product_code)) {

                    RealmResults<group_item> group_items = RenveVikAPP.mRealm.where(group_item.class).findAll();
                    // With no group_item rows at all, the whole scan ends, because no item could
                    // match.
                    if (group_items == null || group_items.size() == 0) {
                        return;
                    }

                    for (int j = 0; j < group_items.size(); j++) {
                        group_item gr = group_items.get(j);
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

        // Removal goes through the iterator, so the list can shrink while it is walked without a
        // ConcurrentModificationException. A null gList keeps all group items, and a null rList
        // keeps all device items. Group items are compared by the group_id of their stored group,
        // device items by their device_id.
        for (Iterator<DeviceListItem> itemIterator = list.iterator();
             itemIterator.hasNext(); ) {

            DeviceListItem ld = itemIterator.next();

            if (ld.isIfGroup()) {
                if (gList != null) {
                    boolean ifNeedDelete = true;
                    for (Iterator<group> groupIterator = gList.iterator();
                         groupIterator.hasNext(); ) {
                        group ed = groupIterator.next();
                        // Group items need a non-null stored group. Items built by
                        // cpRealmListToDeviceItemArrayList always have one.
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

        // Unlike cpOfflineStateWhenNetworkIsDown, this neither creates missing status objects nor
        // touches the LAN status, the status type or the order. Only the HTTP view is marked
        // offline and the group counters are zeroed.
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
        // Fetches all device and group statuses with one GET and writes them onto the matching
        // items of deviceList. ifOnly chooses the message pair: 5714 and 5715, the _ONLY
        // constants, or 10 and 11, MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS and _FAILED.
        // Timer summaries found in device statuses are appended to dstList, which belongs to the
        // caller and is not cleared here.
        Log.d("all", ifOnly?"getAllInternetDevicesStatus....true":"getAllInternetDevicesStatus...false");
        OkHttpHelper.getSync(StrUtils.URL_All_DEVICE_STATUS, new OkHttpHelper.OkGetCallBack() {

            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                // GroupUtils.sendHandlerMsg sends the failure code with the string true as obj.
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

                code = rj.optInt("res_code");

                if (code == 1) {
                    try {
                        // getJSONArray throws JSONException when either list key is missing. The
                        // exception leaves onGetResponse through its throws clause rather than
                        // producing a failure message.
                        JSONArray dj = rj.getJSONArray("device_status_list");
                        JSONArray gj = rj.getJSONArray("group_status_list");

                        boolean ifDjNull = true;
                        boolean ifGjNull = true;

                        // Both lists empty counts as success, with obj 0.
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
                                JSONObject j = (JSONObject) dj.get(i);
                                RobotDeviceStatus httpStatus = new RobotDeviceStatus();
                                DeviceScheduleTimerInfo timerInfo = new DeviceScheduleTimerInfo();
                                // A new RobotDeviceStatus is filled for each entry with timer
                                // parsing on, and it replaces the item's HTTP status. Fields
                                // absent from the entry therefore do not carry over from the
                                // previous status.
                                parseSingleDeviceStatus(j, httpStatus, true, timerInfo);
                                if (timerInfo != null && timerInfo.isHasData()) {
                                    dstList.add(timerInfo);
                                }

                                // Each status goes to the first non-group item with the same
                                // device id, which also gets its status time stamped. A status
                                // with no matching item is dropped.
                                for (int m = 0; m < deviceList.size(); m++) {
                                    DeviceListItem te;

                                    // If an index is out of range during the scan, the failure
                                    // code with obj updateData is sent and the rest of the reply
                                    // is skipped. Items updated before that keep their new status.
                                    try {
                                        te = deviceList.get(m);
                                    } catch (IndexOutOfBoundsException d) {
                                        Message msg = new Message();
                                        msg.what = ifOnly ? 5715 : 11;
                                        msg.obj = "updateData";
                                        handler.sendMessage(msg);
                                        return;
                                    }

                                    if (!te.isIfGroup()) {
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
                                // Group statuses are matched on group_id and replace the item's
                                // LightGroupStatus.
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

                        // obj is the number of entries parsed, devices plus groups. For example, 4
                        // device statuses and 2 group statuses give 6, however many items actually
                        // matched.
                        int allLen = 0;
                        if (!ifDjNull) allLen += dj.length();
                        if (!ifGjNull) allLen += gj.length();

                        Log.d("config", "finally alllen is " + allLen);
                        msg.obj = allLen;
                        handler.sendMessage(msg);

                    } catch (java.lang.NullPointerException e) {
                        // A NullPointerException while parsing or matching is reported as a
                        // failure with obj updateData.
                        Message msg = new Message();
                        msg.what = ifOnly ? 5715 : 11;
                        msg.obj = "updateData";
                        handler.sendMessage(msg);
                    }

                } else if (code == 401) {
                    // On 401 only the token expiry handler runs, and no message is sent.
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, "true", ifOnly ? 5715 : 11);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                // With ifOnly false, the Handler gets 998 with obj getAllInternetDevicesStatus,
                // then 11. With ifOnly true, it gets only 5715.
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

    /**
     * Fills tlgs from one group status object and stamps it with the current time; a null tlgs is
     * ignored. Counters default to 0 through optInt. The per-bulb list is replaced only when
     * item_details is a non-empty array; otherwise tlgs keeps whatever list it had. Entries that
     * are not objects are skipped. is_on true becomes onoff 1, and false becomes 0.
     */
    public static void buildSingleLightGroupStatus(JSONObject lgj, LightGroupStatus tlgs) {
        if (tlgs != null) {
            tlgs.setGetStatusTime(System.currentTimeMillis());
            tlgs.setGroup_id(lgj.optString("group_id"));
            tlgs.setProduct_code(lgj.optString("product_code"));
            tlgs.setNum_on(lgj.optInt("num_on"));
            tlgs.setNum_off(lgj.optInt("num_off"));
            tlgs.setNum_offline(lgj.optInt("num_offline"));
            Log.d("config", "group " + tlgs.getGroup_id() + " status:" + tlgs.toString());

            JSONArray itemStatusArrayJ = lgj.optJSONArray("item_details");
            Log.d("gg", "itemStatusArrayJ = " + itemStatusArrayJ);
            if (itemStatusArrayJ != null && itemStatusArrayJ.length() != 0) {
                ArrayList<BulbGroupItemStatus> bglist = new ArrayList<BulbGroupItemStatus>();
                for (int i = 0; i < itemStatusArrayJ.length(); i++) {
                    JSONObject tj = null;
                    try {
                        tj = itemStatusArrayJ.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        continue;
                    }
                    BulbGroupItemStatus bulbGroupItemStatus = new BulbGroupItemStatus();
                    bulbGroupItemStatus.setItem_id(tj.optString("item_id"));
                    bulbGroupItemStatus.setDevice_id(tj.optString("device_id"));
                    bulbGroupItemStatus.setOnline(tj.optBoolean("is_online"));
                    bulbGroupItemStatus.setOnoff(tj.optBoolean("is_on") ? 1 : 0);
                    bglist.add(bulbGroupItemStatus);
                }
                tlgs.setBulbGroupItemStatusArrayList(bglist);
            }
        }
    }

    /**
     * GET for one device's status, written into the caller's deviceStatus with timer parsing on.
     * Result codes 1 and 2001 both count as success and send the filled object as obj. 401 runs
     * token expiry only. Other codes, network errors and bad JSON send
     * MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED.
     */
    public static void getSingleInternetDeviceStatus(String device_id, final Handler handler, final RobotDeviceStatus deviceStatus) {
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_DEVICE_STATUS + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                GroupUtils.sendHandlerMsg(handler, "unable_access_server", MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
            }

            @Override
            public void onGetTimeout(String action) {
                GroupUtils.sendHandlerMsg(handler, null, MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("single_status", "getSingleInternetDeviceStatus = " + res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, "unable_access_server", MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
                    return;
                }
                int code = rj.optInt("res_code");
                if (code == 1 || code == 2001) {
                    // The timer summary built here is thrown away; only deviceStatus is kept. A
                    // reply without device_status leaves deviceStatus unchanged, since
                    // parseSingleDeviceStatus ignores a null object, and success is still sent.
                    parseSingleDeviceStatus(rj.optJSONObject("device_status"), deviceStatus, true, new DeviceScheduleTimerInfo());
                    Log.d("config", "http internet status:" + deviceStatus.toString());
                    GroupUtils.sendHandlerMsg(handler, deviceStatus, MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS);
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, null, MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, "unable_access_server", MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
            }

        }, "getSingleInternetDeviceStatus");
    }


    /**
     * Copies one status JSON object into deviceStatus, and does nothing when either is null. The
     * identity fields and is_online are always overwritten, with optString and optLong giving an
     * empty string and 0 when absent. With ifUpdateTimer false, the timer and away timer keep
     * their earlier values. When dstInfo is not null, it receives a summary of the timer found.
     */
    public static void parseSingleDeviceStatus(JSONObject oj, RobotDeviceStatus deviceStatus, boolean ifUpdateTimer, DeviceScheduleTimerInfo dstInfo) {
        boolean ifHasTimerToday = false;
        if (deviceStatus != null && oj != null) {
            deviceStatus.setDevice_id(oj.optString("device_id"));
            deviceStatus.setUser_id(oj.optString("user_id"));
            deviceStatus.setProduct_code(oj.optString("product_code"));
            deviceStatus.setCategory(oj.optString("category"));
            deviceStatus.setAppliance(oj.optString("appliance"));
            deviceStatus.setUpdate_time(oj.optLong("update_time"));
            deviceStatus.setIs_online(oj.optBoolean("is_online"));

            JSONObject cj = oj.optJSONObject("cleaning_status");
            JSONObject lightStatusJsonObj = oj.optJSONObject("light_status");

            Log.d("single", "ifUpdateTimer = " + ifUpdateTimer);
            if (ifUpdateTimer) {
                Log.d("single", "enter true ifUpdateTimer = " + ifUpdateTimer);
                // With ifUpdateTimer true and no current_timer in the reply, the device's timer
                // info is set to null below, clearing any earlier timer.
                JSONObject currTimer = oj.optJSONObject("current_timer");
                CurrentTimerInfo currentTimerInfo = null;
                Log.d("iciki","currTimer = "+currTimer);
                if (currTimer != null) {
                    currentTimerInfo = new CurrentTimerInfo();
                    currentTimerInfo.setTimer_id(currTimer.optString("timer_id"));
                    currentTimerInfo.setEnabled(currTimer.optBoolean("enabled"));
                    currentTimerInfo.setSchedule_type(currTimer.optString("schedule_type"));

                    // The start time from weekly_separate_option may be replaced by the one read
                    // next from the repeat or one-time option.
                    JSONObject jsonObject = currTimer.optJSONObject("weekly_separate_option");
                    Log.d("iciki","jsonObject = "+jsonObject);
                    if (jsonObject != null) {
                        currentTimerInfo.setWeekday(jsonObject.optInt("weekday"));
                        currentTimerInfo.setStart_hour(jsonObject.optInt("start_hour"));
                        currentTimerInfo.setStart_minute(jsonObject.optInt("start_minute"));
                        if (dstInfo != null) {
                            ifHasTimerToday = true;
                            dstInfo.setHasData(true);
                            dstInfo.setType(1);
                            dstInfo.setStart_hour(currentTimerInfo.getStart_hour());
                            dstInfo.setStart_minute(currentTimerInfo.getStart_minute());
                        }
                    }

                    // A missing schedule_type counts as an empty string. one_time_only reads
                    // one_time_option, weekly_repeat reads weekly_repeat_option, and count_down
                    // reads count_down_option. Any other value keeps the weekly_repeat_option read
                    // first.
                    String scheduleType = currentTimerInfo.getSchedule_type() == null ? "" : currentTimerInfo.getSchedule_type();
                    JSONObject repeatJ = null;
                    JSONObject countDownJ = null;
                    repeatJ = currTimer.optJSONObject("weekly_repeat_option");

                    if ("one_time_only".equals(scheduleType)) {
                        repeatJ = currTimer.optJSONObject("one_time_option");
                    } else if ("weekly_repeat".equals(scheduleType)) {
                        repeatJ = currTimer.optJSONObject("weekly_repeat_option");
                    } else if ("count_down".equals(scheduleType)) {
                        countDownJ = currTimer.optJSONObject("count_down_option");
                    }

                    // For one-time and repeating timers, the start time goes into both the timer
                    // info and dstInfo, with type 1.
                    if (repeatJ != null) {
                        currentTimerInfo.setStart_hour(repeatJ.optInt("start_hour"));
                        currentTimerInfo.setStart_minute(repeatJ.optInt("start_minute"));
                        if (dstInfo != null) {
                            ifHasTimerToday = true;
                            dstInfo.setHasData(true);
                            dstInfo.setType(1);
                            dstInfo.setStart_hour(currentTimerInfo.getStart_hour());
                            dstInfo.setStart_minute(currentTimerInfo.getStart_minute());
                        }

                        JSONObject timerJ = repeatJ.optJSONObject("timer_action");
                        Log.d("iciki", "timerJ = " + timerJ);
                        // The action comes from the first option present, in this order:
                        // light_option, plug_option, color_light_option. For light_option, a
                        // missing light_mode or onoff_option stores -1. For example,
                        // {light_mode:{mode:2}} gives mode 2 and on_off -1.
                        JSONObject lightOptionJ = timerJ == null ? null : timerJ.optJSONObject("light_option");
                        JSONObject plugOptionJ = timerJ == null ? null : timerJ.optJSONObject("plug_option");
                        JSONObject colorOptionJ = timerJ == null ? null : timerJ.optJSONObject("color_light_option");
                        Log.d("iciki", "lightOptionJ = " + lightOptionJ);

                        if (lightOptionJ != null) {
                            LightTimerAction lightTimerAction = new LightTimerAction();
                            lightTimerAction.setLight_mode(lightOptionJ.optJSONObject("light_mode")==null?-1:lightOptionJ.optJSONObject("light_mode").optInt("mode"));
                            lightTimerAction.setOn_off(lightOptionJ.optJSONObject("onoff_option") ==null?-1:lightOptionJ.optJSONObject("onoff_option").optInt("on_off"));

                            currentTimerInfo.setLightTimerAction(lightTimerAction);
                        } else if (plugOptionJ != null) {
                            // ifPlugOn stays null when plug_option has no onoff_option, which
                            // keeps an unknown state apart from 0.
                            Integer ifPlugOn = null;
                            JSONObject plugOnoffJ = plugOptionJ.optJSONObject("onoff_option");
                            if (plugOnoffJ != null) {
                                ifPlugOn = plugOnoffJ.optInt("on_off");
                            }
                            currentTimerInfo.setIfPlugOn(ifPlugOn);
                        } else if (colorOptionJ != null) {
                            LightTimerAction lightTimerAction = new LightTimerAction();
                            // color_light_option is flat: mode and on_off are read directly from
                            // it and default to 0 when absent.
                            lightTimerAction.setLight_mode(colorOptionJ.optInt("mode"));
                            lightTimerAction.setOn_off(colorOptionJ.optInt("on_off"));

                            currentTimerInfo.setLightTimerAction(lightTimerAction);
                        }
                    } else if (countDownJ != null) {
                        // A count-down timer reports its target hour and minute to dstInfo as the
                        // start time. For example, target_hour 22 and target_minute 5 give a type
                        // 1 entry at 22:05.
                        Log.d("iciki", "countDownJ = " + countDownJ);
                        CountDownTimerStatus countDownTimerStatus = new CountDownTimerStatus();
                        countDownTimerStatus.setAfter_hour(countDownJ.optInt("after_hour"));
                        countDownTimerStatus.setAfter_minute(countDownJ.optInt("after_minute"));
                        countDownTimerStatus.setTarget_year(countDownJ.optInt("target_year"));
                        countDownTimerStatus.setTarget_month(countDownJ.optInt("target_month"));
                        countDownTimerStatus.setTarget_day(countDownJ.optInt("target_day"));
                        countDownTimerStatus.setTarget_hour(countDownJ.optInt("target_hour"));
                        countDownTimerStatus.setTarget_minute(countDownJ.optInt("target_minute"));
                        if (dstInfo != null) {
                            ifHasTimerToday = true;
                            dstInfo.setHasData(true);
                            dstInfo.setType(1);
                            dstInfo.setStart_hour(countDownTimerStatus.getTarget_hour());
                            dstInfo.setStart_minute(countDownTimerStatus.getTarget_minute());
                        }

                        countDownTimerStatus.setTarget_weekday(countDownJ.optInt("target_weekday"));
                        countDownTimerStatus.setTarget_second(countDownJ.optInt("target_second"));
                        countDownTimerStatus.setTarget_timestamp(countDownJ.optInt("target_timestamp"));

                        JSONObject timerJ = countDownJ.optJSONObject("timer_action");
                        Log.d("iciki", "timerJ = " + timerJ);

                        // For count-downs only a plug_option action is read. Its on_off goes into
                        // the count-down status, which otherwise keeps its default.
                        JSONObject object = timerJ == null ? null : timerJ.optJSONObject("plug_option");
                        if (object != null) {
                            JSONObject plugOnoffJ = object.optJSONObject("onoff_option");
                            if (plugOnoffJ != null) {
                                countDownTimerStatus.setOnoff(plugOnoffJ.optInt("on_off"));
                                Log.d("iciki", "countDownTimerStatus = " + countDownTimerStatus);
                            }
                        }

                        currentTimerInfo.setCountDownTimerStatus(countDownTimerStatus);
                    }

                }
                deviceStatus.setTimerInfo(currentTimerInfo);

                // The away timer is read after the schedule timer. When both exist, dstInfo ends
                // as type 2 with the away start and end times, replacing the type 1 values.
                JSONObject awayTimerJ = oj.optJSONObject("away_timer");
                AwayTimerStatus awayTimerStatus = null;
                if (awayTimerJ != null) {
                    awayTimerStatus = new AwayTimerStatus();
                    awayTimerStatus.setEnabled(awayTimerJ.optBoolean("enabled"));
                    awayTimerStatus.setSchedule_type(awayTimerJ.optString("schedule_type"));
                    awayTimerStatus.setStart_hour(awayTimerJ.optInt("start_hour"));
                    awayTimerStatus.setStart_minute(awayTimerJ.optInt("start_minute"));
                    awayTimerStatus.setEnd_hour(awayTimerJ.optInt("end_hour"));
                    awayTimerStatus.setEnd_minute(awayTimerJ.optInt("end_minute"));
                    if (dstInfo != null) {
                        ifHasTimerToday = true;
                        dstInfo.setHasData(true);
                        dstInfo.setType(2);
                        dstInfo.setStart_hour(awayTimerStatus.getStart_hour());
                        dstInfo.setStart_minute(awayTimerStatus.getStart_minute());
                        dstInfo.setEnd_hour(awayTimerStatus.getEnd_hour());
                        dstInfo.setEnd_minute(awayTimerStatus.getEnd_minute());
                    }
                }
                Log.d("away", "awayTimerJ = " + awayTimerStatus);
                deviceStatus.setAwayTimerStatus(awayTimerStatus);
            }

            // cleaning_status, light_status and plug_status are each rebuilt from scratch or set
            // to null, so a reply without the key clears the previous value.
            CleaningStatus cleaningStatus = null;
            if (cj != null) {
                cleaningStatus = new CleaningStatus();
                cleaningStatus.setMode(cj.optInt("mode"));
                cleaningStatus.setDirection(cj.optInt("direction"));
                cleaningStatus.setSpeed(cj.optInt("speed"));
                cleaningStatus.setStop(cj.optInt("stop"));
                cleaningStatus.setBattery_capacity(cj.optInt("battery_capacity"));
                cleaningStatus.setWaterTankStatus(cj.optInt("water_tank_status"));
                cleaningStatus.setFindMeStatus(cj.optInt("find_me_status"));
                cleaningStatus.setCharger_status(cj.optInt("charger_status"));
                cleaningStatus.setError_code(cj.optInt("error_code"));
            }

            deviceStatus.setCleaningStatus(cleaningStatus);

            LightStatus lightStatus = null;
            if (lightStatusJsonObj != null) {
                lightStatus = new LightStatus();
                lightStatus.setOn_off(lightStatusJsonObj.optInt("on_off"));
                lightStatus.setColor_temp(lightStatusJsonObj.optInt("color_temp"));
                lightStatus.setLuminous(lightStatusJsonObj.optInt("luminous"));
                lightStatus.setMode(lightStatusJsonObj.optInt("mode"));
                lightStatus.setWifi_rssi(lightStatusJsonObj.optInt("wifi_rssi"));
                Log.d("rssi", "lightStatus = " + lightStatus);
            }
            deviceStatus.setLightStatus(lightStatus);


            ColorLightStatus colorLightStatus = null;
            JSONObject colorLightStatusJ = oj.optJSONObject("color_light_status");
            if (colorLightStatusJ != null) {
                // The existing ColorLightStatus and its color and flow mode objects are updated in
                // place when present. A reply without white_mode_status leaves the old luminous
                // and color_temp values as they were.
                colorLightStatus = deviceStatus.getColorLightStatus() != null ? deviceStatus.getColorLightStatus() : new ColorLightStatus();
                colorLightStatus.setMode(colorLightStatusJ.optInt("mode"));
                colorLightStatus.setOn_off(colorLightStatusJ.optInt("on_off"));
                colorLightStatus.setWifi_rssi(colorLightStatusJ.optInt("wifi_rssi"));

                JSONObject whiteModeJ = colorLightStatusJ.optJSONObject("white_mode_status");
                if (whiteModeJ != null) {
                    colorLightStatus.setLuminous(whiteModeJ.optInt("luminous"));
                    colorLightStatus.setColor_temp(whiteModeJ.optInt("color_temp"));
                }

                JSONObject colorModeJobj = colorLightStatusJ.optJSONObject("color_mode_status");
                if (colorModeJobj != null) {
                    ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus() != null ? colorLightStatus.getColorModeStatus() : new ColorModeStatus();

                    colorModeStatus.setRed(colorModeJobj.optInt("red"));
                    colorModeStatus.setGreen(colorModeJobj.optInt("green"));
                    colorModeStatus.setBlue(colorModeJobj.optInt("blue"));
                    colorModeStatus.setLum(colorModeJobj.optInt("luminous"));

                    colorLightStatus.setColorModeStatus(colorModeStatus);
                }

                JSONObject flowModeJobj = colorLightStatusJ.optJSONObject("flow_mode_status");
                if (flowModeJobj != null) {
                    FlowModeStatus flowModeStatus = colorLightStatus.getFlowModeStatus() != null ? colorLightStatus.getFlowModeStatus() : new FlowModeStatus();
                    flowModeStatus.setLum(flowModeJobj.optInt("luminous"));
                    flowModeStatus.setSwitchTime(flowModeJobj.optInt("switch_time"));
                    // Each of the four flow points is set only when present, so an absent point
                    // keeps the one already held by a reused FlowModeStatus.
                    JSONObject pointAJobj = flowModeJobj.optJSONObject("point_a");
                    if (pointAJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointAJobj.optInt("red"));
                        point.setGreen(pointAJobj.optInt("green"));
                        point.setBlue(pointAJobj.optInt("blue"));

                        flowModeStatus.setPointA(point);
                    }

                    JSONObject pointBJobj = flowModeJobj.optJSONObject("point_b");
                    if (pointBJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointBJobj.optInt("red"));
                        point.setGreen(pointBJobj.optInt("green"));
                        point.setBlue(pointBJobj.optInt("blue"));

                        flowModeStatus.setPointB(point);
                    }

                    JSONObject pointCJobj = flowModeJobj.optJSONObject("point_c");
                    if (pointCJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointCJobj.optInt("red"));
                        point.setGreen(pointCJobj.optInt("green"));
                        point.setBlue(pointCJobj.optInt("blue"));

                        flowModeStatus.setPointC(point);
                    }

                    JSONObject pointDJobj = flowModeJobj.optJSONObject("point_d");
                    if (pointDJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointDJobj.optInt("red"));
                        point.setGreen(pointDJobj.optInt("green"));
                        point.setBlue(pointDJobj.optInt("blue"));

                        flowModeStatus.setPointD(point);
                    }

                    colorLightStatus.setFlow_mode_status(flowModeStatus);
                }

                Log.d("t1013", "colorLightStatusJ = " + colorLightStatusJ + ", colorLightStatus = " + colorLightStatus);
            }

            deviceStatus.setColorLightStatus(colorLightStatus);

            JSONObject plugStatusOjb = oj.optJSONObject("plug_status");
            PlugStatus plugStatus = null;
            if (plugStatusOjb != null) {
                plugStatus = new PlugStatus();
                // The plug status takes its device id from deviceStatus, which was just set from
                // the same reply.
                plugStatus.setDevice_id(deviceStatus.getDevice_id());
                plugStatus.setOn_off(plugStatusOjb.optInt("on_off"));
                plugStatus.setWifi_rssi(plugStatusOjb.optInt("wifi_rssi"));
                plugStatus.setCurrent_power(plugStatusOjb.optInt("current_power"));
                plugStatus.setToday_runtime(plugStatusOjb.optInt("today_runtime"));
            }
            deviceStatus.setPlugStatus(plugStatus);


        }
    }


    /**
     * Sends a DELETE to BASE_DEVICE_URL/device_id and reports through the Handler; the local Realm
     * row is not touched here. Result 1 sends MSG_DELETE_DEVICE_SUCCESS with null obj. Other codes
     * except 401 send MSG_DELETE_DEVICE_FAILED with the server's message field, which optString
     * turns into an empty string when absent. No network sends 998 with obj deleteDevice.
     */
    public static void deleteDevice(String device_id, final Handler handler) {

        OkHttpHelper.delete(StrUtils.BASE_DEVICE_URL + "/" + device_id, new OkHttpHelper.OkDeleteCallBack() {

            @Override
            public void onDeleteFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                GroupUtils.sendHandlerMsg(handler, e.toString(), MSG_DELETE_DEVICE_FAILED);
            }

            @Override
            public void onDeleteTimeout(String action) {
            }

            @Override
            public void onDeleteResponse(String res, String action) {
                Log.d("config", action + " JSONException:" + res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, e.toString(), MSG_DELETE_DEVICE_FAILED);
                    return;
                }
                int code = rj.optInt("res_code");
                if (code == 1) {
                    GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_DEVICE_SUCCESS);
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, rj.optString("message"), MSG_DELETE_DEVICE_FAILED);
                }
            }

            @Override
            public void onDeleteNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, "deleteDevice", 998);
            }
        }, "deleteDevice");
    }

    /**
     * Reads a robot's status over the LAN and writes it into status. The outcome is reported three
     * ways: the return value, MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS or _FAILED when handler is set,
     * and a 1 or 0 appended to intList when it is set. Only a full 20-value frame appends 1. A
     * null ip fails at once.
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
                // An empty or null reply on the first two tries retries at once, with no delay. An
                // empty third reply ends in failure and a 0 in intList.
                data = deviceInterfaceClass.GetUserData(ip);
                if (data == null || data.length == 0) {
                    if (i < 2) continue;
                    if (handler != null)
                        GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_FAILED);
                    if (intList != null) intList.add(0);
                    return false;
                } else {
                    break;
                }
            }
            Log.d("shaw", "getLocalDeviceStatus 2");
            int userData[] = AesUtils.bytesToInts(data, data.length);
            Log.d("shaw", "getLocalDeviceStatus 2, data= " + AesUtils.bytesToHex(data));
            // The first value must equal 0xa5 for the frame to be accepted; any other value counts
            // as a failed read.
            if (userData != null && userData[0] == 0xa5) {
                Log.d("shaw", "getLocalDeviceStatus 3, length = " + userData.length);
                // An accepted frame whose length is not 20 returns true and reports success, but
                // status is left unchanged and intList gets 0, not 1.
                if (userData.length != 20) {
                    if (handler != null)
                        GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS);
                    if (intList != null) intList.add(0);
                    return true;
                }
                Log.d("shaw", "getLocalDeviceStatus 4");
                CleaningStatus cs = new CleaningStatus();
                Log.d("config", "====================================userData[6] = " + userData[6]);
                // Value 6 holds two flags: bit value 4 is find-me and bit value 2 is the water
                // tank. When userData[6] is 6, both become 1; when it is 4, only find-me is 1. The
                // other fields take one value each: index 1 mode, 8 speed, 10 battery, 11 charger,
                // 12 error code, 13 stop.
                cs.setFindMeStatus((userData[6] & 4) > 0 ? 1 : 0);
                cs.setWaterTankStatus((userData[6] & 2) > 0 ? 1 : 0);
                cs.setMode(userData[1]);
                cs.setSpeed(userData[8]);
                cs.setCharger_status(userData[11]);
                cs.setBattery_capacity(userData[10]);
                cs.setError_code(userData[12]);
                cs.setStop(userData[13]);
                // status is marked online and gets the new CleaningStatus; the fetch time is
                // stamped at the end.
                status.setIs_online(true);
                status.setCleaningStatus(cs);

                Log.d("robot", "Get LocalDeviceStatus success = [" + cs.toString() + "]");

                if (handler != null)
                    GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS);
                if (intList != null) intList.add(1);
                if (status != null)
                    status.setGetStatusTimer(System.currentTimeMillis());
                return true;
            } else {
                if (handler != null)
                    GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_FAILED);
                if (intList != null) intList.add(0);
                return false;
            }
        } else {
            if (handler != null)
                GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_FAILED);
            if (intList != null) intList.add(0);
            return false;
        }

    }

    /**
     * Copies each device's local code from its Realm object onto the list item. An
     * IllegalStateException ends the loop at that item, so the items after it keep their old
     * codes.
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

    /**
     * Starts one thread per list item and returns without waiting. Each thread queries its device
     * over the LAN according to its product code and writes the result onto the item. intList is
     * cleared first and then gets one 0 or 1 per robot query. Only robot and plug queries receive
     * the handler; T1013 and T1604 queries get null. Each thread reads tList at its own captured
     * index.
     */
    public static void getAllLocalDeviceStatus(final ArrayList<DeviceListItem> tList, final Handler handler,
                                               DeviceDiscoverService disService, final ArrayList<Integer> intList) {
        if (intList != null) intList.clear();
        ifGetAllLocalOn = true;
        Log.d("localstatus","enter getAllLocalDeviceStatus...tList.size() = " + tList.size());
        try {
            for (int i = 0; i < tList.size(); i++) {
                // j holds the loop index for the anonymous Runnable, which can only use
                // effectively final locals.
                final int j = i;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (tList.size() == 0) {
                                Log.d("cici", "enter getAllLocalDeviceStatus...1");
                                ifGetAllLocalOn = false;
                                Message message = new Message();
                                message.what = MSG_GET_ALL_LOCAL_DEVICES_STATUS_OVER;
                                message.obj = "all_over";
                                handler.sendMessage(message);
                            } else {
                                // The time is taken before the query, so getStatusTime records
                                // when the query started.
                                long tTime = System.currentTimeMillis();
                                DeviceListItem td = tList.get(j);
                                Log.d("cici", "enter getAllLocalDeviceStatus...2: i = " + j + ", product_code = " + td.getProductCode() + ", LocalCode = " + tList.get(j).getLocalCode());
                                if (!td.isIfGroup()) {
                                    RobotDeviceStatus localStatus = new RobotDeviceStatus();
                                    if ("T1012".equals(td.getProductCode()) || "T1011".equals(td.getProductCode())) {
                                        // For T1012 and T1011, the LAN status already on the item
                                        // is updated in place rather than replaced.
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
                                            // Protobuf light modes map to ints: NORMAL_MODE 0,
                                            // AWAY_MODE 1, STREAMER_MODE 2, and anything else 0.
                                            // on_off is 1 only for LIGHT_ONOFF_STATUS.ON.
                                            switch (devBaseInfo.getLightDevMode()) {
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
                                            lightStatus.setColor_temp(devBaseInfo.getLightLevelCtl().getColorTemp());
                                            lightStatus.setLuminous(devBaseInfo.getLightLevelCtl().getLum());
                                            lightStatus.setOn_off(devBaseInfo.getOnOff() == T1012Info.LIGHT_ONOFF_STATUS.ON ? 1 : 0);
                                        }
                                    } else if ("T1013".equals(td.getProductCode()) || "T1604".equals(td.getProductCode())) {
                                        // localStatus is passed as both current and previous
                                        // status. The color light data lands in localStatus, which
                                        // then replaces the item's LAN status.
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
                                        // Each robot query writes into its own list, and the
                                        // results are merged under a lock on intList, because
                                        // several threads may finish together and ArrayList is not
                                        // thread-safe. oneResult is null when the caller passed no
                                        // intList.
                                        ArrayList<Integer> oneResult = intList == null ? null : new ArrayList<Integer>();
                                        boolean ifLocalOnline = getLocalDeviceStatus(td.getIp(), localStatus, handler, oneResult, td.getCurLocalStatus(),
                                                new DeviceInterfaceClass(td.getLocalCode()));
                                        if (oneResult != null) {
                                            synchronized (intList) {
                                                intList.addAll(oneResult);
                                            }
                                        }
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
                                    // T1240 and T1241 return before this line, so their status
                                    // time is not stamped. A product code not listed above gets
                                    // only the time.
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
     * Single-item, blocking form of the getAllLocalDeviceStatus worker. It sleeps 500 ms and then
     * queries the device on the calling thread, with no handler and no intList. Unlike the worker,
     * it does not stamp the status time. For T1012 and T1011 the item's existing LAN status is
     * updated in place, so that status must already be set.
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
                    switch (devBaseInfo.getLightDevMode()) {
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
                    lightStatus.setColor_temp(devBaseInfo.getLightLevelCtl().getColorTemp());
                    lightStatus.setLuminous(devBaseInfo.getLightLevelCtl().getLum());
                    lightStatus.setOn_off(devBaseInfo.getOnOff() == T1012Info.LIGHT_ONOFF_STATUS.ON ? 1 : 0);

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
     * Maps a robot work mode to a display string. 0 is paused; 1, 2, 4 and 5 are cleaning; 3 is
     * going home; 6 is updating; 7 is the MCU abnormal text; 240 is sleeping. Any other value,
     * such as 9, gives the unknown-state text. getSingleInternetDeviceStatusWithCallback treats
     * the same four cleaning values as on.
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
     * Posts the given MAC addresses as wifi_mac_list to query_by_wifi_mac to learn which accounts
     * hold those devices. Result 1 with devices sends MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK with
     * an ArrayList of OtherDeviceInfo, and an empty or missing list sends MSG_RESOVE_NO_DEVICE.
     * Other codes except 401, and no network, send 998 with obj getOtherDeviceInfo. An IOException
     * sends 501.
     */
    public static void getOtherDeviceInfo(ArrayList<String> mac, final Handler handler) {
        JSONObject jb = new JSONObject();
        JSONArray ja = new JSONArray();
        for (int k = 0; k < mac.size(); k++) {
            ja.put(mac.get(k));
        }
        // The finally block logs the body on both paths, including the early return after a
        // JSONException.
        try {
            jb.put("wifi_mac_list", ja);
        } catch (JSONException e) {
            Log.d("config", "getOtherDeviceInfo - JSONException:" + e);
            e.printStackTrace();
            return;
        } finally {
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
                                    return;
                                }
                                OtherDeviceInfo od = new OtherDeviceInfo();
                                od.setId(to.optString("id"));
                                od.setAlias_name(to.optString("alias_name"));
                                od.setName(to.optString("name"));
                                od.setWifi_mac(to.optString("wifi_mac"));
                                od.setUser_id(to.optString("user_id"));
                                od.setUser_name(to.optString("user_name"));
                                // Each entry needs a product object, whose name and product_code
                                // are read.
                                od.setProduct_name(to.optJSONObject("product").optString("name"));
                                od.setProduct_code(to.optJSONObject("product").optString("product_code"));
                                od.setSoftware_version(to.optString("software_version"));
                                oList.add(od);
                            }
                            Message msg = new Message();
                            msg.what = MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK;
                            msg.obj = oList;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(MSG_RESOVE_NO_DEVICE);
                        }
                        break;
                    case 401:
                        break;
                    default:
                        Message message = new Message();
                        message.what = 998;
                        message.obj = "getOtherDeviceInfo";
                        handler.sendMessage(message);
                        break;
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                Message message = new Message();
                message.what = 998;
                message.obj = "getOtherDeviceInfo";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Asks the owner, given as user_id, to share device_id with the current account. Result 1
     * sends MSG_PASSIVE_SHARE_REQUEST_SENT. 401 sends the failure code and then runs token expiry.
     * Network errors and other codes send MSG_PASSIVE_SHARE_REQUEST_FAILED, and no network sends
     * 998 with the method name.
     */
    public static void requestOtherDeviceControlPermit(String device_id, String user_id, final Handler handler) {
        JSONObject prj = new JSONObject();
        try {
            prj.put("owner", user_id);
            prj.put("device_id", device_id);
        } catch (JSONException e) {
            Log.d("config", "JSONException :" + e);
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PASSIVE_SHARE_REQUEST_FAILED);
            return;
        } finally {
            Log.d("config", "prj = " + prj);
        }

        OkHttpHelper.post(StrUtils.URL_PASSIVE_SHARE_OHTER_DEVICE, prj, "requestOtherDeviceControlPermit", new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                Log.d("config", "requestOtherDeviceControlPermit:" + e);
                handler.sendEmptyMessage(MSG_PASSIVE_SHARE_REQUEST_FAILED);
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
                        handler.sendEmptyMessage(MSG_PASSIVE_SHARE_REQUEST_SENT);
                        break;
                    case 401:
                        handler.sendEmptyMessage(MSG_PASSIVE_SHARE_REQUEST_FAILED);
                        RenveVikAPP.ProcessTokenExpire();
                        break;
                    default:
                        handler.sendEmptyMessage(MSG_PASSIVE_SHARE_REQUEST_FAILED);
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
     * Checks one device for a firmware update. If needUpdate is false, it sends success with null
     * obj, then message 710 with the current_version string. If needUpdate is true, it builds a
     * LastPackageUpgrade from the lastPackage object and the cached device row and sends it as the
     * success obj; when lastPackage is missing it sends failure. A body that is not JSON sends
     * 501.
     */
    public static void checkSingleDeviceFWUpdate(final String device_id, final Handler handler, final String updateTxt) {
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_FM_UPDATE_CHECK + device_id + "/update", new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " failed:" + e);
                handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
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
                        // The cached row may be absent. In that case the package info carries no
                        // device id, mac, ip, product name or needUpdate result.
                        td = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                                .equalTo("id", device_id).findFirst();
                        LastPackageUpgrade packInfo = new LastPackageUpgrade();
                        String curVersion = rj.optString("current_version");
                        if (!rj.optBoolean("needUpdate")) {
                            Message msg = new Message();
                            msg.obj = null;
                            msg.what = MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS;
                            handler.sendMessage(msg);
                            handler.sendMessage(handler.obtainMessage(710, curVersion));
                        } else {
                            if (buildSingleUpgradeInfo(td, packInfo, rj, updateTxt, "single") != null) {
                                Message msg = new Message();
                                msg.obj = packInfo;
                                msg.what = MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS;
                                handler.sendMessage(msg);
                            } else {
                                handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
                            }
                        }

                        break;
                    case 401:
                        RenveVikAPP.ProcessTokenExpire();
                        break;
                    default:
                        handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
                        break;
                }
            }

            @Override
            public void onGetNoNetwork(String action) {

            }
        }, "checkSingleDeviceFWUpdate");
    }

    /**
     * call lastPackage check api and get the response
     *
     * @param device_id:
     * @param handler
     */
    public static void checkSingleT2107DeviceFWUpdate(final String device_id, final Handler handler, final String updateTxt) {

        String url = StrUtils.URL_SINGLE_T2107_FM_UPDATE_CHECK + device_id;

        OkHttpHelper.getSync(url, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " failed:" + e);
                handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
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
                if (code == 1) {
                    //get the cache device info , because the device version is in device
                    EufyWifiDevice td = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                                                          .equalTo("id", device_id)
                                                          .findFirst();

                    String curMCUVersion = rj.optString("current_mcu_version");
                    String curWiFiersion = rj.optString("current_version");

                    // Both current versions travel in one Bundle under their JSON key names. The
                    // Bundle is sent as message 710 only when no update is needed.
                    Bundle b = new Bundle();
                    b.putString("current_mcu_version", curMCUVersion);
                    b.putString("current_version", curWiFiersion);


                    if (!rj.optBoolean("needUpdate")) {
                        Message msg = new Message();
                        msg.obj = null;
                        msg.what = MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS;
                        handler.sendMessage(msg);

                        //the current mcu version and wi-fi version;
                        handler.sendMessage(handler.obtainMessage(710,b));
                    } else {
                        // An update reply without any packages is reported as failure.
                        JSONArray pjs = rj.optJSONArray("update_packages");
                        if (pjs == null || pjs.length() == 0) {
                            handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
                            return;
                        }
                        int plen = pjs.length();
                        LastPackageUpgrade[] lastPackageUpgradeArray = new LastPackageUpgrade[plen];
                        for (int i = 0; i < plen; i++) {
                            JSONObject trj;
                            try {
                                trj = pjs.getJSONObject(i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
                                return;
                            }

                            LastPackageUpgrade packInfo = new LastPackageUpgrade();

                            // Any type other than single makes buildSingleUpgradeInfo read trj
                            // itself, and getJSONObject never returns null. So each slot of the
                            // array is filled, giving one entry per package in server order.
                            if ((packInfo = buildSingleUpgradeInfo(td, packInfo, trj, updateTxt, "T2107")) != null) {
                                Log.d("T2107", "at checkSingleT2107DeviceFWUpdate packInfo = " + packInfo + ", i = " + i);
                                lastPackageUpgradeArray[i] = packInfo;
                            }
                        }

                        Message msg = new Message();
                        msg.what = MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS;
                        msg.obj = lastPackageUpgradeArray;
                        handler.sendMessage(msg);
                    }
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    handler.sendEmptyMessage(MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler,"Update",998);
            }
        }, "checkSingleT2107DeviceFWUpdate");
    }

    /**
     * build a packInfo obj from post and device obj
     *
     * @param td
     * @param packInfo
     * @param rj
     * @param type "single" reads the "lastPackage" object of rj, any other type uses rj itself
     * @return the filled packInfo, or null when there is no package info
     */
    static LastPackageUpgrade buildSingleUpgradeInfo(EufyWifiDevice td, LastPackageUpgrade packInfo, JSONObject rj, String updateTxt, String type) {

        // Device fields are filled only when td is given; the version history call passes null.
        if (td != null) {
            String device_id = td.getId();
            packInfo.setDevice_id(device_id);
            packInfo.setCurDeviceFwVersion(td.getSoftware_version());
            packInfo.setMac(td.getWifi().getMac());
            packInfo.setIp(td.getWifi().getIp());

        }

        JSONObject uj = null;
        if (type.equals("single")) {
            uj = rj.optJSONObject("lastPackage");
        } else {
            uj = rj;
        }

        if (uj != null) {
            packInfo.setChange_log(uj.optString("change_log"));
            packInfo.setProduct_code(uj.optString("product_code"));
            packInfo.setProduct_icon(uj.optString("product_icon"));
            if (td != null) {
                // alias_name is preferred. The device name is used only when the alias is null, so
                // an empty alias from optString is kept.
                packInfo.setProduct_name(td.getAlias_name() == null ? td.getName() : td.getAlias_name());
            }
            packInfo.setUrl(uj.optString("url"));
            packInfo.setMd5(uj.optString("md5"));
            packInfo.setIs_forced(uj.optBoolean("is_forced"));
            packInfo.setVersion(uj.optString("version"));
            packInfo.setSize(uj.optInt("size"));
            String component = uj.optString("product_component");
            // A missing or empty product_component defaults to WIFI.
            if (component == null || component.equals("")) {
                component = "WIFI";
            }
            packInfo.setProduct_component(component);
            packInfo.setUpdate_time(uj.optLong("update_time"));
            packInfo.setUpdateStatusText(updateTxt);
            boolean ifNeedUpdate = false;
            if (td != null) {
                Log.d("config", "curDeviceFmVersion = " + td.getSoftware_version() + ", Server version = " + packInfo.getVersion());
                // Versions are compared as floats, so both must parse as decimal numbers, or
                // Float.valueOf throws NumberFormatException. For example, device 1.5 against
                // server 2.0 gives needUpdate true. Without td, needUpdate stays false.
                ifNeedUpdate = Float.valueOf(td.getSoftware_version()) < Float.valueOf(packInfo.getVersion()) ? true : false;
                Log.d("config", "curDeviceFmVersion = " + td.getSoftware_version() + ", Server version = " + packInfo.getVersion() + ", ifNeedUpdate = " + ifNeedUpdate);
            }
            packInfo.setNeedUpdate(ifNeedUpdate);
        } else {
            //no package info
            Log.d("config", "uj is null, rj = [" + rj + "]");
            packInfo = null;
        }
        return packInfo;
    }

    /**
     * @param handler
     * @param updateTxt
     */
    public static void checkAllDeviceFwUpgrade(final Handler handler, final String updateTxt) {


        // A GET to URL_SINGLE_FM_UPDATE_CHECK plus updates lists pending updates for all devices.
        // Each entry's device object is mapped with buildSingleDeviceObj rather than read from
        // Realm, then combined with its lastPackage. Success sends an ArrayList, which is empty
        // when there are no updates.
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_FM_UPDATE_CHECK + "updates", new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                handler.sendEmptyMessage(MSG_CHECK_ALL_DEVICE_FM_UPDATE_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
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
                if (code == 1) {
                    ArrayList<LastPackageUpgrade> list = new ArrayList<>();
                    JSONArray uj = rj.optJSONArray("updates");
                    if (uj != null && uj.length() != 0) {
                        for (int j = 0; j < uj.length(); j++) {
                            LastPackageUpgrade packInfo = new LastPackageUpgrade();

                            // getJSONObject throws JSONException for an entry that is not an
                            // object, and it leaves onGetResponse through its throws clause.
                            JSONObject tJson = uj.getJSONObject(j);
                            EufyWifiDevice td;
                            JSONObject device = tJson.optJSONObject("device");

                            try {
                                // A missing device object makes buildSingleDeviceObj throw
                                // NullPointerException, which is caught here to send failure and
                                // stop. A missing lastPackage makes buildSingleUpgradeInfo return
                                // null, and that null is added to the list.
                                td = buildSingleDeviceObj(device, null);
                                packInfo = buildSingleUpgradeInfo(td, packInfo, tJson.optJSONObject("lastPackage"), updateTxt, "all");
                            } catch (NullPointerException e) {
                                handler.sendEmptyMessage(MSG_CHECK_ALL_DEVICE_FM_UPDATE_FAILED);
                                return;
                            }
                            list.add(packInfo);
                        } // end of for loop
                    }
                    Message msg = new Message();
                    msg.what = MSG_CHECK_ALL_DEVICE_FM_UPDATE_SUCCESS;
                    msg.obj = list;
                    handler.sendMessage(msg);
                    Log.d("config", "at function list = [" + list.toString() + "] ");

                } else if(code==401){
                    RenveVikAPP.ProcessTokenExpire();
                }else {
                    handler.sendEmptyMessage(MSG_CHECK_ALL_DEVICE_FM_UPDATE_FAILED);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
        }, "checkAllDeviceFwUpgrade");
    }

    /**
     * get t1012 device lan status
     * @param deviceIp
     * @param deviceInterfaceClass
     * @return
     */
    public static final boolean getT1012LanStatus(String deviceIp, DeviceInterfaceClass deviceInterfaceClass) {
        // An empty or null ip is rejected with IllegalArgumentException, whereas getT1012Data
        // returns null for a null ip. The device counts as reachable whenever a parseable message
        // comes back.
        if (TextUtils.isEmpty(deviceIp)) {
            throw new IllegalArgumentException("deviceIp is empty");
        }
        T1012Info.DeviceMessage deviceMessage =  getT1012Data(deviceIp, deviceInterfaceClass);
        return deviceMessage != null;
    }

    /**
     * get t1012 device data
     * @param ip
     * @param deviceInterfaceClass
     * @return
     */
    public static final T1012Info.DeviceMessage getT1012Data(String ip, DeviceInterfaceClass deviceInterfaceClass) {
        // Asks the device for its user data at most twice and parses the bytes as a
        // T1012Info.DeviceMessage. Returns null when ip is null, when both replies are empty, or
        // when parsing fails with InvalidProtocolBufferException.
        T1012Info.DeviceMessage deviceMessage = null;
        if (ip != null) {
            try {
                byte[] data = deviceInterfaceClass.GetUserData(ip);
                if (data == null || data.length == 0) {
                    //device no response
                    Log.e("config", "get device data of ip : " + ip + "  " + "return empty");
                    //access again
                    data = deviceInterfaceClass.GetUserData(ip);
                    if (data == null || data.length == 0) {
                        return deviceMessage;
                    }
                }

                deviceMessage = T1012Info.DeviceMessage.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                LogUtils.e("config", "getT1012Data failed");
            }
        }

        return deviceMessage;
    }

    /**
     * 设置亮度和颜色温度
     *
     * @param ip                    设备的IP地址
     * @param lum                   亮度值
     * @param temp                  颜色温度值
     * @param deviceInterfaceClass  x设备的sdk支持类
     */
    public static void setLumAndColorTemp(final String ip, int lum, int temp, final DeviceInterfaceClass deviceInterfaceClass) {
        // Builds a REMOTE_SET_LIGHTING_PARA message with both values set as given, without the
        // range checks SetState applies, and sends it over the LAN. The send result is not
        // returned.
        LightEventInfo.LampLightLevelCtlMessage.Builder ctlMessage = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
        ctlMessage.setColorTemp(temp);
        ctlMessage.setLum(lum);

        T1012Info.ServerMessage.SetLightData.Builder lightData = T1012Info.ServerMessage.SetLightData.newBuilder();
        lightData.setLightLevelCtl(ctlMessage);
        lightData.setCmdType(T1012Info.CmdType.REMOTE_SET_LIGHTING_PARA);

        T1012Info.ServerMessage.Builder serverMessageBuilder = T1012Info.ServerMessage.newBuilder();
        serverMessageBuilder.setMsgId(100);
        serverMessageBuilder.setSetLightData(lightData);
        T1012Info.ServerMessage message = serverMessageBuilder.build();

        Log.v("config","setLumAndColorTemp lum = "+lum+"  temp = "+temp);
        // send the message
        deviceInterfaceClass.sendUserMessageData(ip, message.toByteArray());
    }

    /**
     * Plain on or off: lum -1 fails isLumEffective, so no level block is added.
     */
    public static boolean SetState(String ip, boolean turnOn, DeviceInterfaceClass deviceInterfaceClass){
        return SetState(ip, turnOn, -1, -1, deviceInterfaceClass);
    }
    /**
     * 设置灯泡状态
     *
     *
     * @param ip                    设备的IP地址
     * @param turnOn                是否开灯
     * @param lum                   亮度值
     * @param colorTemp             颜色温度值
     * @param deviceInterfaceClass  x设备的sdk支持类
     * @return                      成功返回true，失败返回false
     */
    public static boolean SetState(String ip, boolean turnOn, int lum, int colorTemp, DeviceInterfaceClass deviceInterfaceClass){
        T1012Info.ServerMessage.SetLightData.Builder lightData = T1012Info.ServerMessage.SetLightData.newBuilder();

        //标识这是设置灯具的命令
        lightData.setCmdType(T1012Info.CmdType.REMOTE_SET_LIGHTING_PARA);

        //设置开关指令
        if (turnOn )
            lightData.setLightOnOff(T1012Info.LIGHT_ONOFF_STATUS.ON);
        else
            lightData.setLightOnOff(T1012Info.LIGHT_ONOFF_STATUS.OFF);

        //设置亮度和颜色值
        if (turnOn && isLumEffective(lum)){
            // Level values are attached only when turning on with lum in 1..100, and color
            // temperature only when it is in 0..100. SetState(ip, true, 50, 200, d) sends lum 50
            // with no color temperature; SetState(ip, false, 50, 40, d) sends only OFF.
            LightEventInfo.LampLightLevelCtlMessage.Builder ctlMessage = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
            ctlMessage.setLum(lum);

            if (isColorTempEffective(colorTemp))
                ctlMessage.setColorTemp(colorTemp);

            lightData.setLightLevelCtl(ctlMessage);
        }

        T1012Info.ServerMessage.Builder serverMessageBuilder = T1012Info.ServerMessage.newBuilder();
        serverMessageBuilder.setSetLightData(lightData);
        serverMessageBuilder.setMsgId(100);
        T1012Info.ServerMessage message = serverMessageBuilder.build();

        //发送用户定义命令
        return deviceInterfaceClass.sendUserMessageData(ip, message.toByteArray());

    }

    /**
     * Sends only onoff_option with on_off 0. The lum and color temperature flags are false, so
     * neither is uploaded.
     */
    public static void turnOffBulbOnInternet(String tag, String deviceId, OnHttpCallback onHttpCallback) {
        controlBulbOnInternet(tag, deviceId, false, true, 0, false,0, false, 0, false, onHttpCallback);
    }

    /**
     * Both values must pass their range checks, or the call falls back to a plain turn-on without
     * them. For example, lum 0 with colorTemp 50 sends only on_off 1.
     */
    public static void turnOnBulbOnInternet(String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
        if (isLumEffective(lum) && isColorTempEffective(colorTemp)) {
            controlBulbOnInternet(tag, deviceId, true, true, 0, false, lum, true, colorTemp, true, onHttpCallback);
        } else {
            turnOnBulbOnInternet(tag, deviceId, onHttpCallback);
        }
    }

    public static void turnOnBulbOnInternet(String tag, String deviceId, OnHttpCallback onHttpCallback) {
        controlBulbOnInternet(tag, deviceId, true, true, 0, false,0, false, 0, false,onHttpCallback);
    }

    /**
     * Only luminous_option is uploaded; the on/off state is not sent.
     */
    public static void setLumOnBulbOnInternet(String tag, String deviceId, int lum, OnHttpCallback onHttpCallback) {
        controlBulbOnInternet(tag, deviceId, true, false, 0, false,lum, true, 0, false, onHttpCallback);
    }

    /**
     * Uploads luminous and color temperature without an on/off option or a mode, and without range
     * checks.
     */
    public static void setLumAndColorTempOnBulbOnInternet(String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
        controlBulbOnInternet(tag, deviceId, true, false, 0, false,lum, true, colorTemp, true, onHttpCallback);
    }

    /**
     * Posts a partial light command to action_light. Each value goes into the body only when its
     * upload flag is true. For example, setLumAndColorTempOnBulbOnInternet with 40 and 60 posts
     * {color_temp_option:{color_temp:60}, luminous_option:{luminous:40}}. Codes 2001 and 2002 are
     * only logged here.
     */
    public static void controlBulbOnInternet(String tag, String deviceId, final boolean onOrOff, final boolean uploadOnOrOff,
                                             final int lightMode, final boolean uploadLightMode,
                                             final int lum, final boolean uploadLum,
                                             final int colorTemp, final boolean uploadColorTemp,final OnHttpCallback onHttpCallback) {
        final JSONObject body = new JSONObject();

        try {

            if (uploadColorTemp) {
                JSONObject colorTempJsonObj = new JSONObject();
                colorTempJsonObj.put("color_temp", colorTemp);
                body.put("color_temp_option", colorTempJsonObj);
            }

            if (uploadLightMode) {
                JSONObject lightModeJsonObj = new JSONObject();
                lightModeJsonObj.put("mode", lightMode);
                body.put("light_mode", lightModeJsonObj);
            }

            if (uploadLum) {
                JSONObject luminousJsonObj = new JSONObject();
                luminousJsonObj.put("luminous", lum);
                body.put("luminous_option", luminousJsonObj);
            }


            if (uploadOnOrOff) {
                JSONObject onOffJsonObj = new JSONObject();
                onOffJsonObj.put("on_off", onOrOff ? 1 : 0);
                body.put("onoff_option", onOffJsonObj);
            }
        } catch (JSONException e) {
            LogUtil.e("config", "build json object error");
            e.printStackTrace();
            if (onHttpCallback != null) {
                onHttpCallback.onResponseFailure(e);
            }
        }

        OkHttpHelper.post(StrUtils.DEVICE_CONTROL + deviceId + "/action_light", body, tag, new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                if (onHttpCallback != null) {
                    onHttpCallback.onResponseFailure(e);
                }
            }

            @Override
            public void onPostTimeout(String tag) {
                if (onHttpCallback != null) {
                    onHttpCallback.onResponseTimeout(tag);
                }
            }

            @Override
            public void onPostResponse(String res) throws JSONException {
                JSONObject rj;
                Log.d("config", "16842797 res:" + res);
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    if (onHttpCallback != null) {
                        onHttpCallback.onResponseFailure(e);
                    }
                    return;
                }

                int code = rj.optInt("res_code");

                // Both onResponse overloads are called for every parsed reply, whatever the code.
                // The first gets the request body with the result code, the second the body with
                // the whole reply.
                if (onHttpCallback != null) {
                    onHttpCallback.onResponse(body, code);
                }

                if (onHttpCallback != null) {
                    onHttpCallback.onResponse(body, rj);
                }

                if (code == 1) {
                } else if (code == 2001) {
                    LogUtil.e("config", "Device Action Result is pending, need check status later");
                } else if (code == 2002) {
                    LogUtil.e("config", "Device Not Owned by current User");
                } else {
                    LogUtil.e("config", "return a unknown response code : " + code);
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                if (onHttpCallback != null) {
                    onHttpCallback.onResponseNoNetwork(action);
                }
            }
        });
    }

    /**
     * Fetches a device's timer settings; parsing is left to the caller's callback.
     */
    public static void getSchedules(String tag, String deviceId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_ACTION_TIMER_URL + deviceId + "/get_timer_settings", okGetCallBack, tag);
    }

    /**
     * A new schedule has no id. org.json's put with a null value leaves the key out, so the body
     * carries no timer_id.
     */
    public static void addSchedule(String tag, String productCode, String deviceId, boolean enabled, int startHour, int startMinute,
                                   List<Integer> repeatDays, int mode, int lum, int colorTemp, boolean turnOn, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        addOrUpdateSchedule(tag, productCode, deviceId, null, enabled, startHour, startMinute, repeatDays, mode, lum, colorTemp, turnOn, okPostCallBack);
    }

    /**
     * Throws IllegalArgumentException before any request when scheduleId is null or empty, so an
     * update cannot go out as a create.
     */
    public static void updateSchedule(String tag, String productCode, String deviceId, String scheduleId,
                                      boolean enabled, int startHour, int startMinute, List<Integer> repeatDays, int mode, int lum, int colorTemp,
                                      boolean turnOn, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        if (TextUtils.isEmpty(scheduleId)) {
            throw new IllegalArgumentException("********************* scheduleId can not be empty  **********************");
        }
        addOrUpdateSchedule(tag, productCode, deviceId, scheduleId, enabled, startHour, startMinute, repeatDays, mode, lum, colorTemp, turnOn, okPostCallBack);
    }

    /**
     * Forwards with red, green and blue set to 0. These values are only used for color mode 1 on
     * T1013 or T1604.
     */
    public static void addOrUpdateSchedule(String tag, String productCode, String deviceId, String scheduleId,
                                           boolean enabled, int startHour, int startMinute, List<Integer> repeatDays, int mode, int lum, int colorTemp,
                                           boolean turnOn, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        addOrUpdateSchedule(tag, productCode, deviceId, scheduleId, enabled, startHour, startMinute, repeatDays, mode, lum, colorTemp, turnOn, 0, 0, 0, okPostCallBack);
    }

    /**
     * T is the type of the parsed reply. controlBulbOnInternet passes the reply JSONObject to the
     * second onResponse.
     * Callback for the cloud control requests. In the shown code T receives the parsed reply
     * JSONObject. Every callback here is optional and is skipped when null.
     * Result callback for JSON requests: one overload carries an error code, the other a typed
     * result alongside the body.
     */
    public interface OnHttpCallback<T> {
        void onResponseFailure(Exception e);

        void onResponseNoNetwork(String tag);

        void onResponseTimeout(String tag);

        void onResponse(JSONObject requestObj, int resCode);

        void onResponse(JSONObject requestObj, T response);
    }
    /**
     * add or update schedule timer to server
     */
    public static void addOrUpdateSchedule(String tag, String productCode, final String deviceId, String scheduleId, boolean enabled,
                                           int startHour, int startMinute, List<Integer> repeatDays,
                                           int mode, int lum, int colorTemp, boolean turnOn,
                                           int red, int green, int blue,
                                           OkHttpHelper.OkPostCallBack okPostCallBack) {
        // Builds the timer JSON and posts it to URL_SAVE_TIMER_SETTING. The shape of timer_action
        // depends on productCode; a code in none of the three groups leaves timer_action as an
        // empty object. A null or empty repeatDays makes a one-time timer dated to the next
        // occurrence of the start time. Otherwise it makes a weekly timer on the given days.
        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("device_id", deviceId);
            jsonBody.put("enabled", enabled);
            jsonBody.put("timer_id", scheduleId);
            JSONObject timeAction = new JSONObject();
            JSONObject option = new JSONObject();

            JSONObject lightMode = new JSONObject();
            lightMode.put("mode", mode);
            JSONObject onOffOption = new JSONObject();
            onOffOption.put("on_off", turnOn ? 1 : 0);
            JSONObject colorTempOption = new JSONObject();
            colorTempOption.put("color_temp", colorTemp);
            JSONObject luminousOption = new JSONObject();
            luminousOption.put("luminous", lum);
            // Plug codes T1201, T1202, T1203 and T1211 send only the on/off state, under
            // plug_option.
            if ("T1201".equals(productCode) || "T1202".equals(productCode)
                    || "T1203".equals(productCode) || "T1211".equals(productCode)) {
                option.put("onoff_option", onOffOption);
                timeAction.put("plug_option", option);
            } else if ("T1011".equals(productCode) || "T1012".equals(productCode)) {
                option.put("light_mode", lightMode);
                option.put("onoff_option", onOffOption);
                // For T1011 and T1012, color temperature and luminous are added only for a turn-on
                // action. A turn-off timer carries only the mode and on_off.
                if (turnOn) {
                    option.put("color_temp_option", colorTempOption);
                    option.put("luminous_option", luminousOption);
                }


                timeAction.put("light_option", option);
            } else if("T1013".equals(productCode) || "T1604".equals(productCode)){
                JSONObject colorLightOption = new JSONObject();
                colorLightOption.put("mode", mode);
                colorLightOption.put("on_off", turnOn ? 1 : 0);
                if(turnOn){
                    // For T1013 and T1604, a turn-on in mode 0 carries the white settings, and in
                    // mode 1 the RGB color with luminous. Other modes, and any turn-off, send only
                    // mode and on_off.
                    if(mode == 0){
                        JSONObject white_mode_option = new JSONObject();
                        white_mode_option.put("color_temp_option", colorTempOption);
                        white_mode_option.put("luminous_option", luminousOption);
                        colorLightOption.put("white_mode_option", white_mode_option);
                    }else if(mode == 1){
                        JSONObject color_mode_option = new JSONObject();
                        color_mode_option.put("red", red);
                        color_mode_option.put("green", green);
                        color_mode_option.put("blue", blue);
                        color_mode_option.put("luminous_option", luminousOption);
                        colorLightOption.put("color_mode_option", color_mode_option);
                    }
                }
                timeAction.put("color_light_option", colorLightOption);
            }

            if (repeatDays == null || repeatDays.size() == 0) {
                jsonBody.put("schedule_type", "one_time_only");
                JSONObject oneTimeOption = new JSONObject();
                oneTimeOption.put("start_hour", startHour);
                oneTimeOption.put("start_minute", startMinute);
                Calendar calendar = Calendar.getInstance();
                int curHour = calendar.get(Calendar.HOUR_OF_DAY);
                int curMin = calendar.get(Calendar.MINUTE);
                // If the start time is not later than now, the target moves to tomorrow. At 14:30,
                // a start of 14:30 targets tomorrow, while 14:31 targets today. Adding a day
                // through Calendar rolls over month and year ends.
                if (startHour < curHour || (startHour == curHour && startMinute <= curMin)) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                oneTimeOption.put("target_year", calendar.get(Calendar.YEAR));
                // Calendar.MONTH starts at 0, hence the +1. DAY_OF_WEEK runs from 1 for Sunday, so
                // target_weekday ranges from 0 for Sunday to 6 for Saturday.
                oneTimeOption.put("target_month", calendar.get(Calendar.MONTH) + 1);
                oneTimeOption.put("target_day", calendar.get(Calendar.DAY_OF_MONTH));
                oneTimeOption.put("target_weekday", calendar.get(Calendar.DAY_OF_WEEK) - 1);
                oneTimeOption.put("timer_action", timeAction);
                jsonBody.put("one_time_option", oneTimeOption);
            } else {
                jsonBody.put("schedule_type", "weekly_repeat");
                JSONObject weeklyRepeatOption = new JSONObject();
                weeklyRepeatOption.put("start_hour", startHour);
                weeklyRepeatOption.put("start_minute", startMinute);
                weeklyRepeatOption.put("timer_action", timeAction);
                JSONArray weekdays = new JSONArray();
                // Weekdays are sent in the order given, with no sorting or removal of duplicates.
                for (Integer day : repeatDays) {
                    weekdays.put(day);
                }
                weeklyRepeatOption.put("weekdays", weekdays);
                jsonBody.put("weekly_repeat_option", weeklyRepeatOption);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addOrUpdateSchedule(tag, jsonBody, okPostCallBack);
    }

    /**
     * add or update schedule timer to server
     */
    public static void addOrUpdateSchedule(String tag, JSONObject jsonBody, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        // Posts a prepared timer body as given; the caller builds its shape.
        OkHttpHelper.post(StrUtils.URL_SAVE_TIMER_SETTING, jsonBody, tag, okPostCallBack);
    }

    /**
     * Delete single schedule timer
     */
    public static void deleteSchedule(String tag, String deviceId , String scheduleId, final OkHttpHelper.OkDeleteCallBack callback){
        // A DELETE to BASE_ACTION_TIMER_URL/deviceId/scheduleId.
        OkHttpHelper.delete(StrUtils.BASE_ACTION_TIMER_URL + deviceId + "/" + scheduleId, callback, tag);
    }

    public static void getAwayMode(String tag, String deviceId, final OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_AWAY_URL + deviceId + "/get-timer", okGetCallBack, tag);
    }

    public static void startAwayMode(String tag, AwayMode awayMode, OkHttpHelper.OkPostCallBack callBack){
        // The AwayMode is serialized with fastjson and parsed again into an org.json JSONObject,
        // the type OkHttpHelper.post takes. If that parse fails, nothing is posted and callBack is
        // not called.
        String bodyStr = JSON.toJSONString(awayMode);
        try {
            JSONObject jsonObject = new JSONObject(bodyStr);
            OkHttpHelper.post(StrUtils.BASE_AWAY_URL + "save-timer", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void stopAwayMode(String tag, String deviceId, OkHttpHelper.OkPostCallBack callBack) {
        // Stops the away timer of one device; only device_id is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id", deviceId);
            OkHttpHelper.post(StrUtils.BASE_AWAY_URL + "stop-timer", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * add favorite for device
     */
    public static void addFavorite(String tag, LightFavorite lightFavorite, final OkHttpHelper.OkPostCallBack callBack) {
        try {
            // Same fastjson-to-org.json round trip as startAwayMode. On JSONException nothing is
            // posted and callBack is not called.
            String jsonBody = JSON.toJSONString(lightFavorite);
            JSONObject jsonObject = new JSONObject(jsonBody);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "add", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFavorite(String tag, String favoriteId, OkHttpHelper.OkPostCallBack callBack){
        // Deletion uses POST with the favorite id in the path and no body object.
        OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "delete-favorite/" + favoriteId, tag, callBack);
    }

    public static void getFavorites(String tag, String deviceId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_FAVORITE_URL + "favorites/" + deviceId, okGetCallBack, tag);
    }

    public static void applyFavorite(String tag, String deviceId, String id, OkHttpHelper.OkPostCallBack callBack){
        try {
            // Applies a stored favorite, by its id, to the given device.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("device_id", deviceId);
            jsonObject.put("id", id);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "apply-favorite", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void modifyFavorite(String tag, String id, String name, OkHttpHelper.OkPostCallBack callBack){
        try {
            // Renames a favorite. Only the favorite id and the new name are sent, with no device
            // id.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", name);
            jsonObject.put("id", id);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "modify-favorite-name", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getRecommends(String tag, String productCode, OkHttpHelper.OkGetCallBack okGetCallBack) {
        // Recommended presets are fetched per product code, not per device.
        OkHttpHelper.getSync(StrUtils.BASE_FAVORITE_URL + "recommends/" + productCode, okGetCallBack, tag);
    }

    public static void applyRecommend(String tag, String deviceId, String code, String productCode, OkHttpHelper.OkPostCallBack callBack){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("device_id", deviceId);
            jsonObject.put("code", code);
            jsonObject.put("product_code", productCode);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "apply-recommend", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getDefaultState(String tag, String deviceId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        // Fetches the default setting for one device from BASE_SETTING_URL plus the device id.
        OkHttpHelper.getSync(StrUtils.BASE_SETTING_URL + deviceId, okGetCallBack, tag);
    }

    public static void setDefaultState(String tag, DefaultSetting defaultSetting, OkHttpHelper.OkPostCallBack callBack) {
        try {
            // Serialized with fastjson and parsed again, so a JSONException means nothing is
            // posted.
            String jsonBody = JSON.toJSONString(defaultSetting);
            JSONObject jsonObject = new JSONObject(jsonBody);
            OkHttpHelper.post(StrUtils.BASE_SETTING_URL, jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts cached devices whose productCode field is T1240 or T1241, with one query each,
     * summed. For example, two of one and one of the other give 3. buildSingleDeviceObj fills that
     * field.
     */
    public static int getGenieCount() {
        int alen;
        int blen;
        RealmResults<EufyWifiDevice> aList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("productCode", "T1240").findAll();
        if(aList != null){
            alen = aList.size();
        }else{
            alen = 0;
        }

        RealmResults<EufyWifiDevice> bList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("productCode", "T1241").findAll();
        if(bList != null){
            blen = bList.size();
        }else{
            blen = 0;
        }

        return alen + blen;
    }
    /**
     * Posts an on/off command for one plug to URL_SWITCH_PLUG formatted with the device id. Result
     * 1 parses the returned device_status into deviceStatus without touching timers and sends
     * success with arg1 1. 2001 sends success with arg1 2001 without parsing. 401 runs token
     * expiry only. Other codes, bad JSON and IOExceptions send MSG_ACTION_SWITCH_PLUG_FAILED, and
     * no network sends 998.
     */
    public static void switchOnOrOffPlugInternet(final String device_id, final boolean ifTurnOn,
                                         final Handler handler,
                                         final RobotDeviceStatus deviceStatus) {
        // The touch time is kept only so the response can log the round-trip time.
        final long onTouchTime = System.currentTimeMillis();
        LogUtil.verbose("PlugControlActivity11", "ontouch time" + onTouchTime);

        JSONObject pj = new JSONObject();
        JSONObject oj = new JSONObject();
        try {
            oj.put("on_off", ifTurnOn ? 1 : 0);
            pj.put("onoff_option", oj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("PlugControlActivity11", "switchOnOrOffPlug json pj = " + pj);

        OkHttpHelper.post(String.format(StrUtils.URL_SWITCH_PLUG, device_id), pj, "switchOnOrOffPlug", new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                LogUtil.verbose("PlugControlActivity11", "onPostFailure");
                GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", MSG_ACTION_SWITCH_PLUG_FAILED);
            }

            @Override
            public void onPostTimeout(String tag) {
                LogUtil.verbose("PlugControlActivity11", "onPostTimeout");
            }

            @Override
            public void onPostResponse(String res) {
                Log.v("PlugControlActivity11", "switchOnOrOffPlug res = " + res);
                LogUtil.verbose("PlugControlActivity11", "onPostResponse time" + (System.currentTimeMillis() - onTouchTime));
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", MSG_ACTION_SWITCH_PLUG_FAILED);
                    return;
                }

                int code = rj.optInt("res_code");
                if (code == 1) {
                    parseSingleDeviceStatus(rj.optJSONObject("device_status"), deviceStatus, false, new DeviceScheduleTimerInfo());
                    if(handler != null){
                        handler.sendMessage(handler.obtainMessage(MSG_ACTION_SWITCH_PLUG_SUCCESS, code, -1));
                    }
                } else if (code == 2001) {
                    if(handler != null) {
                        handler.sendMessage(handler.obtainMessage(MSG_ACTION_SWITCH_PLUG_SUCCESS, code, -1));
                    }
                }else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                    return;
                } else {
                    GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", MSG_ACTION_SWITCH_PLUG_FAILED);
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", 998);
            }
        });

    }

    /**
     * Same two-try read as getT1012Data, parsed as T1201Info.DeviceMessage. There is no null check
     * on ip here, so GetUserData receives whatever is passed.
     */
    public static final T1201Info.DeviceMessage getT1201Data(String ip, DeviceInterfaceClass deviceInterfaceClass) {
        T1201Info.DeviceMessage devMessage = null;
        try {
            byte[] data = deviceInterfaceClass.GetUserData(ip);
            if (data == null || data.length == 0) {
                Log.e("config", "get device data of ip : " + ip + "  return empty");
                data = deviceInterfaceClass.GetUserData(ip);
                if (data == null || data.length == 0) {
                    return null;
                }

            }
            devMessage = T1201Info.DeviceMessage
                    .parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            LogUtils.e("config", "getT1201Data failed");
        }
        return devMessage;
    }

    /**
     * 通过局域网获取插座数据<br/>
     *
     * @param localAddr   局域网地址
     * @param status 设备状态对象
     * @param lanInterface 局域网通信接口
     * @return 获取成功返回true，失败返回false
     */
    public static boolean getT1201PlugLocalDeviceStatus(String localAddr, RobotDeviceStatus status, Handler handler,
                                                 DeviceInterfaceClass lanInterface) {
        // Each failure sends 15 and success sends 14, the values of
        // MSG_GET_LOCAL_DEVICE_STATUS_FAILED and _SUCCESS, with the method name as obj.
        if (localAddr == null) {
            GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                    15);
            return false;
        }

        T1201Info.DeviceMessage devMessage = getT1201Data(localAddr, lanInterface);
        if (devMessage == null) {
            GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                    15);
            return false;
        }

        T1201Info.APPDataMessage appData = devMessage.getAppData();
        if (appData == null) {
            GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                    15);
            return false;
        }
        PlugStatus pStatus = new PlugStatus();
        // App data parameters map as param1 on/off, param3 current power and param4 today's
        // runtime. A new PlugStatus replaces the one in status, and status is not marked online
        // here.
        pStatus.setOn_off(appData.getParam1());
        pStatus.setToday_runtime(appData.getParam4());
        pStatus.setCurrent_power(appData.getParam3());
        Log.d("config", "get NewPlugStatus success:" + pStatus);
        status.setPlugStatus(pStatus);

        GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                14);
        return true;
    }


    /**
     * Sends a REMOTE_SET_PLUG_STATE command with the given state and sequence number 100 over the
     * LAN, and returns what sendUserMessageData reports. state is passed through unchecked.
     */
    public static boolean switchOnOffPlugLocalnet(String device_ip, int state, DeviceInterfaceClass lanInterface) {
        T1201Info.DevStateMessage.Builder devStateMessageBuilder = T1201Info.DevStateMessage.newBuilder();
        devStateMessageBuilder.setStatus(state);
        devStateMessageBuilder.setType(T1201Info.CmdType.REMOTE_SET_PLUG_STATE);
        T1201Info.ServerMessage.Builder serverMessageBuilder = T1201Info.ServerMessage.newBuilder();
        serverMessageBuilder.setSeqNo(100);
        serverMessageBuilder.setDevState(devStateMessageBuilder);
        T1201Info.ServerMessage serverMessage = serverMessageBuilder.build();
        return lanInterface.sendUserMessageData(device_ip, serverMessage.toByteArray());
    }
	/**
	 * Fetches devices and groups as one mixed items list from URL_GET_DEVICES_AND_GROUPS and
	 * mirrors them into Realm, along with the account's global config. Outcomes go only to the
	 * callback. getDevicesOK follows a non-empty list that has been stored and pruned, and
	 * getDevicesOKNoDevices follows an empty list that wiped the cache. Failures use
	 * getDevicesFailed, and 401 runs token expiry without a callback.
	 */
	public static void getDevicesAndGroups(final GetDevicesListCallback getDevicesListCallback){
		ifGetDeviceIsRun = true;
		//first get all devices of the user
        OkHttpHelper.getSync(StrUtils.URL_GET_DEVICES_AND_GROUPS, new OkHttpHelper.OkGetCallBack() {
			@Override
			public void onGetFailure(IOException e, String action) {
                Log.d("config",action + " failed:" + e);

				if(getDevicesListCallback != null)
					getDevicesListCallback.getDevicesFailed();
            	ifGetDeviceIsRun = false;
			}

			@Override
			public void onGetTimeout(String tag) {
				if(getDevicesListCallback != null)
					getDevicesListCallback.getDevicesFailed();
            	ifGetDeviceIsRun = false;
			}

			@Override
			public void onGetResponse(String res, String action){
                Log.d("config", action + " res = " + res);
				JSONObject rj = null;
				try {
					rj = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
	            	if(getDevicesListCallback != null)
	            		getDevicesListCallback.getDevicesFailed();
	            	ifGetDeviceIsRun = false;
	            	return ;
				}

				int code = rj.optInt("res_code");
				if (code == 1) {
					//parse global config
					DeviceGlobalConfig deviceGlobalConfig = RenveVikAPP.mRealm.where(DeviceGlobalConfig.class).equalTo("uid",UserInfoUtils.getuidDatabase()).findFirst();
					// The config row is looked up by the uid from UserInfoUtils.getuidDatabase,
					// and a new one is created when none exists for that uid.
					if(deviceGlobalConfig==null){
						deviceGlobalConfig = new DeviceGlobalConfig();
						deviceGlobalConfig.setUid(UserInfoUtils.getuidDatabase());
					}

					// The transaction opens before the setter because a row found by the query is
					// a managed Realm object, which can only be changed inside a write
					// transaction. copyToRealmOrUpdate then stores a new row or updates the
					// existing one. A missing global_config stores null.
					RenveVikAPP.mRealm.beginTransaction();
					deviceGlobalConfig.setGlobal_config(rj.optJSONObject("global_config") == null ? null : rj.optJSONObject("global_config").toString());
					RenveVikAPP.mRealm.copyToRealmOrUpdate(deviceGlobalConfig);
					RenveVikAPP.mRealm.commitTransaction();

					JSONArray ia = rj.optJSONArray("items");
					Log.d("jason","ia = "+ia);
					if( ia != null && !"".equals(ia) && ia.length()!=0){
						// parse devices and groups
						ArrayList<String> didList = new ArrayList<String>();
						ArrayList<String> gidList = new ArrayList<String>();
						for (int i = 0; i <ia.length(); i++) {
							// ia.opt returns the raw element, which the cast requires to be a JSON
							// object.
							JSONObject ij = (JSONObject) ia.opt(i);
							int type = ij.optInt("item_type");//0:device;1:group

							if (type == 0) {
								try {
									// The id is added here and again inside buildSingleDeviceObj.
									// The duplicate only adds one more match to the prune scan
									// below.
									didList.add(ij.optJSONObject("device").optString("id"));
									parseDeviceFromJson(ij.optJSONObject("device"),null, null, null, didList);
								}	catch (JSONException e) {
									e.printStackTrace();
								}


							} else if (type == 1) {
								JSONObject gj = ij.optJSONObject("group");
								if (gj != null) {
									gidList.add(gj.optString("group_id"));
									// A group is stored only when parsing returns non-null. Its id
									// was already recorded, so its cached copy is kept by the
									// prune.
									group gr = GroupUtils.buildAndParseSingleGroupInfo(gj);
									if(gr != null){
										RenveVikAPP.mRealm.beginTransaction();
										RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
										RenveVikAPP.mRealm.commitTransaction();
									}
								}
							}
						}
						RealmResults<EufyWifiDevice> rds = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
						Log.d("dortevex","devices Realm parse OK...rds.size() = "+rds.size());
						// Walking backwards keeps deletions from shifting rows not yet checked.
						// Each stale device is deleted in its own transaction.
						for(int m=rds.size()-1;m>=0;m--) {
							EufyWifiDevice td = rds.get(m);
							boolean ifAtServer = false;
							for(int n=0 ; n <didList.size() ; n++) {
								if(td.getId().equals(didList.get(n))) {
									ifAtServer = true;
									break;
								}
							}
							if(ifAtServer == false) {
								RenveVikAPP.mRealm.beginTransaction();
								EufyWifiDevice dl = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", td.getId()).findFirst();
								dl.deleteFromRealm();
								RenveVikAPP.mRealm.commitTransaction();
							}
						}
						// When items held no group at all, every cached group is deleted.
						// Otherwise groups are pruned against gidList, like devices.
						if(gidList.size() > 0){
							RealmResults<group> rgs = RenveVikAPP.mRealm.where(group.class).findAll();
							Log.d("dortevex","rgs = "+rgs+", gidList = "+gidList);
							for(int m=rgs.size()-1;m>=0;m--) {
								Log.d("dortevex","rds traverse index:"+ m + ", content = "+rgs.get(m));
								group tg = rgs.get(m);
								boolean ifAtServer = false;
								for(int n=0 ; n <gidList.size() ; n++) {
									if(tg.getGroup_id().equals(gidList.get(n))) {
										ifAtServer = true;
										break;
									}
								}
								if(ifAtServer == false) {
									Log.d("dortevex","td.getGroup_id = "+tg.getGroup_name()+" is not at server will delete");
									RenveVikAPP.mRealm.beginTransaction();
									group dl = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", tg.getGroup_id()).findFirst();
									dl.deleteFromRealm();
									RenveVikAPP.mRealm.commitTransaction();
								}
							}
						}else{
							RealmResults<group> rgs = RenveVikAPP.mRealm.where(group.class).findAll();
							if(rgs!= null){
								RenveVikAPP.mRealm.beginTransaction();
								rgs.deleteAllFromRealm();
								RenveVikAPP.mRealm.commitTransaction();
							}
						}

	                	if(getDevicesListCallback != null)
	                		getDevicesListCallback.getDevicesOK();
	                	ifGetDeviceIsRun = false;

					} else {
						// An empty or missing items list clears all cached devices and groups
						// before reporting no devices.
						RealmResults<EufyWifiDevice> realmResultsList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
						Log.d("config","realmResultsList == "+realmResultsList);
						if(realmResultsList != null){
							RenveVikAPP.mRealm.beginTransaction();
							realmResultsList.deleteAllFromRealm();
							RenveVikAPP.mRealm.commitTransaction();
						}

						RealmResults<group> groups = RenveVikAPP.mRealm.where(group.class).findAll();
						if(groups!= null){
							RenveVikAPP.mRealm.beginTransaction();
							groups.deleteAllFromRealm();
							RenveVikAPP.mRealm.commitTransaction();
						}

	                	if(getDevicesListCallback != null)
	                		getDevicesListCallback.getDevicesOKNoDevices();
	                	ifGetDeviceIsRun = false;
					}
				} else if (code == 401) {
                	RenveVikAPP.ProcessTokenExpire();
                	ifGetDeviceIsRun = false;
				} else {
	            	if(getDevicesListCallback != null){
	            		getDevicesListCallback.getDevicesFailed();
	            	}
	            	ifGetDeviceIsRun = false;
				}
			}

			@Override
			public void onGetNoNetwork(String action) {
            	if(getDevicesListCallback != null)
            		getDevicesListCallback.getDevicesFailed();
            	ifGetDeviceIsRun = false;
			}
		}, "getDevicesAndGroups");
	}

    /**
     * Reads id, device_id and is_default into setting. Color temperature and luminous are read
     * from light_setting only when is_default is false. Pass a non-null setting to receive the
     * values. A body that is not JSON leaves setting unchanged.
     */
    public static void  parseSetting(String sj, setting setting ){
		Log.d("mom","sj = " + sj);

	    JSONObject settingJ = null;
	    try {
		    settingJ = new JSONObject(sj);
	    } catch (JSONException e) {
		    e.printStackTrace();
	    }
	    if(settingJ != null){
		    if(setting == null ) setting = new setting();
		    setting.setId(settingJ.optString("id"));
		    setting.setDevice_id(settingJ.optString("device_id"));
		    setting.setIs_default(settingJ.optBoolean("is_default"));

		    if(setting.is_default() == false){
			    JSONObject lighSettingJ = settingJ.optJSONObject("light_setting");
			    if(lighSettingJ != null){
				    setting.setColor_temp(lighSettingJ.optInt("color_temp"));
				    setting.setLuminous(lighSettingJ.optInt("luminous"));
			    }
		    }
	    }
    }

    public static void getProductOnline(final Handler handler) {
        // Downloads the product catalogue and hands the products array to parseProductInfo, which
        // replaces the cached DeviceProduct rows and sends message 1. No res_code is checked: a
        // body without a products array throws JSONException through onGetResponse's throws
        // clause. No network sends 998.
        OkHttpHelper.getSync(StrUtils.BASE_PRODUCT_BASE_URL, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("product", action + " failed:" + e);
            }

            @Override
            public void onGetTimeout(String tag) {

            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("product", "getDevicesList respone = " + res + ", action = " + action);
                JSONObject rj = new JSONObject(res);
                JSONArray ja = rj.getJSONArray("products");
                parseProductInfo(ja, handler);
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
        }, "getProductList");
    }

    static void parseProductInfo(JSONArray ps, final Handler handler) {
        Log.d("product","ps = " + ps.toString());
        final Realm mRealm = RenveVikAPP.mRealm;
        ps.length();
        selectProductTransaction(mRealm, ps, handler);
    }

    static void selectProductTransaction(Realm mRealm, final JSONArray ps, final Handler handler) {
        // First maps every product entry, then deletes cached products whose id is not in the new
        // list, then upserts each product in its own transaction, and finally sends message 1.
        // Building the full list before touching Realm means the prune compares against the whole
        // reply.
        ArrayList<DeviceProduct> sList = new ArrayList<>();
        sList.clear();

        for (int i = 0 ; i< ps.length() ;i++){
            JSONObject pro = null;

            try {
                pro = (JSONObject) ps.get(i);
            } catch (JSONException e) {
                Log.d("product","(JSONObject) ps.get(i);" + e);
                e.printStackTrace();
            }

            DeviceProduct  p = new DeviceProduct();
            p.setId(pro.optString("id"));
            p.setName(pro.optString("name"));
            p.setIcon_url(pro.optString("icon_url"));
            p.setCategory(pro.optString("category"));
            p.setAppliance(pro.optString("appliance"));
            p.setConnect_type(pro.optInt("connect_type"));
            p.setShortcut(pro.optBoolean("shortcut"));
            p.setProduct_code(pro.optString("product_code"));

            JSONArray pjs = pro.optJSONArray("pictures");
            RealmList<picture> pl = new RealmList<>();
            for (int j = 0; null != pjs && j<pjs.length() ;j ++ ) {
                picture tp = new picture();
                JSONObject tj = null;
                try {
                    tj = (JSONObject) pjs.get(j);
                } catch (JSONException e) {
                    Log.d("config","JSONException:"+e);
                    e.printStackTrace();
                }
                // Each picture URL is also saved as a plain setting, under a key made of product
                // code, picture code and _url. For example, product P1 with picture code main
                // gives P1_main_url.
                tp.setCode(tj.optString("code"));
                tp.setUrl(tj.optString("url"));
                tp.setDescription(tj.optString("description"));
                pl.add(tp);
                p.setPcture(pl);


                //保存设备的网络图片
                UserInfoUtils.setNormalSetting(p.getProduct_code() + "_" + tp.getCode() + "_url",tp.getUrl());
            }

            p.setDescription(pro.optString("description"));
            p.setSn_code(pro.optString("sn_code"));
            p.setSpecification(pro.optString("specification"));
            p.setCreate_time(pro.optString("create_time"));
            p.setUpdate_time(pro.optString("update_time"));
            p.setIndex(pro.optInt("index"));
            sList.add(p);
        }
        RealmResults<DeviceProduct> rList = RenveVikAPP.mRealm.where(DeviceProduct.class).findAll();

        if(rList != null && rList.size() > 0){
            int rsize = rList.size();
            int ssize = sList.size();
            // Reverse walk over the results. Each stale row is queried again by id, checked for
            // null, and deleted in its own transaction.
            for(int i=rsize-1 ;i >= 0; i--){
                DeviceProduct rp = rList.get(i);
                boolean ifAtServer = false;
                for(int j=0 ; j<ssize ; j++){
                    DeviceProduct sp = sList.get(j);
                    if(rp.getId().equals(sp.getId())){
                        ifAtServer = true;
                        break;
                    }
                }
                if(ifAtServer == false){
                    DeviceProduct td = RenveVikAPP.mRealm.where(DeviceProduct.class).equalTo("id", rp.getId()).findFirst(); // load from realm again.
                    if(td != null){
                        RenveVikAPP.mRealm.beginTransaction();
                        td.deleteFromRealm();
                        RenveVikAPP.mRealm.commitTransaction();
                    }
                }
            }
        }

        for(int i=0 ;i < sList.size(); i++){
            DeviceProduct sp = sList.get(i);
            RenveVikAPP.mRealm.beginTransaction();
            RenveVikAPP.mRealm.copyToRealmOrUpdate(sp);
            RenveVikAPP.mRealm.commitTransaction();
        }

        handler.sendEmptyMessage(1);
    }

    /**
     * 局部更新Item
     *
     * @param yourListView
     * @param adapter
     * @param position
     * @param deviceList
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void updateSingleItemView(ListView yourListView, EufyDeviceListAdapter adapter, int position, ArrayList<DeviceListItem> deviceList) {
		// Finds the row view for an adapter position by subtracting the first visible position:
		// position 7 with the first visible at 5 is child 2. The position must be on screen, or
		// getChildAt returns null and getTag fails.
		int visiblePosition = yourListView.getFirstVisiblePosition();
		View v = yourListView.getChildAt(position - visiblePosition);
		DeviceListItemViewHolder viewHolder = (DeviceListItemViewHolder) v.getTag();
		DeviceListItem dli = deviceList.get(position);
		dli.getDevice();
		dli.getGr();
	}

	public static boolean ifProductAtCache(String product_code) {
		// Linear scan of cached products for an exact, case-sensitive product_code match. A null
		// or empty code returns false without a query.
		if (product_code != null && !"".equals(product_code)) {
			RealmResults<DeviceProduct> dList = RenveVikAPP.mRealm.where(DeviceProduct.class).findAll();
			if (dList != null && dList.size() > 0) {
				for (int i = 0; i < dList.size(); i++) {
					DeviceProduct dp = dList.get(i);
					if (dp.getProduct_code().equals(product_code)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static final T1013Info.DeviceMessage getT1013Data(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		// Same two-try LAN read as getT1012Data, parsed as T1013Info.DeviceMessage. Returns null
		// for a null ip, two empty replies or a parse failure.
		T1013Info.DeviceMessage t1013DataMessage = null;
		if (ip != null) {
			try {
				byte[] data = deviceInterfaceClass.GetUserData(ip);
				if (data == null || data.length == 0) {
					Log.e("config", "get device data of ip : " + ip + "  return empty");
					data = deviceInterfaceClass.GetUserData(ip);
					if (data == null || data.length == 0) {
						return t1013DataMessage;
					}
				}

				t1013DataMessage = T1013Info.DeviceMessage.parseFrom(data);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
				LogUtils.e("config", "getT1013Data failed");
			}
		}
		return t1013DataMessage;
	}


	public static boolean turnOnOrOffT1013(String ip, boolean turnOn, ColorLightStatus targetStatus, DeviceInterfaceClass deviceInterfaceClass) {
		// Without a target, only the on/off state is sent. With a target, the whole mode is sent
		// again: mode 0 sends white mode with the target's lum and color temperature, and mode 1
		// sends color mode with its RGB and lum. Any other mode, such as 2, logs and returns false
		// without sending. Mode 1 needs a non-null color mode status.
		boolean success;

		T1013Info.ServerMessage.SetLightData.Builder lightDataBuilder;
		if (targetStatus == null) {
			lightDataBuilder = buildT1013ControlLightData();
			lightDataBuilder.setOnOffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);
			success = setLightData(ip, lightDataBuilder, deviceInterfaceClass);
		} else {
			switch (targetStatus.getMode()) {
				case 0:
					success = switchToWhiteMode(ip, turnOn, targetStatus.getLum(), targetStatus.getColorTemp(), deviceInterfaceClass);
					break;
				case 1:
					ColorModeStatus colorModeStatus = targetStatus.getColorModeStatus();
					ColorPoint colorPoint = new ColorPoint();
					colorPoint.setRed(colorModeStatus.getRed());
					colorPoint.setGreen(colorModeStatus.getGreen());
					colorPoint.setBlue(colorModeStatus.getBlue());
					success = switchToColorMode(ip, turnOn, colorPoint, colorModeStatus.getLum(), deviceInterfaceClass);
					break;
				default:
					LogUtil.e("config", "turn on or off T1013 on a mistake mode");
					return false;
			}
		}

		return success;
	}


	/**
	 * Turns the light on in white mode; out-of-range values are left out by switchToWhiteMode.
	 */
	public static boolean setWhiteModeData(String ip, int lum, int colorTemp, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToWhiteMode(ip, true, lum, colorTemp, deviceInterfaceClass);
	}


	/**
	 * -1 for both values makes switchToWhiteMode send the mode change on its own.
	 */
	public static boolean switchToWhiteMode(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToWhiteMode(ip, true, -1, -1, deviceInterfaceClass);
	}


	public static boolean switchToWhiteMode(String ip, boolean turnOn, int lum, int colorTemp, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.ServerMessage.SetLightData.Builder lightDataBuilder = buildT1013ControlLightData();
		lightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE);
		lightDataBuilder.setOnOffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);

		// A level block is always attached, possibly empty. lum is added only in 1..100 and color
		// temperature only in 0..100. For example, lum 0 and colorTemp 70 send only the color
		// temperature.
		LightEventInfo.LampLightLevelCtlMessage.Builder lightControlCmd = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
		if (isLumEffective(lum)) {
			lightControlCmd.setLum(lum);
		} else {
			LogUtil.w("config", "switchToWhiteModeOnInternet-----lum is illegal");
		}

		if (isColorTempEffective(colorTemp)) {
			lightControlCmd.setColorTemp(colorTemp);
		} else {
			LogUtil.w("config", "switchToWhiteModeOnInternet-----colorTemp is illegal");
		}
		lightDataBuilder.setLevelCtl(lightControlCmd);

		return setLightData(ip, lightDataBuilder, deviceInterfaceClass);
	}


	public static boolean setColorModeData(String ip,
										   ColorPoint colorPoint, int lum,
										   DeviceInterfaceClass deviceInterfaceClass) {
		return switchToColorMode(ip, true, colorPoint, lum, deviceInterfaceClass);
	}


	public static boolean switchToColorMode(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToColorMode(ip, true, null, -1, deviceInterfaceClass);
	}


	public static boolean switchToColorMode(String ip, boolean turnOn, ColorPoint colorPoint, int lum, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.ServerMessage.SetLightData.Builder lightDataBuilder = buildT1013ControlLightData();
		lightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.COLOR_LIGHT_MODE);
		lightDataBuilder.setOnOffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);

		// RGB is copied from colorPoint when one is given, and lum only when it is in 1..100.
		// Otherwise the RGB block is sent without those fields.
		LightEventInfo.LampLightRgbCtlMessage.Builder lightControlCmd = LightEventInfo.LampLightRgbCtlMessage.newBuilder();
		if (colorPoint != null) {
			lightControlCmd.setRed(colorPoint.getRed());
			lightControlCmd.setGreen(colorPoint.getGreen());
			lightControlCmd.setBlue(colorPoint.getBlue());
		} else {
			LogUtil.e("config", "switchToColorModeOnInternet-----colorPoint is illegal");
		}

		if (isLumEffective(lum)) {
			lightControlCmd.setLum(lum);
		} else {
			LogUtil.e("config", "switchToColorModeOnInternet-----lum is illegal");
		}
		lightDataBuilder.setRgbCtl(lightControlCmd);

		return setLightData(ip, lightDataBuilder, deviceInterfaceClass);
	}

	/**
	 * Flow mode without color points, since switchToFlowOrMusicMode sends points only when all
	 * four are non-null.
	 */
	public static boolean setFlowModeData(String ip, int switchTime, int lum, DeviceInterfaceClass deviceInterfaceClass) {
		return setFlowModeData(ip, null, null, null, null, switchTime, lum, deviceInterfaceClass);
	}

	public static boolean setFlowModeData(String ip, ColorPoint pointA, ColorPoint pointB,
										  ColorPoint pointC, ColorPoint pointD,
										  int switchTime, int lum,
										  DeviceInterfaceClass deviceInterfaceClass) {
		return switchToFlowMode(ip, true, pointA, pointB, pointC, pointD, switchTime, lum, deviceInterfaceClass);
	}

	public static boolean switchToFlowMode(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToFlowMode(ip, true, null, null, null, null, -1, -1, deviceInterfaceClass);
	}
	/*------------------------灯泡控制-------------------------*/
	public static boolean setMusicModeLinghtLumData(String host, int lum, DeviceInterfaceClass deviceInterfaceClass){
		// Music mode with only a brightness change. The on/off status is null, so none is sent,
		// and switchTime -1 fails its range check, so speed is left out.
		return switchToFlowOrMusicMode(host, null, T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE, null, null, null, null, -1, lum, deviceInterfaceClass);
	}

	public static boolean switchToFlowMode(String host, boolean onOff, ColorPoint a, ColorPoint b, ColorPoint c, ColorPoint d, int switchTime, int lum, DeviceInterfaceClass deviceInterfaceClass){
		return switchToFlowOrMusicMode(host, onOff?T1013Info.LIGHT_ONOFF_STATUS.ON:T1013Info.LIGHT_ONOFF_STATUS.OFF, T1013Info.LIGHT_DEV_MODE.STREAMER_LIGHT_MODE,
				a, b, c, d, switchTime, lum, deviceInterfaceClass);
	}

	/**
	 * Builds one light command for flow or music mode. lum goes into param3 when in 1..100, and
	 * switchTime into speed when in 1000..3000; for example, switchTime 500 is dropped with a
	 * warning. The four colors are sent together, first to fourth, only when none of them is null.
	 */
	public static boolean switchToFlowOrMusicMode(String host, T1013Info.LIGHT_ONOFF_STATUS onOffStatus, T1013Info.LIGHT_DEV_MODE mode,
												  ColorPoint a, ColorPoint b, ColorPoint c, ColorPoint d, int switchTime, int lum, DeviceInterfaceClass deviceInterfaceClass){
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = buildT1013ControlLightData();

		setLightDataBuilder.setDevMode(mode);
		if(onOffStatus != null){
			setLightDataBuilder.setOnOffStatus(onOffStatus);
		}

		T1013Info.StreamLight.Builder streamLightBuilder = T1013Info.StreamLight.newBuilder();
		if(isLumEffective(lum)) {
			streamLightBuilder.setParam3(lum);
		} else {
			LogUtil.w("config", "switchToFlowModeOnInternet-----lum is illegal");
		}
		if(isSwitchTimeEffective(switchTime)) {
			streamLightBuilder.setSpeed(switchTime);
		} else {
			LogUtil.w("config", "switchToFlowModeOnInternet-----switchTime is illegal");
		}
		if(a != null && b != null && c != null && d != null){

			T1013Info.ColorPointMessage.Builder colorPointMg = T1013Info.ColorPointMessage.newBuilder();

			T1013Info.RGBMessage.Builder rgba = T1013Info.RGBMessage.newBuilder();
			rgba.setRed(a.getRed());
			rgba.setGreen(a.getGreen());
			rgba.setBlue(a.getBlue());
			colorPointMg.setFirstColorRgb(rgba);

			T1013Info.RGBMessage.Builder rgbb = T1013Info.RGBMessage.newBuilder();
			rgbb.setRed(b.getRed());
			rgbb.setGreen(b.getGreen());
			rgbb.setBlue(b.getBlue());
			colorPointMg.setSecondColorRgb(rgbb);

			T1013Info.RGBMessage.Builder rgbc = T1013Info.RGBMessage.newBuilder();
			rgbc.setRed(c.getRed());
			rgbc.setGreen(c.getGreen());
			rgbc.setBlue(c.getBlue());
			colorPointMg.setThirdColorRgb(rgbc);

			T1013Info.RGBMessage.Builder rgbd = T1013Info.RGBMessage.newBuilder();
			rgbd.setRed(d.getRed());
			rgbd.setBlue(d.getBlue());
			rgbd.setGreen(d.getGreen());
			colorPointMg.setFourthColorRgb(rgbd);

			streamLightBuilder.setColorPoint(colorPointMg);
		}

		setLightDataBuilder.setStreamLight(streamLightBuilder);

		return setLightData(host, setLightDataBuilder, deviceInterfaceClass);
	}

	/**
	 * Music mode with an RGB color. The values are sent without range checks, and no on/off state
	 * is set.
	 */
	public static boolean switchToMusicMode(String host, int r, int g, int b, DeviceInterfaceClass deviceInterfaceClass){
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = buildT1013ControlLightData();

		setLightDataBuilder.setDevMode(T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE);

		LightEventInfo.LampLightRgbCtlMessage.Builder lmbuilder = LightEventInfo.LampLightRgbCtlMessage.newBuilder();
		lmbuilder.setRed(r).setGreen(g).setBlue(b);

		setLightDataBuilder.setRgbCtl(lmbuilder);

		return setLightData(host, setLightDataBuilder, deviceInterfaceClass);
	}


	/**
	 * 0 to 3 select white, color, streamer and music. Any other value logs an error and falls back
	 * to white.
	 */
	public static boolean switchMode(String host, int mode, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = buildT1013ControlLightData();

		T1013Info.LIGHT_DEV_MODE midMode = T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE;
		switch (mode){
			case 0:
				midMode = T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE;
				break;
			case 1:
				midMode = T1013Info.LIGHT_DEV_MODE.COLOR_LIGHT_MODE;
				break;
			case 2:
				midMode = T1013Info.LIGHT_DEV_MODE.STREAMER_LIGHT_MODE;
				break;
			case 3:
				midMode = T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE;
				break;
			default:
				LogUtil.e("config", "the parameter \"mode\" is unlegal");
				break;
		}

		setLightDataBuilder.setDevMode(midMode);

		return setLightData(host, setLightDataBuilder, deviceInterfaceClass);
	}

	/**
	 * Every T1013 light command starts from this builder, with cmdType REMOTE_SET_LIGHTING_PARA.
	 */
	@NonNull
	private static T1013Info.ServerMessage.SetLightData.Builder buildT1013ControlLightData(){
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = T1013Info.ServerMessage.SetLightData.newBuilder();
		setLightDataBuilder.setCmdType(T1013Info.CmdType.REMOTE_SET_LIGHTING_PARA);

		return setLightDataBuilder;
	}

	/**
	 * Wraps the light data in a server message with sequence 10, sends it over the LAN, and
	 * returns what sendUserMessageData reports.
	 */
	private static boolean setLightData(String host, T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder, DeviceInterfaceClass deviceInterfaceClass){
		T1013Info.ServerMessage.Builder builder = T1013Info.ServerMessage.newBuilder();
		builder.setSequence(10);
		builder.setSetLightData(setLightDataBuilder);

		T1013Info.ServerMessage msg = builder.build();
		return deviceInterfaceClass.sendUserMessageData(host, msg.toByteArray());

	}

//----------------------T1013-------------------------------

	public static void turnOnOrOffColorLightBulbOnInternet(final String tag, boolean onOrOff, String deviceId, OnHttpCallback onHttpCallback) {
		// Sends only on_off. With lightMode -1 and the upload flag off, mode is left out, and the
		// switch falls to its default branch, which adds nothing.
		controlColorLightBulbOnInternet(tag, deviceId, onOrOff, -1, false, 0, 0,
				null, null, onHttpCallback);
	}

	public static void turnOnColorLightBulbOnInternet(final String tag, String deviceId, int mode, int lum, int colorTemp,
												  ColorModeStatus colorModeStatus, FlowModeStatus flowModeStatus, OnHttpCallback onHttpCallback) {
		// mode is uploaded for every mode except 3, so a music-mode turn-on posts only on_off 1.
		controlColorLightBulbOnInternet(tag, deviceId, true, mode, mode != 3, lum, colorTemp,
				colorModeStatus, flowModeStatus, onHttpCallback);
	}

	public static void turnOnColorLightBulbOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		// lum and colorTemp -1 fail their range checks, and mode -1 adds no options, so only
		// on_off 1 is sent.
		controlColorLightBulbOnInternet(tag, deviceId, true, -1, false, -1, -1,
				null, null, onHttpCallback);
	}

	public static void switchToWhiteModeOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		switchToWhiteModeOnInternet(tag, deviceId, -1, -1, onHttpCallback);
	}

	public static void switchToWhiteModeOnInternet(final String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
		setWhiteModeLumAndColorTempOnInternet(tag, deviceId, lum, colorTemp, onHttpCallback);
	}

	public static void setWhiteModeLumAndColorTempOnInternet(final String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
		// The white mode options are sent only when both lum and colorTemp pass their checks. -1
		// for either sends just mode 0 and on_off 1.
		controlColorLightBulbOnInternet(tag, deviceId, true, 0, true, lum,
				colorTemp, null, null, onHttpCallback);
	}

	public static void switchToColorModeOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		switchToColorModeOnInternet(tag, deviceId, null, onHttpCallback);
	}

	public static void switchToColorModeOnInternet(final String tag, String deviceId, ColorModeStatus colorModeStatus, OnHttpCallback onHttpCallback) {
		setColorModeLumAndColorOnInternet(tag, deviceId, colorModeStatus, onHttpCallback);
	}

	public static void setColorModeLumAndColorOnInternet(final String tag, String deviceId, ColorModeStatus colorModeStatus, OnHttpCallback onHttpCallback) {
		// Color mode 1 with on_off 1, with the options taken from colorModeStatus. A null
		// colorModeStatus posts the mode switch alone.
		controlColorLightBulbOnInternet(tag, deviceId, true, 1, true, -1, -1,
				colorModeStatus, null, onHttpCallback);
	}

	public static void switchToFlowModeOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		switchToFlowModeOnInternet(tag, deviceId, null, onHttpCallback);
	}

	public static void switchToFlowModeOnInternet(final String tag, String deviceId, FlowModeStatus flowModeStatus, OnHttpCallback onHttpCallback) {
		controlColorLightBulbOnInternet(tag, deviceId, true, 2, true, -1, -1,
				null, flowModeStatus, onHttpCallback);
	}

	public static void setFlowModeColorPointsOnInternet(final String tag, String deviceId, int lum, int switchTime,
														ColorPoint a, ColorPoint b, ColorPoint c, ColorPoint d, OnHttpCallback onHttpCallback) {
		// Wraps the four points and the values in a FlowModeStatus. The flow block is sent only
		// when switchTime is not 0, and the points only when all four are set.
		FlowModeStatus flowModeStatus = new FlowModeStatus();
		flowModeStatus.setLum(lum);
		flowModeStatus.setSwitchTime(switchTime);
		flowModeStatus.setPointA(a);
		flowModeStatus.setPointB(b);
		flowModeStatus.setPointC(c);
		flowModeStatus.setPointD(d);
		controlColorLightBulbOnInternet(tag, deviceId, true, 2, true, -1, -1,
				null, flowModeStatus, onHttpCallback);
	}

	public static void setFlowModeLumAndSpeedOnInternet(final String tag, String deviceId,
			@IntRange(from = 1, to = 100) int lum, @IntRange(from = 1000, to = 3000) int switchTime, OnHttpCallback onHttpCallback) {
		// The points are cleared, so only brightness and speed are posted. For example, lum 80 and
		// switchTime 2000 post mode 2, on_off 1 and a flow_mode_option with luminous 80 and
		// switch_time 2000.
		FlowModeStatus flowModeStatus = new FlowModeStatus();
		flowModeStatus.setPointA(null);
		flowModeStatus.setPointB(null);
		flowModeStatus.setPointC(null);
		flowModeStatus.setPointD(null);
		flowModeStatus.setLum(lum);
		flowModeStatus.setSwitchTime(switchTime);
		controlColorLightBulbOnInternet(tag, deviceId, true, 2, true, -1, -1,
				null, flowModeStatus, onHttpCallback);
	}

	/**
	 * Builds and posts the JSON body for action_color_light. on_off is always present, and mode
	 * only when uploadLightMode is set. At most one option block is added, chosen by lightMode: 0
	 * white, 1 color, 2 flow, 3 none. Result code 0 also shows the server's message field in a
	 * toast.
	 */
	public static void controlColorLightBulbOnInternet(final String tag, String deviceId, boolean onOrOff, int lightMode, boolean uploadLightMode,
			int lum, int colorTemp, ColorModeStatus colorModeStatus,
			FlowModeStatus flowModeStatus, OnHttpCallback onHttpCallback) {

		JSONObject jsonObject = new JSONObject();
		try {
			if(uploadLightMode){
				jsonObject.put("mode", lightMode);
			}
			jsonObject.put("on_off", onOrOff ? 1 : 0);
			switch (lightMode) {
				case 0:
					LogUtil.info("config", "send a request , mode is WHITE MODE");
					if(isLumEffective(lum) && isColorTempEffective(colorTemp)) {

						JSONObject whiteModeOption = new JSONObject();
						JSONObject luminousOption = new JSONObject();
						luminousOption.put("luminous", lum);
						whiteModeOption.put("luminous_option", luminousOption);
						JSONObject tempOption = new JSONObject();
						tempOption.put("color_temp", colorTemp);
						whiteModeOption.put("color_temp_option", tempOption);
						jsonObject.put("white_mode_option", whiteModeOption);
					}
					break;

				case 1:
					LogUtil.info("config", "send a request , mode is COLOR MODE");
					if(colorModeStatus != null) {
						JSONObject colorModeOption = new JSONObject();
						if(isLumEffective(colorModeStatus.getLum())) {

							JSONObject luminousOption = new JSONObject();
							luminousOption.put("luminous", colorModeStatus.getLum());
							colorModeOption.put("luminous_option", luminousOption);
						}
						colorModeOption.put("red", colorModeStatus.getRed());
						colorModeOption.put("blue", colorModeStatus.getBlue());
						colorModeOption.put("green", colorModeStatus.getGreen());
						jsonObject.put("color_mode_option", colorModeOption);
					}
					break;

				case 2:
					LogUtil.info("config", "send a request , mode is FLOW MODE");
					// A switchTime of 0 skips the whole flow block. A nonzero value outside
					// 1000..3000 keeps the block but drops speed_option.
					if(flowModeStatus != null && flowModeStatus.getSwitchTime() != 0) {
						JSONObject flowModeOption = new JSONObject();

						if(isLumEffective(flowModeStatus.getLum())) {
							JSONObject luminousOption = new JSONObject();
							luminousOption.put("luminous", flowModeStatus.getLum());
							flowModeOption.put("luminous_option", luminousOption);
						}

						if(isSwitchTimeEffective(flowModeStatus.getSwitchTime())) {
							JSONObject speedOption = new JSONObject();
							speedOption.put("switch_time", flowModeStatus.getSwitchTime());
							flowModeOption.put("speed_option", speedOption);
						}

						// The four points are sent only as a complete set.
						if(flowModeStatus.getPointA() != null && flowModeStatus.getPointB() != null &&
								flowModeStatus.getPointC() != null && flowModeStatus.getPointD() != null) {
							JSONObject colorOption = new JSONObject();

							JSONObject pointA = new JSONObject();
							pointA.put("red", flowModeStatus.getPointA().getRed());
							pointA.put("green", flowModeStatus.getPointA().getGreen());
							pointA.put("blue", flowModeStatus.getPointA().getBlue());
							colorOption.put("point_a", pointA);

							JSONObject pointB = new JSONObject();
							pointB.put("red", flowModeStatus.getPointB().getRed());
							pointB.put("green", flowModeStatus.getPointB().getGreen());
							pointB.put("blue", flowModeStatus.getPointB().getBlue());
							colorOption.put("point_b", pointB);

							JSONObject pointC = new JSONObject();
							pointC.put("red", flowModeStatus.getPointC().getRed());
							pointC.put("green", flowModeStatus.getPointC().getGreen());
							pointC.put("blue", flowModeStatus.getPointC().getBlue());
							colorOption.put("point_c", pointC);

							JSONObject pointD = new JSONObject();
							pointD.put("red", flowModeStatus.getPointD().getRed());
							pointD.put("green", flowModeStatus.getPointD().getGreen());
							pointD.put("blue", flowModeStatus.getPointD().getBlue());
							colorOption.put("point_d", pointD);

							flowModeOption.put("color_option", colorOption);
						}
						jsonObject.put("flow_mode_option", flowModeOption);
					}

					break;
				case 3:
					LogUtil.info("config", "send a request , mode is MUSIC MODE");
					break;
				default:
					LogUtil.w("config", "get a unknown light mode......................");
					break;
			}

		} catch (JSONException e) {
			LogUtil.e("config", "build json object error");
			e.printStackTrace();
			if(onHttpCallback != null) {
				onHttpCallback.onResponseFailure(e);
			}
		}

		OkHttpHelper.post(StrUtils.DEVICE_CONTROL + deviceId + "/action_color_light", jsonObject, tag, new OkHttpHelper.OkPostCallBack() {
			@Override
			public void onPostFailure(IOException exception) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseFailure(exception);
				}
			}

			@Override
			public void onPostTimeout(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseTimeout(tag);
				}
			}

			@Override
			public void onPostResponse(String res) throws JSONException {
				JSONObject rj;
				Log.d("config", "16842797 res:" + res);
				try{
					rj = new JSONObject(res);
				}catch(JSONException e){
					Log.d("config", "invalid return json:" + e);
					e.printStackTrace();
					if(onHttpCallback != null) {
						onHttpCallback.onResponseFailure(e);
					}
					return;
				}
				final int code = rj.optInt("res_code");
				if(onHttpCallback != null) {
					// The callback gets the request body with the code, then with the full reply,
					// before the code-specific handling below, as in controlBulbOnInternet.
					onHttpCallback.onResponse(jsonObject, code);
				}
				if(onHttpCallback != null) {
					onHttpCallback.onResponse(jsonObject, rj);
				}
				switch (code){
					case 1:
						break;
					case 0:
						ToastUtil.showToast(rj.optString("message"));
						break;
					case 2001:
						LogUtil.e("config", "Device Action Result is pending, need check status later");
						break;
					case 2002:
						LogUtil.e("config", "Device Not Owned by current User");
						break;
					default:
						LogUtil.e("config", "return a unknown response code : " + code);
						break;
				}
			}

			@Override
			public void onPostNoNetwork(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseNoNetwork(tag);
				}
			}
		});
	}

	/**
	 * Inclusive range 1..100. 0 and -1 fail it, which is how callers leave brightness out.
	 */
	public static boolean isLumEffective(int lum) {
		return lum >= 1 && lum <= 100;
	}

	/**
	 * Inclusive range 0..100, so 0 is a valid color temperature and -1 means not set.
	 */
	public static boolean isColorTempEffective(int colorTemp) {
		return colorTemp >= 0 && colorTemp <= 100;
	}

	public static boolean isSwitchTimeEffective(int switchTime) {
		return switchTime >= 1000 && switchTime <= 3000;
	}

	/**
	 * 向服务器确认之前发出的控制命令是否已被执行
	 */
	public static void checkCommandExecuted(final String tag, String productCode, String deviceId, final JSONObject requestBody, OnHttpCallback onHttpCallback) {
		// The confirm endpoint depends on the product: T1011 and T1012 use action_light_confirm,
		// and T1013 and T1604 use action_color_light_confirm. Other codes fail at once through
		// onResponseFailure with an IllegalArgumentException, and nothing is posted. The same
		// request body is sent again, and the callback sees it with each reply.
		String url = StrUtils.DEVICE_CONTROL + deviceId;
		if("T1011".equals(productCode) || "T1012".equals(productCode)) {
			url += "/action_light_confirm";
		} else if("T1013".equals(productCode) || "T1604".equals(productCode)) {
			url += "/action_color_light_confirm";
		} else {
			LogUtil.e("config", "get a unsupported product,  productCode:" + productCode);
			if(onHttpCallback != null) {
				onHttpCallback.onResponseFailure(new IllegalArgumentException("get a unsupported product,  productCode:" + productCode));
			}
			return;
		}
		OkHttpHelper.post(url, requestBody, tag, new OkHttpHelper.OkPostCallBack() {
			@Override
			public void onPostFailure(IOException exception) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseFailure(exception);
				}
			}

			@Override
			public void onPostTimeout(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseTimeout(tag);
				}
			}

			@Override
			public void onPostResponse(String res) throws JSONException {
				JSONObject rj;
				Log.d("config", "16842797 res:" + res);
				try{
					rj = new JSONObject(res);
				}catch(JSONException e){
					Log.d("config", "invalid return json:" + e);
					e.printStackTrace();
					if(onHttpCallback != null) {
						onHttpCallback.onResponseFailure(e);
					}
					return;
				}
				final int code = rj.optInt("res_code");
				if(onHttpCallback != null) {
					onHttpCallback.onResponse(requestBody, code);
				}
				if(onHttpCallback != null) {
					onHttpCallback.onResponse(requestBody, rj);
				}
				switch (code){
					case 1:
						break;
					case 2001:
						LogUtil.e("config", "Device Action Result is pending, need check status later");
						break;
					case 2002:
						LogUtil.e("config", "Device Not Owned by current User");
						break;
					default:
						LogUtil.e("config", "return a unknown response code : " + code);
						break;
				}
			}

			@Override
			public void onPostNoNetwork(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseNoNetwork(tag);
				}
			}
		});
	}

	public static void ifGenieFirmwareHasUpdate(String device_id, String product_code, final Handler handler) {
		// URL_GENIE_CHECK_FOR_FM_UPDATE is formatted with the device id, then the product code. On
		// result 1 the success obj is the needUpdate boolean, false when the field is absent.
		// Failures send MSG_CHECK_GENIE_UPDATE_FAILED with the action or tag as obj, and 401 only
		// runs token expiry.
		OkHttpHelper.getSync(String.format(StrUtils.URL_GENIE_CHECK_FOR_FM_UPDATE, device_id, product_code), new OkHttpHelper.OkGetCallBack() {
			@Override
			public void onGetFailure(IOException exception, String action) {
				GroupUtils.sendHandlerMsg(handler, action, MSG_CHECK_GENIE_UPDATE_FAILED);
			}

			@Override
			public void onGetTimeout(String tag) {
				GroupUtils.sendHandlerMsg(handler, tag, MSG_CHECK_GENIE_UPDATE_FAILED);
			}

			@Override
			public void onGetResponse(String res,String action) {
                Log.d("config", action + " res = " + res);
				JSONObject rj;
				try {
					rj = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, action, MSG_CHECK_GENIE_UPDATE_FAILED);
					return;
				}

				int code = rj.optInt("res_code");
				switch (code){
					case 1:
						boolean ifNeedUpdate = rj.optBoolean("needUpdate");
						GroupUtils.sendHandlerMsg(handler, ifNeedUpdate, MSG_CHECK_GENIE_UPDATE_SUCCESS);
						break;
					case 401:
						RenveVikAPP.ProcessTokenExpire();
						break;
					default:
                        GroupUtils.sendHandlerMsg(handler, action, MSG_CHECK_GENIE_UPDATE_FAILED);
						break;
				}
			}

			@Override
			public void onGetNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, action, MSG_CHECK_GENIE_UPDATE_FAILED);
			}
		}, "ifGenieFirmwareHasUpdate");
	}

    public static boolean getT1013LocalDeviceStatus(RobotDeviceStatus curLocalStatus, String mIp, RobotDeviceStatus preStatus,DeviceInterfaceClass mDeviceInterfaceClass,Handler handler) {
        // Reads a color light's state over the LAN. Only a missing reply counts as failure and
        // returns false. A reply without base info, or with a cmdType other than
        // DEV_REPORT_STATUS, returns true and reports success but leaves curLocalStatus unchanged.
        // A status report replaces the color light status in curLocalStatus with a new one.
        T1013Info.DeviceMessage deviceMessage = DeviceUtils.getT1013Data(mIp, mDeviceInterfaceClass);
        if (deviceMessage == null) {
            GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_FAILED);
            return false;
        }

        if (!deviceMessage.hasReportDevBaseInfo()) {
            LogUtil.info("config", "****************** 结束LAN查询 get a message not support app, abandon it");
            GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS);
            return true;
        }
        T1013Info.DeviceMessage.ReportDevBaseInfo devInfo = deviceMessage.getReportDevBaseInfo();

        if (devInfo != null) {
            ColorLightStatus colorLightStatus = new ColorLightStatus();
            if (devInfo.getCmdType() != T1013Info.CmdType.DEV_REPORT_STATUS) {
                LogUtil.info("config", "****************** 结束LAN查询 get a message not for app from device, abandon it");
                GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS);
                return true;
            }
            T1013Info.LIGHT_DEV_MODE mode = devInfo.getDevMode();
            boolean mIsOn = false;
            if (T1013Info.LIGHT_ONOFF_STATUS.ON == devInfo.getOnOffStatus()) {
                mIsOn = true;
            }
            if (mIsOn) {
                colorLightStatus.setOn_off(1);
            } else {
                colorLightStatus.setOn_off(0);
            }

            // Modes map to WHITE 0, COLOR 1, STREAMER 2 and MUSIC 3. White, color and streamer
            // carry details; music mode records only mode and on_off.
            switch (mode) {
                case WHITE_LIGHT_MODE:
                    colorLightStatus.setMode(0);
                    colorLightStatus.setColor_temp(devInfo.getLevelCtl().getColorTemp());
                    colorLightStatus.setLuminous(devInfo.getLevelCtl().getLum());
                    break;
                case STREAMER_LIGHT_MODE:
                    colorLightStatus.setMode(2);
                    T1013Info.StreamLight flowModeData = devInfo.getStreamLight();

                    FlowModeStatus flowModeStatus = new FlowModeStatus();

                    // In the flow data, param3 is brightness, speed is the switch time, param4 the
                    // current state and param5 the live time step. The four colors become points A
                    // to D.
                    flowModeStatus.setLum(flowModeData.getParam3());

                    flowModeStatus.setSwitchTime(flowModeData.getSpeed());
                    flowModeStatus.setCurState(flowModeData.getParam4());

                    flowModeStatus.setLiveTimeStep(flowModeData.getParam5());

                    flowModeStatus.setPointA(new ColorPoint(flowModeData.getColorPoint().getFirstColorRgb()));
                    flowModeStatus.setPointB(new ColorPoint(flowModeData.getColorPoint().getSecondColorRgb()));
                    flowModeStatus.setPointC(new ColorPoint(flowModeData.getColorPoint().getThirdColorRgb()));
                    flowModeStatus.setPointD(new ColorPoint(flowModeData.getColorPoint().getFourthColorRgb()));

                    colorLightStatus.setFlow_mode_status(flowModeStatus);
                    break;
                case COLOR_LIGHT_MODE:
                    colorLightStatus.setMode(1);
                    LightEventInfo.LampLightRgbCtlMessage colorModeData = devInfo.getRgbCtl();
                    ColorModeStatus colorModeStatus = new ColorModeStatus();

                    colorModeStatus.setRed(colorModeData.getRed());
                    colorModeStatus.setGreen(colorModeData.getGreen());
                    colorModeStatus.setBlue(colorModeData.getBlue());
                    // In color mode the brightness is taken from the RGB message's lum.
                    colorModeStatus.setLum(colorModeData.getLum());
                    colorLightStatus.setColorModeStatus(colorModeStatus);
                    break;
                case MUSIC_LIGHT_MODE:
                    colorLightStatus.setMode(3);
                    break;
            }

            curLocalStatus.setColorLightStatus(colorLightStatus);
        }
        GroupUtils.sendHandlerMsg(handler, null, MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS);
        return true;
    }

    public static void getSingleDeviceFMVersionHistory(String device_id, final Handler handler) {
        // Each history entry is read with buildSingleUpgradeInfo without a device, so needUpdate
        // is false and the device fields stay empty; the update text is a single space. An empty
        // or missing array sends success with null obj rather than an empty list. No network sends
        // 998, then the failure code.
        OkHttpHelper.getSync(StrUtils.URL_GET_DEVICE_UPDATE_VERSION_HISTORY + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                handler.sendEmptyMessage(MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("config", action + " res = [" + res + "]");
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_FAILED);
                    return;
                }
                int code = rj.optInt("res_code");
                if (code == 1) {
                    ArrayList<LastPackageUpgrade> list = new ArrayList<>();
                    JSONArray uj = rj.optJSONArray("version_histories");
                    Log.d("version", "array list = [" + uj + "] ");
                    if (uj != null && uj.length() != 0) {
                        for (int j = 0; j < uj.length(); j++) {
                            LastPackageUpgrade packInfo = new LastPackageUpgrade();
                            JSONObject tJson = uj.getJSONObject(j);
                            packInfo = DeviceUtils.buildSingleUpgradeInfo(null, packInfo, tJson, " ", "all");
                            list.add(packInfo);
                        }
                    } else {
                        list = null;
                    }
                    Message msg = new Message();
                    msg.what = MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_SUCCESS;
                    msg.obj = list;
                    handler.sendMessage(msg);
                    Log.d("config", "at function list = [" + list + "] ");
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    handler.sendEmptyMessage(MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_FAILED);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
                handler.sendEmptyMessage(MSG_GET_SINGLE_FM_DEVICE_VERSION_HISTORY_FAILED);
            }
        }, "getSingleDeviceFMVersionHistory");
    }

    public static void getLanguageInfo(final String productCode, final OnLanguageResponceListener callback) {
        // Loads the languages a product supports and caches them by product code. Failures go to
        // onLoadLanguageFailed with a local code: 1 request failure, 2 timeout, 3 unparseable
        // body, 4 no network. A server code other than 1, 2001 and 401 is passed through as it is,
        // and 401 also runs token expiry.
        OkHttpHelper.getSync(StrUtils.ALL_BASE_URL + "genie/get_languages/" + productCode, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.e("config", "get language fail action " + action);
                if (callback != null) {
                    callback.onLoadLanguageFailed(1, action);
                }
            }

            @Override
            public void onGetTimeout(String action) {
                Log.e("config", "get language fail timeout");
                if (callback != null) {
                    // Only the timeout path catches an exception thrown by the listener.
                    try {
                        callback.onLoadLanguageFailed(2, action);
                    } catch (Exception exception) {
                    }
                }
            }

            @Override
            public void onGetResponse(String res, String action) {
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onLoadLanguageFailed(3, action);
                    }
                    return;
                }
                int code = rj.optInt("res_code");
                if (code == 1 || code == 2001) {
                    ArrayList<LanguageBean> languageArr = new ArrayList<>();
                    JSONArray ja = rj.optJSONArray("languages");
                    // An entry that is not an object stops the loop. Languages parsed before it
                    // are kept and still saved.
                    if (null != ja && ja.length() > 0) {
                        try {
                            for (int j = 0; j < ja.length(); j++) {
                                JSONObject json = ja.getJSONObject(j);
                                LanguageBean lb = new LanguageBean();
                                lb.setLanguage_name(json.optString("display_text"));
                                lb.setLanguage(json.optString("language"));
                                lb.setProduct_code(productCode);
                                languageArr.add(lb);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The cache is rewritten even when the list is empty, which removes this
                    // product's cached languages, so hasLocalLanguageCache then returns false for
                    // it.
                    DeviceUtils.saveLanguageInfo(languageArr,productCode);
                    if (callback != null) {
                        callback.onLoadLanguageSucess(languageArr);
                    }
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                    if (callback != null) {
                        callback.onLoadLanguageFailed(code, "401");
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadLanguageFailed(code, "onGetResponse fail");
                    }
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                Log.e("config", "get language fail no network");
                if (callback != null) {
                    callback.onLoadLanguageFailed(4, action);
                }
            }
        }, "getLanguageInfo");
    }

    private static void saveLanguageInfo(ArrayList<LanguageBean> arrList,String productCode){

        // Deletes this product's cached languages and inserts the new list, in two separate
        // transactions. Between them the product has no cached languages.
        RealmResults<LanguageBean> result = RenveVikAPP.mRealm.where(LanguageBean.class).equalTo("product_code",productCode).findAll();
        if(null != result && result.size()>0){
            RenveVikAPP.mRealm.beginTransaction();
            result.deleteAllFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }

        RenveVikAPP.mRealm.beginTransaction();
        RenveVikAPP.mRealm.copyToRealm(arrList);
        RenveVikAPP.mRealm.commitTransaction();
    }

    public static void deletedAllLocalCacheLanguageInfo(){
        // Clears the cached languages of every product. No transaction is opened when there is
        // nothing to delete.
        RealmResults<LanguageBean> result = RenveVikAPP.mRealm.where(LanguageBean.class).findAll();
        if(null != result && result.size()>0){
            RenveVikAPP.mRealm.beginTransaction();
            result.deleteAllFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    public static boolean hasLocalLanguageCache(String productCode){
        // True when at least one language row exists for the exact product code.
        RealmResults<LanguageBean> result = RenveVikAPP.mRealm.where(LanguageBean.class).equalTo("product_code",productCode).findAll();
        if(null != result && result.size()>0){
            return true;
        }
        return false;
    }

    public static void getAlexaAuthorizeInfo(String device_id, final Handler handler) {
        // On result 1 the whole reply string, not a parsed object, is sent as obj, and the
        // receiver parses it. Network errors, timeouts, bad JSON and other codes send
        // MSG_GET_ALEXA_PRODUCT_FAILED, and no network sends 998.
        OkHttpHelper.getSync(StrUtils.URL_GENIE_GET_AVS_PRODUCT + device_id, new OkHttpHelper.OkGetCallBack() {
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                handler.sendEmptyMessage(MSG_GET_ALEXA_PRODUCT_FAILED);
            }

            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(MSG_GET_ALEXA_PRODUCT_FAILED);
            }

            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("config", action + " res = [" + res + "]");
                JSONObject object = null;
                try {
                    object = new JSONObject(res);
                }
                catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_GET_ALEXA_PRODUCT_FAILED);
                    return;
                }

                int code = object.optInt("res_code");
                if (code == 1) {
                    handler.sendMessage(handler.obtainMessage(MSG_GET_ALEXA_PRODUCT_SUCCESS, res));
                }
                else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                    return;
                }
                else {
                    handler.sendEmptyMessage(MSG_GET_ALEXA_PRODUCT_FAILED);
                    return;
                }
            }

            public void onGetNoNetwork(String action) {
                Log.e("config", "no network");
                handler.sendEmptyMessage(998);
            }
        }, "getAlexaAuthorizeInfo");
    }

    public static void getSingleInternetDeviceStatusWithCallback(int position, String product_code, String device_id, final Handler handler, RobotDeviceStatus deviceStatus, boolean destStateIfOn) {
        // Polls one device's cloud status and checks whether it has reached destStateIfOn, so the
        // caller can confirm a switch. A match sends MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS with
        // the device id. A mismatch sends the _FAILED code with a SingleStatusListOption holding
        // the target state and the list position, for the caller to retry.
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_DEVICE_STATUS + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                handler.sendEmptyMessage(MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("single", "res = " + res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
                    return;
                }
                final int code = rj.optInt("res_code");
                if (code == 1 || code == 2001) {
                    DeviceUtils.parseSingleDeviceStatus(rj.optJSONObject("device_status"), deviceStatus,false,new DeviceScheduleTimerInfo());

                    Log.d("config", "http internet status:" + deviceStatus.toString());

                    if (deviceStatus != null) {
                        boolean ifOn = false;
                        // On/off comes from the status block that fits the product. It uses light
                        // status for T1011 and T1012, color light status for T1013 and T1604, and
                        // plug status for T1201, T1202 and T1211. For T2103, T2111 and T2107 it is
                        // on when the cleaning mode is 1, 2, 4 or 5. Any other code, or a missing
                        // block, counts as off. For example, a plug with on_off 1 and
                        // destStateIfOn true matches.
                        if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                            LightStatus lightStatus = deviceStatus.getLightStatus();
                            if (lightStatus != null) {
                                if (lightStatus.getOn_off() == 1) {
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }
                        else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
                            ColorLightStatus colorLightStatus = deviceStatus.getColorLightStatus();
                            if (colorLightStatus != null) {
                                if (colorLightStatus.getOn_off() == 1) {
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }
                        else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1211".equals(product_code)) {
                            PlugStatus plugStatus = deviceStatus.getPlugStatus();
                            if (plugStatus != null) {
                                if (plugStatus.getOn_off() == 1) {
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }
                        else if ("T2103".equals(product_code) || "T2111".equals(product_code) || "T2107".equals(product_code)) {
                            CleaningStatus cleaningStatus = deviceStatus.getCleaningStatus();
                            if (cleaningStatus != null) {
                                int mode = cleaningStatus.getMode();
                                if(mode == 2 || mode == 4 || mode == 5 || mode == 1){
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }

                        if(ifOn == destStateIfOn){
                            Log.d("single", "get dest Single Device status ok ...");
                            GroupUtils.sendHandlerMsg(handler, deviceStatus.getDevice_id(), MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS);
                        }else{
                            Log.d("single", "getdest Single Device status failed will retry ...");
                            SingleStatusListOption singleStatusListOption = new SingleStatusListOption();
                            singleStatusListOption.setIfOn(destStateIfOn);
                            singleStatusListOption.setPosition(position);
                            GroupUtils.sendHandlerMsg(handler, singleStatusListOption, MSG_UPDATE_SINGLE_DEVICE_INTERNET_STATUS_FAILED);
                        }

                    }
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
            }
        }, "getSingleInternetDeviceStatusWithCallback");
    }

    /**
     * 分享设备
     */
    public static void shareDevice(String deviceId,String receiverEmail,OkHttpHelper.OkPostCallBack callBack){
        // junit's Assert.assertNotNull throws AssertionFailedError for a null id or email before
        // any request is made. A JSONException while building the body is reported through
        // onPostTimeout with the tag config, and nothing is posted.
        Assert.assertNotNull(deviceId);
        Assert.assertNotNull(receiverEmail);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id",deviceId);
            jsonObject.put("receiver_email",receiverEmail);
        }catch (JSONException e){
            LogUtil.errorWithThrowable("config", e);
            if (callBack != null){
                callBack.onPostTimeout("config");
            }
            return;
        }
        OkHttpHelper.post(StrUtils.URL_SHARE_DEVICE,jsonObject,"shareDevice",callBack);
    }
    /**
     * 分享设备
     */
    public static void shareTuyaDevice(String deviceId,String receiverEmail,String extension,OkHttpHelper.OkPostCallBack callBack){
        // Same as shareDevice, with an extra extension field, posted to the same URL.
        Assert.assertNotNull(deviceId);
        Assert.assertNotNull(receiverEmail);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id",deviceId);
            jsonObject.put("extension",extension);
            jsonObject.put("receiver_email",receiverEmail);
        }catch (JSONException e){
            LogUtil.errorWithThrowable("config", e);
            if (callBack != null){
                callBack.onPostTimeout("config");
            }
            return;
        }
        OkHttpHelper.post(StrUtils.URL_SHARE_DEVICE,jsonObject,"shareDevice",callBack);
    }


    /**
     * Registers a newly paired device with the server through a PUT to add_device, then caches the
     * returned device with parseDeviceFromJson. The body nests a second map under tuya_home,
     * holding the home id turned into a string by concatenation and the region code. Success is
     * reported only after the device is stored; the other outcomes call
     * onUploadTuyaDeviceInfoFailed.
     */
    public static void uploadTuyaDeivceInfo(final TuyaPreDeviceInfo info,final IUploadTuyaDeviceInfoCallback callback){
        Log.d("info","preDeviceInfo = " + info + "");
        HashMap<String,Object> hashMap = new HashMap<>();

        hashMap.put("device_id",info.device_id);
        hashMap.put("device_name",info.device_name);
        hashMap.put("product_code",info.product_code);
        hashMap.put("software_version",info.software_version);
        //wifi mac
        hashMap.put("wifi_mac_address", info.wifi_mac_address);
        hashMap.put("wifi_ssid",info.wifi_ssid);
        hashMap.put("lan_ip_addr",info.lan_ip_addr);


        HashMap<String,Object> tuyaHashMap =new HashMap<>();

        tuyaHashMap.put("tuya_home_id",info.home_id+"");

        tuyaHashMap.put("tuya_region_code",info.regionCode);

        hashMap.put("tuya_home", com.alibaba.fastjson.JSONObject.toJSON(tuyaHashMap));
        Log.d("info","finally body to server to add tuya device body = "+com.alibaba.fastjson.JSONObject.toJSON(hashMap));

        JSONObject jsonObject = null;
        try {
            // fastjson turns the map into JSON text, which is parsed again into the org.json type
            // that OkHttpHelper.put takes.
            jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(hashMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpHelper.put(StrUtils.ALL_BASE_URL +"tuya/add_device", jsonObject, "uploadTuyaDeivceInfo", new OkHttpHelper.OkPutCallBack() {
            @Override
            public void onPutFailure(IOException e, String action) {
                Log.d("info","uploadTuyaDeivceInfo failed :"+e);
                if(callback != null){

                    callback.onUploadTuyaDeviceInfoFailed();
                }
            }

            @Override
            public void onPutTimeout(String action) {
                if(callback != null){

                    callback.onUploadTuyaDeviceInfoFailed();
                }
            }

            @Override
            public void onPutResponse(String res, String action) {
                Log.d("info","res = "+res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback != null){

                        callback.onUploadTuyaDeviceInfoFailed();
                    }
                    return;
                }
                int code = rj.optInt("res_code");
                if (code == 1) {
                    JSONObject object = rj.optJSONObject("device");
                    try {
                        // No id list is passed, so nothing is pruned; only the returned device is
                        // upserted.
                        DeviceUtils.parseDeviceFromJson(object,null,null,null,null);
                        if(callback != null){

                            callback.onUploadTuyaDeviceInfoSuccess();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(callback != null){

                            callback.onUploadTuyaDeviceInfoFailed();
                        }
                    }

                } else {

                    if(callback != null){

                        callback.onUploadTuyaDeviceInfoFailed();
                    }
                }

            }

            @Override
            public void onPutNoNetwork(String action) {
                if(callback != null){

                    callback.onUploadTuyaDeviceInfoFailed();
                }
            }
        }, "");
    }
    /**
     * Outcome hooks for uploadTuyaDeivceInfo. The success hook fires only after the returned
     * device has been written to Realm; failures, timeouts, bad replies, other result codes and no
     * network all use the failed hook.
     */
    public interface IUploadTuyaDeviceInfoCallback{
        void onUploadTuyaDeviceInfoFailed();
        void onUploadTuyaDeviceInfoSuccess();
    }
}

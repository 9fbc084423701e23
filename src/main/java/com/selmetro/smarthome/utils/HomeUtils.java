/*
 * Loads the user's home and its rooms from a server into the local Realm database, and posts
 * requests to update a device or add a room. Each operation reports its outcome to the caller's
 * Handler as message codes. getHomeInfo parses the response and, when exactly one home is
 * returned, hands it to parseOneHomeAndWriteToDB. That method fills the given home object, saves
 * it with copyToRealmOrUpdate and then signals MSG_LOAD_ROOM_INFO_DATA_OK. In each response
 * handler, a res_code of 1 means success and 401 calls RenveVikAPP.ProcessTokenExpire. All methods
 * share the static RenveVikAPP.mRealm and the "config" log tag.
 */
package com.selmetro.smarthome.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.home;
import com.selmetro.smarthome.model.room;
import com.selmetro.smarthome.network.http.OkHttpHelper;

import io.realm.RealmList;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeUtils {

    /**
     * Values for setDeviceInfo's optType: 1 sends aliasName under "alias_name" and 2 sends it
     * under "room_id"; any other value sends only device_id.
     */
    public final static int     DEVICE_OPT_SET_DEVICE_NAME = 1;
    public final static int     DEVICE_OPT_SET_ROOM_LOCATE = 2;

    /**
     * Codes sent by setDeviceInfo; the failure message carries text in msg.obj, either exception
     * text or the server's "message".
     */
    public final static int     MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS = 10;
    public final static int     MSG_UPDATE_DEVICE_INFO_CACHE_FAILED = 11;

    /**
     * Codes sent by addNewRoom; SERVER_ERROR_DATA means the response body could not be parsed as
     * JSON.
     */
    public final static int     MSG_ADD_NEW_ROOM_SUCCESS        = 20;
    public final static int     MSG_ADD_NEW_ROOM_FAILED         = 21;
    public final static int     MSG_ADD_NEW_ROOM_SERVER_ERROR_DATA = 22;
    public final static int     MSG_LOAD_ROOM_INFO_DATA_OK      = 1;

    public final static String TAG = "config";

    /**
     * Fills oneHome in place from the home JSON. Missing keys do not fail: optString yields an
     * empty string and optInt or optLong yield zero, and those values are stored.
     */
    public static void parseOneHomeAndWriteToDB(JSONObject hj, home oneHome, final Handler handler) {
        // The home id is saved through UserInfoUtils before the object is filled or written.
        String home_id = hj.optString("id");
        //保存家庭ID
        UserInfoUtils.setHomeIdDatabase(home_id);

        oneHome.setId(home_id);
        oneHome.setName(hj.optString("name"));
        oneHome.setIndex(hj.optInt("index"));
        oneHome.setDescription(hj.optString("description"));
        oneHome.setLocation(hj.optString("location"));


        //get rooms info
        RealmList<room> rms = new RealmList<room>();
        JSONArray rja = hj.optJSONArray("rooms");
        // A missing or non-array "rooms" value makes optJSONArray return null, so the home is
        // stored with no rooms list. Otherwise a freshly built list replaces any rooms already on
        // oneHome rather than merging with them.
        if (rja == null) {
            oneHome.setRooms(null); //do not have any rooms
        } else {
            for (int i = 0; i < rja.length(); i ++) {
                room tm = new room();
                // opt returns Object, so an array element that is not a JSON object throws
                // ClassCastException here.
                JSONObject tj = (JSONObject) rja.opt(i);
                tm.setId(tj.optString("id"));
                tm.setUser_id(tj.optString("user_id"));
                tm.setHome_id(tj.optString("home_id"));
                tm.setName(tj.optString("name"));
                tm.setIndex(tj.optInt("index"));
                tm.setCreate_time(tj.optLong("create_time"));

                if (tj.optString("devices") == null) {
                    tm.setDevices(null); //do not have any devices
                }
                rms.add(tm);
            }
            oneHome.setRooms(rms);
        }

        //get devices info in homes.
        if (hj.optString("devices") == null) {
            oneHome.setDevices(null); //do not have any devices
        }

        //保存家庭信息到数据库
        RenveVikAPP.mRealm.beginTransaction();
        // Because copyToRealmOrUpdate is used, fetching the same home again overwrites the stored
        // record. Realm only accepts the write between beginTransaction and commitTransaction.
        RenveVikAPP.mRealm.copyToRealmOrUpdate(oneHome);
        RenveVikAPP.mRealm.commitTransaction();

        // Sent only after the commit, so a handler reacting to this code can read the saved home
        // from Realm.
        handler.sendEmptyMessage(MSG_LOAD_ROOM_INFO_DATA_OK);
    }

    public static void getHomeInfo(final home oneHome, final Handler handler) {
        // The handler hears only about success, through parseOneHomeAndWriteToDB, and about no
        // network, through code 998. Failures are only logged and timeouts do nothing.
        OkHttpHelper.getSync(StrUtils.BASE_HOME_URL, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                //TODO: 显示网络失败图片
                Log.d(TAG, action + " get failed");
            }

            @Override
            public void onGetTimeout(String tag) {
                //TODO: 显示网络超时图片
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException{
                Log.d(TAG, action + "onGetResponse:[" + res + "]");
                // A malformed body throws JSONException here, which leaves onGetResponse since it
                // declares that exception.
                JSONObject rj = new JSONObject(res);
                // A missing res_code reads as 0, which matches neither branch, so nothing happens.
                int res_code = rj.optInt("res_code");
                if (res_code == 1) { //Success.
                    JSONArray ha = rj.optJSONArray("homes");
                    if (ha != null) {
                        // Only a single home is parsed. An empty array is skipped and nothing is
                        // written. Two or more homes are only logged and nothing is written.
                        if (ha.length() == 1) {
                            parseOneHomeAndWriteToDB((JSONObject) ha.get(0), oneHome, handler);
                        } else if (ha.length() > 1) {
                            Log.d(TAG, "More than one home...");
                        }
                    } else {
                        Log.d(TAG, "Invalid home setting...");
                    }
                } else if (res_code == 401) {
                    // 登录Session过期，需要直接重新获取
                    RenveVikAPP.ProcessTokenExpire();
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
        }, "getHomeInfo");
    }


    public static String getHomeId() {
        // Returns the home_id of the first stored room whose user_id matches the uid kept by
        // UserInfoUtils, so it depends on rooms already written by parseOneHomeAndWriteToDB.
        room mroom = RenveVikAPP.mRealm.where(room.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
        return mroom.getHome_id();
    }

    /**
     * 更新设备信息
     *
     * @param aliasName: ALIAS Name或者room ID
     */
    public static void setDeviceInfo(final int optType, String device_id, String aliasName, final Handler handler) {
        // Example: optType 2, device_id "d1" and aliasName "r5" build
        // {"room_id":"r5","device_id":"d1"}. If put throws, the error is only logged and whatever
        // was added is still posted.
        final JSONObject deviceInfo = new JSONObject();
        try {
            if (optType == DEVICE_OPT_SET_DEVICE_NAME) {
                deviceInfo.put("alias_name", aliasName);

            } else if (optType == DEVICE_OPT_SET_ROOM_LOCATE) {
                deviceInfo.put("room_id", aliasName);

            }

            //TODO:换为新id

            deviceInfo.put("device_id", device_id);

        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
        }
        Log.d(TAG, "uInfo:" + deviceInfo.toString());

        // A network failure, an unparseable response and any res_code other than 1 all end as
        // MSG_UPDATE_DEVICE_INFO_CACHE_FAILED; only msg.obj differs.
        OkHttpHelper.post(StrUtils.BASE_DEVICE_URL, deviceInfo, "setDeviceInfo", new OkHttpHelper.OkPostCallBack() {

            @Override
            public void onPostFailure(IOException e) {
                Log.d(TAG, "IOException:" + e);

                Message msg = new Message();
                msg.what = MSG_UPDATE_DEVICE_INFO_CACHE_FAILED;
                msg.obj = e.toString();
                handler.sendMessage(msg);
            }

            @Override
            public void onPostTimeout(String tag) {
                //FIXME: give another notification about network issue.
            }

            @Override
            public void onPostResponse(String res) {
                Log.d(TAG, "onPostResponse res = [" + res + "]");
                JSONObject rj;
                try {
                    // On a parse error the handler gets the failure code with the exception text,
                    // and the method returns before any res_code check.
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d(TAG, "JSONException:" + e);
                    e.printStackTrace();

                    Message msg = new Message();
                    msg.what = MSG_UPDATE_DEVICE_INFO_CACHE_FAILED;
                    msg.obj = e.toString();
                    handler.sendMessage(msg);

                    return;
                }

                if (rj != null) {
                    final int res_code = rj.optInt("res_code");
                    if (res_code == 1) {
                        Log.d(TAG, "edit device name success");
                        handler.sendEmptyMessage(MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS);

                    } else if (res_code == 401) {
                        // 登录Session过期，需要直接重新获取
                        Message msg = new Message();
                        // For 401 the handler is told of the failure before ProcessTokenExpire
                        // runs.
                        msg.what = MSG_UPDATE_DEVICE_INFO_CACHE_FAILED;
                        msg.obj = rj.optString("message");;
                        handler.sendMessage(msg);

                        //清楚本地Session信息
                        RenveVikAPP.ProcessTokenExpire();
                    } else {
                        Message msg = new Message();
                        msg.what = MSG_UPDATE_DEVICE_INFO_CACHE_FAILED;
                        msg.obj = rj.optString("message");;
                        handler.sendMessage(msg);
                    }
                } else {
                    Message msg = new Message();
                    msg.what = MSG_UPDATE_DEVICE_INFO_CACHE_FAILED;
                    msg.obj = rj.optString("message");;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                Log.d(TAG, action + " onPostNoNetwork ....");
                // Same 998 code that getHomeInfo and addNewRoom send when there is no network.
                handler.sendEmptyMessage(998);
            }
        });
    }

    /**
     * home_id goes both into the body and into the URL. For example, "h1" posts to BASE_HOME_URL
     * followed by "h1/room".
     */
    public static void addNewRoom(String home_id, final String roomName, final Handler handler) {

        JSONObject arj = new JSONObject();
        try {
            arj.put("home_id", home_id);
            arj.put("name", roomName);

        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();

            // Reached only if building the body throws; the handler gets FAILED with no msg.obj
            // and no request is sent.
            handler.sendEmptyMessage(MSG_ADD_NEW_ROOM_FAILED);
            return;
        }


        Log.d(TAG, "addNewRoom:arj = " + arj);
        OkHttpHelper.post(StrUtils.BASE_HOME_URL+home_id+"/room", arj, "addNewRoom", new OkHttpHelper.OkPostCallBack() {

            @Override
            public void onPostFailure(IOException e) {
                Log.d(TAG, "addNewRoom failed:" + e);

                Message msg = new Message();
                msg.what = MSG_ADD_NEW_ROOM_FAILED;
                // Unlike setDeviceInfo, msg.obj is the fixed text "Network error" rather than the
                // exception text.
                msg.obj = "Network error";
                handler.sendMessage(msg);
            }

            @Override
            public void onPostTimeout(String tag) {
                //FIXME: give another notification about network issue.
            }

            @Override
            public void onPostResponse(String res) {
                Log.d(TAG, "addNewRoom:res = " + res);

                int code;
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "JSONException:" + e);
                    handler.sendEmptyMessage(MSG_ADD_NEW_ROOM_SERVER_ERROR_DATA);
                    return;
                }

                // A missing res_code reads as 0 and takes the failure branch, with an empty
                // message string.
                code = rj.optInt("res_code");
                if (code == 1) { // success
                    handler.sendEmptyMessage(MSG_ADD_NEW_ROOM_SUCCESS);
                } else {
                    if (code == 401) {
                        // After a 401 the token is expired and control still falls through to send
                        // the FAILED message with the server's message.
                        RenveVikAPP.ProcessTokenExpire();
                    }

                    //other status
                    Message msg = new Message();
                    msg.what = MSG_ADD_NEW_ROOM_FAILED;
                    msg.obj = rj.optString("message");;
                    handler.sendMessage(msg);
                }
            }
            @Override
            public void onPostNoNetwork(String action) {
                // No-network sends the same bare 998 code as the other callbacks, with no msg.obj.
                handler.sendEmptyMessage(998);
            }
        });

    }
}

/*
 * Asks the backend whether the app-rating popup should be shown, and reports rating events to it.
 * Each public method starts its own thread, so the caller never waits on the network.
 * getIfPopAppRating turns every outcome into one call on the supplied callback, except a 401
 * reply, which goes to the app-wide token-expiry handling instead. recordRatingEvent sends its
 * request and only logs the reply.
 */
package com.selmetro.smarthome.new_function.rating;

import android.util.Log;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingRequestService {

    /**
     * callback may be null: every notification below checks it first, so a null callback still
     * sends the request but nobody hears the result.
     */
    public static void getIfPopAppRating(IGetIfRatingCallback callback){

        new Thread(new Runnable() {
            @Override
            public void run() {
                String requestRatingUrl = StrUtils.ALL_BASE_URL + "rating/get_rating";
                // Failure, timeout, no network and an unparsable body all end in onRequestFailed.
                OkHttpHelper.getSync(requestRatingUrl, new OkHttpHelper.OkGetCallBack() {
                    @Override
                    public void onGetFailure(IOException e, String action) {
                        Log.d("rating", "e = " + e);
                        if (callback != null){
                            callback.onRequestFailed();
                        }
                    }

                    @Override
                    public void onGetTimeout(String action) {
                        if (callback != null){
                            callback.onRequestFailed();
                        }
                    }

                    @Override
                    public void onGetResponse(String res, String action) {
                        Log.d("rating", "res = " + res);
                        JSONObject rj;
                        try {
                            rj = new JSONObject(res);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not a JSON object stops here, after reporting the
                            // failure.
                            if (callback != null){ callback.onRequestFailed(); } return;
                        }

                        // optInt gives 0 when res_code is missing or not a number, so such a reply
                        // ends in the final else branch as a failure.
                        int resCode = rj.optInt("res_code");
                        if (resCode == 1){
                            boolean ifNeedRating = rj.optBoolean("should_popup");
                            if (callback != null){
                                // Missing fields fall back to defaults: {"res_code":1} alone
                                // yields onIfNeedPopupRatingWindow(1, false), since latency_second
                                // defaults to 1 and optBoolean defaults to false.
                                callback.onIfNeedPopupRatingWindow(rj.optInt("latency_second", 1), ifNeedRating);
                            }
                        } else if (resCode == 401){
                            // No callback method runs on this path; the expired token is handled
                            // globally instead.
                            AppManager.getAppManager().processTokenExpire();
                        } else {
                            if (callback != null){ callback.onRequestFailed(); }
                        }
                    }

                    @Override
                    public void onGetNoNetwork(String action) {
                        if (callback != null){
                            callback.onRequestFailed();
                        }
                    }
                }, "getIfPopAppRating");
            }
        }).start();
    }

    /**
     * rating_score is sent only when ifScore is true, and rating_step always is. For example,
     * (false, 5, "x") sends just client_type and rating_step "x", and the 5 is dropped.
     */
    public static void recordRatingEvent(boolean ifScore, int score, String step){

        new Thread(new Runnable() {
            @Override
            public void run() {
                String recordEventUrl = StrUtils.ALL_BASE_URL + "rating/record_event";
                HashMap<String, Object> hashMap = new HashMap<String, Object>();

                hashMap.put("client_type", 2);
                if (ifScore) {
                    hashMap.put("rating_score", score);
                    hashMap.put("rating_step", step);
                } else {
                    hashMap.put("rating_step", step);
                }

                // The map is serialized here only for the log line; the post call below takes the
                // map itself.
                Log.d("rating", "recordRatingEvent hashmap = " + com.alibaba.fastjson.JSONObject.toJSONString(hashMap));

                // Timeouts and no-network outcomes are ignored, so a failed event is not retried.
                OkHttpHelper.post(recordEventUrl, hashMap, "", new OkHttpHelper.OkPostCallBack() {
                    @Override
                    public void onPostFailure(IOException e) {
                        Log.d("rating", "failed = " + e);
                    }

                    @Override
                    public void onPostTimeout(String action) {

                    }

                    @Override
                    public void onPostResponse(String res) {
                        Log.d("rating", "res = " + res);
                    }

                    @Override
                    public void onPostNoNetwork(String action) {

                    }
                });
            }
        }).start();
    }

    /**
     * Results of getIfPopAppRating: exactly one of these two methods runs per request, except for
     * the 401 case.
     */
    public interface IGetIfRatingCallback {
        void onIfNeedPopupRatingWindow(int latencySeconds, boolean ifNeedRating);
        void onRequestFailed();
    }
}

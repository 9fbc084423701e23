/*
 * Syncs feedback messages for one hdId/hdType pair. A per-pair start time is stored in preferences
 * as a JSON map under "feedback_update_time", keyed by hdId followed by hdType. getMsgList
 * requests up to 1000 messages from that time and writes any returned messages into FeedbackSet on
 * a background executor. It then saves the server's lastTime as the new start and delivers the
 * full local list on the main thread. addMsg posts new feedback and passes the server's bean
 * through without touching the local store.
 */
package com.tuya.smart.home.interior.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.executor.TuyaExecutor;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.utils.PreferencesUtil;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.business.StencilHomeBusiness;
import com.tuya.smart.home.interior.database.provider.FeedbackSet;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackMsgsModel extends BaseModel {
    /**
     * Upper bound on messages requested in one getMsgList call.
     */
    private static final int MAX_LIMIT_LOAD_NUM = 1000;

    private StencilHomeBusiness mStencilHomeBusiness;

    private String mHdId;
    private int mHdType;
    private String mKey;
    /**
     * Start time sent with each fetch; it is 0 when nothing has been saved for this pair.
     */
    private int mLoadMsgStartTime;

    public FeedbackMsgsModel(Context context, SafeHandler mHandler, String hdId, int hdType) {
        super(context, mHandler);
        mHdId = hdId;
        mHdType = hdType;
        // Key into the saved time map, a plain concatenation; for example hdId "abc" with type 2
        // gives "abc2".
        mKey = mHdId + mHdType;
        initLoadMsgStartTime();
        if (mLoadMsgStartTime == 0) {
        }

        mStencilHomeBusiness = new StencilHomeBusiness();
    }

    /**
     * Reads the saved map and takes this pair's entry; a missing preference or missing key leaves
     * the start time at 0.
     */
    private void initLoadMsgStartTime() {
        String feedbackUpdateTime = PreferencesUtil.getString("feedback_update_time");
        if (!TextUtils.isEmpty(feedbackUpdateTime)) {
            HashMap<String, Integer> jsonObject = (HashMap<String, Integer>) JSONObject.parseObject(feedbackUpdateTime, Map.class);
            Integer startLoadMsgTime = jsonObject.get(mKey);
            if (startLoadMsgTime != null) {
                mLoadMsgStartTime = startLoadMsgTime.intValue();
            } else {
                mLoadMsgStartTime = 0;
            }
        } else {
            mLoadMsgStartTime = 0;
        }
    }

    /**
     * Returns a freshly parsed mutable map, or an empty one when nothing is stored, so callers can
     * add to it and write it back.
     */
    static HashMap<String, Integer> getLocalMsgStartTimeMap() {
        String feedbackUpdateTime = PreferencesUtil.getString("feedback_update_time");
        HashMap<String, Integer> hadInfoMsgNum;
        if (!TextUtils.isEmpty(feedbackUpdateTime)) {
            hadInfoMsgNum = (HashMap<String, Integer>) JSONObject.parseObject(feedbackUpdateTime, Map.class);
        } else {
            hadInfoMsgNum = new HashMap<String, Integer>();
        }
        return hadInfoMsgNum;
    }

    /**
     * Reads only the local FeedbackSet store, with no network call.
     */
    public ArrayList<FeedbackMsgBean> getLocalMsgList() {
        return FeedbackSet.getFeedbackMsg(mHdId, mHdType);
    }

    @Override
    public void onDestroy() {
        mStencilHomeBusiness.cancelAll();
    }

    public void getMsgList (final ITuyaDataCallback<List<FeedbackMsgBean>> callback) {
        // callback is invoked without a null check on every path, so it must not be null.
        mStencilHomeBusiness.getFeedback(mLoadMsgStartTime, MAX_LIMIT_LOAD_NUM, mHdId, mHdType, new Business.ResultListener<FeedbackMsgListBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, FeedbackMsgListBean feedbackMsgListBean, String s) {
                callback.onError(businessResponse.getErrorCode(),businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, final FeedbackMsgListBean bizResult, String s) {

                // Database writes and the re-read run on the shared executor, and the result is
                // observed on the Android main thread.
                Observable.create(new ObservableOnSubscribe<List<FeedbackMsgBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FeedbackMsgBean>> e) throws Exception {
                        ArrayList<FeedbackMsgBean> msgList = bizResult.getList();
                        // A null or empty list leaves the local store untouched, but the start
                        // time below still advances.
                        if (msgList != null && msgList.size() > 0) {

                            FeedbackSet.replaceFeedback(mHdId, mHdType, msgList);
                        }

                        // The next getMsgList continues from the server's lastTime, both in this
                        // instance and in later ones for the same pair.
                        mLoadMsgStartTime = bizResult.getLastTime();
                        saveLoadMsgStartTime(mLoadMsgStartTime);

                        // Emits everything stored for this pair, not just the newly returned
                        // messages.
                        e.onNext(getLocalMsgList());
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.from(TuyaExecutor.getInstance().getTuyaExecutorService()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<FeedbackMsgBean>>() {
                            @Override
                            public void accept(List<FeedbackMsgBean> list) throws Exception {
                                callback.onSuccess(list);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Exceptions in the background block reach the callback with the
                                // exception's simple class name as the error code, for example
                                // "NullPointerException".
                                callback.onError(throwable.getClass().getSimpleName(), throwable.getMessage());
                            }
                        });

            }
        });
    }

    public void addMsg(String content, String contact, final ITuyaDataCallback<FeedbackMsgBean> callback) {
        // The new message is not written to FeedbackSet here; only the server's bean is returned.
        mStencilHomeBusiness.addFeedback_2(content, contact, mHdId, mHdType, new Business.ResultListener<FeedbackMsgBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, FeedbackMsgBean feedbackMsgBean, String s) {
                callback.onError(businessResponse.getErrorCode(),businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, FeedbackMsgBean feedbackMsgBean, String s) {
                callback.onSuccess(feedbackMsgBean);
            }
        });
    }

    /**
     * Reloads the whole map so the times of other pairs are kept and only this key is overwritten.
     * Example: {"x1":100} with key "abc2" and 250 becomes {"x1":100,"abc2":250}.
     */
    private void saveLoadMsgStartTime(int startLoadMsgTime) {
        HashMap<String, Integer> jsonObject = getLocalMsgStartTimeMap();
        jsonObject.put(mKey, startLoadMsgTime);
        PreferencesUtil.set("feedback_update_time", JSONObject.toJSONString(jsonObject));
    }
}

/*
 * Loads the cleaning history of one RobovacT2190, turns each record into display data, and
 * supports opening one record, deleting one or deleting all. requestHistoryData fetches the record
 * list from the sweeper SDK, then requestData fans it out: a batch thread hands at most
 * MAX_REQUEST_COUNT records at a time to the UI thread, where loadDisplayData reads each record's
 * bytes through SweeperCleanHistoryDBHelper and appends parsed entries to mDataList. Two latches
 * tie these threads together: a per-batch latch paces the batch thread, and an overall latch lets
 * a third thread wait for every record before calling notifyData and posting the database save.
 * Deletions go to the cloud first and touch mDataList and the local database only after a
 * successful reply.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.buried.EufySkyEyeEventReport;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper;
import com.dortevex.lib_tuya.model.robovac.CleanHistoryData;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class T2190HistoryVModel extends HistoryVModel<RobovacT2190> {

    /**
     * Couples the values parsed from one record with the SDK bean, which later supplies the id,
     * bucket and file, and the raw bytes the values were parsed from.
     */
    public static class T2190DisplayData extends DisplayData {
        public SweeperHistoryBean sweeperHistoryBean;
        public byte[] mapBytes;

        public T2190DisplayData(CleanHistoryData historyData, SweeperHistoryBean sweeperHistoryBean, byte[] bytes) {
            super();
            // A null record leaves startTime, sweepAre and sweepTime at whatever the DisplayData
            // constructor set.
            if (historyData != null) {
                startTime = historyData.data.start * 1000L;  // 秒级的时间戳转换成毫级
                sweepAre = UnitsUtils.getUnitSquare(historyData.data.sweep, Utils.getContext());
                // Integer division drops the remainder: a cleanTime of 150 seconds gives sweepTime
                // 2.
                sweepTime = historyData.data.cleanTime / 60; // 秒转化为分钟
            }
            this.sweeperHistoryBean = sweeperHistoryBean;
            this.mapBytes = bytes;
        }
    }

    /**
     * Upper bound on loads handed to the UI thread before the batch thread waits for them to
     * finish.
     */
    private static final int MAX_REQUEST_COUNT = 10;

    /**
     * Counts down once per record of the current load, on success or failure; reaching zero
     * releases the thread that refreshes and saves the list.
     */
    private CountDownLatch mCountDownLatch = null;
    /**
     * Counts down once per record of the current batch; the batch thread recreates it each time a
     * batch completes.
     */
    private CountDownLatch mRequestCountDownLatch = null;

    public T2190HistoryVModel(Context context, RobovacT2190 robovac) {
        super(context, robovac);
    }

    @Override
    public void requestHistoryData(final IHistoryCallback callback) {
        // Errors go to the callback and to reportBigData; a successful list starts the batched
        // byte loading in requestData and reports its size.
        ThingHomeSdk.getSweeperInstance().getSweeperHistoryData(mRobovac.getId(), 100, 0, new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
                // 大数据上报
                reportBigData(false, 0, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(SweeperHistory sweeperHistory) {
                // 如果 Activity 已经销毁了，就停止运行
                if (!isActivityAlive()) return;

                if(sweeperHistory != null) {
                    requestData(sweeperHistory.getDatas());
                    // 大数据上报
                    reportBigData(true, sweeperHistory.getDatas().size(), "", "");
                }
            }
        });
    }

    @Override
    public void jump2Detail(DisplayData displayData) {
        // The cast expects every entry in mDataList to be a T2190DisplayData, as createDisplayData
        // builds them; any other DisplayData subtype would throw ClassCastException.
        SweeperHistoryBean sweeperHistoryBean = ((T2190DisplayData) displayData).sweeperHistoryBean;
        Bundle bundle = new Bundle();
        bundle.putString("clean_bucket", sweeperHistoryBean.getBucket());
        bundle.putString("clean_file", sweeperHistoryBean.getFile());
        // The start timestamp in milliseconds is stored under clean_end_time, and sweepTime in
        // minutes under clean_time.
        bundle.putLong("clean_end_time", displayData.startTime);
        bundle.putLong("clean_time", displayData.sweepTime);
        bundle.putLong("clean_area", displayData.sweepAre);
        bundle.putString("device_id", mRobovac.getId());

        Utils.startActivity("/robovac/cleaned_history/detail", bundle);
    }

    /**
     * Deletes every record of the device on the cloud; only a true result clears mDataList,
     * refreshes, reports success and then removes the device's rows from the local database, while
     * false is reported as an error with code 206 and the common failure text.
     */
    @Override
    public void deleteAllHistory(final IHistoryCallback callback) {
        // 调接口删除
        TuyaNetworkHelper.deleteT2190AllCleanHistory(mRobovac.getId(), new IThingDataCallback<Boolean>() {
            @Override
            public void onError(String errorCode, String errorMessage) {

                if (callback!=null) callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(Boolean result) {
                // 如果 Activity 已经销毁了，就停止运行
                if (!isActivityAlive()) return;

                if (result) {
                    mDataList.clear();
                    notifyData();
                    if (callback!=null) callback.onSuccess();

                    // 删除本地数据库中数据
                    SweeperCleanHistoryDBHelper.getInstance().deleteAllHistoryInDB(mRobovac.getId());

                } else {
                    callback.onError("206" , getString2(R.string.common_failed));
                }
            }
        });
    }

    @Override
    public void deleteSingleHistory(DisplayData displayData, final IHistoryCallback callback) {

        // The SDK call takes a list of ids, so the single record's id is wrapped into one.
        final List<String> fileList = new LinkedList<>();
        final String id = String.valueOf(((T2190DisplayData) displayData).sweeperHistoryBean.getId());
        fileList.add(id);

        ThingHomeSdk.getSweeperInstance().deleteSweeperHistoryData(mRobovac.getId(), fileList, new IThingDelHistoryCallback() {
            @Override
            public void onSuccess() {
                // 如果 Activity 已经销毁了，就停止运行
                if (!isActivityAlive()) return;
                // For each id the first matching entry is removed and the inner loop stops, since
                // continuing to iterate a list after removing from it directly can throw
                // ConcurrentModificationException.
                for (String id : fileList) {
                    for (DisplayData d : mDataList) {
                        if (TextUtils.equals(id, String.valueOf(((T2190DisplayData) d).sweeperHistoryBean.getId()))) {
                            mDataList.remove(d);
                            break;
                        }
                    }

                    // 删除本地数据库中的数据
                    SweeperCleanHistoryDBHelper.getInstance().deleteSingleHistoryInDB(mRobovac.getId(), id);
                }

                // After the callback the result goes to analytics; a null mRobovac sends empty
                // strings for product code and id, and the error fields are null on success.
                if (callback!=null) callback.onSuccess();

                // 埋点
                EufySkyEyeEventReport.Companion
                        .getInstance()
                        .reportDeleteSweeperHistoryDataResult(true,
                                (mRobovac == null ? "" : mRobovac.getProductCode()),
                                (mRobovac == null ? "" : mRobovac.getId()),
                                null, null);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures pass the SDK error code and message to both the callback and analytics.
                if (callback!=null) callback.onError(errorCode, errorMsg);

                // 埋点
                EufySkyEyeEventReport.Companion
                        .getInstance()
                        .reportDeleteSweeperHistoryDataResult(false,
                                (mRobovac == null ? "" : mRobovac.getProductCode()),
                                (mRobovac == null ? "" : mRobovac.getId()),
                                errorCode, errorMsg);
            }
        });
    }

    /**
     * 根据筛选出来的 SweeperHistoryBean 数组，获取云端的数据（传文件名，返回byte数组）
     */
    private void requestData(List<SweeperHistoryBean> list) {
        // countDownLatch 记录最终需要请求的总量，countDownLatchRequest 记录接口的请求总量
        mCountDownLatch = new CountDownLatch(list.size());
        // The overall latch must exist before requestInOrder starts, because the batch thread
        // sizes its first batch from its count.
        LogUtil.d(this, "requestData() before");
        // 顺序请求接口，每次顺序请求全部完成之后，主线程计算，之后再请求数据
        requestInOrder(list);
        // 开另一个线程去等待 sweeperByteData 集合中的每个数据加载完毕
        new Thread("HistoryData") {
            // Runs off the UI thread because await blocks; with an empty list the latch starts at
            // zero, so the refresh and save follow at once.
            @Override
            public void run() {
                super.run();
                try {
                    mCountDownLatch.await(); // 等待直到 countDownLatch 减到 0 为止
                } catch (InterruptedException e) {
                    LogUtil.e(T2190HistoryVModel.this, "requestData() mCountDownLatch.wait error");
                    // Restores the interrupt flag; the list is still refreshed and saved even if
                    // not every record finished.
                    Thread.currentThread().interrupt();
                }
                // 通知刷新列表
                notifyData();
                // 保存到数据库中
                mContext.runOnUiThread(new Runnable() {  // 通过 Runnable 以此来保存到数据库中
                    // The save is posted to the UI thread, the same thread on which
                    // loadDisplayData appends to mDataList.
                    @Override
                    public void run() {
                        saveSweeperByteDataList();
                    }
                });
            }
        }.start();
    }

    /**
     * 根据筛选出来的 SweeperHistoryBean 数组，获取云端的数据（传文件名，返回byte数组）
     */
    private void requestInOrder(final List<SweeperHistoryBean> beanList) {
        new Thread("SweeperByteData") {
            @Override
            public void run() {
                super.run();
                // Batch size is the smaller of records still pending and MAX_REQUEST_COUNT. With
                // 23 records the batches are 10, 10 and 3, because after each wait the overall
                // latch shows 13, then 3 pending; after the last batch it shows 0, the new latch
                // is empty and the loop ends.
                mRequestCountDownLatch = new CountDownLatch(Math.min((int) mCountDownLatch.getCount(), MAX_REQUEST_COUNT));
                int requestCount = (int) mRequestCountDownLatch.getCount();
                for (SweeperHistoryBean bean : beanList) {
                    // requestCount drops before the request, so it reaches zero right after the
                    // batch's last request is handed off.
                    requestCount--;
                    // 获取 bean 关联的 byte 数组数据
                    getSweeperByteData(bean);
                    if (requestCount <= 0) {
                        try {
                            // Blocks until every callback of this batch has counted down, so the
                            // overall count read next equals the records not yet requested.
                            mRequestCountDownLatch.await(); // 等待直到 countDownLatchRequest 减到 0 为止
                            mRequestCountDownLatch = new CountDownLatch(Math.min((int) mCountDownLatch.getCount(), MAX_REQUEST_COUNT));
                            requestCount = (int) mRequestCountDownLatch.getCount();
                        } catch (InterruptedException e) {
                            LogUtil.e(T2190HistoryVModel.this, "requestData() mCountDownLatch.wait error");
                            // After an interrupt the loop continues with requestCount at or below
                            // zero, so each later bean reaches await again, which throws at once
                            // while the flag is set, and requests are no longer paced.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 逐个获取本地或云端的 byte 数组数据
     */
    private void getSweeperByteData(SweeperHistoryBean sweeperHistoryBean) {
        // Logs the record id and the cloud file URL the SDK builds from bucket and file.
        LogUtil.d(T2190HistoryVModel.this, "getSweeperByteData() sweeperHistoryBean = " + sweeperHistoryBean.getId() + ", "
                + ThingHomeSdk.getSweeperInstance().getCloudFileUrl(sweeperHistoryBean.getBucket(), sweeperHistoryBean.getFile()));
        // 在主线程中获取具体的数据
        mContext.runOnUiThread(new Runnable() {
            // Loading is posted to the UI thread, so this method returns at once and the batch
            // thread moves on to the next bean.
            @Override
            public void run() {
                loadDisplayData(sweeperHistoryBean);
            }
        });
    }

    /**
     * 获取并展示显示数据
     */
    private void loadDisplayData(final SweeperHistoryBean sweeperHistoryBean) {
        // 处理获取的 byte 数组
        SweeperCleanHistoryDBHelper.getInstance().getSweeperByteData(sweeperHistoryBean.getBucket(), sweeperHistoryBean.getFile(), new SweeperCleanHistoryDBHelper.SweeperByteDataListener() {
            // Both listener methods count down both latches exactly once; a path that skipped this
            // would leave the batch thread or the refresh thread waiting forever.
            @Override
            public void onSweeperByteData(byte[] bytes) {
                try {
                    // A parse failure is caught below and the record stays out of the list, but
                    // the latches still count down.
                    DisplayData displayData = createDisplayData(bytes, sweeperHistoryBean);
                    // contains compares with DisplayData equals, so an entry equal to one already
                    // listed is not added twice.
                    if (!mDataList.contains(displayData)) {
                        mDataList.add(displayData);
                    }
                } catch (Exception e) {
                    // Logs the id, the file URL and the raw bytes as text so the record that
                    // failed to parse can be found.
                    LogUtil.d(T2190HistoryVModel.this, "getSweeperByteData() JSONException Id = " + sweeperHistoryBean.getId() + ", "
                            + ThingHomeSdk.getSweeperInstance().getCloudFileUrl(sweeperHistoryBean.getBucket(), sweeperHistoryBean.getFile()) + ", " + new String(bytes));
                }
                mCountDownLatch.countDown(); // 计数值减一
                mRequestCountDownLatch.countDown(); // 计数值减一
            }

            @Override
            public void onFailure(int error, String msg) {
                mCountDownLatch.countDown(); // 计数值减一
                mRequestCountDownLatch.countDown(); // 计数值减一
            }
        });
    }


    /**
     * Decodes the bytes with the platform default charset and maps the JSON to CleanHistoryData
     * with Gson; malformed JSON throws, and loadDisplayData catches it.
     */
    protected DisplayData createDisplayData(byte[] bytes, SweeperHistoryBean sweeperHistoryBean) {
        CleanHistoryData historyData = new Gson().fromJson(new String(bytes), CleanHistoryData.class);
        return new T2190DisplayData(historyData, sweeperHistoryBean, bytes);
    }


    /**
     * Success carries result and count, failure carries result, code and msg; the payload is sent
     * as a ROBOVAC_HISTORY / TUYA_API log event with the device's product code and id.
     */
    private void reportBigData(boolean isSuccess, int count, String error, String errorMsg) {
        try {
            JSONObject json = new JSONObject();
            if(isSuccess) {
                json.put("result", "success");
                json.put("count", count);
            } else {
                json.put("result", "error");
                json.put("code", error);
                json.put("msg", errorMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_HISTORY",
                    "TUYA_API", json.toString(), mRobovac.getProductCode(), mRobovac.getId());
        } catch (JSONException e) {
            // A JSONException only prints its stack trace, so the event is skipped and the caller
            // is unaffected.
            e.printStackTrace();
        }
    }

    /**
     * 保存集合中的数据到数据库中
     */
    private void saveSweeperByteDataList() {
        // Hands the whole current mDataList to the database helper under the device id; it runs
        // only after the overall latch reaches zero or its wait is interrupted.
        SweeperCleanHistoryDBHelper.getInstance().saveSweeperByteDataListInDB(mRobovac.getId(), mDataList);
    }
}

/*
 * Builds the cleaning history list on top of the T2190 list model and adds each record's upload
 * status from the server. When reporting is on, requestHistoryData fetches the status list first
 * and then runs the parent load whether the fetch succeeds or fails. createDisplayData matches
 * each record to a status by id, and jump2Detail passes that status to the detail screen.
 * updateCleanRecordStatus writes a changed status back into the cached list. deleteAllHistory
 * removes every listed record on the server, then clears the list and the local cache.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dranetor.map.edit.data.x8.HistoryCleanData;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.request.CleanRecordStatus;
import com.dortevex.core2.netscene.respond.CleanRecordStatusRespond;
import com.dortevex.renvevik.buried.EufySkyEyeEventReport;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacBaseT22X6;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.LinkedList;
import java.util.List;

/**
 * 226x和2190是同一种清扫记录，226x另外记录上传状态
 */

public class T2260HistoryVModel extends T2190HistoryVModel {
    /**
     * Statuses from the server, matched to records by comparing their string id with the history
     * bean id.
     */
    public List<CleanRecordStatus> mRecordStatusList = new LinkedList<>();
    private boolean mDisplayReport = false;

    public T2260HistoryVModel(boolean displayReport, Context context, RobovacT2260 robovacBase) {
        super(context, robovacBase);
        mDisplayReport = displayReport;
    }

    /**
     * Linear search that returns 0 when no entry matches, for example before the fetch or after it
     * fails.
     */
    private int getRecordStatus(int tuyaId) {
        for (CleanRecordStatus status : mRecordStatusList) {
            if (TextUtils.equals(String.valueOf(tuyaId), status.id)) {
                return status.status;
            }
        }
        return 0;
    }

    @Override
    protected DisplayData createDisplayData(byte[] mapData, SweeperHistoryBean sweeperHistoryBean) {
        return new T2260DisplayData(mapData, mDisplayReport, getRecordStatus(sweeperHistoryBean.getId()), sweeperHistoryBean);
    }

    @Override
    public void deleteAllHistory(final IHistoryCallback callback) {
        List<String> idList = new LinkedList<String>();
        // Every item is cast to T2260DisplayData, so the list must hold only that type.
        for (DisplayData data : mDataList) {
            idList.add(String.valueOf(((T2260DisplayData) data).sweeperHistoryBean.getId()));
        }
        ThingHomeSdk.getSweeperInstance().deleteSweeperHistoryData(mRobovac.getId(), idList, new IThingDelHistoryCallback() {
            @Override
            public void onSuccess() {
                // Once the activity is gone, success skips clearing the list, the callback, the
                // local cache removal and the report.
                if (!isActivityAlive()) {
                    return;
                }
                mDataList.clear();
                notifyData();

                if (callback != null) {
                    callback.onSuccess();
                }
                // Runs after the server delete so locally cached record data does not outlive the
                // records.
                SweeperCleanHistoryDBHelper.getInstance().deleteAllHistoryInDB(mRobovac.getId());

                EufySkyEyeEventReport.Companion.getInstance().reportDeleteSweeperHistoryDataResult(true,
                        mRobovac == null ? "" : mRobovac.getProductCode(),
                        mRobovac == null ? "" : mRobovac.getId(),
                        null, null);
            }

            @Override
            public void onError(String code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
                EufySkyEyeEventReport.Companion.getInstance().reportDeleteSweeperHistoryDataResult(false,
                        mRobovac == null ? "" : mRobovac.getProductCode(),
                        mRobovac == null ? "" : mRobovac.getId(),
                        code, error);
            }
        });
    }

    @Override
    public void jump2Detail(DisplayData displayData) {
        T2260DisplayData data = (T2260DisplayData) displayData;
        SweeperHistoryBean bean = data.sweeperHistoryBean;
        Bundle extra = new Bundle();
        // The status body is added only when reporting is on; without it, the detail model has no
        // body and shows no status buttons.
        if (mDisplayReport) {
            CleanRecordStatus body = new CleanRecordStatus();
            body.id = String.valueOf(bean.getId());
            body.status = data.status;
            // Divides the millisecond start time by 1000, so 1,700,000,123,456 becomes
            // 1,700,000,123.
            body.clean_time = data.startTime / 1000L;
            body.device_id = mRobovac.getId();
            body.product_code = mRobovac.getProductCode();
            extra.putParcelable("clean_record_status", body);
        }
        extra.putString("clean_bucket", bean.getBucket());
        extra.putString("clean_file", bean.getFile());
        // startTime holds the record's end time, because T2260DisplayData fills it from
        // HistoryCleanData.endTime.
        extra.putLong("clean_end_time", displayData.startTime);
        extra.putLong("clean_time", displayData.sweepTime);
        extra.putLong("clean_area", displayData.sweepAre);
        extra.putString("device_id", mRobovac.getId());
        // T22X6 devices open the mopping detail screen without a request code. Other devices use
        // request code 1001, so the detail screen can return the changed status.
        if (mRobovac instanceof RobovacBaseT22X6) {
            Utils.startActivity("/mopping/history/detail", extra);
        } else {
            Utils.startActivity(mContext, "/robovac/cleaned_history/detail", extra, 1001);
        }
    }

    @Override
    public void requestHistoryData(final IHistoryCallback callback) {
        if (mDisplayReport) {
            RetrofitHelper.getCleanRecordStatus(mRobovac.getId(), new NetCallback<CleanRecordStatusRespond>() {
                public void onCallbackStart() {
                }

                // On failure the old status list is kept and the history still loads.
                public void onCallbackFail(int code, String error) {
                    T2260HistoryVModel.super.requestHistoryData(callback);
                }

                @Override
                public void onCallbackSuccess(CleanRecordStatusRespond respond) {
                    // Replaces the whole cached list with the server's list before the records are
                    // built.
                    mRecordStatusList.clear();
                    mRecordStatusList.addAll(respond.list);
                    T2260HistoryVModel.super.requestHistoryData(callback);
                }
            });
        } else {
            super.requestHistoryData(callback);
        }
    }

    /**
     * Copies only the status into the first entry with the same id; an id that is not in the list
     * is ignored.
     */
    public void updateCleanRecordStatus(CleanRecordStatus status) {
        for (CleanRecordStatus temp : mRecordStatusList) {
            if (TextUtils.equals(temp.id, status.id)) {
                temp.status = status.status;
                break;
            }
        }
    }

    /**
     * When mapData is null, the time, area and duration fields keep the parent's values, and
     * showReport, status and tuyaId stay false, 0 and 0, whatever was passed in.
     */
    public static class T2260DisplayData extends T2190DisplayData {
        public boolean showReport = false;
        public int status = 0;
        public int tuyaId = 0;

        public T2260DisplayData(byte[] mapData, boolean report, int cleanRecordStatus, SweeperHistoryBean sweeperHistoryBean) {
            super(null, sweeperHistoryBean, mapData);
            if (mapData != null) {
                HistoryCleanData data = new HistoryCleanData(mapData);
                startTime = data.endTime;
                // The area is converted by UnitsUtils using the application context.
                sweepAre = UnitsUtils.getUnitSquare(data.sweepArea, Utils.getContext());
                sweepTime = data.sweepTime;
                showReport = report;
                status = cleanRecordStatus;
                tuyaId = sweeperHistoryBean.getId();
            }
        }
    }
}

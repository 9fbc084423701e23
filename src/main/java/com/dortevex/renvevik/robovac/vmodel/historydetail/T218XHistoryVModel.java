/*
 * Extends the T2190 history model with optional per-record report statuses and its own display
 * data. When mDisplayReport is true, requestHistoryData first fetches clean-record statuses and
 * only then runs the parent's load. That order lets createDisplayData copy each record's status by
 * Tuya id. Delete-all removes every currently listed id through the Thing sweeper SDK, clears the
 * local database and reports the outcome. jump2Detail opens the detail screen for a result, and
 * updateCleanRecordStatus applies a changed status to the cached list.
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
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.LinkedList;
import java.util.List;

public class T218XHistoryVModel extends T2190HistoryVModel {

    /**
     * Set once in the constructor; it decides both whether statuses are fetched and whether a
     * CleanRecordStatus is passed to the detail screen.
     */
    private boolean mDisplayReport = false;
    /**
     * Filled only by requestHistoryData when reports are shown; otherwise it stays empty and every
     * status lookup yields 0.
     */
    public List<CleanRecordStatus> mRecordStatusList = new LinkedList<>();

    public T218XHistoryVModel(boolean displayReport, Context context, RobovacT218X deviceObj) {
        super(context, deviceObj);
        mDisplayReport = displayReport;
    }

    /**
     * Matches the decimal text of tuyaId against item.id, so 42 matches "42" but not "042";
     * returns 0 when nothing matches or the list is empty.
     */
    private int getRecordStatus(int tuyaId) {
        for (CleanRecordStatus item : mRecordStatusList) {
            if (TextUtils.equals(String.valueOf(tuyaId), item.id)) {
                return item.status;
            }
        }
        return 0;
    }

    @Override
    protected DisplayData createDisplayData(byte[] bytes, SweeperHistoryBean sweeperHistoryBean) {
        // The status is read at creation time, so mRecordStatusList must be filled before the
        // parent builds display data, which requestHistoryData ensures.
        return new T2260DisplayData(bytes, mDisplayReport, getRecordStatus(sweeperHistoryBean.getId()), sweeperHistoryBean);
    }

    @Override
    public void deleteAllHistory(final IHistoryCallback callback) {
        // Ids are taken from the entries currently in mDataList, and the cast relies on every
        // entry being a T2260DisplayData; an empty list sends an empty id list.
        List<String> ids = new LinkedList<>();
        for (DisplayData item : mDataList) {
            T2260DisplayData t2260DisplayData = (T2260DisplayData) item;
            ids.add(String.valueOf(t2260DisplayData.sweeperHistoryBean.getId()));
        }
        ThingHomeSdk.getSweeperInstance().deleteSweeperHistoryData(mRobovac.getId(), ids, new IThingDelHistoryCallback() {
            @Override
            public void onSuccess() {
                if (!isActivityAlive())
                    return;
                mDataList.clear();
                notifyData();
                if (null != callback) {
                    callback.onSuccess();
                }

                // Local records are cleared only after the SDK reports success and the caller has
                // been told.
                SweeperCleanHistoryDBHelper.getInstance().deleteAllHistoryInDB(mRobovac.getId());
                EufySkyEyeEventReport.Companion.getInstance().reportDeleteSweeperHistoryDataResult(true, mRobovac == null ? "" : mRobovac.getProductCode(), mRobovac == null ? "" : mRobovac.getId(), null, null);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (null != callback) {
                    callback.onError(errorCode, errorMessage);
                }
                EufySkyEyeEventReport.Companion.getInstance().reportDeleteSweeperHistoryDataResult(false, mRobovac == null ? "" : mRobovac.getProductCode(), mRobovac == null ? "" : mRobovac.getId(), errorCode, errorMessage);
            }
        });
    }

    @Override
    public void requestHistoryData(IHistoryCallback callback) {
        if (mDisplayReport) {
            final IHistoryCallback tmpCallback = callback;
            // Both the success and the failure path continue into the parent's load, so history
            // still appears when the status request fails. On failure the list is not cleared, so
            // statuses from an earlier fetch stay in use.
            RetrofitHelper.getCleanRecordStatus(mRobovac.getId(), new NetCallback<CleanRecordStatusRespond>() {
                @Override
                public void onCallbackStart() {

                }

                @Override
                public void onCallbackSuccess(CleanRecordStatusRespond data) {
                    mRecordStatusList.clear();
                    mRecordStatusList.addAll(data.list);
                    T218XHistoryVModel.super.requestHistoryData(tmpCallback);
                }

                @Override
                public void onCallbackFail(int errorCode, String errorMsg) {
                    T218XHistoryVModel.super.requestHistoryData(tmpCallback);
                }
            });
        } else {
            super.requestHistoryData(callback);
        }
    }

    @Override
    public void jump2Detail(DisplayData displayObject) {
        T2260DisplayData displayData = (T2260DisplayData) displayObject;
        SweeperHistoryBean sweeperHistoryBean = displayData.sweeperHistoryBean;
        Bundle bundle = new Bundle();
        // clean_time is sent in seconds using integer division, so a startTime of 90500 ms becomes
        // 90.
        if (mDisplayReport) {
            CleanRecordStatus cleanRecordStatus = new CleanRecordStatus();
            cleanRecordStatus.id = String.valueOf(sweeperHistoryBean.getId());
            cleanRecordStatus.status = displayData.status;
            cleanRecordStatus.clean_time = displayData.startTime / 1000;
            cleanRecordStatus.device_id = mRobovac.getId();
            cleanRecordStatus.product_code = mRobovac.getProductCode();
            bundle.putParcelable("clean_record_status", cleanRecordStatus);
        }

        bundle.putString("clean_bucket", sweeperHistoryBean.getBucket());
        bundle.putString("clean_file", sweeperHistoryBean.getFile());
        bundle.putLong("clean_end_time", displayObject.startTime);
        bundle.putLong("clean_time", displayObject.sweepTime);
        bundle.putLong("clean_area", displayObject.sweepAre);
        bundle.putString("device_id", mRobovac.getId());
        // Started with request code 1001 so a result can come back to the starting activity.
        Utils.startActivity(mContext, "/robovac/cleaned_history/detail", bundle, 1001);
    }

    /**
     * Changes only the first entry with a matching id and does nothing when none matches. Display
     * data objects already built keep the int status they copied at creation.
     */
    public void updateCleanRecordStatus(CleanRecordStatus changedCleanRecordStatus) {
        for (CleanRecordStatus item : mRecordStatusList) {
            if (TextUtils.equals(item.id, changedCleanRecordStatus.id)) {
                item.status = changedCleanRecordStatus.status;
                break;
            }
        }
    }

    /**
     * List entry that also carries the report flag, the record's status and its Tuya id.
     */
    public static class T2260DisplayData extends T2190HistoryVModel.T2190DisplayData {
        public boolean showReport = false;
        public int status = 0;
        public int tuyaId = 0;

        public T2260DisplayData(byte[] bytes, boolean showReport, int status, SweeperHistoryBean sweeperHistoryBean) {
            // null is passed as the parent's first argument; the time and area fields are then
            // overwritten from the raw bytes.
            super(null, sweeperHistoryBean, bytes);
            // With null bytes, every field set here keeps its default (false, 0, 0), even though
            // showReport and status were given.
            if (bytes != null) {
                HistoryCleanData historyCleanData = new HistoryCleanData(bytes);
                this.startTime = historyCleanData.endTime;
                // The area is converted to the user's unit with the application context, because
                // no view context is available here.
                this.sweepAre = UnitsUtils.getUnitSquare(historyCleanData.sweepArea, Utils.getContext());
                this.sweepTime = historyCleanData.sweepTime;

                this.showReport = showReport;
                this.status = status;
                this.tuyaId = sweeperHistoryBean.getId();
            }
        }
    }
}

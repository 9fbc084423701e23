/*
 * Holds the cleaning-history totals bound to the UI, along with the shared record list for a
 * device's history page. A factory picks the device-specific subclass from the product code, and
 * the abstract methods fetch, delete and open records. notifyData and notifyItemRemove post work
 * to the UI thread, where the list is sorted newest first, pushed to a CleaningRecordsActivity
 * host, and the totals are recomputed. The area unit label is set in onCreate and again whenever
 * updateTotalData runs.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.ui.view.x7.CleaningRecordsActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.HourByMinuteUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public abstract class HistoryVModel<Device extends com.dortevex.renvevik.device.Device> extends BaseViewModel {

    /**
     * Totals are kept as text and read "0" until a refresh recomputes them.
     */
    public ObservableField<String> mTotalArea = new ObservableField<>("0");
    public ObservableField<String> mTotalAreaUnit = new ObservableField<>();
    public ObservableField<String> mTotalTime = new ObservableField<>("0");
    /**
     * Set to true when the total sweep time is 60 or more; only the cleaning-records refresh path
     * sets it.
     */
    public ObservableField<Boolean> isMinute = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> mTotalSum = new ObservableField<>("0");
    public ObservableBoolean showStatistics = new ObservableBoolean(false);

    /**
     * Records that the totals and adapter refreshes read; the list is sorted in place before each
     * adapter update.
     */
    protected List<DisplayData> mDataList = new LinkedList<>();

    public static final int REQUEST_CODE = 1001;
    public static final int MAX_LIMIT = 100;
    public static final int HISTORY_OFFSET = 0;

    protected Device mRobovac = null;

    protected final String TAG = getClass().getSimpleName();

    public HistoryVModel(Context context, Device robovac) {
        super((Activity)context);
        mRobovac = robovac;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
        renderAreaUnit();
    }

    /**
     * Totals for the cleaning-records page. Both branches format the time with HourByMinuteUtils,
     * and only isMinute differs, e.g. 45 gives false and 90 gives true. The record count is the
     * list size.
     */
    private void X218XupdateTotalData() {
        int sweep_area = 0;
        int sweep_time = 0;

        for (DisplayData sweeperHistory : mDataList) {
            sweep_time += sweeperHistory.sweepTime;
            sweep_area += sweeperHistory.sweepAre;
        }

        this.mTotalArea.set(String.valueOf(sweep_area));
        if (sweep_time < 60) {
            this.mTotalTime.set(HourByMinuteUtils.getHourByMinute(sweep_time));
            isMinute.set(Boolean.FALSE);
        } else {
            this.mTotalTime.set(HourByMinuteUtils.getHourByMinute(sweep_time));
            isMinute.set(Boolean.TRUE);

        }
        this.mTotalSum.set(String.valueOf(mDataList.size()));
    }

    /**
     * Variant that stores the summed sweep time as a plain number and then refreshes the area unit
     * label.
     */
    protected void updateTotalData() {
        int sweep_area = 0;
        int sweep_time = 0;

        for (DisplayData sweeperHistory : mDataList) {
            sweep_time += sweeperHistory.sweepTime;
            sweep_area += sweeperHistory.sweepAre;
        }

        this.mTotalArea.set(String.valueOf(sweep_area));
        this.mTotalTime.set(String.valueOf(sweep_time));
        this.mTotalSum.set(String.valueOf(mDataList.size()));

        renderAreaUnit();
    }

    public abstract void requestHistoryData(IHistoryCallback iHistoryCallback);
    public abstract void deleteAllHistory(IHistoryCallback iHistoryCallback);
    public abstract void deleteSingleHistory(DisplayData data, IHistoryCallback iHistoryCallback);
    public abstract void jump2Detail(DisplayData data);

    private void refreshAdapter() {
        // The built CleanedHistoryActivity takes its rows from CleanedHistoryViewModel, not from
        // this model; only the cleaning-records page hosts it.
        if(mContext instanceof CleaningRecordsActivity){
            // Sorting before notifying keeps adapter positions in the newest-first order that
            // DisplayData.compareTo defines.
            Collections.sort(mDataList);
            ((CleaningRecordsActivity)mContext).notifyAdapter(mDataList);
            X218XupdateTotalData();
        }

    }

    /**
     * Same sequence as refreshAdapter, but passes the removed position to the adapter along with
     * the re-sorted list.
     */
    private void removeCleaningRecordItem(int position) {
        if(mContext instanceof CleaningRecordsActivity) {
            Collections.sort(mDataList);
            ((CleaningRecordsActivity)mContext).notifyAdapterRemove(mDataList, position);
            X218XupdateTotalData();
        }
    }

    /**
     * Uses R.string.common_mm when UnitsSettingsUtil.isAreaMUnits holds for the current user,
     * otherwise R.string.common_ft2.
     */
    private void renderAreaUnit() {
        mTotalAreaUnit.set(UnitsSettingsUtil.isAreaMUnits(mContext, UserBean.getUserBean())
                ? mContext.getString(R.string.common_mm)
                : mContext.getString(R.string.common_ft2));
    }

    /**
     * The refresh is posted to the UI thread and skipped once the activity is null or finishing.
     */
    public void notifyData() {
        LogUtil.d(this, "notifyData() end");
        if (mContext!=null && !mContext.isFinishing()){
            mContext.runOnUiThread(()->refreshAdapter());
        }
    }

    public void notifyItemRemove(int position) {
        LogUtil.d(this, "notifyItemRemove() position is " + position);
        if(mContext != null && !mContext.isFinishing()) {
            mContext.runOnUiThread(()->removeCleaningRecordItem(position));
        }
    }

    /**
     * One history row reduced to start time, area and duration; equality and hash use all three
     * fields.
     */
    public static class DisplayData implements Comparable<DisplayData>{
        public long startTime = 0;
        public long sweepAre = 0;
        public long sweepTime = 0;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DisplayData that = (DisplayData) o;
            return startTime == that.startTime &&
                    sweepAre == that.sweepAre &&
                    sweepTime == that.sweepTime;
        }

        @Override
        public int hashCode() {
            return Objects.hash(startTime, sweepAre, sweepTime);
        }

        @Override
        public int compareTo(DisplayData o) {
            // Returns 1 when this record starts earlier and -1 when it starts later, so sorting
            // puts the newest start time first. For example, 10 against 20 gives 1, which places
            // 20 ahead. A null argument gives -1.
            return (o != null && this.startTime <= o.startTime) ? ((this.startTime == o.startTime) ? 0 : 1) : -1;
        }
    }

    public interface IHistoryCallback {
        void onSuccess();
        void onError(String errorCode, String errorMsg);
    }

    /**
     * Expects deviceId to resolve to a device, since its product code is read without a check. The
     * checks run in order: mopping first, then laser (dual-support, T218X, else T2190), then
     * inertial (map switch or not); any other product gives null. isCleaningRecord reaches only
     * the T2260 and T218X models.
     */
    public static HistoryVModel createVModel(Context context, boolean isCleaningRecord ,String deviceId) {
        com.dortevex.renvevik.device.Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        String product_code = device.getProductCode();

        if(ProductTypeUtils.isMoppingProduct(product_code)) {
            return new T2320HistoryViewModel(context, (TuyaMopping)device);

        } else if(ProductTypeUtils.isLaserRobovacProduct(product_code)) {
            if (ProductTypeUtils.isTuyaAndSupportDualProduct(product_code)) {
                return new T2260HistoryVModel(isCleaningRecord, context, (RobovacT2260) device);

            }else if (ProductTypeUtils.isT218XDevices(product_code)) {
                return new T218XHistoryVModel(isCleaningRecord, context, (RobovacT218X)device);
            } else {
                return new T2190HistoryVModel(context, (RobovacT2190)device);
            }
        } else if(ProductTypeUtils.isInertialRobovacProduct(product_code)) {
            if(ProductTypeUtils.isSupportMapSwitch(product_code)) {
                return new T2257HistoryVModel(context, (RobovacT2150)device);

            } else {
                return new T2150HistoryVModel(context, (RobovacT2150)device);
            }
        }
        return null;
    }
}

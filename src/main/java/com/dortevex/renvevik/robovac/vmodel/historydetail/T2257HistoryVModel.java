/*
 * Loads the cleaning history of a gyro sweeper as a T2150HistoryVModel variant, replacing only how
 * the record list is fetched. The list comes from TuyaNetworkHelper in one call, each record
 * becomes a GyroSweeperDisplayData appended to mDataList, and the inherited deleteRedundantData
 * runs before the callback hears of success.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.robovac.model.GyroSweeperDisplayData;
import com.dortevex.lib_tuya.model.robovac.T2257CleanHistoryData;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.List;

public class T2257HistoryVModel extends T2150HistoryVModel {
    public T2257HistoryVModel(Context context, RobovacT2150 robovac) {
        super(context, robovac);
    }

    @Override
    public void requestHistoryData(final IHistoryCallback callback) {
        // Records are converted directly from this reply, with no per-record byte loading.
        TuyaNetworkHelper.getGyroSweeperCleanHistoryList(mRobovac.getId(), 100, 0, new IThingDataCallback<T2257CleanHistoryData>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d(TAG, "requestHistoryData() getGyroSweeperCleanHistoryList() onError() errorCode = " + errorCode + ", errorMessage = " + errorMsg);
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(T2257CleanHistoryData historyData) {
                LogUtil.d(TAG, "requestHistoryData() getGyroSweeperCleanHistoryList() onSuccess() result = " + historyData);
                // 如果 Activity 已经销毁了，就停止运行
                if (!isActivityAlive()) return;
                // A null reply or null datas adds nothing, yet deleteRedundantData and the success
                // callback still run.
                if (historyData != null) {
                    List<T2257CleanHistoryData.Data> datas = historyData.datas;
                    if (datas != null) {
                        for (T2257CleanHistoryData.Data historyDateT2257 : datas) {
                            GyroSweeperDisplayData displayData = new GyroSweeperDisplayData(historyDateT2257);
                            // Entries are appended to whatever mDataList already holds.
                            mDataList.add(displayData);
                        }
                    }
                }

                // 删除冗余的数据
                deleteRedundantData();

                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}

/*
 * Loads the device's cleaning records from the cloud and turns each into a GyroSweeperDisplayData.
 * It then removes repeats by dps, sorts the shared mDataList, and passes the kept records to
 * T2150CleanHistoryDBHelper to prune local data. Delete operations call the cloud first, and only
 * in the success callback do they change mDataList and the local database. Success callbacks
 * return early when the activity is no longer alive, so late network replies never touch a
 * finished screen.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.robovac.model.GyroSweeperDisplayData;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.T2150CleanHistoryDBHelper;
import com.dortevex.renvevik.utils.RobovacCleanedHistoryUtil;
import com.dortevex.lib_tuya.model.robovac.T2150CleanHistoryData;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class T2150HistoryVModel extends HistoryVModel<RobovacT2150> {
    public T2150HistoryVModel(Context context, RobovacT2150 deviceObj) {
        super(context, deviceObj);
        String productCode = deviceObj.getProductCode();
        // Statistics are shown only when the product code belongs to either G40 group; every other
        // product keeps the inherited default.
        showStatistics.set(ProductTypeUtils.isG40Product(productCode) || ProductTypeUtils.isG40HybridProduct(productCode));
    }

    @Override
    public void requestHistoryData(final IHistoryCallback callback) {
        // A single request is made with the fixed arguments 100 and 0; nothing here asks for
        // further records.
        TuyaNetworkHelper.getT2150CleanHistoryList(mRobovac.getId(), 100, 0, new IThingDataCallback<T2150CleanHistoryData>() {
            @Override
            public void onSuccess(T2150CleanHistoryData cleanHistoryData) {
                LogUtil.d(T2150HistoryVModel.this, "getCleanedHistory() onSuccess() result = " + cleanHistoryData);
                // When the activity is gone, the method returns before the list is touched, and
                // the caller's onSuccess is never called.
                if (!isActivityAlive())
                    return;
                if (cleanHistoryData != null) {
                    List<T2150CleanHistoryData.Data> t2150Datas = cleanHistoryData.datas;
                    if (t2150Datas != null) {
                        for (T2150CleanHistoryData.Data item : t2150Datas) {
                            GyroSweeperDisplayData displayData = new GyroSweeperDisplayData(item);
                            // New entries are appended without clearing mDataList first, so an
                            // earlier load's entries are still there; deleteRedundantData removes
                            // the repeats afterwards.
                            mDataList.add(displayData);
                        }
                    }
                }
                // Runs even when the reply or its datas list is null, so the existing list is
                // still de-duplicated and sorted.
                deleteRedundantData();

                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.d(T2150HistoryVModel.this, "getCleanedHistory() onFailure() s = " + errorCode + ", s1 = " + errorMessage);
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * Linear scan comparing dps with TextUtils.equals, so two null dps values count as equal;
     * calling it once per entry makes de-duplication quadratic in list size.
     */
    private boolean isContains(GyroSweeperDisplayData displayData, List<GyroSweeperDisplayData> existList) {
        for (GyroSweeperDisplayData item : existList) {
            if (TextUtils.equals(item.dps, displayData.dps)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the first occurrence in current list order and drops any entry that is not a
     * GyroSweeperDisplayData. Example: [A(dps=x), B(dps=y), C(dps=x)] becomes [A, B] before
     * sorting.
     */
    protected void deleteRedundantData() {
        // Keep only the first entry for each dps value
        List<GyroSweeperDisplayData> displayDataList = new LinkedList<>();
        for (DisplayData displayData : mDataList) {
            if (displayData instanceof GyroSweeperDisplayData) {
                GyroSweeperDisplayData t2150DisplayData = (GyroSweeperDisplayData) displayData;
                if (!isContains(t2150DisplayData, displayDataList)) {
                    displayDataList.add(t2150DisplayData);
                }
            }
        }
        mDataList.clear();
        mDataList.addAll(displayDataList);
        // Sorting happens after de-duplication, so which duplicate survives depends on insertion
        // order, not on sort order; DisplayData must be Comparable for this call.
        Collections.sort(mDataList);

        // Receives the de-duplicated list in its unsorted order; it holds the same elements as
        // mDataList.
        T2150CleanHistoryDBHelper.getInstance().deleteRedundantDetailMapData(mRobovac.getId(), displayDataList);
    }

    @Override
    public void jump2Detail(DisplayData displayObject) {
        if (RobovacCleanedHistoryUtil.isNotShowT2150CleanedHistory(mContext, mRobovac)) {
            LogUtil.d(this, "jump2Detail() isShowT2150CleanedHistory. data = " + displayObject);
            return;
        }
        if (ProductTypeUtils.isSupportMapSwitch(mRobovac.getProductCode()) && !RobovacCleanedHistoryUtil.isShowT2257Map(mRobovac)) {
            LogUtil.d(this, "jump2Detail() isMapSwitchOpen data = " + displayObject);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("clean_end_time", displayObject.startTime);
        bundle.putLong("clean_time", displayObject.sweepTime);
        bundle.putLong("clean_area", displayObject.sweepAre);
        bundle.putString("device_id", mRobovac.getId());
        // The cast relies on every entry being a GyroSweeperDisplayData, which deleteRedundantData
        // ensures for mDataList.
        bundle.putString("subrecord_id", ((GyroSweeperDisplayData) displayObject).id);
        Utils.startActivity("/robovac/cleaned_history/detail", bundle);
    }

    @Override
    public void deleteAllHistory(final IHistoryCallback callback) {
        TuyaNetworkHelper.deleteT2150AllCleanHistory(mRobovac.getId(), new IThingDataCallback<Object>() {
            @Override
            public void onSuccess(Object resule) {
                if (!isActivityAlive())
                    return;
                // The in-memory list is cleared and the view notified before the caller's callback
                // runs; the local database is cleared last.
                mDataList.clear();
                notifyData();
                if (null != callback) {
                    callback.onSuccess();
                }

                T2150CleanHistoryDBHelper.getInstance().deleteAllHistoryInDB(mRobovac.getId());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (null != callback) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    @Override
    public void deleteSingleHistory(final DisplayData displayObject, final IHistoryCallback callback) {
        // The cloud record is deleted by uuid, while the local database entry below is removed by
        // id.
        TuyaNetworkHelper.deleteT2150CleanHistory(mRobovac.getId(), new String[]{((GyroSweeperDisplayData)displayObject).uuid}, new IThingDataCallback<Object>() {
            @Override
            public void onSuccess(Object resule) {
                if (!isActivityAlive())
                    return;
                // Only the first entry with a matching uuid is removed; the break right after
                // remove stops the for-each loop from continuing over a modified list, which would
                // throw ConcurrentModificationException.
                for (DisplayData item : mDataList) {
                    if (TextUtils.equals(((GyroSweeperDisplayData)displayObject).uuid, ((GyroSweeperDisplayData)item).uuid)) {
                        mDataList.remove(item);
                        T2150CleanHistoryDBHelper.getInstance().deleteSingleHistoryInDB(mRobovac.getId(), ((GyroSweeperDisplayData)item).id);
                        break;
                    }
                }

                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (null != callback) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }
}

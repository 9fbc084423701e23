/*
 * Caches T2150 detail-map coordinate lists in Realm as JSON strings. Rows are scoped to the
 * current user and keyed by device and sub-record id. getDetailMapData decodes a cached row with
 * Gson when one exists. Otherwise it fetches from the network helper, passes a successful result
 * to saveDetailMapDataInDB, and then hands it to the listener. Deletions prune a device's rows in
 * three ways: all of them, one of them, or those absent from a list being kept. Every write runs
 * as an asynchronous Realm transaction captured with the current user id, so it completes after
 * the calling method returns.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail.helper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.robovac.bean.common.SweeperHistoryDBBean;
import com.dortevex.renvevik.robovac.model.GyroSweeperDisplayData;
import com.dortevex.lib_tuya.net.T2150.Tuya2150MapDataListener;
import com.dortevex.lib_tuya.net.T2150.Tuya2150NetworkHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class T2150CleanHistoryDBHelper {
    private static final String TAG = "T2150CleanHistoryDetailHelper";
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final T2150CleanHistoryDBHelper INSTANCE = new T2150CleanHistoryDBHelper();

    private T2150CleanHistoryDBHelper() {

    }

    /**
     * Returns the first row for the current user, device and sub-record id. It returns null when
     * no Realm is available or no row matches.
     */
    private SweeperHistoryDBBean getDetailMapDataByDB(String deviceId, String subrecordId) {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return null;
        }

        RealmQuery<SweeperHistoryDBBean> detailMapDataBeanRealmQuery = realm.where(SweeperHistoryDBBean.class);
        detailMapDataBeanRealmQuery.equalTo("userId", UserBean.getUserBean().realmGet$id());
        detailMapDataBeanRealmQuery.equalTo("deviceId", deviceId);
        detailMapDataBeanRealmQuery.equalTo("id", subrecordId);

        return detailMapDataBeanRealmQuery.findFirst();
    }

    /**
     * On success the list is queued for saving before the listener sees it. Because the save is
     * asynchronous, an immediate second request for the same record can still miss the cache and
     * go to the network again.
     */
    private void getDetailMapDataByNetwork(String deviceID, String subrecordID, Tuya2150MapDataListener listener) {
        LogUtil.d(TAG, "getDetailMapDataByNetwork() start");

        Tuya2150NetworkHelper.getInstance().getDetailMapData(deviceID, subrecordID, new Tuya2150MapDataListener() {
            @Override
            public void onSuccess(ArrayList<Tuya2150CoordinateBean> tuyaMapCoordinateBeanArrayList) {
                LogUtil.d(TAG, "onSuccess() tuya2150CoordinateBeanList " + "" +
                        "tuya2150CoordinateBeanList = " + tuyaMapCoordinateBeanArrayList.size());
                // Caching happens even when the listener is null, so a fetch with no listener
                // still warms the cache.
                saveDetailMapDataInDB(deviceID, subrecordID, tuyaMapCoordinateBeanArrayList);

                if (listener != null) {
                    listener.onSuccess(tuyaMapCoordinateBeanArrayList);
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.d(TAG, "onError() code = " + code + ", msg = " + msg);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    public static T2150CleanHistoryDBHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 删除设备所有clean history
     * @param deviceId 设备id
     */
    @MainThread
    public void deleteAllHistoryInDB(String deviceId) {
        try {
            LogUtil.d(TAG, "deleteAllHistoryInDB() deviceId = " + deviceId);

            Realm realm = DatabaseSdk.getRealm();
            if (realm == null) {
                return;
            }

            final UserBean userBean = UserBean.getUserBean();
            // Asynchronous: rows remain visible to reads until the background transaction commits.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    RealmQuery<SweeperHistoryDBBean> DetailMapDataBeanRealmQuery = realm.where(SweeperHistoryDBBean.class);
                    DetailMapDataBeanRealmQuery.equalTo("userId", userBean.realmGet$id());
                    DetailMapDataBeanRealmQuery.equalTo("deviceId", deviceId);

                    RealmResults<SweeperHistoryDBBean> DetailMapDataBeanRRs = DetailMapDataBeanRealmQuery.findAll();
                    if (DetailMapDataBeanRRs != null) {
                        DetailMapDataBeanRRs.deleteAllFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "deleteAllHistoryInDB() e = ", String.valueOf(e));
        }
    }

    /**
     * 删除数据库中冗余的detail-map数据
     * @param deviceId 设备id
     * @param cleanLogList 需保留的记录
     */
    public void deleteRedundantDetailMapData(String deviceId, List<GyroSweeperDisplayData> cleanLogList) {
        // Keeps only the rows whose ids are in cleanLogList and deletes the device's other rows.
        // For example, with rows a, b, c and a list holding a and c, only b is removed. A null or
        // empty list skips the id filter and deletes every row of the device.
        try {
            LogUtil.d(TAG, "filterRedundantDetailMapData() deviceId = " + deviceId);

            Realm realm = DatabaseSdk.getRealm();
            if (realm == null) {
                return;
            }

            final UserBean userBean = UserBean.getUserBean();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    RealmQuery<SweeperHistoryDBBean> DetailMapDataBeanRealmQuery = realm.where(SweeperHistoryDBBean.class);
                    DetailMapDataBeanRealmQuery.equalTo("userId", userBean.realmGet$id());
                    DetailMapDataBeanRealmQuery.equalTo("deviceId", deviceId);

                    if (cleanLogList != null && !cleanLogList.isEmpty()) {
                        // 列表中有记录时，只删除不在列表中的记录
                        String[] values = new String[cleanLogList.size()];
                        for (int i = 0; i < cleanLogList.size(); i++) {
                            GyroSweeperDisplayData cleanLog = cleanLogList.get(i);
                            values[i] = cleanLog.id;
                        }
                        // not() negates only the next condition, so the query becomes userId AND
                        // deviceId AND NOT (id IN values).
                        DetailMapDataBeanRealmQuery.not();
                        DetailMapDataBeanRealmQuery.in("id", values);
                    }

                    RealmResults<SweeperHistoryDBBean> DetailMapDataBeanRRs = DetailMapDataBeanRealmQuery.findAll();
                    if (DetailMapDataBeanRRs != null) {
                        LogUtil.d(TAG, "filterRedundantDetailMapData() bean size " + DetailMapDataBeanRRs.size());
                        DetailMapDataBeanRRs.deleteAllFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "saveDetailMapDataInDB() e = ", String.valueOf(e));
        }
    }

    /**
     * 删除设备单个clean history
     * @param deviceId 设备id
     */
    @MainThread
    public void deleteSingleHistoryInDB(String deviceId, String subrecordId) {
        try {
            LogUtil.d(TAG, "deleteSingleHistoryInDB() deviceId = " + deviceId);

            Realm realm = DatabaseSdk.getRealm();
            if (realm == null) {
                return;
            }

            final UserBean userBean = UserBean.getUserBean();
            // Asynchronous single delete: only the row whose id equals subrecordId is removed, and
            // an unmatched id deletes nothing.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    RealmQuery<SweeperHistoryDBBean> DetailMapDataBeanRealmQuery = realm.where(SweeperHistoryDBBean.class);
                    DetailMapDataBeanRealmQuery.equalTo("userId", userBean.realmGet$id());
                    DetailMapDataBeanRealmQuery.equalTo("deviceId", deviceId);
                    DetailMapDataBeanRealmQuery.equalTo("id", subrecordId);

                    RealmResults<SweeperHistoryDBBean> DetailMapDataBeanRRs = DetailMapDataBeanRealmQuery.findAll();
                    if (DetailMapDataBeanRRs != null) {
                        DetailMapDataBeanRRs.deleteAllFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "deleteSingleHistoryInDB() e = ", String.valueOf(e));
        }
    }

    /**
     * Cache-first: on a hit the listener is called synchronously on this thread. With a null
     * listener the JSON is not decoded at all. On a miss the answer arrives later through the
     * network callback.
     */
    public void getDetailMapData(String deviceId, String subrecordId, Tuya2150MapDataListener listener) {
        // 从数据库中查询数据
        SweeperHistoryDBBean bean = getDetailMapDataByDB(deviceId, subrecordId);
        if (bean == null) {
            // 如果数据库中没有，从网络获取
            getDetailMapDataByNetwork(deviceId, subrecordId, listener);
        } else {
            if (listener != null) {
                Gson gson = new Gson();
                // Gson builds an ArrayList for a List type token, which the assignment to an
                // ArrayList variable depends on.
                ArrayList<Tuya2150CoordinateBean> tuyaMapDetailCoordinateBeanList = gson.fromJson(bean.getCoordinateBeanListJson(), new TypeToken<List<Tuya2150CoordinateBean>>() {
                }.getType());
                listener.onSuccess(tuyaMapDetailCoordinateBeanList);
            }
            LogUtil.d(TAG, "getDetailMapData() By DB");
        }
    }

    /**
     * 保存detail-map的坐标点
     * @param deviceId 设备id
     * @param subrecordId 子记录id
     * @param tuyaMapDetailData 坐标数据
     */
    public void saveDetailMapDataInDB(String deviceId, String subrecordId, ArrayList<Tuya2150CoordinateBean> tuyaMapDetailData) {
        try {
            LogUtil.d(TAG, "saveDetailMapDataInDB() deviceId = " + deviceId);

            Realm realm = DatabaseSdk.getRealm();
            if (realm == null) {
                return;
            }

            final UserBean userBean = UserBean.getUserBean();
            // The list is serialised on the calling thread, so the stored JSON reflects its
            // contents at call time even if the caller changes it later.
            final String json = new Gson().toJson(tuyaMapDetailData);
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    SweeperHistoryDBBean bean = new SweeperHistoryDBBean();
                    bean.setId(subrecordId);
                    bean.setUserId(userBean.realmGet$id());
                    bean.setDeviceId(deviceId);
                    // The rid joins user, device and sub-record id, e.g. "u1", "d9" and "s7" give
                    // "u1_d9_s7".
                    bean.setRid(bean.getUserId() + "_" + bean.getDeviceId() + "_" + bean.getId());
                    bean.setCoordinateBeanListJson(json);
                    // Update-or-insert replaces a row with the same primary key instead of adding
                    // another, so saving the same sub-record twice leaves one row.
                    realm.copyToRealmOrUpdate(bean);

                    LogUtil.d(TAG, "saveDetailMapDataInDB() save " + bean.toString());
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "saveDetailMapDataInDB() e = ", String.valueOf(e));
        }
    }
}

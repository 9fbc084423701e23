/*
 * Caches cleaning-history map bytes in Realm and serves them to callers. Rows are scoped to the
 * current user and keyed by device, record id, bucket and file. getSweeperByteData answers from a
 * matching cached row when one exists. Otherwise it asks the sweeper SDK for the bytes and only
 * relays that answer to the listener; the network path never writes it to the cache. The cache is
 * filled by saveSweeperByteDataListInDB, which replaces every row of a device. Each write and
 * delete runs as an asynchronous Realm transaction, so its effect lands after the calling method
 * has returned.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail.helper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.robovac.bean.common.SweeperHistoryDBBean;
import com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel;
import com.dortevex.renvevik.robovac.vmodel.historydetail.T2190HistoryVModel;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SweeperCleanHistoryDBHelper {
    private static final String TAG = "SweeperCleanHistoryDBHelper";
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final SweeperCleanHistoryDBHelper INSTANCE = new SweeperCleanHistoryDBHelper();

    private SweeperCleanHistoryDBHelper() {

    }

    public static SweeperCleanHistoryDBHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Matches on the current user id, bucket and file only, not on device, and returns the first
     * such row. It returns null when DatabaseSdk has no Realm or nothing matches.
     */
    private SweeperHistoryDBBean getSweeperByteDataByDB(String bucket, String file) {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return null;
        }

        RealmQuery<SweeperHistoryDBBean> detailMapDataBeanRealmQuery = realm.where(SweeperHistoryDBBean.class);
        detailMapDataBeanRealmQuery.equalTo("userId", UserBean.getUserBean().realmGet$id());
        detailMapDataBeanRealmQuery.equalTo("bucket", bucket);
        detailMapDataBeanRealmQuery.equalTo("file", file);

        return detailMapDataBeanRealmQuery.findFirst();
    }

    /**
     * Network fallback: both outcomes are forwarded unchanged to the caller's listener, and a null
     * listener simply drops them.
     */
    private void getSweeperByteDataByNetwork(String bucket, String file, SweeperByteDataListener listener) {
        // Logs the cloud URL of the requested file before the fetch starts.
        LogUtil.d(TAG, "getSweeperByteData() " + ThingHomeSdk.getSweeperInstance().getCloudFileUrl(bucket, file));

        ThingHomeSdk.getSweeperInstance().getSweeperByteData(bucket, file, new IThingByteDataListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onFailure(errorCode, errorMsg);
                }
            }

            @Override
            public void onSweeperByteData(byte[] bytes) {
                if (listener != null) {
                    listener.onSweeperByteData(bytes);
                }
            }
        });
    }

    /**
     * 删除设备所有clean history
     * @param deviceId 设备id
     */
    @MainThread
    public void deleteAllHistoryInDB(String deviceId) {
        // The try covers scheduling the transaction; the transaction body runs later on Realm's
        // background thread, outside this catch.
        try {
            LogUtil.d(TAG, "deleteAllHistoryInDB() deviceId = " + deviceId);

            Realm realm = DatabaseSdk.getRealm();
            if (realm == null) {
                return;
            }

            // The user is read on the calling thread and captured, so the background transaction
            // filters by the id current at call time.
            final UserBean userBean = UserBean.getUserBean();
            // Asynchronous: a read made right after this call can still see the rows that are
            // about to be deleted.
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
            // Same as deleteAllHistoryInDB plus an id filter, so only the record whose id equals
            // subrecordId is removed; an id that matches nothing deletes nothing.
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
     * Cache-first lookup by bucket and file. On a hit the listener is called synchronously on this
     * thread with the stored bytes; on a miss it is called later from the SDK callback. For
     * example, a saved row with bucket "b" and file "f" answers a request for ("b", "f") without a
     * network call.
     */
    public void getSweeperByteData(String bucket, String file, SweeperByteDataListener listener) {
        // 从数据库中查询数据
        SweeperHistoryDBBean bean = getSweeperByteDataByDB(bucket, file);
        if (bean == null) {
            // 如果数据库中没有，从网络获取
            getSweeperByteDataByNetwork(bucket, file, listener);
        } else {
            if (listener != null) {
                listener.onSweeperByteData(bean.getMapBytes());
            }
            LogUtil.d(TAG, "getSweeperByteData() By DB");
        }
    }

    /**
     * 用新的列表替换设备的地图数据，只保存T2190类型的记录
     * @param deviceId 设备id
     * @param sweeperHistoryBeanList 记录列表
     */
    @MainThread
    public void saveSweeperByteDataListInDB(String deviceId, List<HistoryVModel.DisplayData> sweeperHistoryBeanList) {
        // The input is copied on the calling thread so the background transaction iterates a fixed
        // snapshot. A null or empty input yields an empty list, and the transaction then only
        // deletes the device's rows.
        List<HistoryVModel.DisplayData> list = new ArrayList<>();
        if (sweeperHistoryBeanList != null && sweeperHistoryBeanList.size() > 0) {
            list.addAll(sweeperHistoryBeanList);
        }

        try {
            LogUtil.d(TAG, "saveSweeperByteDataListInDB() deviceId = " + deviceId);

            Realm realm = DatabaseSdk.getRealm();
            if (realm == null) {
                return;
            }

            final UserBean userBean = UserBean.getUserBean();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // 首先删除老的数据
                    RealmQuery<SweeperHistoryDBBean> realmQuery = realm.where(SweeperHistoryDBBean.class);
                    realmQuery.equalTo("userId", userBean.realmGet$id());
                    realmQuery.equalTo("deviceId", deviceId);
                    RealmResults<SweeperHistoryDBBean> DetailMapDataBeanRrs = realmQuery.findAll();
                    if (DetailMapDataBeanRrs != null) {
                        DetailMapDataBeanRrs.deleteAllFromRealm();
                    }

                    // 然后再保存新的数据
                    for (HistoryVModel.DisplayData displayData : list) {
                        // Only T2190 entries carry a sweeperHistoryBean and mapBytes; other
                        // display types are skipped and so are not cached.
                        if (displayData instanceof T2190HistoryVModel.T2190DisplayData) {
                            SweeperHistoryDBBean bean = new SweeperHistoryDBBean();

                            T2190HistoryVModel.T2190DisplayData t2190DisplayData = (T2190HistoryVModel.T2190DisplayData) displayData;
                            bean.setId(String.valueOf(t2190DisplayData.sweeperHistoryBean.getId()));
                            bean.setUserId(userBean.realmGet$id());
                            bean.setDeviceId(deviceId);
                            // The rid joins user, device and record id, e.g. user "u1", device
                            // "d9", record id 42 give "u1_d9_42".
                            bean.setRid(bean.getUserId() + "_" + bean.getDeviceId() + "_" + bean.getId());

                            bean.setBucket(t2190DisplayData.sweeperHistoryBean.getBucket());
                            bean.setFile(t2190DisplayData.sweeperHistoryBean.getFile());
                            bean.setMapBytes(t2190DisplayData.mapBytes);
                            realm.copyToRealm(bean);

                            LogUtil.d(TAG, "saveSweeperByteDataListInDB() save " + bean.toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "saveDeviceToDatabase() e = ", String.valueOf(e));
        }
    }

    /**
     * Callback for getSweeperByteData: exactly one of the two methods is expected per request,
     * either with the bytes or with the failure code and message.
     */
    public interface SweeperByteDataListener {
        void onFailure(int errorCode, String errorMsg);

        void onSweeperByteData(byte[] bytes);
    }
}

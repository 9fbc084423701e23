/*
 * Caches devices, device groups, group settings, the product series list and per-product FAQ lists
 * in one Realm, which is opened when the class loads. Each record is stored as a Gson JSON string
 * in a row keyed by its id, and the getters parse that JSON back into the response types. Deletes,
 * group settings and the device and group lists are written in async transactions on Realm's
 * background thread. Reads, item deletion and the product and FAQ saves run directly on the shared
 * instance, so they belong on the thread that opened it.
 */
package com.dortevex.renvevik.device.database;

import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.ApplianceProductsDatabaseBean;
import com.dortevex.core.storage.db.table.DeviceFaqRealmObject;
import com.dortevex.core.storage.db.table.DeviceItemsBeanDatabase;
import com.dortevex.core.storage.db.table.DeviceV2;
import com.dortevex.core.storage.db.table.GroupSettingV2;
import com.dortevex.core.storage.db.table.GroupV2;
import com.dortevex.renvevik.device.model.Products;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DeviceDatabaseManager {
    private final static String TAG = "DeviceDatabaseManager";

    /**
     * Shared by every method. A Realm instance is bound to the thread that opened it, and here
     * that is whichever thread first loads this class.
     */
    private static Realm realm = null;

    static {
        realm = DatabaseSdk.getRealm();
    }

    /**
     * Delivers two results at once: asyncGetDeviceAndGroupList2 passes the devices as T and the
     * groups as G.
     */
    public interface OnCallBack<T, G> {
        void onSuccess(T t, G g);

        void onError(Throwable throwable);
    }

    private static DeviceDatabaseManager instance = null;

    /**
     * Creates the single instance lazily and checks again under the class lock, so two first
     * callers that race still build only one instance.
     */
    public static DeviceDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DeviceDatabaseManager.class) {
                if (instance == null) {
                    instance = new DeviceDatabaseManager();
                }
            }
        }
        return instance;
    }

    private DeviceDatabaseManager() {
    }

    /**
     * Each clear only schedules its own async transaction, so this method returns before either
     * delete has run, and the two deletes may finish in either order. The catch covers scheduling
     * only.
     */
    public void clearAll() {
        try {
            clearDevices();
            clearDeviceGroups();
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    public void clearDeviceGroups() {
        try {
            // The transaction gets its own background Realm as its parameter, which hides the
            // shared field inside execute.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<GroupV2> results = realm.where(GroupV2.class).findAll();
                    if (results != null) {
                        results.deleteAllFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    public void clearDevices() {
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<DeviceV2> results = realm.where(DeviceV2.class).findAll();
                    if (results != null) {
                        results.deleteAllFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    /**
     * Removes only the first row whose device_id matches. An unknown id leaves the table
     * unchanged.
     */
    public void deleteDeviceFromDatabase(final String deviceId) {
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<DeviceV2> query = realm.where(DeviceV2.class);
                    query.equalTo("device_id", deviceId);

                    DeviceV2 deleteDevice = query.findFirst();
                    if (deleteDevice != null) {
                        deleteDevice.deleteFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    /**
     * Works like deleteDeviceFromDatabase, but keyed by group_id in the group table.
     */
    public void deleteGroupFromDatabase2(final String groupId) {
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<GroupV2> query = realm.where(GroupV2.class);
                    query.equalTo("group_id", groupId);

                    GroupV2 deleteDevice = query.findFirst();
                    if (deleteDevice != null) {
                        deleteDevice.deleteFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "deleteGroupFromDatabase() e = ", e);
        }
    }


    /**
     * Runs synchronously on the shared instance and opens a write transaction only when a matching
     * item row exists, so a missing id writes nothing.
     */
    public void deleteDeviceItem(String deviceItemId) {
        RealmQuery<DeviceItemsBeanDatabase> query = realm.where(DeviceItemsBeanDatabase.class);
        query.equalTo("item_id", deviceItemId);
        DeviceItemsBeanDatabase deviceItemsBeanDatabase = query.findFirst();
        if (deviceItemsBeanDatabase != null) {
            realm.beginTransaction();
            deviceItemsBeanDatabase.deleteFromRealm();
            realm.commitTransaction();
        }

    }

    /**
     * Returns the stored setting string. It returns an empty string when the group has no row or
     * the read throws, so an empty result covers a blank setting, a missing row and a failed read.
     */
    @MainThread
    public String getDeviceGroupSetting2(String groupId) {
        try {
            RealmQuery<GroupSettingV2> query = realm.where(GroupSettingV2.class);
            query.equalTo("group_id", groupId);
            GroupSettingV2 groupSetting = query.findFirst();
            if (groupSetting != null) {
                return groupSetting.getGroup_setting();
            }
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "getDeviceGroupSetting() e = ", e);
        }
        return "";
    }

    /**
     * Parses each stored row back into a DeviceDetail, in Realm result order. An empty table
     * yields null rather than an empty list, unlike productsDatabaseToList2.
     */
    public List<DeviceDetail> getDeviceList() {
        List<DeviceDetail> list = null;
        RealmResults<DeviceV2> deviceList = realm.where(DeviceV2.class).findAll();
        LogUtil.debug("first", "data base list size = " + deviceList.size());
        if (deviceList != null && deviceList.size() != 0) {
            list = new ArrayList<>();
            for (DeviceV2 deviceBeanDatabase : deviceList) {
                list.add(new Gson().fromJson(deviceBeanDatabase.getDevice(), DeviceDetail.class));
            }
            LogUtil.debug("first", "list size = " + list.size());
            return list;
        }
        return null;
    }

    /**
     * Reads the single product row and expands its JSON array into one Products per series, in
     * stored order; for example, a stored array of 3 series gives a list of 3. A missing row,
     * blank JSON or a failed query returns an empty list, while JSON that parses to null returns
     * null.
     */
    public List<Products> productsDatabaseToList2() {
        List<Products> list = null;
        ApplianceProductsDatabaseBean applianceProductsDatabaseBean = null;
        try {
            applianceProductsDatabaseBean = realm.where(ApplianceProductsDatabaseBean.class).findFirst();
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "productsDatabaseToList() e = ", e);
        }

        if (applianceProductsDatabaseBean == null || TextUtils.isEmpty(applianceProductsDatabaseBean.getProduct_appliances())) {
            return new ArrayList<>();
        }
        List<ProductSeriesBean.ProductAppliancesBean> productAppliancesBeans = new Gson().fromJson(applianceProductsDatabaseBean.getProduct_appliances(), new TypeToken<List<ProductSeriesBean.ProductAppliancesBean>>() {
        }.getType());
        if (productAppliancesBeans != null) {
            list = new ArrayList<>();
            for (int i = 0; i < productAppliancesBeans.size(); i++) {
                ProductSeriesBean.ProductAppliancesBean productSeries = productAppliancesBeans.get(i);
                Products products = new Products();
                products.applianceCode = productSeries.getAppliance_code();
                products.iconUrl = productSeries.getIcon_url();
                // productName and displayName both take the series display name.
                products.productName = productSeries.getDisplay_name();
                products.displayName = productSeries.getDisplay_name();
                // The product list is created and filled only when Products did not already supply
                // one. The series' products are copied in only when there are some.
                if (products.productList == null) {
                    products.productList = new ArrayList<>();
                    if (!ListUtils.isEmpty(productSeries.getProducts())) {
                        products.productList.addAll(productSeries.getProducts());
                    }
                }
                list.add(products);
            }

        }
        return list;
    }

    // The configure module's names for the stored product series.
    public List<Products> productsDatabaseToListNew() {
        return productsDatabaseToList2();
    }

    /**
     * Delegates to saveProducts, so the same result-code and empty-list rules apply.
     */
    public void saveProductListNewToDatabase(ProductSeriesBean productSeriesBean) {
        saveProducts(productSeriesBean);
    }

    /**
     * Upserts by group_id: it reuses the existing row or starts a new one, then stores the setting
     * in place of any previous value.
     */
    public void saveDeviceGroupSetting(final String groupId, final String groupSetting) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    RealmQuery<GroupSettingV2> query = realm.where(GroupSettingV2.class);
                    query.equalTo("group_id", groupId);
                    GroupSettingV2 groupSettingV2 = query.findFirst();
                    if (groupSettingV2 == null) {
                        groupSettingV2 = new GroupSettingV2();
                        groupSettingV2.setGroup_id(groupId);
                    }
                    groupSettingV2.setGroup_setting(groupSetting);
                    realm.copyToRealm(groupSettingV2);
                } catch (Exception e) {
                    LogUtil.info(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Stores the series list as one JSON string in the single product row. Nothing is written
     * unless res_code is 1 and the list is non-empty, so an empty response keeps the old cached
     * list. Exceptions are ignored without logging.
     */
    public void saveProducts(ProductSeriesBean productSeriesBean) {
        try {
            if (productSeriesBean.getRes_code() != 1) {
                return;
            }
            ApplianceProductsDatabaseBean applianceProductsDatabaseBean = realm.where(ApplianceProductsDatabaseBean.class).findFirst();
            if (applianceProductsDatabaseBean == null) {
                applianceProductsDatabaseBean = new ApplianceProductsDatabaseBean();
            }
            List<ProductSeriesBean.ProductAppliancesBean> productAppliancesBeans = productSeriesBean.getProduct_appliances();
            if (productAppliancesBeans != null && productAppliancesBeans.size() != 0) {
                //***** 事务要不存在，则需要初始化事务。
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                // The whole list goes into one string column, so each save replaces the previous
                // list completely.
                applianceProductsDatabaseBean.setProduct_appliances(new Gson().toJson(productAppliancesBeans));
                realm.copyToRealm(applianceProductsDatabaseBean);
                realm.commitTransaction();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Replaces the whole device and group cache in one async transaction, so both tables change
     * together. The synchronized lock covers only scheduling; the writes run later on Realm's
     * background thread.
     */
    public synchronized void updateDeviceAndGroups(final List<DeviceDetail> devices, final List<DeviceGroupDetail> groups) {
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    updateDeviceList2(realm, devices);
                    updateDeviceGroupList2(realm, groups);
                    LogUtil.info(TAG, "updateDeviceList(): save device and deviceGroups to database success.");
                }
            });
        } catch (Exception e) {
            LogUtil.warn(TAG, "updateDeviceList(): save device and deviceGroups to database fail.");
        }
    }

    /**
     * Clears every group row before writing the new ones, so any group not in the list is dropped
     * from the cache. Null entries are skipped, and a null or empty list leaves the table empty.
     */
    private void updateDeviceGroupList2(Realm realm, final List<DeviceGroupDetail> groups) {
        try {
            LogUtil.info(TAG, "updateDeviceList(): clear all deviceGroup from database.");
            RealmResults<GroupV2> results = realm.where(GroupV2.class).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
            LogUtil.info(TAG, "updateDeviceList(): stat save all new device group to database.");
            if (!ListUtils.isEmpty(groups)) {
                for (DeviceGroupDetail group : groups) {
                    if (group == null) {
                        LogUtil.info(TAG, "updateDeviceList(): device is null.");
                        continue;
                    }
                    // The table was just cleared, so this lookup only finds a row written earlier
                    // in this loop for a repeated group_id.
                    RealmQuery<GroupV2> query = realm.where(GroupV2.class);
                    query.equalTo("group_id", group.group_id);
                    GroupV2 device = query.findFirst();
                    if (device == null) {
                        device = new GroupV2();
                        device.setGroup_id(group.group_id);
                    }
                    device.setGroup(new Gson().toJson(group));
                    realm.copyToRealm(device);
                }
            }
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "updateDeviceGroupList() e = ", e);
        }
    }

    /**
     * Follows the same replace-all pattern as updateDeviceGroupList2, keyed by device id: it
     * clears all device rows, skips null entries and stores each device as JSON.
     */
    private void updateDeviceList2(Realm realm, final List<DeviceDetail> devices) {
        try {
            LogUtil.info(TAG, "updateDeviceList(): clear all device from database.");
            RealmResults<DeviceV2> results = realm.where(DeviceV2.class).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
            LogUtil.info(TAG, "updateDeviceList(): stat save all new device to database.");
            if (!ListUtils.isEmpty(devices)) {
                for (DeviceDetail device : devices) {
                    if (device == null) {
                        LogUtil.info(TAG, "updateDeviceList(): device is null.");
                        continue;
                    }
                    RealmQuery<DeviceV2> query = realm.where(DeviceV2.class);
                    query.equalTo("device_id", device.getId());
                    DeviceV2 device2 = query.findFirst();
                    if (device2 == null) {
                        device2 = new DeviceV2();
                        device2.setDevice_id(device.getId());
                    }
                    device2.setDevice(new Gson().toJson(device));
                    realm.copyToRealm(device2);
                }
            }
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "updateDeviceList() e = ", e);
        }
    }

    /**
     * Reads both tables inside an async transaction and calls onSuccess from that background
     * thread, not the caller's. Empty tables give empty lists, not null. onError fires only when
     * scheduling the transaction throws.
     */
    public void asyncGetDeviceAndGroupList2(final OnCallBack<List<DeviceDetail>, List<DeviceGroupDetail>> callBack) {
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    List<DeviceDetail> devicesBean = new ArrayList<>();
                    RealmResults<DeviceV2> devicesList = realm.where(DeviceV2.class).findAll();
                    LogUtil.debug(TAG, "asyncGetDeviceAndGroupList(): devicesList size = " + devicesList.size());
                    if (!ListUtils.isEmpty(devicesList)) {
                        for (DeviceV2 v : devicesList) {
                            devicesBean.add(new Gson().fromJson(v.getDevice(), DeviceDetail.class));
                        }
                        LogUtil.debug(TAG, "asyncGetDeviceAndGroupList(): devicesBean list  size = " + devicesBean.size());
                    }

                    List<DeviceGroupDetail> groupsBeanList = new ArrayList<>();
                    RealmResults<GroupV2> groupV2s = realm.where(GroupV2.class).findAll();
                    LogUtil.debug(TAG, "asyncGetDeviceAndGroupList(): groupV2s size = " + groupV2s.size());
                    if (!ListUtils.isEmpty(groupV2s)) {
                        for (GroupV2 v : groupV2s) {
                            groupsBeanList.add(new Gson().fromJson(v.getGroup(), DeviceGroupDetail.class));
                        }
                        LogUtil.debug(TAG, "asyncGetDeviceAndGroupList(): groupsBeanList list  size = " + groupsBeanList.size());
                    }
                    if (callBack != null) {
                        callBack.onSuccess(devicesBean, groupsBeanList);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "asyncGetDeviceAndGroupList() e = ", e);
            if (callBack != null) {
                callBack.onError(new Throwable(e.getMessage()));
            }
        }
    }

    /**
     * Keeps a product's FAQ list as its JSON, one row per product code (replaced on each save).
     */
    public void saveDeviceFaq(GetDeviceFaqResponse response, String productCode) {
        // A null response or a blank product code stores nothing.
        if (response == null || TextUtils.isEmpty(productCode)) {
            return;
        }
        try {
            realm.beginTransaction();
            DeviceFaqRealmObject faq = new DeviceFaqRealmObject();
            faq.setProduct_code(productCode);
            faq.setData(new Gson().toJson(response.data));
            realm.copyToRealmOrUpdate(faq);
            realm.commitTransaction();
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "saveDeviceFaq() e = ", e);
            // Cancelling the open transaction keeps the shared instance usable for later
            // synchronous writes, since beginning a transaction while one is already open throws.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * The FAQ list last saved for the product, or null when none is kept.
     */
    public List<GetDeviceFaqResponse.DataBean> getDeviceFaqs(String productCode) {
        // Query errors and unparseable JSON are logged and also return null, just like a missing
        // or blank row.
        try {
            DeviceFaqRealmObject faq = realm.where(DeviceFaqRealmObject.class).equalTo("product_code", productCode).findFirst();
            if (faq != null && !TextUtils.isEmpty(faq.getData())) {
                // The TypeToken subclass carries the generic element type that Gson needs to build
                // DataBean objects instead of plain maps.
                return new Gson().fromJson(faq.getData(), new FaqDataBeanListTypeToken().getType());
            }
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "getDeviceFaqs() e = ", e);
        }
        return null;
    }

}

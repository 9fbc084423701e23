/*
 * Stores which devices each signed-in user has picked for widgets, as Realm rows keyed by device
 * id and user id, and turns those rows back into live device objects. Save methods write one row
 * per device. Clear methods delete one user's rows of one widget kind. Load methods query rows and
 * resolve each id through DeviceManager. The unsaved-device methods work the other way, listing
 * DeviceManager devices that have no row yet. Every public static method needs both a Realm from
 * DatabaseSdk and a current UserBean, and returns false or an empty list when either is missing.
 */
package com.dortevex.renvevik.main.menu.widget.bean;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.robovac.Robovac;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.LinkedList;
import java.util.List;

public class WidgetDeviceRealm extends RealmObject {
    public static final String TAG = WidgetDeviceRealm.class.toString();

    /**
     * Holds the composite key "<deviceId>-<userId>" set in saveDevices, so the same device can
     * have one row per user.
     */
    @PrimaryKey
    public String id;
    /**
     * Id of the owning UserBean; every query filters on it, so each user only gets their own rows.
     */
    public String userId;
    public String deviceId;
    // 1: robovac, 2: bulb, 3: device group
    private int deviceType;

    /**
     * Realm needs a public no-argument constructor; id stays null until saveDevices sets the
     * composite key.
     */
    public WidgetDeviceRealm() {
        realmSet$id(null);
        realmSet$userId("");
        realmSet$deviceId("");
    }

    /**
     * Each device gets its own transaction and a type of 3 for DeviceGroup, 2 for Bulb or 1 for
     * Robovac. Any other device keeps type 0, so only getAllWidgetDevices returns it. Returns true
     * once Realm and user exist, even for an empty list.
     */
    public static boolean saveDevices(List<Device> devices) {
        Realm realm = DatabaseSdk.getRealm();
        UserBean app = UserBean.getUserBean();
        if (realm != null && app != null) {
            for (Device device : devices) {
                LogUtil.debug(TAG, "saveInDB() device = " + device.getAliasName());
                realm.beginTransaction();

                WidgetDeviceRealm bean = new WidgetDeviceRealm();
                // Example: device "abc" for user "u1" gives key "abc-u1". copyToRealm fails on a
                // key that already exists, which is why the view models clear a widget kind before
                // saving it again.
                bean.realmSet$id(device.getId() + "-" + app.realmGet$id());
                bean.realmSet$deviceId(device.getId());
                bean.realmSet$userId(app.realmGet$id());

                if (device instanceof DeviceGroup) {
                    bean.setDeviceType(3);
                } else if (device instanceof Bulb) {
                    bean.setDeviceType(2);
                } else if (device instanceof Robovac) {
                    bean.setDeviceType(1);
                }

                realm.copyToRealm(bean);
                realm.commitTransaction();
            }

            LogUtil.debug("", "saveInDB() notificationBeans.size() = " + devices.size());
            return true;
        }

        return false;
    }

    /**
     * Returns the current user's bulb (2) and group (3) rows as live devices. The user filter is
     * repeated on each side of or() so both type branches stay limited to that user.
     */
    public static <T extends Device> List<T> getBulbAndGroupDevices() {
        List<T> devices = new LinkedList<>();
        Realm realm = DatabaseSdk.getRealm();
        UserBean userBean = UserBean.getUserBean();
        if (realm != null && userBean != null) {
            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", userBean.realmGet$id());
            query.equalTo("deviceType", 2);
            query.or();
            query.equalTo("userId", userBean.realmGet$id());
            query.equalTo("deviceType", 3);

            devices = loadDevices(realm, query);
        }

        return devices;
    }

    /**
     * Deletes the user's bulb and group rows in one transaction, using the same condition as
     * getBulbAndGroupDevices. Returns true even when no rows matched, and false only when Realm or
     * user is missing.
     */
    public static boolean clearBulbAndGroupWidgets() {
        Realm realm = DatabaseSdk.getRealm();
        if (realm != null && UserBean.getUserBean() != null) {
            realm.beginTransaction();

            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", UserBean.getUserBean().realmGet$id());
            query.equalTo("deviceType", 2);
            query.or();
            query.equalTo("userId", UserBean.getUserBean().realmGet$id());
            query.equalTo("deviceType", 3);
            query.findAll().deleteAllFromRealm();// delete all

            realm.commitTransaction();
            return true;
        }

        return false;
    }

    /**
     * Uses only type 1 rows, so no or() branch is needed.
     */
    public static <T extends Device> List<T> getRobovacDevices() {
        List<T> devices = new LinkedList<>();
        Realm realm = DatabaseSdk.getRealm();
        UserBean userBean = UserBean.getUserBean();
        if (realm != null && userBean != null) {
            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", userBean.realmGet$id());
            query.equalTo("deviceType", 1);

            devices = loadDevices(realm, query);
        }

        return devices;
    }

    /**
     * Has no type filter, so it also returns rows of type 0.
     */
    public static <T extends Device> List<T> getAllWidgetDevices() {
        List<T> devices = new LinkedList<>();
        Realm realm = DatabaseSdk.getRealm();
        UserBean userBean = UserBean.getUserBean();
        if (realm != null && userBean != null) {
            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", userBean.realmGet$id());

            devices = loadDevices(realm, query);
        }

        return devices;
    }

    /**
     * Deletes only the current user's type 1 rows, inside one transaction.
     */
    public static boolean clearRobovacWidgets() {
        Realm realm = DatabaseSdk.getRealm();
        if (realm != null && UserBean.getUserBean() != null) {
            realm.beginTransaction();

            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", UserBean.getUserBean().realmGet$id());
            query.equalTo("deviceType", 1);
            query.findAll().deleteAllFromRealm();// delete all

            realm.commitTransaction();
            return true;
        }

        return false;
    }

    /**
     * Lists groups first, then bulbs, that DeviceManager knows but that have no bulb or group row
     * for this user yet.
     */
    public static List<Device> getUnsavedBulbsAndGroups() {
        List<Device> devices = new LinkedList<>();
        Realm realm = DatabaseSdk.getRealm();
        UserBean userBean = UserBean.getUserBean();
        if (realm != null && userBean != null) {
            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", userBean.realmGet$id());
            query.equalTo("deviceType", 2);
            query.or();
            query.equalTo("userId", userBean.realmGet$id());
            query.equalTo("deviceType", 3);
            RealmResults<WidgetDeviceRealm> deviceRealms = query.findAll();

            List<DeviceGroup> groups = DeviceManager.getInstance().getGroups();
            for (DeviceGroup group : groups) {
                if (!containsDevice(deviceRealms, group.getId())) {
                    devices.add(group);
                }
            }

            List<Device> allDevices = DeviceManager.getInstance().getDevices();
            for (Device device : allDevices) {//包括RoboVac
                // getDevices also returns robovacs, and the instanceof Bulb test keeps them out.
                if (device instanceof Bulb &&
                        !containsDevice(deviceRealms, device.getId())) {
                    devices.add(device);
                }
            }
        }

        return devices;
    }

    /**
     * Lists robovacs from DeviceManager that have no type 1 row for this user.
     */
    public static List<Device> getUnsavedRobovacs() {
        List<Device> devices = new LinkedList<>();
        Realm realm = DatabaseSdk.getRealm();
        UserBean userBean = UserBean.getUserBean();
        if (realm != null && userBean != null) {
            RealmQuery<WidgetDeviceRealm> query = realm.where(WidgetDeviceRealm.class);
            query.equalTo("userId", userBean.realmGet$id());
            query.equalTo("deviceType", 1);
            RealmResults<WidgetDeviceRealm> deviceRealms = query.findAll();

            List<Device> allDevices = DeviceManager.getInstance().getDevices();
            for (Device device : allDevices) {
                if (device instanceof Robovac &&
                        !containsDevice(deviceRealms, device.getId())) {
                    devices.add(device);
                }
            }
        }

        return devices;
    }

    /**
     * Scans the results linearly. TextUtils.equals treats two nulls as equal, so a null id matches
     * only a row whose deviceId is null.
     */
    private static boolean containsDevice(RealmResults<WidgetDeviceRealm> deviceRealms, String deviceId) {
        for (WidgetDeviceRealm deviceRealm : deviceRealms) {
            if (TextUtils.equals(deviceRealm.realmGet$deviceId(), deviceId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resolves type 3 rows through getGroup and every other type through getDeviceById. Ids the
     * manager no longer returns are skipped, so the result can be shorter than the row count.
     */
    private static <T extends Device> List<T> loadDevices(Realm realm,
                                                             RealmQuery<WidgetDeviceRealm> query) {
        List<T> devices = new LinkedList<>();
        RealmResults<WidgetDeviceRealm> deviceRealms = query.findAll();

        realm.beginTransaction();
        // device is reassigned on every pass, so a null lookup never carries over the previous
        // device.
        Device device = null;
        for (WidgetDeviceRealm deviceRealm : deviceRealms) {
            // type 3 is a device group, everything else a single device
            if (3 == deviceRealm.getDeviceType()) {
                device = DeviceManager.getInstance().getGroup(deviceRealm.realmGet$deviceId());
            } else {
                device = DeviceManager.getInstance().getDeviceById(deviceRealm.realmGet$deviceId());
            }

            if (null != device) {
                devices.add((T) device);
            }
        }
        realm.commitTransaction();

        LogUtil.debug("WidgetDeviceRealm", "createDevice() size = " + devices.size());
        return devices;
    }

    /**
     * saveDevices writes 1, 2 or 3 here; 0 means none of those types matched.
     */
    public void setDeviceType(int type) {
        deviceType = type;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String realmGet$deviceId() {
        return this.deviceId;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$userId() {
        return this.userId;
    }

    public void realmSet$deviceId(String str) {
        this.deviceId = str;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public void realmSet$userId(String str) {
        this.userId = str;
    }
}

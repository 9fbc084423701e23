/*
 * Registers a callback with the core database layer that snapshots ten Realm tables into static
 * lists and writes them back later. When onCopyFromRealm runs, each table's rows are read from the
 * current Realm and passed through the entity's copy constructor into that table's list. When
 * onCopyToRealm runs, every held object is written to whatever Realm DatabaseSdk.getRealm returns
 * at that moment. Both passes walk the tables in the same order, and the static lists are the only
 * state shared between them.
 */
package com.dortevex.renvevik;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.DatabaseCopyCallBack;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.ApplianceProductsDatabaseBean;
import com.dortevex.core.storage.db.table.DeviceFaqRealmObject;
import com.dortevex.core.storage.db.table.DeviceItemsBeanDatabase;
import com.dortevex.core.storage.db.table.DeviceV2;
import com.dortevex.core.storage.db.table.GroupSettingV2;
import com.dortevex.core.storage.db.table.GroupV2;
import com.dortevex.core.storage.db.table.LanguageBean;
import com.dortevex.core.storage.db.table.SaveSsidInfoV2;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.main.menu.model.respond.bean.NotificationsRealm;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * CoreSdk entry
 */
public class CoreSdk {
    /**
     * Static holders that outlive any single Realm; nothing here clears them, so each copy pass
     * appends to what an earlier pass left.
     */
    private static ArrayList<UserBean> userBeanList = new ArrayList<>();
    private static ArrayList<ApplianceProductsDatabaseBean> applianceProductsList = new ArrayList<>();
    private static ArrayList<NotificationsRealm> notificationsList = new ArrayList<>();
    private static ArrayList<DeviceFaqRealmObject> deviceFaqList = new ArrayList<>();
    private static ArrayList<DeviceItemsBeanDatabase> deviceItemsList = new ArrayList<>();
    private static ArrayList<DeviceV2> deviceV2List = new ArrayList<>();
    private static ArrayList<GroupV2> groupV2List = new ArrayList<>();
    private static ArrayList<GroupSettingV2> groupSettingV2List = new ArrayList<>();
    private static ArrayList<LanguageBean> languageBeanList = new ArrayList<>();
    private static ArrayList<SaveSsidInfoV2> saveSsidInfoV2List = new ArrayList<>();

    /**
     * Initialize database copy
     * @param context - Context object
     */
    public static void initDatabaseCopy(Context context) {
        // MyDatabaseCopy goes only to the core DatabaseSdk; no method in this class calls its
        // hooks.
        DatabaseSdk.initialize(context, new MyDatabaseCopy());
        // core2's tables (its UserBean, read by the newer screens) sit in the same default store
        com.dortevex.core2.storage.db.DatabaseSdk.init(context, null);
    }

    /**
     * Bridges the database layer to the per-table copy and paste methods, which run one after
     * another with no error handling, so an exception in one table stops every table after it.
     */
    private static class MyDatabaseCopy implements DatabaseCopyCallBack {
        /**
         * Writes back only the lists that hold something, so a table that had no rows at copy time
         * is left as the target Realm already has it.
         */
        @Override
        public void onCopyToRealm() {
            LogUtil.debug("CoreSdk", "doDatabasePaste");
            pasteUserBeanListStep();
            pasteApplianceProductsStep();
            pasteNotificationsList();
            pasteDeviceFaqList();
            pasteDeviceItemsList();
            pasteDeviceV2List();
            pasteGroupV2List();
            pasteGroupSettingV2List();
            pasteLanguageBeanList();
            pasteSaveSsidInfoV2List();
        }

        /**
         * Each copy method calls DatabaseSdk.getRealm() directly, so a Realm must be open here,
         * unlike saveToRealm, which skips the write when it is null.
         */
        @Override
        public void onCopyFromRealm() {
            LogUtil.debug("CoreSdk", "doDatabaseCopy");
            copyUserBeanList();
            copyApplianceProductsList();
            copyNotificationsList();
            copyDeviceFaqList();
            copyDeviceItemsList();
            copyDeviceV2List();
            copyGroupV2Step();
            copyGroupSettingV2List();
            copyLanguageBeanList();
            copySaveSsidInfoV2Step();
        }
    }

    /**
     * Each object gets its own transaction, so a list of 50 rows commits 50 times; when getRealm
     * returns null the object is dropped without a log.
     */
    private static void saveToRealm(RealmObject realmObject) {
        Realm realm = DatabaseSdk.getRealm();
        if(realm != null){
            realm.beginTransaction();
            realm.copyToRealm(realmObject);
            realm.commitTransaction();
        }
    }

    /**
     * The Step methods are package-private and only forward to the private method for the same
     * table.
     */
    static void copySaveSsidInfoV2Step(){
        copySaveSsidInfoV2List();
    }

    static void pasteUserBeanListStep(){
        pasteUserBeanList();
    }

    private static void copySaveSsidInfoV2List(){
        // Each row goes through the entity's copy constructor, and the list keeps that new object
        // rather than the live query result.
        for(SaveSsidInfoV2 saveSsidInfoV2 : DatabaseSdk.getRealm().where(SaveSsidInfoV2.class).findAll()){
            saveSsidInfoV2List.add(new SaveSsidInfoV2(saveSsidInfoV2));
        }
        LogUtil.debug("CoreSdk", "doSaveSsidInfoV2Copy saveSsidInfoV2List size : " + saveSsidInfoV2List.size());
    }

    private static void pasteSaveSsidInfoV2List(){
        // The size check only skips the log line and the loop for an empty list.
        if(saveSsidInfoV2List.size() > 0){
            LogUtil.debug("CoreSdk", "doSaveSsidInfoV2Paste saveSsidInfoV2List size : " + saveSsidInfoV2List.size());
            for(SaveSsidInfoV2 saveSsidInfoV2 : saveSsidInfoV2List){
                saveToRealm(saveSsidInfoV2);
            }
        }
    }

    static void pasteApplianceProductsStep(){
        pasteApplianceProductsList();
    }

    static void copyGroupV2Step(){
        copyGroupV2List();
    }

    private static void copyUserBeanList() {
        // Every UserBean row of the current Realm is appended; the size logged is the list total,
        // which counts rows from any earlier pass too.
        for (UserBean userBean : DatabaseSdk.getRealm().where(UserBean.class).findAll()) {
            userBeanList.add(new UserBean(userBean));
        }
        LogUtil.debug("CoreSdk", "doUserBeanCopy oldUserBeanList size : " + userBeanList.size());
    }

    private static void pasteUserBeanList() {
        if (userBeanList.size() > 0) {
            LogUtil.debug("CoreSdk", "doDatabasePaste oldUserBeanList size : " + userBeanList.size());
            for (UserBean userBean : userBeanList) {
                saveToRealm(userBean);
            }
        }
    }

    private static void copyApplianceProductsList(){
        for(ApplianceProductsDatabaseBean applianceProductsDatabaseBean : DatabaseSdk.getRealm().where(ApplianceProductsDatabaseBean.class).findAll()){
            applianceProductsList.add(new ApplianceProductsDatabaseBean(applianceProductsDatabaseBean));
        }
        LogUtil.debug("CoreSdk", "doApplianceProductsDatabaseBeanCopy applianceProductsDatabaseBeanList size : " + applianceProductsList.size());
    }

    /**
     * Appliance products are pasted second, right after users, the same place they take in the
     * copy pass.
     */
    private static void pasteApplianceProductsList(){
        if(applianceProductsList.size() > 0){
            LogUtil.debug("CoreSdk", "doDatabasePaste applianceProductsDatabaseBean size : " + applianceProductsList.size());
            for(ApplianceProductsDatabaseBean applianceProductsDatabaseBean: applianceProductsList){
                saveToRealm(applianceProductsDatabaseBean);
            }
        }
    }

    /**
     * Notifications use the app's own NotificationsRealm class instead of the core table package,
     * but follow the same copy then paste path.
     */
    private static void copyNotificationsList(){
        for(NotificationsRealm notificationsRealm : DatabaseSdk.getRealm().where(NotificationsRealm.class).findAll()){
            notificationsList.add(new NotificationsRealm(notificationsRealm));
        }
        LogUtil.debug("CoreSdk", "doNotificationsRealmCopy notificationsRealmList size : " + notificationsList.size());
    }

    private static void pasteNotificationsList(){
        if(notificationsList.size() > 0){
            LogUtil.debug("CoreSdk", "doDatabasePaste notificationsRealmList size : " + notificationsList.size());
            for(NotificationsRealm notificationsRealm : notificationsList){
                saveToRealm(notificationsRealm);
            }
        }
    }

    private static void copyDeviceFaqList(){
        for(DeviceFaqRealmObject deviceFaqRealmObject : DatabaseSdk.getRealm().where(DeviceFaqRealmObject.class).findAll()){
            deviceFaqList.add(new DeviceFaqRealmObject(deviceFaqRealmObject));
        }
        LogUtil.debug("CoreSdk", "doDeviceFaqRealmObjectCopy deviceFaqRealmObjectList size : " + deviceFaqList.size());
    }

    private static void pasteDeviceFaqList(){
        if(deviceFaqList.size() > 0){
            LogUtil.debug("CoreSdk", "doDatabasePaste deviceFaqRealmObjectList size : " + deviceFaqList.size());
            for(DeviceFaqRealmObject deviceFaqRealmObject : deviceFaqList){
                saveToRealm(deviceFaqRealmObject);
            }
        }
    }

    /**
     * Device items, DeviceV2, GroupV2 and GroupSettingV2 each keep their own list, and the paste
     * order among them decides which table is written first.
     */
    private static void copyDeviceItemsList() {
        for(DeviceItemsBeanDatabase deviceItemsBeanDatabase : DatabaseSdk.getRealm().where(DeviceItemsBeanDatabase.class).findAll()){
            deviceItemsList.add(new DeviceItemsBeanDatabase(deviceItemsBeanDatabase));
        }
        LogUtil.debug("CoreSdk", "doDeviceItemsBeanDatabaseCopy deviceItemsBeanDatabaseList size : " + deviceItemsList.size());
    }

    private static void pasteDeviceItemsList() {
        if(deviceItemsList.size() > 0){
            LogUtil.debug("CoreSdk", "doDatabasePaste deviceItemsBeanDatabaseList size : " + deviceItemsList.size());
            for(DeviceItemsBeanDatabase deviceItemsBeanDatabase : deviceItemsList){
                saveToRealm(deviceItemsBeanDatabase);
            }
        }
    }

    private static void copyDeviceV2List(){
        for(DeviceV2 deviceV2 : DatabaseSdk.getRealm().where(DeviceV2.class).findAll()){
            deviceV2List.add(new DeviceV2(deviceV2));
        }
        LogUtil.debug("CoreSdk", "doDeviceV2Copy deviceV2List size : " + deviceV2List.size());
    }

    /**
     * Each DeviceV2 is inserted with copyToRealm into the Realm open at paste time.
     */
    private static void pasteDeviceV2List(){
        if(deviceV2List.size() > 0){
            LogUtil.debug("CoreSdk", "doDatabasePaste deviceV2List size : " + deviceV2List.size());
            for(DeviceV2 deviceV2 : deviceV2List){
                saveToRealm(deviceV2);
            }
        }
    }

    private static void copyGroupV2List(){
        for(GroupV2 groupV2 : DatabaseSdk.getRealm().where(GroupV2.class).findAll()){
            groupV2List.add(new GroupV2(groupV2));
        }
        LogUtil.debug("CoreSdk", "doGroupV2Copy groupV2List size : " + groupV2List.size());
    }

    private static void pasteGroupV2List(){
        if(groupV2List.size() > 0){
            LogUtil.debug("CoreSdk", "doDatabasePaste groupV2List size : " + groupV2List.size());
            for(GroupV2 groupV2 : groupV2List){
                saveToRealm(groupV2);
            }
        }
    }

    private static void copyGroupSettingV2List(){
        for(GroupSettingV2 groupSettingV2 : DatabaseSdk.getRealm().where(GroupSettingV2.class).findAll()){
            groupSettingV2List.add(new GroupSettingV2(groupSettingV2));
        }
        LogUtil.debug("CoreSdk", "doGroupSettingV2Copy groupSettingV2List size : " + groupSettingV2List.size());
    }

    private static void pasteGroupSettingV2List(){
        if(groupSettingV2List.size() > 0){
            LogUtil.debug("CoreSdk", "doGroupSettingV2Paste groupSettingV2List size : " + groupSettingV2List.size());
            for(GroupSettingV2 groupSettingV2 : groupSettingV2List){
                saveToRealm(groupSettingV2);
            }
        }
    }

    /**
     * Languages come ninth in both passes, just before the saved SSID entries.
     */
    private static void copyLanguageBeanList(){
        for(LanguageBean languageBean : DatabaseSdk.getRealm().where(LanguageBean.class).findAll()){
            languageBeanList.add(new LanguageBean(languageBean));
        }
        LogUtil.debug("CoreSdk", "doLanguageBeanCopy languageBeanList size : " + languageBeanList.size());
    }

    private static void pasteLanguageBeanList(){
        if(languageBeanList.size() > 0){
            LogUtil.debug("CoreSdk", "doLanguageBeanPaste languageBeanList size : " + languageBeanList.size());
            for(LanguageBean languageBean : languageBeanList){
                saveToRealm(languageBean);
            }
        }
    }
}

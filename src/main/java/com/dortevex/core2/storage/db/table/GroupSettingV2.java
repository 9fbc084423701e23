/*
 * Realm row storing a group's settings as a string under its group id. Getters and setters use the
 * realmGet$/realmSet$ accessors, so a managed proxy reads and writes the stored row while an
 * unmanaged object keeps its own fields.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupSettingV2 extends RealmObject implements com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxyInterface {

    /**
     * Primary key: one settings row per group id; updating through copyToRealmOrUpdate with an
     * existing id replaces group_setting.
     */
    @PrimaryKey
    private String group_id;
    private String group_setting;

    public String getGroup_id() {
        return realmGet$group_id();
    }

    public String getGroup_setting() {
        return realmGet$group_setting();
    }

    public void setGroup_id(String newValue) {
        realmSet$group_id(newValue);
    }

    public void setGroup_setting(String newValue) {
        realmSet$group_setting(newValue);
    }

    public GroupSettingV2() {
        // Skipped for objects created with new, which therefore start unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "GroupV2{"
                + "group_id='" + realmGet$group_id() + '\''
                + ", group_setting='" + realmGet$group_setting() + '\''
                + '}';
    }

    public GroupSettingV2(GroupSettingV2 groupSettingV2) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Copies the id, then the settings; the result is unmanaged and can be edited without a
        // Realm write transaction.
        realmSet$group_id(groupSettingV2.realmGet$group_id());
        realmSet$group_setting(groupSettingV2.realmGet$group_setting());
    }


    @Override
    public String realmGet$group_id() {
        return group_id;
    }

    @Override
    public String realmGet$group_setting() {
        return group_setting;
    }

    @Override
    public void realmSet$group_id(String group_id) {
        this.group_id = group_id;
    }

    @Override
    public void realmSet$group_setting(String group_setting) {
        this.group_setting = group_setting;
    }
}

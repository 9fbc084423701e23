/*
 * Realm row storing a group as a string under its group id, kept apart from GroupSettingV2 rows
 * that share the same id field. Accessors route through realmGet$/realmSet$, so a managed proxy
 * uses the database and an unmanaged object uses its fields.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupV2 extends RealmObject implements com_dortevex_core2_storage_db_table_GroupV2RealmProxyInterface {

    /**
     * Primary key: saving a second group with the same id through copyToRealmOrUpdate overwrites
     * the first.
     */
    @PrimaryKey
    private String group_id;
    private String group;

    public String getGroup() {
        return realmGet$group();
    }

    public String getGroup_id() {
        return realmGet$group_id();
    }

    public void setGroup(String newValue) {
        realmSet$group(newValue);
    }

    public void setGroup_id(String newValue) {
        realmSet$group_id(newValue);
    }

    public GroupV2() {
        // Only true when Realm itself builds the proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "GroupV2{"
                + "group_id='" + realmGet$group_id() + '\''
                + ", group='" + realmGet$group() + '\''
                + '}';
    }

    public GroupV2(GroupV2 groupV2) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Detached copy: both values are taken from the source, so it survives the closing of the
        // source's Realm.
        realmSet$group_id(groupV2.realmGet$group_id());
        realmSet$group(groupV2.realmGet$group());
    }


    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$group_id() {
        return group_id;
    }

    @Override
    public void realmSet$group(String group) {
        this.group = group;
    }

    @Override
    public void realmSet$group_id(String group_id) {
        this.group_id = group_id;
    }
}

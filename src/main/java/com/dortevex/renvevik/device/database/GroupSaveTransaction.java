/*
 * Writes one device group into the group table as JSON, reusing the row with its group_id or
 * creating one keyed by that id. The group field must be set before Realm runs execute.
 */
package com.dortevex.renvevik.device.database;

import com.google.gson.Gson;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.storage.db.table.GroupV2;

import io.realm.Realm;
import io.realm.RealmQuery;

class GroupSaveTransaction implements Realm.Transaction {
    DeviceGroupDetail group;

    @Override
    public void execute(Realm realm) {
        RealmQuery<GroupV2> query = realm.where(GroupV2.class);
        query.equalTo("group_id", group.group_id);
        GroupV2 database = query.findFirst();
        if (database == null) {
            database = new GroupV2();
            database.setGroup_id(group.group_id);
        }
        database.setGroup(new Gson().toJson(group));
        realm.copyToRealm(database);
    }
}

/*
 * Writes one device into the device table as JSON, reusing the row with its id or creating one
 * keyed by that id. The caller must set the device field before Realm runs execute; a null device
 * throws there.
 */
package com.dortevex.renvevik.device.database;

import com.google.gson.Gson;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.table.DeviceV2;

import io.realm.Realm;
import io.realm.RealmQuery;

class DeviceSaveTransaction implements Realm.Transaction {
    DeviceDetail device;

    @Override
    public void execute(Realm realm) {
        RealmQuery<DeviceV2> query = realm.where(DeviceV2.class);
        query.equalTo("device_id", device.getId());
        DeviceV2 database = query.findFirst();
        if (database == null) {
            database = new DeviceV2();
            database.setDevice_id(device.getId());
        }
        database.setDevice(new Gson().toJson(device));
        realm.copyToRealm(database);
    }
}

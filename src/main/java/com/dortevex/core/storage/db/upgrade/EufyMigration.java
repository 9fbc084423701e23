/*
 * Upgrades the Realm schema one version at a time, starting from 15. Each if block handles one old
 * version and then increments oldVersion, so the following blocks run in the same call. For
 * example, a version-15 database gets GroupSettingV2, then the five UserBean columns, then
 * country, then Advertisement. The UserBean steps skip their field additions when that class is
 * absent.
 */
package com.dortevex.core.storage.db.upgrade;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class EufyMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // A null realm or null schema ends the migration with no change.
        if (realm == null || realm.getSchema() == null) {
            return;
        }

        RealmSchema schema = realm.getSchema();

        if (oldVersion == 15) {
            /** 新增group表 */
            schema.create("GroupSettingV2")
                    .addField("group_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("group_setting", String.class);
            // After this increment a database that started at 15 continues into the version-16
            // step.
            oldVersion++;
        }

        if (oldVersion == 16) {
            RealmObjectSchema userSchema = schema.get("UserBean");
            if (null != userSchema) {
                userSchema.addField("mobile", String.class)
                        .addField("phone_code", String.class)
                        .addField("registered_region", String.class)
                        .addField("request_host", String.class)
                        .addField("unit_height", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            RealmObjectSchema userSchema = schema.get("UserBean");
            if (null != userSchema) {
                userSchema.addField("country", String.class);
            }
            oldVersion++;
        }

        // Also gated on schema.get("Advertisement") returning null, and this step does not bump
        // oldVersion.
        if (oldVersion == 18 && schema.get("Advertisement") == null) {
            schema.create("Advertisement")
                    .addField("rid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("id", int.class)
                    .addField("image_url", String.class)
                    .addField("show_type", int.class)
                    .addField("url", String.class)
                    .addField("userId", String.class);
        }
    }

}

/*
 * Upgrades the stored Realm schema step by step from version 15 to its final layout. It adds a
 * table for group settings, new user fields, and tables for advertisements, sweeper history and
 * appliance products. Each step runs only when oldVersion matches its number and then increments
 * oldVersion, so one call walks through every later step in order. The newVersion argument is
 * never read; the last step defines the end state.
 */
package com.dortevex.core2.storage.db.upgrade;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class EufyMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Without a schema there is nothing to alter, so the migration exits and leaves the file
        // untouched.
        if (realm == null || realm.getSchema() == null)
            return;
        RealmSchema schema = realm.getSchema();

        // Steps must stay in ascending order. A file at version 17 skips the first two blocks,
        // then runs 17, 18, 19 and 20, because each block increments oldVersion before the next
        // check.
        if (oldVersion == 15) {
            schema.create("GroupSettingV2")
                    .addField("group_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("group_setting", String.class);

            oldVersion++;
        }

        if (oldVersion == 16) {
            RealmObjectSchema userBeanSchema = schema.get("UserBean");
            // If the UserBean table is missing, the new fields are skipped but the version still
            // advances.
            if (userBeanSchema != null) {
                userBeanSchema
                        .addField("mobile", String.class)
                        .addField("phone_code", String.class)
                        .addField("registered_region", String.class)
                        .addField("request_host", String.class)
                        .addField("unit_height", String.class)
                ;
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            RealmObjectSchema userBeanSchema = schema.get("UserBean");
            if (userBeanSchema != null) {
                userBeanSchema.addField("country", String.class);

            }
            oldVersion++;
        }


        if (oldVersion == 18) {
            // This existence check lets the step run over a file that already has the table
            // without failing on create.
            if (schema.get("Advertisement") == null) {
                schema.create("Advertisement")
                        .addField("rid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("id", int.class)
                        .addField("image_url", String.class)
                        .addField("show_type", int.class)
                        .addField("url", String.class)
                        .addField("userId", String.class);

            }
            oldVersion++;

        }
        if (oldVersion == 19) {
            if (schema.get("SweeperHistoryDBBean") == null) {
                schema.create("SweeperHistoryDBBean")
                        .addField("rid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("id", String.class)
                        .addField("userId", String.class)
                        .addField("deviceId", String.class)
                        .addField("bucket", String.class)
                        .addField("file", String.class)
                        .addField("coordinateBeanListJson", String.class)
                        .addField("mapBytes", byte[].class)
                ;
            }
            oldVersion++;
        }
        // This is the last step, so it has no increment, and the table gets one plain field with
        // no primary key.
        if (oldVersion == 20) {
            if (schema.get("ApplianceProductsDatabaseBeanNew") == null) {
                schema.create("ApplianceProductsDatabaseBeanNew")
                        .addField("product_appliances", String.class)
                ;
            }
        }
    }
}

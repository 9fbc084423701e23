package com.dortevex.core.storage.db.upgrade;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class EufyMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // A null realm or schema leaves the schema unchanged.
        if (realm == null || realm.t() == null) {
            return;
        }

        RealmSchema schema = realm.t();

        // Each step bumps oldVersion, so one call from 15 applies every later step in order.
        // Versions below 15 match no step.
        if (oldVersion == 15) {
            /** 新增group表 */
            schema.c("GroupSettingV2")
                    .a("group_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("group_setting", String.class);
            oldVersion++;
        }

        if (oldVersion == 16) {
            // If UserBean is absent the fields are skipped, but the version still advances.
            RealmObjectSchema userSchema = schema.d("UserBean");
            if (null != userSchema) {
                // These names must equal the UserBean field names exactly.
                userSchema.a("mobile", String.class)
                        .a("phone_code", String.class)
                        .a("registered_region", String.class)
                        .a("request_host", String.class)
                        .a("unit_height", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            RealmObjectSchema userSchema = schema.d("UserBean");
            if (null != userSchema) {
                userSchema.a("country", String.class);
            }
            oldVersion++;
        }

        // Also gated on schema.d("Advertisement") returning null, and this step does not bump
        // oldVersion.
        if (oldVersion == 18 && schema.d("Advertisement") == null) {
            schema.c("Advertisement")
                    .a("rid", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("id", int.class)
                    .a("image_url", String.class)
                    .a("show_type", int.class)
                    .a("url", String.class)
                    .a("userId", String.class);
        }
    }

}

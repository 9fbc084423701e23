/*
 * Brings a stored Realm schema up to SCHEMA_VERSION by running version steps in order. Each step
 * is guarded by the version it starts from and then moves oldVersion forward, so one call runs
 * every later step. A database at 0 runs all of them. At 1 it jumps to 3, so there is no step
 * starting at 2. Some steps create a class only if it is missing, or ignore exceptions, so they
 * still advance on schemas that already have the change. newVersion is not read, and the chain
 * ends when step 12 moves to 13.
 */
package com.selmetro.smarthome.database;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class EufyMigration implements RealmMigration{

    /**
     * Must equal the version the last step reaches (12 to 13); a new step needs a block at the end
     * that advances to the raised value.
     */
    public static final int SCHEMA_VERSION = 13;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        // The first step creates the Favorite, group_item and group classes and adds productCode
        // to EufyWifiDevice.
        if(oldVersion == 0){

            //Favorite Table
            schema.create("Favorite")
                    .addField("id",String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("mode", int.class)
                    .addField("on_off", int.class)
                    .addField("luminous", int.class)
                    .addField("color_temp", int.class)
                    .addField("is_applied", boolean.class)
                    .addField("creator", String.class)
                    .addField("creator_name", String.class)
                    .addField("create_time", long.class);

            //group_item Table
            RealmObjectSchema groupItemRos = schema.create("group_item")
                    .addField("item_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("alias_name", String.class)
                    .addField("device_id", String.class)
                    .addField("group_id", String.class)
                    .addField("room_id", String.class)
                    .addField("room_name", String.class);

            //group Table
            RealmObjectSchema productRos = schema.get("product");

            // group links to the existing product class, which is looked up rather than created
            // here, and holds a list of group_item rows, so group_item must be created first.
            schema.create("group")
                    .addField("group_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("create_time", int.class)
                    .addField("group_name", String.class)
                    .addField("num_off",int.class)
                    .addField("num_offline",int.class)
                    .addField("num_on",int.class)
                    .addField("owner_id",String.class)
                    .addField("grant_by",int.class)
                    .addField("rememberBrightness",int.class)
                    .addField("owner_name",String.class)
                    .addRealmObjectField("product",productRos)
                    .addRealmListField("group_items",groupItemRos);

            schema.get("EufyWifiDevice")
            .addField("productCode",String.class);
            
            // Moves to 1 so the next block runs in this same call.
            oldVersion++;
        }

        if(oldVersion == 1){

            schema.get("Favorite")
                    .addField("device_id",String.class);

            // Skips from 1 straight to 3; e.g. a version-1 database gets device_id and then runs
            // the version-3 block.
            oldVersion = 3;
        }

        if(oldVersion == 3){

            // The transform runs on every existing row, so old devices get default_lum 100.
            // default_color_temp is added after it and keeps the int default 0.
            schema.get("EufyWifiDevice")
                    .addField("default_lum",int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setInt("default_lum", 100);
                        }
                    })
                    .addField("default_color_temp",int.class);

            oldVersion++;
        }

        if(oldVersion == 4){

            schema.get("EufyWifiDevice")
                    .addField("create_time", int.class)
                    .addField("genie_ext", String.class)
                    .addField("setting", String.class);


            oldVersion++;
        }

        if (oldVersion == 5) {
            // DeviceProduct is created only if it is absent, and the version advances either way;
            // its pctures list links to the existing picture class.
            if (schema.get("DeviceProduct") == null) {

                schema.create("DeviceProduct")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name",String.class)
                        .addField("icon_url",String.class)
                        .addField("wifi_ssid_prefix",String.class)
                        .addField("category",String.class)
                        .addField("appliance",String.class)
                        .addField("connect_type",int.class)
                        .addField("shortcut",boolean.class)
                        .addRealmListField("pctures",schema.get("picture"))
                        .addField("description",String.class)
                        .addField("product_code",String.class)
                        .addField("sn_code",String.class)
                        .addField("specification",String.class)
                        .addField("create_time",long.class)
                        .addField("update_time",long.class);
            }
            oldVersion++;
        }

        if (oldVersion == 6) {
            if (schema.get("LanguageBean") == null) {

                schema.create("LanguageBean")
                        .addField("language", String.class)
                        .addField("language_name", String.class)
                        .addField("deviceId", String.class)
                        .addField("product_code", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 7) {

            // If owner_info is missing (schema.get returns null) or already has timezone, the
            // exception is ignored and the version still advances.
            try {
                schema.get("owner_info")
                        .addField("timezone",String.class);
            } catch (Exception e){

            }
            oldVersion++;
        }

        if (oldVersion == 8) {
            schema.get("Favorite")
                    .addField("red",int.class)
                    .addField("green",int.class)
                    .addField("blue",int.class);
            oldVersion++;
        }
        
        if (oldVersion == 9) {
            // The group_id primary key allows at most one stored light status per group.
            schema.create("GroupLightStatus")
                    .addField("group_id",String.class,FieldAttribute.PRIMARY_KEY)
                    .addField("light_action",String.class);
            oldVersion++;
        }

        if(oldVersion == 10){

            // A failure here, e.g. the class already exists, is ignored and the step still moves
            // to 11.
            try {
                //DeviceGlobalConfig Table
                schema.create("DeviceGlobalConfig")
                        .addField("uid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("global_config", String.class);

            } catch (Exception e) {

            }
            oldVersion++;
        }

        if(oldVersion == 11){
            // EufyWifiDevice has existed since before version 0, since the first step already adds
            // a field to it.
            schema.get("EufyWifiDevice")
                    .addField("key_code",String.class);
            oldVersion++;
        }

        if(oldVersion == 12){
            // DeviceProduct exists here either from the version-5 step or from before it.
            schema.get("DeviceProduct")
                    .addField("index", int.class);
            // This is the last step, reaching 13, which equals SCHEMA_VERSION.
            oldVersion++;
        }

    }
}

// Stand-in for Realm Java's io.realm.DynamicRealm (realm-android-library): what a RealmMigration is
// handed. The stand-in keeps no file, so it never has an older schema to migrate.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}

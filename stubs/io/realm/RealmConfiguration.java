// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android-library). The name picks
// the in-memory store; nothing is written, so key, schema version and migration are not kept.
package io.realm;

public class RealmConfiguration {

    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
    }

    String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return Realm.filesDir + "/" + realmFileName;
    }

    public static class Builder {
        private final String fileName = "default.realm";

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException (realm-android-library).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String message) {
        super(message);
    }
}

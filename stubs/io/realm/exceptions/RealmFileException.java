// Stand-in for Realm Java's io.realm.exceptions.RealmFileException (realm-android-library).
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}

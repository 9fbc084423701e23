// Stand-in for Realm Java's io.realm.internal.OutOfMemoryError (realm-android-library).
package io.realm.internal;

public class OutOfMemoryError extends Error {
    public OutOfMemoryError(String message) {
        super(message);
    }
}

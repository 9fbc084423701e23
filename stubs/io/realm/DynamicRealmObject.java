// Stand-in for Realm Java's io.realm.DynamicRealmObject (realm-android-library): a row seen by name
// during a migration; the stand-in has no stored rows to change.
package io.realm;

public class DynamicRealmObject {
    public void setInt(String fieldName, long value) {
    }
}

// Stand-in for Realm Java's io.realm.DynamicRealmObject (realm-android-library): a row seen by name
// during a migration.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> values = new HashMap<>();

    public void setInt(String fieldName, long value) {
        values.put(fieldName, value);
    }
}

// Stand-in for Realm Java's io.realm.RealmModel (realm-android-library; its native core cannot load on a JVM).
package io.realm;

public interface RealmModel {
}

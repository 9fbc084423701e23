// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (realm-android-library): the
// interface of the generated proxies, which the stand-in Realm never makes.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library). An object is managed
// while a Realm store holds it.
package io.realm;

/**
 * Validity here depends only on deletion, so objects of a closed Realm stay valid, where Realm
 * reports them invalid.
 */
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Realm.Store store = Realm.storeOf(this);
        if (store != null) {
            store.unlisten(this, listener);
        }
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.Store store = Realm.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(object);
    }

    /** Unmanaged objects are always valid; a managed one until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !Realm.deleted(object);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        Realm.Store store = Realm.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Only RealmObjects managed by Realm can be observed.");
        }
        store.listen(object, listener, () -> listener.onChange(object));
    }
}

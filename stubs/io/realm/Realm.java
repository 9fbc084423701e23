// Stand-in for Realm Java's io.realm.Realm (realm-android-library): its native core cannot load on
// a JVM. Each configuration name has one in-memory store for the life of the process; it keeps the
// objects it is given (and the objects and lists they hold), answers queries on their fields, and
// tells change listeners after each commit.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Realm caches one reference-counted instance per thread and configuration, but each
 * getDefaultInstance call here builds a new Realm over the shared store, and closing one leaves
 * the others open. Objects stay the caller's own instances, not managed copies, so setters work
 * outside a transaction, and writes from separate instances are not serialized.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    static String filesDir = "";
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Object, Store> MANAGED = new IdentityHashMap<>();
    private static final Map<Object, Boolean> DELETED = new IdentityHashMap<>();

    private final RealmConfiguration configuration;
    final Store store;
    private boolean closed;
    private Map<Class<?>, List<Object>> snapshot;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Store s = STORES.get(configuration.getRealmFileName());
            if (s == null) {
                s = new Store();
                STORES.put(configuration.getRealmFileName(), s);
            }
            this.store = s;
        }
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir().getPath();
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }


    public static Object getDefaultModule() {
        return new Object();
    }

    /** Drops every object kept under the configuration's name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Realm refuses to delete a file while an instance of it is open, but here the store is
        // dropped regardless and true is always returned.
        synchronized (STORES) {
            Store s = STORES.remove(configuration.getRealmFileName());
            if (s != null) {
                s.clear();
            }
        }
        return true;
    }


    public String getPath() {
        return configuration.getPath();
    }


    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        // The snapshot is per instance, so a second instance can begin its own transaction on the
        // same store at once, where Realm's write lock would make it wait. Cancelling one then
        // restores its snapshot over the other's changes.
        snapshot = store.copyTables();
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.changed();
    }

    public void cancelTransaction() {
        checkInTransaction();
        // Only which objects each class holds is restored. Field values changed on kept objects
        // stay changed, where Realm rolls them back too.
        store.restore(snapshot);
        snapshot = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Runs at once on a Realm of its own, where Realm would run it on a worker thread. */
    public void executeTransactionAsync(Transaction transaction) {
        Realm realm = new Realm(configuration);
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }



    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        // Realm returns a managed copy, but here the given object itself is kept and returned, so
        // later changes to it show in queries without a transaction.
        checkInTransaction();
        store.add(object, false);
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(copyToRealm(object));
        }
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        store.add(object, true);
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(copyToRealmOrUpdate(object));
        }
        return out;
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.add(object, primaryKey(object.getClass()) != null);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            // as Realm: an object with a primary key updates its row, one without is inserted
            store.add(object, primaryKey(object.getClass()) != null);
        }
    }

    /** The stand-in's objects are plain objects already: they come back as they are. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(object);
        }
        return out;
    }



    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    static Store storeOf(Object object) {
        synchronized (MANAGED) {
            return MANAGED.get(object);
        }
    }

    static boolean deleted(Object object) {
        synchronized (MANAGED) {
            return DELETED.containsKey(object);
        }
    }

    /** Field of a model class (or its superclasses) by name, made accessible. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object value(Object object, String name) {
        try {
            Object v = object;
            for (String part : name.split("\\.")) {
                if (v == null) {
                    return null;
                }
                v = field(v.getClass(), part).get(v);
            }
            return v;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** The objects of one configuration name, by class. */
    static final class Store {
        private final Map<Class<?>, List<Object>> tables = new HashMap<>();
        private final List<Object[]> listeners = new ArrayList<>();
        private int version;

        synchronized int version() {
            return version;
        }

        synchronized List<Object> table(Class<?> clazz) {
            List<Object> t = tables.get(clazz);
            return t == null ? Collections.emptyList() : new ArrayList<>(t);
        }


        synchronized Map<Class<?>, List<Object>> copyTables() {
            Map<Class<?>, List<Object>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            return copy;
        }

        synchronized void restore(Map<Class<?>, List<Object>> snapshot) {
            synchronized (MANAGED) {
                for (List<Object> t : tables.values()) {
                    for (Object o : t) {
                        MANAGED.remove(o);
                    }
                }
            }
            tables.clear();
            for (List<Object> t : snapshot.values()) {
                for (Object o : t) {
                    put(o);
                }
            }
        }

        synchronized void clear() {
            for (List<Object> t : new ArrayList<>(tables.values())) {
                for (Object o : new ArrayList<>(t)) {
                    remove(o);
                }
            }
        }

        /** Keeps the object and, as Realm does, the model objects and lists its fields hold. */
        synchronized void add(Object object, boolean update) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            if (storeOf(object) == this) {
                return;
            }
            Field pk = primaryKey(object.getClass());
            if (pk != null) {
                Object key = valueOf(pk, object);
                for (Object o : table(object.getClass())) {
                    if (Objects.equals(key, valueOf(pk, o))) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                        }
                        remove(o);
                    }
                }
            } else if (update) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            }
            put(object);
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object v = valueOf(f, object);
                    if (v instanceof RealmModel) {
                        add(v, primaryKey(v.getClass()) != null);
                    } else if (v instanceof RealmList) {
                        for (Object item : (RealmList<?>) v) {
                            if (item instanceof RealmModel) {
                                add(item, primaryKey(item.getClass()) != null);
                            }
                        }
                    }
                }
            }
        }

        private void put(Object object) {
            List<Object> t = tables.get(object.getClass());
            if (t == null) {
                t = new ArrayList<>();
                tables.put(object.getClass(), t);
            }
            t.add(object);
            synchronized (MANAGED) {
                MANAGED.put(object, this);
                DELETED.remove(object);
            }
            version++;
        }

        synchronized void remove(Object object) {
            List<Object> t = tables.get(object.getClass());
            if (t != null) {
                for (int i = 0; i < t.size(); i++) {
                    if (t.get(i) == object) {
                        t.remove(i);
                        break;
                    }
                }
            }
            synchronized (MANAGED) {
                MANAGED.remove(object);
                DELETED.put(object, Boolean.TRUE);
            }
            unlisten(object);
            version++;
        }

        /** Runs the callback after each commit, on the looper of the thread that asked. */
        synchronized void listen(Object owner, Runnable callback) {
            listen(owner, callback, callback);
        }

        /** As listen, under a key that unlisten(owner, key) takes back. */
        synchronized void listen(Object owner, Object key, Runnable callback) {
            Looper looper = Looper.myLooper();
            // Realm throws when a listener is added on a thread without a looper, but here such a
            // callback runs directly on the committing thread.
            listeners.add(new Object[]{owner, callback, looper == null ? null : new Handler(looper), key});
        }

        synchronized void unlisten(Object owner) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i)[0] == owner) {
                    listeners.remove(i);
                }
            }
        }

        synchronized void unlisten(Object owner, Object key) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i)[0] == owner && listeners.get(i)[3] == key) {
                    listeners.remove(i);
                }
            }
        }

        void changed() {
            List<Object[]> copy;
            synchronized (this) {
                version++;
                copy = new ArrayList<>(listeners);
            }
            // Every listener of the store runs after each commit, whether or not its own object
            // changed, where Realm calls an object's listener only when that object changed.
            for (Object[] l : copy) {
                Runnable r = (Runnable) l[1];
                if (l[2] == null) {
                    r.run();
                } else {
                    ((Handler) l[2]).post(r);
                }
            }
        }

        private static Object valueOf(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/*
 * Holds a shared list of weakly referenced observers and broadcasts integer-typed events with an
 * untyped argument. Callers register with add and unregister with remove or clear. notifyObservers
 * then calls each observer that has not been collected, in registration order, on the caller's
 * thread. Only getInstance gives the shared list; each object made with the public constructor has
 * a separate one.
 */
package com.selmetro.smarthome.mvp.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Keeps weak references to observers and broadcasts typed events to them
public class EufyObservable {
    /**
     * Weak references let an observer be garbage-collected even if it never calls remove. Cleared
     * entries stay in the list but are skipped when notifying.
     */
    private List<WeakReference<EufyObserver>> observers;

    /**
     * Receivers compare these event codes by value. The codes run 1 to 9 and then 14 to 23, so 10
     * to 13 are unused, and 21 and 22 are declared after 23.
     */
    public static final int TYPE_PASSIVE_AGREE_SHARE = 1;
    public static final int TYPE_ACTIVE_REMOVE_SHARE = 2;
    public static final int TYPE_ACTIVE_ACCEPT_SHARE = 3;
    public static final int TYPE_PASSIVE_REMOVE_SHARE = 4;
    public static final int TYPE_TIMER_MODIFIED = 5;
    public static final int TYPE_TIMER_UPDATE_LOG_CLOSE = 6;
    public static final int TYPE_UPDATE_DEVICE_NAME = 7;
    public static final int TYPE_UPDATE_DEVICE_ROOM = 8;
    public static final int TYPE_GENIE_DELETE_DEVICE = 9;
    public static final int TYPE_GENIE_SET_AMAZON_SUCCESS = 14;
    public static final int TYPE_GENIE_CONNECT_DEVICE = 15;
    public static final int TYPE_GENIE_BLUETOOTH_PAIRED_SUCCESS = 16;
    public static final int TYPE_GENIE_NEED_UPGRADE = 17;
    public static final int TYPE_GENIE_CHOOSE_LANGUAGE = 18;
    public static final int TYPE_GENIE_ALEXA_SIGN_OUT_SUCCESS = 19;
    public static final int TYPE_GENIE_ALEXA_SIGN_IN_SUCCESS = 20;
    public static final int TYPE_GENIE_UPGRADE_HOUR = 23;
    public static final int TYPE_GENIE_ENABLE_UPGRADE = 21;
    public static final int TYPE_GENIE_DISABLE_UPGRADE = 22;

    /**
     * The holder class is initialized only on the first call. JVM class initialization then
     * creates exactly one instance.
     */
    public static EufyObservable getInstance() {
        return Singleton.instance;
    }

    static class Singleton {
        private static EufyObservable instance = new EufyObservable();
    }

    public EufyObservable() {
        observers = new ArrayList<>();
    }

    /**
     * Duplicates are detected by identity (==), so adding the same observer twice keeps only one
     * entry.
     */
    public void add(EufyObserver observer) {
        for (WeakReference<EufyObserver> weakReference : observers) {
            if (weakReference.get() == observer) {
                return;
            }
        }
        WeakReference<EufyObserver> weakObserver = new WeakReference<>(observer);
        observers.add(weakObserver);
    }

    /**
     * Only the first entry that refers to this observer is removed, and the search is by identity.
     */
    public void remove(EufyObserver observer) {
        for (WeakReference<EufyObserver> weakReference : observers) {
            if (weakReference.get() == observer) {
                observers.remove(weakReference);
                // Leaving the loop right after the removal matters: continuing a for-each over an
                // ArrayList after changing it would throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * Drops every registration, including entries whose observers are still alive.
     */
    public void clear() {
        observers.clear();
    }

    /**
     * Each live observer receives the same type and argument. It must cast notificationArgs based
     * on notificationType itself.
     */
    public void notifyObservers(int notificationType, Object notificationArgs) {
        for (WeakReference<EufyObserver> weakReference : observers) {
            EufyObserver observer = weakReference.get();
            // A null here means the observer was garbage-collected, so it is skipped.
            if (observer != null) {
                observer.notifyObserver(notificationType, notificationArgs);
            }
        }
    }
}

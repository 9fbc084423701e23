/*
 * Callback receiving event codes and arguments broadcast by EufyObservable.notifyObservers.
 */
package com.selmetro.smarthome.mvp.observer;

public interface EufyObserver {
    void notifyObserver(int notificationType, Object notificationArgs);
}

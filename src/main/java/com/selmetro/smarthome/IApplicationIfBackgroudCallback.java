package com.selmetro.smarthome;

/**
 * Receives the foreground and background transitions from RenveVikLifecycleHandler, on the main
 * thread.
 */
public interface IApplicationIfBackgroudCallback {
    void onAppBackgroud();
    void onAppForground();
}

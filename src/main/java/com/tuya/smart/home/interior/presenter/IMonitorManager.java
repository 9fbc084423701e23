/*
 * Declares a single teardown call, onDestroy, for a monitor manager.
 */
package com.tuya.smart.home.interior.presenter;

public interface IMonitorManager {

    void onDestroy();
}

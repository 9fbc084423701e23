/*
 * Callback with no arguments, fired when the device status is clicked.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

public interface IDeviceStatusClickListener {
    void onDeviceStatusClick2();
}

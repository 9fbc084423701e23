/*
 * Callback carrying a status string when an add button is clicked.
 */
package com.selmetro.smarthome.ui.device;

public interface OnAddBtClickCallback {
    void onAddClicked(String status);
}

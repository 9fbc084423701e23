/*
 * Declares an empty interface; implementing it adds no required methods.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie;

public interface IGenieBluetoothSetupPresenter {
}

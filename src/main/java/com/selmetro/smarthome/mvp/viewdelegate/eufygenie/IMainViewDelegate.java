/*
 * Empty interface implemented by MainViewDelegateImpl; it adds no methods of its own.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie;

public interface IMainViewDelegate {
}

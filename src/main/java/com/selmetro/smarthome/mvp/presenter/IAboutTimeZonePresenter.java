/*
 * Declares an empty interface, so implementing it requires no methods at all.
 */
package com.selmetro.smarthome.mvp.presenter;

public interface IAboutTimeZonePresenter {

}

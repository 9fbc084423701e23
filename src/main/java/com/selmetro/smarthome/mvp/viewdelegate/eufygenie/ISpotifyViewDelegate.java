/*
 * Empty interface implemented by SpotifyViewDelegateImpl; it adds no methods of its own.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie;

public interface ISpotifyViewDelegate {
}

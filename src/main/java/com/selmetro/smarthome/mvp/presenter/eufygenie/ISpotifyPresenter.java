/*
 * Declares one call that fills in a description using the given activity.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie;

import androidx.appcompat.app.AppCompatActivity;

public interface ISpotifyPresenter {

    void setSpotifyDesc(AppCompatActivity instance);
}

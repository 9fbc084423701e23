package com.selmetro.smarthome.mvp.presenter.eufygenie;

import android.support.v7.app.AppCompatActivity;

public interface ISpotifyPresenter {

    /**
     * Each call receives the activity, so implementers need not hold one.
     */
    void setSpotifyDesc(AppCompatActivity instance);
}

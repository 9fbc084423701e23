package com.selmetro.smarthome.mvp.presenter.eufygenie;

import android.support.v7.app.AppCompatActivity;

public interface IThingsToTryPresenter {
    /**
     * Each call receives the activity, so implementers need not hold one.
     */
    public void setAlexaLearnMoreText(AppCompatActivity instance);
}

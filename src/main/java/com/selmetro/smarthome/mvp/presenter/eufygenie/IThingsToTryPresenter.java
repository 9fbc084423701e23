/*
 * Declares one call that sets the learn-more text using the given activity.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie;

import androidx.appcompat.app.AppCompatActivity;

public interface IThingsToTryPresenter {
    public void setAlexaLearnMoreText(AppCompatActivity instance);
}

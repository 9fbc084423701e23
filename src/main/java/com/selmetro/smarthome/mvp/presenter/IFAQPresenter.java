/*
 * Declares three navigation calls that each take an AppCompatActivity; only gotoFeedback also
 * receives device details as strings.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

public interface IFAQPresenter {

    public void gotoChat(AppCompatActivity appCompatActivity);

    public void gotoCallUs(AppCompatActivity appCompatActivity);

    public void gotoFeedback(AppCompatActivity appCompatActivity, String deviceName, String productCode, String deviceId);
}

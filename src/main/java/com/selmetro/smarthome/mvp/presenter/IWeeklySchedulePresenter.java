/*
 * Declares weekly schedule actions: saving timer settings to a URL through a listener, opening the
 * modified record for a device, toggling the save button, and opening a time picker.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;

public interface  IWeeklySchedulePresenter {
    public void saveTimerSetting(int method, String url, final OnResponseListener listener);
    public void gotoModifiedRecord(AppCompatActivity instance, String deviceId);
    public void enableSaveButton(boolean isChangePart);
    /**
     * The weekday index picks which day's time the picker edits.
     */
    public void openSelectTimeWheelView(ExpandableLinearLayout expandableLinearLayout, int weekday);
}

/*
 * Declares setting up the expandable list adapter and submitting a chosen position and zone via a
 * listener.
 */
package com.selmetro.smarthome.mvp.presenter;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

public interface ISelectTimeZonePresenter {

    public void setExpandableListAdapter();
    public void selectTimeZoneAndBack(int method, OnResponseListener listener, int position_num,int timeZone);

}

/*
 * Declares one call that deletes all records at a URL, answering through a listener.
 */
package com.selmetro.smarthome.mvp.presenter;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

public interface  IModifiedRecordPresenter {
    public void deleteAllRecords(int method, String url, OnResponseListener listener);
}

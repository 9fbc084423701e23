/*
 * One request call for the update record page, taking a request id, a string body and a reply
 * listener.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * Model:更新记录
 */
public interface IModifiedRecordModel {

    void deleteAllRecords(int id, String body, OnResponseListener onResponseListener);
}

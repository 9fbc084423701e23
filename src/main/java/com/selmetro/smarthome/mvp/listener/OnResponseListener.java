/*
 * Callbacks a request caller receives, each tagged with the request id: before sending, on success
 * with the raw body, and after finishing.
 */
package com.selmetro.smarthome.mvp.listener;

public interface OnResponseListener {

    void onSuccess(String result, int id);

    void onBefore(int id);

    void onAfter(boolean success, int id);
}

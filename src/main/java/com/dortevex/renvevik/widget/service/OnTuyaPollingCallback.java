/*
 * Callback that TuyaPollingObserver runs on the main thread for each poll.
 */
package com.dortevex.renvevik.widget.service;

public interface OnTuyaPollingCallback {
    void onPollingExecute();
}

/*
 * Declares callbacks for a help resource request: start, progress as an int, and failure with a
 * code and message.
 */
package com.dortevex.renvevik.help.faq.listener;

public interface DeviceHelpResourceListener {

    void onRequestStart();

    void onProgress(int progress);

    void onFail(int code, String msg);
}

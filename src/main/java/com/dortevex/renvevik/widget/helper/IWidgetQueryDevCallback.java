/*
 * Receives a widget device query's outcome: a boolean result, or an error code and message.
 */
package com.dortevex.renvevik.widget.helper;

public interface IWidgetQueryDevCallback {
    void onResult(boolean isFristComplete);

    void onError(String errorCode, String errorMsg);
}

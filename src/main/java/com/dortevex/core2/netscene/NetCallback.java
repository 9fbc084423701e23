package com.dortevex.core2.netscene;

/**
 * What RequestHelper reports for one request: the start, then either the answer (res_code 1) or a
 * failure code and message.
 */
public interface NetCallback<T> {
    void onCallbackStart();

    void onCallbackSuccess(T data);

    void onCallbackFail(int code, String msg);
}

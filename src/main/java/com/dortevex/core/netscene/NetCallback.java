package com.dortevex.core.netscene;

/**
 * What RetrofitHelper reports for one request: the start, then either the answer (res_code 1) or a
 * failure code and message.
 */
public interface NetCallback<T> {
    void onStart();

    void onFail(int code, String error);

    void onSuccess(T bean);
}

/*
 * Callback contract: RealCall calls onResponse for status 200, onError for any other status, and
 * onFailure with a numeric code.
 */
package com.galnolor.net;

import java.io.InputStream;

public interface ResponseCallBack<T> {
    void onSuccess(T t);

    void onFailure(int failCode, String message);

    void onResponse(RealResponse response);

    void onError(RealResponse response);


    String parseStream(InputStream inputStream);

    T parseResponse(RealResponse response);

}

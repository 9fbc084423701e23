/*
 * Starts a request asynchronously and reports its outcome to the given callback.
 */
package com.galnolor.net;

public interface Call {
    void enqueue(ResponseCallBack<?> callBack);
}

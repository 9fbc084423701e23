/*
 * Callback for an account request's start, its typed result, or a failure code and message.
 */
package com.dortevex.renvevik.account;

public interface OnAccountRequestListener<T>{
    void onRequestStart2();
    void onSuccess(T t);
    void onError(int retCode, String msg);
}

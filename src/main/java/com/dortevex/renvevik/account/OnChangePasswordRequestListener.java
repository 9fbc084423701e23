/*
 * Callback for a change-password request: its start, typed result, a failed pre-check with its
 * code, or a request error.
 */
package com.dortevex.renvevik.account;

public interface OnChangePasswordRequestListener<T>{
    void onRequestStart3();
    void onSuccess(T t);
    /** 操作前先校验 */
    void onVerifyError(int verifyRet, String msg);

    void onError(int retCode, String msg);
}

package com.weldelia.eufycommon.user.response;

/**
 * The envelope of every cloud answer: res_code 1 means success, message carries the server's text.
 */
public class BaseRespond {
    public int res_code;
    public String message;

    public BaseRespond() {
    }

    public BaseRespond(int res_code, String message) {
        this.res_code = res_code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseRespond{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}

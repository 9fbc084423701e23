/*
 * Base response fields shared by the response classes: a server message and an integer result
 * code, both set by the two-argument constructor.
 */
package com.dortevex.core.netscene.respond;

public class BaseRespond {
    public String message;
    public int res_code;

    {
        message = null;
        res_code = 0;
    }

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

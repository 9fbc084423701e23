/*
 * Response telling whether an email is already registered, adding the registered flag to the
 * message and result code inherited from BaseRespond.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.core.netscene.respond.BaseRespond;

/**
 * 检查用户是否注册
 */
public class CheckEmailRespond extends BaseRespond {
    public boolean registered;

    @Override
    public String toString() {
        return "CheckEmailRespond{" +
                "registered=" + registered +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}

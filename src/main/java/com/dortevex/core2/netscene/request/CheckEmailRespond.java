/*
 * Response saying whether an email is registered, with the message and res_code inherited from
 * BaseRespond, all three printed by toString.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.core.netscene.respond.BaseRespond;

public class CheckEmailRespond extends BaseRespond{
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

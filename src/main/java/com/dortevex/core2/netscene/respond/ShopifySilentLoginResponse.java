/*
 * Holds a response with two public strings, url and injectJs; toString adds the inherited message
 * and res_code.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class ShopifySilentLoginResponse extends BaseRespond {
    public String url;
    public String injectJs;

    @Override
    public String toString() {
        return "ShopifySilentLoginResponse{" +
                "url='" + url + '\'' +
                ", injectJs='" + injectJs + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}

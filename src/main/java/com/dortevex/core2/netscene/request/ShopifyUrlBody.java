/*
 * Body with a single injectJs flag, which the constructor always sets.
 */
package com.dortevex.core2.netscene.request;

public class ShopifyUrlBody {

    public boolean injectJs = true;

    public ShopifyUrlBody(boolean injectJs) {
        this.injectJs = injectJs;
    }
}

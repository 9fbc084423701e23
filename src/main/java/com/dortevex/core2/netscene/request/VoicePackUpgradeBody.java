/*
 * Body naming the product code whose voice pack upgrade is requested.
 */
package com.dortevex.core2.netscene.request;

public class VoicePackUpgradeBody {

    public String product_code = null;

    public VoicePackUpgradeBody(String productCode) {
        this.product_code = productCode;
    }
}

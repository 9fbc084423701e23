/*
 * Response adding one code and its int expiry to the base response fields.
 */
package com.dortevex.core.netscene.respond;

public class CaringUpgradeCodeResp extends BaseRespond {
    public String code;
    public int expired_at;
}

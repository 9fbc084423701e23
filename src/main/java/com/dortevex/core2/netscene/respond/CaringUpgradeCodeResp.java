/*
 * Response carrying one code and its expired_at value, besides the inherited base fields.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class CaringUpgradeCodeResp extends BaseRespond {
    public String code;
    public int expired_at;

}

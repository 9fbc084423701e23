/*
 * Response for one upgrade code with its name, link, int expiry and status; the four status
 * values, 1 to 4, are declared below.
 */
package com.dortevex.core.netscene.respond;

public class CaringUpgradeCode extends BaseRespond {
    public String code;
    public int expired_at;
    public String name;
    public int status;
    public String upgrade_id;
    public String url;

    public static final int STATUS_UNASSIGNED = 1;
    public static final int STATUS_TO_BE_USED = 2;
    public static final int STATUS_USED = 3;
    public static final int STATUS_EXPIRED = 4;
}

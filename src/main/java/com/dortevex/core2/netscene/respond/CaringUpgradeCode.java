/*
 * Describes one upgrade code with its name, upgrade id, url, expired_at and status. It also serves
 * as the element type of code_list in CaringUpgradeListResp.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class CaringUpgradeCode extends BaseRespond {

    //兑换码未分配、待使用、已使用、已过期四种状态。
    public static final int STATUS_UNASSIGNED = 1;
    public static final int STATUS_TO_BE_USED = 2;
    public static final int STATUS_USED = 3;
    public static final int STATUS_EXPIRED = 4;

    public String code;
    public int expired_at;
    public String name;
    public int status;
    public String upgrade_id;
    public String url;

}

/*
 * Response holding two lists, one of upgrade items and one of upgrade codes; either is null until
 * set.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class CaringUpgradeListResp extends BaseRespond {
    public List<CaringUpgrade> list;
    public List<CaringUpgradeCode> code_list;
}

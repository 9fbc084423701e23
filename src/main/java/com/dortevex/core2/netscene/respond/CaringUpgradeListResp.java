/*
 * Response with two lists: upgrade entries as CaringUpgrade items, and upgrade codes as
 * CaringUpgradeCode items that each carry a status.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.CaringUpgrade;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.List;

/**
 * @desc: caring升级服务
 */

public class CaringUpgradeListResp extends BaseRespond {
    public List<CaringUpgrade> list;
    public List<CaringUpgradeCode> code_list;
}

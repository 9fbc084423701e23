package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.EnergyElectricityItem;
import com.dortevex.core.netscene.respond.EnergyElectricityPrice;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Each usage window is null when absent. today_consumption reads 0.
 */
public class EnergyGetTotalElectricityResponse extends BaseRespond {
    public EnergyElectricityPrice electric_price;
    public EnergyElectricityItem past_30_days_usage;
    public EnergyElectricityItem past_360_days_usage;
    public EnergyElectricityItem past_7_days_usage;
    public EnergyElectricityItem past_90_days_usage;
    public int today_consumption;
}

package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.EnergyElectricityPrice;
import com.dortevex.core.netscene.respond.EnergyRuntimeItem;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Each runtime window is null when absent. today_runtime reads 0.
 */
public class EnergyGetTotalRuntimeResponse extends BaseRespond
{
    public EnergyElectricityPrice electric_price;

    public EnergyRuntimeItem past_30_days_runtime;
    public EnergyRuntimeItem past_360_days_runtime;
    public EnergyRuntimeItem past_7_days_runtime;
    public EnergyRuntimeItem past_90_days_runtime;

    public int today_runtime;
}

package com.dortevex.core2.netscene.request;

import com.dortevex.core.netscene.bean.TuyaHome;
import com.dortevex.core.netscene.respond.EnergyElectricityPrice;

/**
 * Both fields start null and are assigned directly by callers.
 */
public class UserSaveHomeSettingRequest {
    public EnergyElectricityPrice electric_price;
    public TuyaHome tuya_home;
}

/*
 * Holds totals: the price, today's consumption, and one EnergyElectricityItem for each of the 7,
 * 30, 90 and 360 day windows. Any window object may be null.
 */
package com.dortevex.core.netscene.respond;

public class EnergyGetTotalElectricityResponse extends BaseRespond {
    public EnergyElectricityPrice electric_price;
    public EnergyElectricityItem past_30_days_usage;
    public EnergyElectricityItem past_360_days_usage;
    public EnergyElectricityItem past_7_days_usage;
    public EnergyElectricityItem past_90_days_usage;
    public int today_consumption;
}

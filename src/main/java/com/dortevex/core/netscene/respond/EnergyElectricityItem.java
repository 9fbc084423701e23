/*
 * Holds one period's usage: a daily average and a total, both ints.
 */
package com.dortevex.core.netscene.respond;

public class EnergyElectricityItem {
    public int daily_average ;
    public int total_consumption ;
}

/*
 * Plain data holder pairing a total runtime figure with a daily average figure.
 */
package com.dortevex.core.netscene.respond;

public class EnergyRuntimeItem {
    public int total_runtime;
    public int daily_average;
}

/*
 * Holds today's electricity and runtime figures, alongside the BaseRespond status fields.
 */
package com.dortevex.core.netscene.respond;

public class EnergyGetTodayDataResponse extends BaseRespond {
    public int electricity ;
    public int runtime;
}

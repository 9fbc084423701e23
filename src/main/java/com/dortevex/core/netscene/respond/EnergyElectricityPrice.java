/*
 * Holds an electricity price with its currency code and symbol, plus ISO 4217 codes for two
 * currencies and an upper price bound.
 */
package com.dortevex.core.netscene.respond;

public class EnergyElectricityPrice {


    /**
     * The value is 10,000,000 as a float, while price itself is an int.
     */
    public static final float MAX_PRICE = 1E07F;

    public static final String CURRENCY_USD = "USD";
    public static final String CURRENCY_GBP = "GBP";

    public String currency ;
    public String currency_symbol;
    public int price;

}

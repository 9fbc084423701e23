/*
 * Plain holder for a light's colour temperature and brightness as public ints, with a readable
 * toString.
 */
package com.dortevex.core.netscene.respond;

public class LightSetting  {

    public int color_temp;

    public int luminous;

    @Override
    public String toString() {
        return "LightSetting{" +
                "color_temp=" + color_temp +
                ", luminous=" + luminous +
                '}';
    }
}

/*
 * Maps a robovac to the accessory-data object for its model. It compares the device's product code
 * against a fixed list of codes and casts the robovac to the device class that the chosen data
 * class's constructor takes. The result is used through BaseRobovacAccessoriesData, which builds
 * the main and extra accessory lists on first request. Callers get null for a null robovac and for
 * any code that has no branch, so they must check the result.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2103;
import com.dortevex.renvevik.device.device.robovac.RobovacT2106;
import com.dortevex.renvevik.device.device.robovac.RobovacT2111;
import com.dortevex.renvevik.device.device.robovac.RobovacT2117;
import com.dortevex.renvevik.device.device.robovac.RobovacT2118;
import com.dortevex.renvevik.device.device.robovac.RobovacT2120;
import com.dortevex.renvevik.device.device.robovac.RobovacT2123;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;

/**
 * Holds only the static create method and keeps no state between calls.
 */
public class AccessoriesDataFactory {

    /**
     * The product code from getProductCode() chooses the branch, not the runtime class of the
     * argument. A code that matches no test, for example "T2199", falls through every branch, and
     * the null local is returned. The raw local is returned to the caller's type parameter through
     * an unchecked conversion.
     */
    public static <T extends Robovac> BaseRobovacAccessoriesData<T> create(T robovac) {
        if (robovac == null) {
            return null;
        }
        BaseRobovacAccessoriesData baseRobovacAccessoriesData = null;
        String model = robovac.getProductCode();
        if ("T2103".equals(model)) {
            baseRobovacAccessoriesData = new T2103Data((RobovacT2103) robovac);
        } else if ("T2106".equals(model)) {
            baseRobovacAccessoriesData = new T2106Data((RobovacT2106) robovac);
        } else if ("T2111".equals(model)) {
            baseRobovacAccessoriesData = new T2111Data((RobovacT2111) robovac);
        } else if ("T2117".equals(model)) {
            baseRobovacAccessoriesData = new T2117Data((RobovacT2117) robovac);
        } else if ("T2118".equals(model)) {
            baseRobovacAccessoriesData = new T2118Data((RobovacT2118) robovac);
        } else if ("T2120".equals(model)) {
            baseRobovacAccessoriesData = new T2120Data((RobovacT2120) robovac);
        } else if ("T2123".equals(model)) {
            baseRobovacAccessoriesData = new T2123Data((RobovacT2123) robovac);
        } else if ("T2128".equals(model)
                || "T2132".equals(model)) {
            // Two codes, T2128 and T2132, share this one data class, so both get the same
            // accessory lists.
            baseRobovacAccessoriesData = new T2128Data((RobovacT2118) robovac);
        } else if ("T2130".equals(model)) {
            baseRobovacAccessoriesData = new T2130Data((RobovacT2118) robovac);
        } else if ("T2150".equals(model)) {
            baseRobovacAccessoriesData = new T2150Data((RobovacT2150) robovac);
        } else if ("T2257".equals(model)) {
            baseRobovacAccessoriesData = new T2257Data((RobovacT2150) robovac);
        } else if ("T2190".equals(model)) {
            baseRobovacAccessoriesData = new T2190Data((RobovacT2190) robovac);
        } else if ("T2250".equals(model)) {
            // Codes T2250 to T2253 all expect the RobovacT2251 device class, but each gets its own
            // data class.
            baseRobovacAccessoriesData = new T2250Data((RobovacT2251) robovac);
        } else if ("T2251".equals(model)) {
            baseRobovacAccessoriesData = new T2251Data((RobovacT2251) robovac);
        } else if ("T2252".equals(model)) {
            baseRobovacAccessoriesData = new T2252Data((RobovacT2251) robovac);
        } else if ("T2253".equals(model)) {
            baseRobovacAccessoriesData = new T2253Data((RobovacT2251) robovac);
        }
        return baseRobovacAccessoriesData;
    }
}

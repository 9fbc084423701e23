package com.dortevex.renvevik.device;

import com.dortevex.deviceinteraction.ICmdCallback;

/**
 * accessories
 */

public interface IAccessories {

    /**
     * the new of accessory operation
     */
    @interface Accessory {
        /**
         * sensor
         */
        String SS = "SS";
        /**
         * bush
         */
        String RB = "RB";
        /**
         * bush
         */
        String SB = "SB";
        /**
         * filter
         */
        String FM = "FM";

        /**
         * HF and the codes below have no old name. BaseAccessoriesImpl converts them to the old
         * Filter name.
         */
        String HF = "HF";

        /** the mop */
        String MOP = "MOP";
        String SP = "SP";

        String DB = "DB";

        String DF = "DF";

        String CG = "CG";

        /**
         * The old names are matched exactly in switches, so any new code must also be handled in
         * the implementations' conversions.
         */
        String RS = "RS";
    }

    /**
     * the old type for the operation of accessories
     */
    @Deprecated
    @interface OldAccessory {
        /**
         * sensor
         */
        String SENSOR = "Sensor";
        /**
         * bush
         */
        String MAINBSH = "MainBsh";
        /**
         * bush
         */
        String SIDEBSH = "SideBsh";
        /**
         * filter
         */
        String FILTER = "Filter";
    }

    /**
     * get the accessory total time
     */
    int getAccessoryTotalTime(@Accessory String accessoryType);

    /**
     * get the accessory used time
     */
    int getAccessoryUsedTime(@Accessory String accessoryType);

    /**
     * reset the accessory
     *
     * @param iCmdCallback callback
     * @param accessory    the accessories list
     */
    void resetAccessory(ICmdCallback iCmdCallback, @Accessory String... accessory);
}

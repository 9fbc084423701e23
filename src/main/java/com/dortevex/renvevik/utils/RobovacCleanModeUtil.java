package com.dortevex.renvevik.utils;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

public class RobovacCleanModeUtil {

    private RobovacCleanModeUtil() {
    }


    /**
     * Only power modes 1 and 2 have their own tips; any other value gets the standard tip. Strings
     * come from the application context, not from a caller Context.
     */
    public static String getSpeedTip(int power_mode) {
        String speed_tip = "";
        switch (power_mode) {
            case 1:
                speed_tip = Utils.getAppContext().getString(R.string.robovac_speed_tip_boostiq);
                break;
            case 2:
                speed_tip = Utils.getAppContext().getString(R.string.robovac_speed_tip_max);
                break;
            default:
                speed_tip = Utils.getAppContext().getString(R.string.robovac_speed_tip_standard);
                break;
        }

        return speed_tip;
    }

}

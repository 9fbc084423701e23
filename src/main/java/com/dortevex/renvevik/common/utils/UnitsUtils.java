/*
 * Converts lengths in metres and areas in square metres into the unit chosen by UnitsSettingsUtil,
 * either keeping metres or converting to feet.
 */
package com.dortevex.renvevik.common.utils;

import android.content.Context;

import com.dortevex.core2.storage.db.table.UserBean;

public class UnitsUtils {

    private static double M_TO_FT_UNIT = 3.28084;

    public static String getUnit(double m, Context context) {
        if (UnitsSettingsUtil.isAreaMUnits(context, UserBean.getUserBean())) {
            // Rounds to one decimal, so 2.46 becomes 2.5. The feet branch truncates instead, so
            // 2.46 m gives 8.0.
            return String.valueOf((float)Math.round(m*10)/10) ;
        } else {
            return String.valueOf((int)(m * M_TO_FT_UNIT * 10) / 10f);
        }
    }

    public static long getUnitSquare(long m2, Context context) {
        if (UnitsSettingsUtil.isAreaMUnits(context, UserBean.getUserBean())) {
            return m2;
        } else {
            // Multiplies by feet per metre squared, about 10.764, and then floors the result, so
            // 10 m² gives 107.
            return (long) Math.floor(m2 * M_TO_FT_UNIT * M_TO_FT_UNIT);
        }
    }

    public static void main(String[] args) {

    }
}

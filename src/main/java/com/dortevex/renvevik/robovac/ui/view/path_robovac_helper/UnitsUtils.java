/*
 * Converts distances and areas held in metric units to display values in metres or feet, depending
 * on a stored preference read through SpHelper.isAreaMUnits2.
 */
package com.dortevex.renvevik.robovac.ui.view.path_robovac_helper;

import android.content.Context;

import com.dortevex.renvevik.commonmodule.utils.SpHelper;

public class UnitsUtils {
    private static double METERS_TO_FEET = 3.28084;

    /**
     * Metric values are rounded to one decimal, e.g. 12.34 becomes "12.3". Imperial values are
     * converted to feet and truncated, e.g. 10 m becomes 32.8084 and then "32.8". The float's
     * string form shows whole values as "12.0".
     */
    public static String formatDistance(double distance, Context context) {
        String formatString;
        if (SpHelper.isAreaMUnits2(context)) {
            double number = distance;
            formatString = String.valueOf( Math.round(number*10.0)/10.0f);
        } else {
            double number = distance * METERS_TO_FEET;
            formatString = String.valueOf(  (int)(number*10.0)/10.0f);
        }
        return formatString;
    }

    /**
     * Metric areas are returned unchanged. Imperial areas are converted to square feet and
     * floored, e.g. 10 × 3.28084² ≈ 107.64, which gives 107.
     */
    public static long formatArea(long area, Context context){
        if (SpHelper.isAreaMUnits2(context)) {
            return area;
        }else{
            return (long)(Math.floor(area*METERS_TO_FEET*METERS_TO_FEET));
        }
    }

}

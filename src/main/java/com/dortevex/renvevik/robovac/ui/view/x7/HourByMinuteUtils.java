/*
 * Turns minutes into an hour string: 60 gives "1", larger counts are divided by 60 and rounded
 * half-up to one decimal (100 gives "1.7", 120 gives "2.0"), and smaller counts come back
 * unchanged.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 分钟转成小时显示返回格式为String
 */
public class HourByMinuteUtils {

    public static String getHourByMinute(int minute) {
        String returnStr;
        if (minute == 60) {
            returnStr = "1";
        } else if (minute > 60) {
            BigDecimal b = BigDecimal.valueOf(minute / (double) 60);
            returnStr = String.valueOf(b.setScale(1, RoundingMode.HALF_UP));
        } else {
            returnStr = String.valueOf(minute);
        }
        return returnStr;
    }

}

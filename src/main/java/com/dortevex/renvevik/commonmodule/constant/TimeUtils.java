/*
 * Converts a millisecond timestamp to whole seconds as text, logging and returning "" if that
 * throws, for example on null.
 */
package com.dortevex.renvevik.commonmodule.constant;

import com.dortevex.basiccomp.utils.LogUtil;

public class TimeUtils {

    public static String formationDate(Long timestamp) {
        String result = "";
        try {
            result = timestamp / 1000 + "";
        } catch (Exception ex) {
            LogUtil.e(ex.getMessage());
        }
        return result;
    }

}

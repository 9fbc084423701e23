/*
 * Region checks that compare the system country code and language, uppercased, against fixed lists
 * of codes.
 */
package com.dortevex.renvevik.caring.utils;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.core.storage.db.table.UserBean;

import java.util.Arrays;

public class CaringControlUtils {

    private static final String[] UK_CODES = new String[]{"UK", "GB"};
    private static final String[] SUPPORTED_CODES = new String[]{"US", "UK", "GB", "DE"};
    /**
     * Check for current region
     * @return true UK region
     */
    public static boolean isUkRegion() {
        return Arrays.asList(UK_CODES).contains(AppUtil.getSystemCountry2().toUpperCase())
                || Arrays.asList(UK_CODES).contains(AppUtil.getSystemLanguage().toUpperCase());
    }

    /**
     * True only for users not flagged as China-region mobile users whose uppercased country code
     * is US, UK, GB or DE; the language is not checked here.
     */
    public static boolean isSupportedRegion() {
        return !UserBean.getUserBean().isChinaRegionMobileUser() &&
                Arrays.asList(SUPPORTED_CODES).contains(AppUtil.getSystemCountry2().toUpperCase());
    }
}

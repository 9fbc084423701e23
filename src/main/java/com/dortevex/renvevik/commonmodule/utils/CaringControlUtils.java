/*
 * Region gates for feature visibility, built from the system country and language reported by
 * AppUtil. Half of the checks also read the logged-in UserBean. Country codes are upper-cased
 * before they are matched against fixed code arrays, so a lower-case code such as "gb" still
 * matches. Checks that read the user return false when no UserBean exists, and they exclude
 * China-region mobile accounts before looking at the country.
 */
package com.dortevex.renvevik.commonmodule.utils;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.UserBean;

import java.util.Arrays;

/**
 *
 * caring制御関連Utils
 */
public class CaringControlUtils {

    private static final String TAG = "CaringControlUtils";

    public static final String COUNTRY_UK = "UK";
    public static final String COUNTRY_GB = "GB";
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_DE = "DE";
    public static final String COUNTRY_CA = "CA";


    /**
     * isCanUpgrade matches this list against the upper-cased system language, not the country.
     */
    private static final String[] CAN_UPGRADE_COUNTRY = new String[]{
            COUNTRY_UK, COUNTRY_GB
    };


    /**
     * 是否可以申请延保
     * @return 是否可以申请延保
     */
    public static boolean isCanUpgrade() {
        // True when the country is US, UK, GB or DE, or when the upper-cased language equals UK or
        // GB. For example, country "ca" with language "en" gives false.
        return Arrays.asList(SHOW_CARING_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase()) ||
                Arrays.asList(CAN_UPGRADE_COUNTRY).contains(AppUtil.getSystemLanguage().toUpperCase());
    }

    /**
     * 是否是ドイツの国
     */
    public static boolean isDECountry() {
        return COUNTRY_DE.equals(AppUtil.getSystemCountry().toUpperCase());
    }

    /**
     * 是否显示 Caring 功能，US UK GB DE
     *
     */
    private static final String[] SHOW_CARING_COUNTRY = new String[]{
            COUNTRY_US, COUNTRY_UK, COUNTRY_GB, COUNTRY_DE
    };

    public static boolean isShowCaring() {
        UserBean user = UserBean.getUserBean();
        if (user == null) {
            LogUtil.w(TAG, "isShowCaring() userBean is null");
            return false;
        }
        // isCanUpgrade and isShowReferral also use SHOW_CARING_COUNTRY, so editing that array
        // changes all three gates.
        return !user.isChinaRegionMobileUser() && Arrays.asList(SHOW_CARING_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase());
    }

    /**
     * 是否显示 Quality Assurance Cards and Returns 功能，US UK GB CA DE
     */
    private static final String[] SHOW_QUALITY_ASSURANCE_CARDS_AND_RETURNS_COUNTRY = new String[]{
            COUNTRY_US, COUNTRY_UK, COUNTRY_GB, COUNTRY_CA, COUNTRY_DE
    };


    public static boolean isShowQualityAssuranceCardsAndReturns() {
        UserBean user = UserBean.getUserBean();
        if (user == null) {
            LogUtil.w(TAG, "isShowCaring() userBean is null");
            return false;
        }
        // Same rule as isShowCaring with CA added to the country list. For example, a non-China
        // user in "ca" passes here but not in isShowCaring.
        return !user.isChinaRegionMobileUser() && Arrays.asList(SHOW_QUALITY_ASSURANCE_CARDS_AND_RETURNS_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase());
    }

    /**
     * ウスの国か否か
     *
     */

    public static boolean isUSCountry() {
        return COUNTRY_US.equals(AppUtil.getSystemCountry().toUpperCase());
    }

    /**
     * イギリスの国か否か
     *
     */

    public static boolean isUKCountry() {
        // Accepts both the UK and GB codes for the same country.
        return (COUNTRY_UK.equals(AppUtil.getSystemCountry().toUpperCase()) || COUNTRY_GB.equals(AppUtil.getSystemCountry().toUpperCase()));
    }
    /**
     * 是否是 US 的国家，没有中国账号的情况就直接算做是国外
     */

    public static boolean isUSRegion() {
        // Unlike the list checks, this one compares with equalsIgnoreCase instead of upper-casing,
        // and it matches only US.
        UserBean user = UserBean.getUserBean();
        if (user == null) {
            LogUtil.w(TAG, "isUSRegisterUser() userBean is null");
            return false;
        }
        //先排除中国区手机账号，再判断是否 US Region
        return !user.isChinaRegionMobileUser() && COUNTRY_US.equalsIgnoreCase(AppUtil.getSystemCountry());
    }

    /**
     * 是否显示referral资格
     */
    public static boolean isShowReferral() {
        UserBean user = UserBean.getUserBean();
        if (user == null) {
            LogUtil.w(TAG, "isShowReferral() userBean is null");
            return false;
        }
        // Uses the same list and user checks as isShowCaring, so both give the same answer for the
        // same user and country.
        return !user.isChinaRegionMobileUser() && Arrays.asList(SHOW_CARING_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase());
    }
}

/*
 * Classifies product type codes by exact, case-sensitive string equality with fixed codes. Many
 * predicates are built from others, so one code can belong to several groups. A null or empty code
 * gives false everywhere except hasNoUnitsSetting, which negates isCoreProduct and so gives true.
 */
package com.dortevex.basiccomp.utils;

import android.text.TextUtils;

public class ProductTypeUtils {

    /**
     * 是否是普通类产品
     */
    public static boolean isGeneralProduct(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Through isT1015Series it also accepts T1015, T1016 and T1018, so the full set is T1011
        // to T1013, T1015, T1016 and T1018.
        return TextUtils.equals("T1011", productType) || TextUtils.equals("T1012", productType) ||
                TextUtils.equals("T1013", productType) || isT1015Series(productType);
    }

    /**
     * 是否是特殊类产品T1013/T1018
     */
    public static boolean isSpecialProduct(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Both codes also satisfy isGeneralProduct: T1013 directly and T1018 through
        // isT1015Series.
        return TextUtils.equals("T1013", productType) ||
                TextUtils.equals("T1018", productType);
    }

    /**
     * 是否是T1240系列
     */
    public static boolean isT1240Series(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        return TextUtils.equals("T1241", productType) || TextUtils.equals("T1240", productType);
    }

    /**
     * 是否是摄像头类产品
     */
    public static boolean isCameraProduct(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Camera products are exactly the T2150 and T2250 series: T2150, T2150621, T2250, T2251,
        // T2252 and T2253.
        return isT2150Series(productType) || isT2250Series(productType);
    }

    /**
     * 是否属于T2250系列
     */
    public static boolean isT2250Series(String productType){
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        return TextUtils.equals("T2250", productType) ||
                TextUtils.equals("T2251", productType) ||
                TextUtils.equals("T2252", productType) ||
                TextUtils.equals("T2253", productType);
    }


    /**
     * 是否属于T2150系列
     */
    public static boolean isT2150Series(String productType){
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // T2150621 is matched as a whole string, not as a prefix of T2150.
        return TextUtils.equals("T2150", productType) ||
                TextUtils.equals("T2150621", productType);
    }


    /**
     * 是否是T2190系列
     */
    public static boolean isT2190Series(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        return TextUtils.equals("T2190", productType) ||
                TextUtils.equals("T2191", productType);
    }

    /**
     * 是否是T1011/T1015产品
     */
    public static boolean isT1011Product(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Accepts T1011 and T1015 only, while isT1011Family adds T1012 and T1016.
        return TextUtils.equals("T1011", productType) ||
                TextUtils.equals("T1015", productType);
    }

    /**
     * 是否属于核心产品，即T2190系列或摄像头类产品
     *
     * @param productType 产品类型
     */
    public static boolean isCoreProduct(String productType) {
        // No empty check of its own is needed, because both predicates reject null and empty
        // codes.
        return isT2190Series(productType) || isCameraProduct(productType);
    }

    /**
     * 是否是T1201系列
     */
    public static boolean isT1201Series(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        return TextUtils.equals("T1201", productType) ||
                TextUtils.equals("T1202", productType) ||
                TextUtils.equals("T1203", productType);
    }

    public static boolean isT2103Series(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Through isT2117Series, which includes isCoreProduct, this is also true for T2190, T2191
        // and every camera code.
        return TextUtils.equals("T2103", productType) || TextUtils.equals("T2105", productType) || TextUtils.equals("T2106", productType)
                || TextUtils.equals("T2107", productType) || TextUtils.equals("T2111", productType) || isT2117Series(productType);
    }

    /**
     * 是否是T2190或摄像头类产品
     */
    public static boolean isT2190OrCamera(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Unlike isCoreProduct, this does not accept T2191.
        return TextUtils.equals("T2190", productType) || isCameraProduct(productType);
    }

    public static boolean isT2190Family(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Accepts T2190 plus the T2150 series only, so T2191 and the T2250 series give false.
        return TextUtils.equals("T2190", productType) || TextUtils.equals("T2150", productType)
                || TextUtils.equals("T2150621", productType);
    }

    public static boolean resolveProductFlag(String productType, boolean devicesEnable) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Only T2150 series codes take the caller's flag: ("T2150", false) is false, ("T2190",
        // false) is true through isCoreProduct, and ("T1011", true) is false.
        if (isT2150Series(productType)) {
            return devicesEnable;
        } else {
            return isCoreProduct(productType);
        }
    }

    /**
     * 是否是T1211产品
     *
     * @param productType 产品类型
     */
    public static boolean isT1211Product(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        return TextUtils.equals("T1211", productType);
    }

    /**
     * 是否是T1012/T1016产品
     */
    public static boolean isT1012Product(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        return TextUtils.equals("T1012", productType) || TextUtils.equals("T1016", productType);
    }

    /**
     * 是否是T1015系列
     */
    public static boolean isT1015Series(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // T1016 and T1018 are also matched by isT1012Product and isSpecialProduct respectively.
        return TextUtils.equals("T1015", productType) || TextUtils.equals("T1016", productType) || TextUtils.equals("T1018", productType);
    }

    /**
     * 是否属于T2117系列或T1015系列
     */
    public static boolean isAnyFamilyProduct(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // isT2117Series already covers every core product, so this is true for T2117-series codes,
        // for core products, and for T1015, T1016 and T1018.
        return isT2117Series(productType) || isT1015Series(productType);
    }

    /**
     * 是否是T2117系列
     */
    public static boolean isT2117Series(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // The trailing isCoreProduct term widens the series to include T2190, T2191 and all camera
        // codes.
        return TextUtils.equals("T2117", productType) || TextUtils.equals("T2118", productType) || TextUtils.equals("T2130", productType) || TextUtils.equals("T2120", productType) || TextUtils.equals("T2128", productType) || TextUtils.equals("T2132", productType) || TextUtils.equals("T2123", productType) || isCoreProduct(productType);
    }

    /***
     * 是否是T1011系列
     */
    public static boolean isT1011Family(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Adds T1012 and T1016 through isT1012Product, giving T1011, T1012, T1015 and T1016.
        return TextUtils.equals("T1011", productType) || TextUtils.equals("T1015", productType) || isT1012Product(productType);
    }

    /** Robots whose schedules open the new schedule page (the T2190 path robots). */
    public static boolean isNewScheduleType(String productType) {
        // Accepts T2190 and T2191.
        return isT2190Series(productType);
    }

    /** Robots whose schedules open the weekly schedule page (the T2150 and T2250 series). */
    public static boolean isWeeklyScheduleType(String productType) {
        // Covers every camera code, the same set as isCameraProduct.
        return isT2150Series(productType) || isT2250Series(productType);
    }

    /** Robots with no area-units setting: all but the T2190 path robots and the T2150/T2250 series. */
    public static boolean hasNoUnitsSetting(String productType) {
        // A null or empty code gives true here, since isCoreProduct rejects it.
        return !isCoreProduct(productType);
    }
}

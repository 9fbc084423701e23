/*
 * Classifies a product code string into device families and feature flags through static boolean
 * predicates that share no state. Each predicate returns false for null or empty input, then tests
 * the code either by exact match or by prefix, so a suffixed code such as "T2261EV" passes a
 * prefix test for "T2261" but fails an exact one. Broader predicates are built by OR-ing narrower
 * ones: the robovac check reaches the Tuya robovac list, which reaches path planning, which splits
 * into laser and inertial families, and these in turn fan out to the X8 Pro, L50 series, T218X and
 * G30/G3x/G40 groups. One code can satisfy several predicates at once.
 */
package com.dortevex.renvevik.commonmodule.constant;

import android.text.TextUtils;

/**
 * All members are static and read no fields, so every result depends only on the arguments passed
 * in.
 */
public class ProductTypeUtils {

    /**
     * 是否是智能插座产品
     *
     * @param productCode
     * @return
     */
    public static boolean isPlugProduct(String productCode) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so the method
        // returns false before any comparison; every predicate below except isPathRobovacProduct
        // opens with the same guard.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Exact, case-sensitive matches through TextUtils.equals, so a code with any suffix, for
        // example "T1201A", is not a plug.
        return TextUtils.equals("T1201", productCode)
                || TextUtils.equals("T1202", productCode)
                || TextUtils.equals("T1203", productCode);
    }

    /**
     * 是否是智能开关产品
     *
     * @param productCode
     * @return
     */
    public static boolean isSwitchProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T1211", productCode);
    }

    /**
     * 是否是Genie产品
     *
     * @param productCode
     * @return
     */
    public static boolean isGenieProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T1241", productCode)
                || TextUtils.equals("T1240", productCode);
    }

    /**
     * 是否是智能灯泡产品
     *
     * @param productCode
     * @return
     */
    public static boolean isBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Also accepts the Tuya bulb codes, so isBulbProduct("T1016") is false on the three
        // literals but true through isTuyaBulbProduct.
        return TextUtils.equals("T1011", productCode)
                || TextUtils.equals("T1012", productCode)
                || TextUtils.equals("T1013", productCode)
                || isTuyaBulbProduct(productCode);
    }

    /**
     * 是否是普通灯泡产品
     *
     * @param productCode
     * @return
     */
    public static boolean isNormalBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // A narrower list than isBulbProduct: "T1011" and "T1015" only, so a colour or
        // colour-temperature code such as "T1013" returns false here.
        return TextUtils.equals("T1011", productCode)
                || TextUtils.equals("T1015", productCode);
    }

    /**
     * 是否是白灯产品
     *
     * @param productCode
     * @return
     */
    public static boolean isWhiteBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // White bulbs are the normal bulb codes plus the tunable-temperature ones, so "T1012"
        // reaches true through isTempBulbProduct while "T1013" stays false.
        return TextUtils.equals("T1011", productCode)
                || TextUtils.equals("T1015", productCode)
                || isTempBulbProduct(productCode);
    }

    /**
     * 是否是可调色温产品
     *
     * @param productCode
     * @return
     */
    public static boolean isTempBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T1012", productCode)
                || TextUtils.equals("T1016", productCode);
    }

    /**
     * 是否是替换灯灯带产品
     *
     * @param productCode
     * @return
     */
    public static boolean isLightStripProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T1604", productCode);
    }

    /**
     * 是否是彩灯产品
     *
     * @param productCode
     * @return
     */
    public static boolean isColorBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // "T1018" is also in the Tuya bulb list, so it counts as a colour bulb and a Tuya bulb at
        // once.
        return TextUtils.equals("T1013", productCode)
                || TextUtils.equals("T1018", productCode);
    }

    /**
     * 是否是robovac产品
     *
     * @param productCode
     * @return
     */
    public static boolean isRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // The five literal codes are checked first, then the whole Tuya robovac list, which itself
        // pulls in every path-planning code: "T2190" is not a literal here but returns true
        // through isTuyaRobovacProduct, then isPathRobovacProduct, then isLaserRobovacProduct.
        return TextUtils.equals("T2103", productCode)
                || TextUtils.equals("T2105", productCode)
                || TextUtils.equals("T2106", productCode)
                || TextUtils.equals("T2107", productCode)
                || TextUtils.equals("T2111", productCode)
                || isTuyaRobovacProduct(productCode);
    }

    /**
     * 是否是变成拖地的robovac
     *
     * @param productCode
     * @return
     */
    public static boolean isMoppingProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Exact matches only, so suffixed codes fail. The list repeats the T232X codes and the six
        // L50-series codes as literals, and "T2080" is added through isRaccoonProduct.
        return TextUtils.equals("T2320", productCode)
                || TextUtils.equals("T2310", productCode)
                || TextUtils.equals("T2311", productCode)
                || TextUtils.equals("T2351", productCode)
                || TextUtils.equals("T2265", productCode)
                || TextUtils.equals("T2267", productCode)
                || TextUtils.equals("T2275", productCode)
                || TextUtils.equals("T2277", productCode)
                || TextUtils.equals("T2268", productCode)
                || TextUtils.equals("T2278", productCode)
                || isRaccoonProduct(productCode);
    }

    /**
     * 是否是Raccoon产品
     *
     * @param productCode
     * @return
     */
    public static boolean isRaccoonProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2080", productCode)
                || TextUtils.equals("T2080", productCode);
    }

    /**
     * 是否是AIOT设备
     *
     * @param productCode
     * @return
     */
    public static boolean isAIOTDevice(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Uses the same single exact code as isX10Device and isSupportNewGuideByProductCodeV2, so
        // the three agree for every input.
        return TextUtils.equals("T2351", productCode);
    }

    /**
     * 是否是不带尘桶的X8Pro设备
     *
     * @param productCode
     * @return
     */
    public static boolean hasNotDustBarrelX8proDevice(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Prefix test: "T2266" and any code that begins with it, such as "T2266A", return true;
        // isX8ProProduct accepts this prefix too.
        return productCode.startsWith("T2266");
    }

    /**
     * 是否是带尘桶的X8Pro设备
     *
     * @param productCode
     * @return
     */
    public static boolean hasDustBarrelX8proDevice(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Prefix test on "T2276", another of the prefixes isX8ProProduct accepts, so every code
        // true here is also an X8 Pro code.
        return productCode.startsWith("T2276");
    }

    /**
     * 是否是激光导航产品
     *
     * @param productCode
     * @return
     */
    public static boolean isLaserRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // The laser family is two exact codes, the T218X list, and everything
        // isTuyaAndSupportDualProduct accepts; that last check is prefix-based, so "T2261EV"
        // counts as laser through its "T2261" prefix.
        return TextUtils.equals("T2190", productCode) ||
                TextUtils.equals("T2191", productCode) ||
                isT218XDevices(productCode) ||
                isTuyaAndSupportDualProduct(productCode);
    }

    /**
     * 是否是T218X产品
     *
     * @param productCode
     * @return
     */
    public static boolean isT218XDevices(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Calling equals on the literal cannot throw on null; matching is exact, so "T2181A"
        // returns false.
        return "T2181".equals(productCode)
                || "T2182".equals(productCode)
                || "T2192".equals(productCode)
                || "T2193".equals(productCode)
                || "T2194".equals(productCode);
    }

    /**
     * 是否是T226X产品
     *
     * @param productCode
     * @return
     */
    public static boolean isT226XDevices(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // productCode.equals would throw on null, so the guard above is what keeps a null argument
        // away from this call. Matching is exact: "T2261EV" is not T226X here, but
        // isT226XEVDevices and isBlackX8Product both accept it.
        return productCode.equals("T2260") ||
                productCode.equals("T2261") ||
                productCode.equals("T2262") ||
                productCode.equals("T2263");
    }

    /**
     * 是否是T226X EV产品或X8Pro产品
     *
     * @param productCode
     * @return
     */
    public static boolean isT226XEVDevices(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Also returns true for any X8 Pro prefix, so "T2266A" passes here without being one of
        // the EV codes.
        return productCode.equals("T2261EV") ||
                productCode.equals("T2262EV") ||
                isX8ProProduct(productCode);
    }

    /**
     * 是否是T232X产品
     *
     * @param productCode
     * @return
     */
    public static boolean isT232XDevices(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return "T2320".equals(productCode)
                || "T2310".equals(productCode);
    }

    /**
     * 是否是黑色X8产品
     *
     * @param productCode
     * @return
     */
    public static boolean isBlackX8Product(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Prefix version of the T226X list: "T2262EV" and "T2262A" both return true here, unlike
        // in isT226XDevices.
        return productCode.startsWith("T2260")
                || productCode.startsWith("T2261")
                || productCode.startsWith("T2262")
                || productCode.startsWith("T2263");
    }

    /**
     * 是否是X8产品
     *
     * @param productCode
     * @return
     */
    public static boolean isX8Product(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Exact codes only: the EV and A variants of "T2261" and "T2262" pass, while "T2261" alone
        // and "T2260A" return false.
        return productCode.equals("T2261EV")
                || productCode.equals("T2262EV")
                || productCode.equals("T2261A")
                || productCode.equals("T2262A");
    }

    /**
     * 是否需要打开X8EV的升级入口
     *
     * @param productCode
     * @return
     */
    public static boolean isNeedUpdateX8EVProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Prefix test on the full EV code, so "T2261EV" and anything that extends it pass, but
        // "T2261A" does not.
        return productCode.startsWith("T2261EV")
                || productCode.startsWith("T2262EV");
    }

    /**
     * 是否支持配件服务
     *
     * @param productCode
     * @return
     */
    public static boolean isSupportAccessoryService(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Combines five prefixes with four family checks: "T2257W" passes through the "T2257"
        // prefix, "T2273" through isG40HybridProduct, and "T2181" through isT218XDevices.
        return productCode.startsWith("T2261")
                || productCode.startsWith("T2262")
                || productCode.startsWith("T2257")
                || productCode.startsWith("T2260")
                || productCode.startsWith("T2258")
                || isT218XDevices(productCode)
                || isX8ProProduct(productCode)
                || isG40HybridProduct(productCode)
                || isG40Product(productCode);
    }

    /**
     * 是否支持维护功能
     *
     * @param productCode
     * @return
     */
    public static boolean isSupportMaintenance(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // "T2118" and "T2130" are also Tuya robovac literals; every inertial code, with or without
        // a map, is included through isInertialRobovacProduct.
        return TextUtils.equals("T2190", productCode)
                || TextUtils.equals("T2118", productCode)
                || TextUtils.equals("T2130", productCode)
                || isInertialRobovacProduct(productCode);
    }

    /**
     * 判断是不是惯导机器人的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isInertialRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // The no-map group is tested first, but since the two results are OR-ed, the order does
        // not change the outcome.
        return isInertialWithOutMapRobovacProduct(productCode)
                || isInertialWithMapRobovacProduct(productCode);
    }

    /**
     * 是不是没有地图的惯导机器人的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isInertialWithOutMapRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2150")
                || productCode.startsWith("T2257")
                || productCode.startsWith("T2258");
    }

    /**
     * 是不是带地图的惯导机器人的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isInertialWithMapRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Map-capable inertial codes come from three families. "T2253DS" matches both
        // isG3xProduct, through the G30 prefix "T2253", and isG40HybridProduct, and the OR stops
        // at the first match.
        return isG3xProduct(productCode)
                || isG40HybridProduct(productCode)
                || isG40Product(productCode);
    }

    /**
     * 是否是g3系列的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isG3xProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // G3x adds the "T2259" prefix to the four G30 prefixes.
        return isG30Product(productCode)
                || productCode.startsWith("T2259");
    }

    /**
     * 是否是g30的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isG30Product(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Because this is prefix matching, "T2250DS" and "T2253DS" are G30 codes as well, although
        // the G40 predicates also claim them.
        return productCode.startsWith("T2250")
                || productCode.startsWith("T2251")
                || productCode.startsWith("T2252")
                || productCode.startsWith("T2253");
    }

    /**
     * Returns true when the code starts with one of the listed prefixes and false for null or
     * empty input. "T2250DS" returns true here but "T2250" alone does not, while isG30Product
     * accepts both.
     */
    public static boolean isG40Product(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2270")
                || productCode.startsWith("T2272")
                || productCode.startsWith("T2255")
                || productCode.startsWith("T2250DS")
                || productCode.startsWith("T2254");
    }

    /**
     * Shares "T2256" and "T2253DS" with isG40HybridProduct and "T2254", "T2255" and "T2250DS" with
     * isG40Product, so these codes are single and also hybrid or G40; "T2270" is not single.
     */
    public static boolean isG40SingleProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2254")
                || productCode.startsWith("T2255")
                || productCode.startsWith("T2250DS")
                || productCode.startsWith("T2256")
                || productCode.startsWith("T2253DS");
    }

    /**
     * Returns true for the hybrid prefixes and false for null or empty input. "T2273" is also in
     * isG40NotSingleProduct, while "T2256" and "T2253DS" are in isG40SingleProduct.
     */
    public static boolean isG40HybridProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2273")
                || productCode.startsWith("T2256")
                || productCode.startsWith("T2253DS");
    }

    /**
     * These three prefixes are disjoint from the isG40SingleProduct prefixes, so no code returns
     * true from both; null or empty input returns false.
     */
    public static boolean isG40NotSingleProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2270")
                || productCode.startsWith("T2272")
                || productCode.startsWith("T2273");
    }

    /**
     * Mop setting is on for the exact code "T2190" and for codes starting with "T2150" or "T2258";
     * "T2257" codes get false here although isSupportMapSwitch accepts them.
     */
    public static boolean isSupportMopSetting(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2190", productCode)
                || productCode.startsWith("T2150")
                || productCode.startsWith("T2258");
    }

    /**
     * Map switch is available only to codes starting with "T2257" or "T2258", the same prefixes
     * isGuideG20RobovacProduct tests; null or empty gives false.
     */
    public static boolean isSupportMapSwitch(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2257")
                || productCode.startsWith("T2258");
    }

    /**
     * 是否是15C产品
     *
     * @param productCode
     * @return
     */
    public static boolean is15CProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2120")
                || productCode.startsWith("T2128");
    }

    /**
     * 是否是25C产品
     *
     * @param productCode
     * @return
     */
    public static boolean is25CProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Both this prefix check and is15CProduct feed isTuyaRobovacProduct, so every 15C or 25C
        // code is also a Tuya robovac.
        return productCode.startsWith("T2123");
    }

    /**
     * 是否是tuya设备
     *
     * @return
     */
    public static boolean isTuyaProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // A Tuya product is any code in one of the three Tuya lists; because the robovac list
        // includes every path-planning code, laser and inertial robots count as Tuya here too.
        return isTuyaRobovacProduct(productCode)
                || isTuyaBulbProduct(productCode)
                || isTuyaWetDryVacCleanerProduct(productCode);
    }

    /**
     * 是否是tuya扫地机
     *
     * @return
     */
    public static boolean isTuyaRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Mixes exact literals with two prefix families and ends with isPathRobovacProduct, so any
        // laser or inertial code also returns true. "T2257W" is not a literal, but it passes
        // through isInertialWithOutMapRobovacProduct.
        return TextUtils.equals("T2117", productCode)
                || TextUtils.equals("T2118", productCode)
                || TextUtils.equals("T2130", productCode)
                || is15CProduct(productCode)
                || is25CProduct(productCode)
                || TextUtils.equals("T2132", productCode)
                || TextUtils.equals("T2320", productCode)
                || TextUtils.equals("T2310", productCode)
                || TextUtils.equals("T2311", productCode)
                || TextUtils.equals("T2351", productCode)
                || TextUtils.equals("T2265", productCode)
                || TextUtils.equals("T2267", productCode)
                || TextUtils.equals("T2275", productCode)
                || TextUtils.equals("T2277", productCode)
                || TextUtils.equals("T2268", productCode)
                || TextUtils.equals("T2278", productCode)
                || TextUtils.equals("T2181", productCode)
                || TextUtils.equals("T2182", productCode)
                || TextUtils.equals("T2192", productCode)
                || TextUtils.equals("T2193", productCode)
                || TextUtils.equals("T2194", productCode)
                || TextUtils.equals("T2070", productCode)
                || TextUtils.equals("T2080", productCode)
                || isPathRobovacProduct(productCode);
    }

    /**
     * 是否是tuyaDual拖地产品
     *
     * @return
     */
    public static boolean isTuyaAndSupportDualProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // These are prefix tests, unlike the exact literals in isTuyaRobovacProduct, so "T2320A"
        // passes here; the L50-series part stays exact-match only.
        return productCode.startsWith("T2260")
                || productCode.startsWith("T2261")
                || productCode.startsWith("T2262")
                || productCode.startsWith("T2263")
                || isX8ProProduct(productCode)
                || productCode.startsWith("T2320")
                || productCode.startsWith("T2310")
                || productCode.startsWith("T2070")
                || productCode.startsWith("T2080")
                || isL50SeriesDevice(productCode);
    }

    /**
     * 是否是tuya Bulb产品
     *
     * @return
     */
    public static boolean isTuyaBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T1015", productCode)
                || TextUtils.equals("T1016", productCode)
                || TextUtils.equals("T1018", productCode);
    }

    /**
     * 是否是tuya 超均吸拖产品
     *
     * @return
     */
    public static boolean isTuyaWetDryVacCleanerProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2770", productCode)
                || TextUtils.equals("T2750", productCode);
    }

    /**
     * 是否是支持新规划的设备
     *
     * @return
     */
    public static boolean isSupportNewGuideByProductCode(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Exact equals, so "T2266A" is not treated as X8 Pro here, although isX8ProProduct would
        // accept it.
        boolean isT232X = productCode.equals("T2320")
                || productCode.equals("T2310");
        boolean isX8Pro = productCode.equals("T2266")
                || productCode.equals("T2276");
        return isT232X
                || isX8Pro
                || isL50SeriesDevice(productCode);
    }


    /**
     * 是否是支持新规划V2的设备
     *
     * @return
     */
    public static boolean isSupportNewGuideByProductCodeV2(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.equals("T2351");
    }

    /**
     * 是否设置公英制功能(工厂判断条件 || 支持地图的扫地机),true为工厂开启
     *
     * @param productCode
     * @param isFactory
     * @return
     */
    public static boolean isSupportUnitSetting(String productCode, boolean isFactory) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // This branch has to come first, because no-map inertial codes are also path-planning
        // codes and would otherwise always give true. Traced: ("T2150", false) returns false and
        // ("T2150", true) returns true, while "T2190" returns true through isPathRobovacProduct
        // whatever isFactory is.
        if (ProductTypeUtils.isInertialWithOutMapRobovacProduct(productCode)) {
            return isFactory;
        } else {
            return ProductTypeUtils.isPathRobovacProduct(productCode);
        }
    }

    /**
     * 是否是路径规划的设备（包括激光跟惯导）
     *
     * @param productCode
     * @return
     */
    public static boolean isPathRobovacProduct(String productCode) {
        // There is no empty guard here; both callees return false for null or empty input, so this
        // method does too.
        return isLaserRobovacProduct(productCode) || isInertialRobovacProduct(productCode);
    }

    /**
     * 是否是x8pro设备
     *
     * @return
     */
    public static boolean isX8ProProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Prefix test, so any suffix after the four base codes still counts;
        // hasNotDustBarrelX8proDevice and hasDustBarrelX8proDevice each test one of these prefixes
        // on its own.
        return productCode.startsWith("T2266")
                || productCode.startsWith("T2269")
                || productCode.startsWith("T2276")
                || productCode.startsWith("T2279");
    }

    /**
     * 是否是固件更新时需要在充电座中的激光机
     */
    public static boolean isLaserAndNeedInChargingWhenFirmwareUpdate(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // The same two exact codes as the literal part of isLaserRobovacProduct, without the T218X
        // or dual-mop families.
        return TextUtils.equals("T2190", productCode)
                || TextUtils.equals("T2191", productCode);
    }

    /**
     * 是否是Guide系列的扫地机(g10和g20)
     *
     * @return
     */
    public static boolean isGuideRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Gives the same result as isGuideG20RobovacProduct OR isGuideG10RobovacProduct for any
        // input.
        return productCode.startsWith("T2257")
                || productCode.startsWith("T2258")
                || productCode.startsWith("T2257W")
                || productCode.startsWith("T2150");
    }

    /**
     * 是否是g20的产品
     *
     * @return
     */
    public static boolean isGuideG20RobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2257")
                || productCode.startsWith("T2258")
                || productCode.startsWith("T2257W");
    }

    /**
     * 是否是g10的产品
     *
     * @return
     */
    public static boolean isGuideG10RobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return productCode.startsWith("T2150");
    }

    /**
     * 是否是x10设备
     *
     * @param productCode
     * @return
     */
    public static boolean isX10Device(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2351", productCode);
    }

    /**
     * 判断是否是L50系列的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isL50SeriesDevice(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // The series is six exact codes in three two-code groups, and each of them also appears as
        // a literal in isMoppingProduct and isTuyaRobovacProduct.
        return isL50Device(productCode) ||
                isL60Device(productCode) ||
                isL60HybirdDevice(productCode);
    }

    /**
     * 是否是L50的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isL50Device(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2265", productCode) ||
                TextUtils.equals("T2275", productCode);
    }

    /**
     * 是否是L60的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isL60Device(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2267", productCode) ||
                TextUtils.equals("T2277", productCode);
    }

    /**
     * 是否是L60Hybrid的产品
     *
     * @param productCode
     * @return
     */
    public static boolean isL60HybirdDevice(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals("T2268", productCode) ||
                TextUtils.equals("T2278", productCode);
    }
}

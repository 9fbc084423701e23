package com.dortevex.basiccomp.constant;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 产品编号名称映射关系
 *
 */
public class ProductConstants {
    /**
     * 所有的产品 "product_code" 和 "product_name" 的映射表
     */
    public static final HashMap<String, String> allProducts = new HashMap<>();
    /**
     * 吸尘器 "product_code" 和 "product_name" 的映射表
     */
    public static final HashMap<String, String> cleaningProducts = new HashMap<>();
    /**
     * luminary灯泡 "product_code" 和 "product_name" 的映射表
     */
    public static final HashMap<String, String> lightsProducts = new HashMap<>();
    /**
     * 插座 "product_code" 和 "product_name" 的映射表
     */
    public static final HashMap<String, String> plugProducts = new HashMap<>();

    /**
     * 开关 "product_code" 和 "product_name" 的映射表
     */
    public static final HashMap<String, String> switchProducts = new HashMap<>();

    /**
     * Alexa配件 "product_code" 和 "product_name" 的映射表
     */
    public static final HashMap<String, String> alexaProducts = new HashMap<>();

    /**
     * Kept apart from the maps: T1604 is absent here, so isKnownProductCode rejects it, while
     * T2105 has no name mapping.
     */
    public static final String[] productCodes = new String[]{"T1011","T1012","T1013","T1015","T1016","T1018","T1201","T1202","T1203","T1211","T2103","T2105","T2106","T2107","T2111","T2117","T2118","T2128","T2132","T2130","T2120","T2123","T2190","T2191","T2150","T2150621","T2250","T2251","T2252","T2253","T1240","T1241"};

    static {
        // Keys are name fragments matched by substring and values are codes; the trailing "-" is
        // part of the text matched.
        cleaningProducts.put("eufy RoboVac 11c-", "T2103");
        // eufy RoboVac R550C
        cleaningProducts.put("eufy RoboVac R550C-", "T2106");
        // eufy RoboVac 11c+
        cleaningProducts.put("eufy RoboVac 11c+", "T2107");
        // eufy RoboVac 11c Pet
        cleaningProducts.put("eufy RoboVac 11c Pet-", "T2111");
        // eufy RoboVac 35C
        cleaningProducts.put("eufy RoboVac 35C-", "T2117");
        // eufy RoboVac 30C
        cleaningProducts.put("eufy RoboVac 30C-", "T2118");
        // eufy RoboVac 30C Max
        cleaningProducts.put("eufy RoboVac 30C Max-", "T2130");
        // eufy RoboVac 15C new
        cleaningProducts.put("eufy RoboVac 15C-", "T2120");
        // eufy RoboVac 15C Max
        cleaningProducts.put("eufy RoboVac 15C Max-", "T2128");
        // eufy RoboVac 25C Max
        cleaningProducts.put("eufy RoboVac 25C Max-", "T2132");
        // eufy RoboVac 25C
        cleaningProducts.put("eufy RoboVac 25C-", "T2123");
        // eufy RoboVac L70 Hybrid
        cleaningProducts.put("eufy RoboVac L70 Hybrid-", "T2190");
        // eufy RoboVac L70
        cleaningProducts.put("eufy RoboVac L70-", "T2191");
        // eufy RoboVac G10 Hybrid
        cleaningProducts.put("eufy RoboVac G10 Hybrid-", "T2150");
        // eufy RoboVac E5
        cleaningProducts.put("eufy RoboVac E5-", "T2150621");
        // eufy RoboVac G30
        cleaningProducts.put("eufy RoboVac G30-", "T2250");
        // eufy RoboVac G30 Edge
        cleaningProducts.put("eufy RoboVac G30 Edge-", "T2251");
        // eufy RoboVac G30 Verge
        cleaningProducts.put("eufy RoboVac G30 Verge-", "T2252");
        // eufy RoboVac G30 Hybrid
        cleaningProducts.put("eufy RoboVac G30 Hybrid-", "T2253");

        lightsProducts.put("eufy Lumos T1011 Bulb-", "T1011");
        lightsProducts.put("eufy Lumos T1012 Bulb-", "T1012");
        lightsProducts.put("eufy Lumos T1013 Bulb-", "T1013");
        lightsProducts.put("eufy Lumos T1015 Bulb-", "T1015");
        lightsProducts.put("eufy Lumos T1016 Bulb-", "T1016");
        lightsProducts.put("eufy Lumos T1018 Bulb-", "T1018");

        lightsProducts.put("eufy Lumos T1604 Strip-", "T1604");

        plugProducts.put("eufy Smart Plug-", "T1201");
        plugProducts.put("eufy Smart Plug Mini-", "T1202");
        plugProducts.put("eufy Smart Plug_", "T1203");

        switchProducts.put("eufy Smart Switch-", "T1211");

        // Any name containing "eufy Genie BT" also contains "eufy Genie", so findCodeByName
        // prefers the longer key.
        alexaProducts.put("eufy Genie", "T1240");
        alexaProducts.put("eufy Genie BT", "T1241");

        // A key repeated in a later map would overwrite the earlier one; the current keys are
        // distinct.
        allProducts.putAll(cleaningProducts);
        allProducts.putAll(lightsProducts);
        allProducts.putAll(plugProducts);
        allProducts.putAll(switchProducts);
        allProducts.putAll(alexaProducts);
    }

    /**
     * 通过产品名称获取 product code
     */
    public static String findCodeByName(String productName) {
        // The longest containing key wins, so HashMap order does not matter; a null name
        // throws.
        String best = null;
        for (String key : allProducts.keySet()) {
            if (productName.contains(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? "" : allProducts.get(best);
    }

    /**
     * 根据产品分类获取对应分类的产品名称
     */
    public static String[] getProductCodesByCategory(String productCategory) {
        HashMap<String, String> map = null;
        // A null category throws NullPointerException; an unknown one yields an empty array.
        switch (productCategory) {
            case "Cleaning":
                map = cleaningProducts;
                break;
            case "Lights":
                map = lightsProducts;
                break;
            case "Plug":
                map = plugProducts;
                break;
            case "Switch":
                map = switchProducts;
                break;
            case "Alexa Device":
                map = alexaProducts;
                break;
        }

        // Returns the map keys, which are product names, not codes.
        return map == null ? new String[0] : map.keySet().toArray(new String[map.size()]);
    }


    /**
     * 定义的当前app支持的所有产品的产品型号，例如：T1011
     */
    public static boolean isKnownProductCode(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // The match is exact and case-sensitive, against productCodes only.
        for (String code : productCodes) {
            if (TextUtils.equals(productCode, code)) {
                return true;
            }
        }

        return false;
    }

}

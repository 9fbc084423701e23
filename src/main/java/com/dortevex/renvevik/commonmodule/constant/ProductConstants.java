/*
 * Holds string identifiers for device categories and product models, plus two static helpers that
 * read them. isSupportDevice answers whether a model code is one of the entries in
 * OPERABLE_PRODUCT_ARRAYS by exact comparison. getSupportApPrefix turns a list of product beans
 * into an array of their full Wi-Fi SSID prefixes. The PRODUCT_CODE constants are separate from
 * that array, so adding a constant does not by itself make a model supported; the array must gain
 * the same text too.
 */
package com.dortevex.renvevik.commonmodule.constant;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import java.util.List;

public class ProductConstants
{
    public static final String PRODUCTAPPLIANCENAME_MACH = "Mach";

    /**
     * Category labels are kept as literal text: bulbs use the plural "Lights" and robot vacuums
     * use "Cleaning", so code matching a category must use these exact strings.
     */
    public static final String PLUG_TYPE_PLUG = "Plug";       //插座
    public static final String SWITCH_TYPE_SWITCH = "Switch"; //开关
    public static final String BULB_TYPE_LIGHT = "Lights";    //灯泡
    public static final String ALEXA_TYPE_GENIE = "Alexa Device"; //Alexa Genie
    public static final String ROBOVAC_TYPE_CLEANING = "Cleaning"; //扫地机


    /**
     * T2070 is defined here but is not among OPERABLE_PRODUCT_ARRAYS, so isSupportDevice("T2070")
     * returns false.
     */
    public static final String PRODUCT_CODE_T2070 = "T2070";


    /**
     * 可操作型号数组列表
     */
    public static final String[] OPERABLE_PRODUCT_ARRAYS = {
            "T1011",
            "T1012",
            "T1013",
            "T1015",
            "T1016",
            "T1018",
            "T1201",
            "T1202",
            "T1203",
            "T1211",
            "T2103",
            "T2105",
            "T2106",
            "T2107",
            "T2111",
            "T2117",
            "T2118",
            "T2132",
            "T2130",
            "T2120", //方形
            "T2120D",
            "T2128", //圆形
            "T2128D",
            "T2123", //方形
            "T2123D",
            "T2190",
            "T2191",
            "T2150", //海外
            "T2150D",
            "T2150621", //国内
            "T2250",
            "T2251",
            "T2252",
            "T2253",
            "T2259",
            "T2250D",
            "T2251D",
            "T2252D",
            "T2253D",
            "T2259D",
            "T2257",
            "T2257D",
            "T2257W",
            "T2257DW",
            "T2254",
            "T2255",
            "T2250DS",
            "T2256",
            "T2253DS",
            "T2270", //T2270
            "T2272",//T2272
            "T2272DS",//T2272
            "T2273",//T2273
            "T2273DS",//T2273
            "T2254D",
            "T2255D",
            "T2256D",
            "T2270D", //T2270
            "T2272D", //T2272
            "T2273D", //T2273
            "T2258",  //T2258海外
            "T2258D", //T2258国内
            "T2260",  //T2260
            "T2261",  //T2261
            "T2261A",  //T2261
            "T2261EV",  //T2261
            "T2262",    //T2262海外
            "T2262A",
            "T2262EV",
            "T2262_77", //T2262国内
            "T2263",    //T2263
            "T2267",    //T2267
            "T2269",    //T2269海外
            "T2277",    //T2277
            "T2279",    //T2279
            "T2181",
            "T2182",
            "T2192",    //静享盆
            "T2193",    //静享盆
            "T2194",    //静享盆
            "T2266",    //y10
            "T2269",    //y10
            "T2276",    //y10
            "T2276T",   //y10
            "T2279",    //y10
            "T1240",    //t23 灯泡
            "T1241",    //t23 灯泡
            "T2320",    //t23 smart switch
            "T2310",    //t23 B1
            "T2311",    //t23 B1
            "T2351",    //蓝牙网关
            "T2265",    //y11
            "T2267",    //y11
            "T2275",    //y11
            "T2277",    //y11
            "T2268",    //T2268海外
            "T2278",    //T2278英伦
            "T2080",    //T2080海外
            "T2770",    //每一胜
            "T2750",
    };


    /**
     * Each code from here through T1018 is also listed in OPERABLE_PRODUCT_ARRAYS. Nothing links
     * the constants to the array, so a new model needs an entry in both.
     */
    public static final String PRODUCT_CODE_T1011 = "T1011";
    public static final String PRODUCT_CODE_T1012 = "T1012";
    public static final String PRODUCT_CODE_T1013 = "T1013";
    public static final String PRODUCT_CODE_T1015 = "T1015";
    public static final String PRODUCT_CODE_T1016 = "T1016";
    public static final String PRODUCT_CODE_T1018 = "T1018";

    public static final String PRODUCT_CODE_T1201 = "T1201";
    public static final String PRODUCT_CODE_T1202 = "T1202";
    public static final String PRODUCT_CODE_T1203 = "T1203";
    public static final String PRODUCT_CODE_T1211 = "T1211";

    /**
     * T1604 is the other defined code absent from OPERABLE_PRODUCT_ARRAYS, so isSupportDevice
     * returns false for it even though the constant exists.
     */
    public static final String PRODUCT_CODE_T1604 = "T1604";

    public static final String PRODUCT_CODE_T2103 = "T2103";
    public static final String PRODUCT_CODE_T2105 = "T2105";
    public static final String PRODUCT_CODE_T2106 = "T2106";
    public static final String PRODUCT_CODE_T2107 = "T2107";
    public static final String PRODUCT_CODE_T2111 = "T2111";
    public static final String PRODUCT_CODE_T2117 = "T2117";
    public static final String PRODUCT_CODE_T2118 = "T2118";
    public static final String PRODUCT_CODE_T2132 = "T2132";

    /**
     * Square and round variants each have a plain code and a "D"-suffixed code. The suffix makes a
     * distinct string, so each form needs its own array entry to be recognized.
     */
    public static final String PRODUCT_CODE_T2130 = "T2130";
    public static final String PRODUCT_CODE_T2120 = "T2120"; //方形
    public static final String PRODUCT_CODE_T2120D = "T2120D";
    public static final String PRODUCT_CODE_T2128 = "T2128";  //圆形
    public static final String PRODUCT_CODE_T2128D = "T2128D";
    public static final String PRODUCT_CODE_T2123 = "T2123";  //方形
    public static final String PRODUCT_CODE_T2123D = "T2123D";

    public static final String PRODUCT_CODE_T2150 = "T2150";
    public static final String PRODUCT_CODE_T2150D = "T2150D";
    /**
     * The value is the longer literal "T2150621", not the name's suffix, so lookups must pass that
     * full text.
     */
    public static final String PRODUCT_CODE_T2150_CN = "T2150621";  //国内
    public static final String PRODUCT_CODE_T2181 = "T2181";
    public static final String PRODUCT_CODE_T2182 = "T2182";
    public static final String PRODUCT_CODE_T2190 = "T2190";
    public static final String PRODUCT_CODE_T2191 = "T2191";
    public static final String PRODUCT_CODE_T2192 = "T2192"; //静享盆
    public static final String PRODUCT_CODE_T2193 = "T2193";  //静享盆
    public static final String PRODUCT_CODE_T2194 = "T2194";  //静享盆

    /**
     * The T2250 family comes in plain, D and DS forms. Because comparison is exact, "T2250DS" and
     * "T2250D" are separate matches and neither implies the other.
     */
    public static final String PRODUCT_CODE_T2250 = "T2250";
    public static final String PRODUCT_CODE_T2251 = "T2251";
    public static final String PRODUCT_CODE_T2252 = "T2252";
    public static final String PRODUCT_CODE_T2253 = "T2253";
    public static final String PRODUCT_CODE_T2259 = "T2259";
    public static final String PRODUCT_CODE_T2250D = "T2250D";
    public static final String PRODUCT_CODE_T2251D = "T2251D";
    public static final String PRODUCT_CODE_T2252D = "T2252D";
    public static final String PRODUCT_CODE_T2253D = "T2253D";
    public static final String PRODUCT_CODE_T2259D = "T2259D";
    public static final String PRODUCT_CODE_T2257 = "T2257";
    public static final String PRODUCT_CODE_T2257W = "T2257W";
    public static final String PRODUCT_CODE_T2257D = "T2257D";
    public static final String PRODUCT_CODE_T2257DW = "T2257DW";

    public static final String PRODUCT_CODE_T2254 = "T2254";
    public static final String PRODUCT_CODE_T2255 = "T2255";
    public static final String PRODUCT_CODE_T2250DS = "T2250DS";
    public static final String PRODUCT_CODE_T2256 = "T2256";
    public static final String PRODUCT_CODE_T2253DS = "T2253DS";
    public static final String PRODUCT_CODE_T2270 = "T2270";  //T2270
    public static final String PRODUCT_CODE_T2270D = "T2270D";
    public static final String PRODUCT_CODE_T2272 = "T2272";  //T2272
    public static final String PRODUCT_CODE_T2272D = "T2272D";
    public static final String PRODUCT_CODE_T2272DS = "T2272DS";
    public static final String PRODUCT_CODE_T2273 = "T2273";  //T2273
    public static final String PRODUCT_CODE_T2273D = "T2273D";
    public static final String PRODUCT_CODE_T2273DS = "T2273DS";

    public static final String PRODUCT_CODE_T2254D = "T2254D";
    public static final String PRODUCT_CODE_T2255D = "T2255D";
    public static final String PRODUCT_CODE_T2256D = "T2256D";

    public static final String PRODUCT_CODE_T2258 = "T2258"; //国外 T2258
    public static final String PRODUCT_CODE_T2258D = "T2258D";//国内 T2258
    public static final String PRODUCT_CODE_T2260 = "T2260";

    /**
     * The A and EV variants are separate codes. isSupportDevice("T2261EV") is true only because
     * that exact text is in the array, not because it starts with T2261.
     */
    public static final String PRODUCT_CODE_T2261 = "T2261";
    public static final String PRODUCT_CODE_T2261A = "T2261A";

    public static final String PRODUCT_CODE_T2261EV = "T2261EV";

    public static final String PRODUCT_CODE_T2262 = "T2262";
    public static final String PRODUCT_CODE_T2262A ="T2262A";
    public static final String PRODUCT_CODE_T2262EV ="T2262EV";

    /**
     * The name ends in BETA but the value is "T2262_77"; callers must pass the value text, since
     * the name plays no part in matching.
     */
    public static final String PRODUCT_CODE_T2262_BETA ="T2262_77";

    public static final String PRODUCT_CODE_T2263 = "T2263";
    /**
     * T2269 appears twice in OPERABLE_PRODUCT_ARRAYS, as do T2267, T2277 and T2279. The repeats
     * make no difference, because the scan returns on the first match.
     */
    public static final String PRODUCT_CODE_T2269 = "T2269";

    public static final String PRODUCT_CODE_T2279 = "T2279";

    public static final String PRODUCT_CODE_T2266 = "T2266";
    public static final String PRODUCT_CODE_T2276 = "T2276";
    public static final String PRODUCT_CODE_T2276T = "T2276T";         //y10

    public static final String PRODUCT_CODE_T1240 = "T1240"; //T23 灯泡
    public static final String PRODUCT_CODE_T1241 = "T1241"; //T23 灯泡
    public static final String PRODUCT_CODE_T2320 = "T2320"; //T23 switch
    public static final String PRODUCT_CODE_T2310 = "T2310"; //T23 switch
    public static final String PRODUCT_CODE_T2311 = "T2311"; //T23 switch
    public static final String PRODUCT_CODE_T2351 = "T2351"; //T23 蓝牙网关


    public static final String PRODUCT_CODE_T2265 = "T2265";//T2265
    public static final String PRODUCT_CODE_T2267 = "T2267";//T2267
    public static final String PRODUCT_CODE_T2275 = "T2275";//T2275
    public static final String PRODUCT_CODE_T2277 = "T2277";//T2277

    public static final String PRODUCT_CODE_T2268 = "T2268";//T2268
    public static final String PRODUCT_CODE_T2278 = "T2278";//T2278

    public static final String PRODUCT_CODE_T2080 = "T2080";//T2080


    public static final String PRODUCT_CODE_T2770 = "T2770";//每一胜

    public static final String PRODUCT_CODE_T2750 = "T2750";


    /**
     * A single product name string, separate from the model codes and not read by either helper
     * below.
     */
    public static final String PRODUCT_NAME = "RoboVac";


    /**
     * Maps a product list to their full SSID prefixes, one per bean in list order. For example,
     * three beans give a three-element array whose index 1 holds the second bean's prefix.
     */
    public static String[] getSupportApPrefix(List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> productsBeans )
    {
        // Null and empty lists both yield a new zero-length array rather than null, so callers can
        // loop over the result without a null check.
        if(productsBeans == null || productsBeans.isEmpty())
        {
            return new String[]{};
        }
        // Sized from the list up front; the loop below writes each slot once.
        String[] result = new String[productsBeans.size()];
        for (int i = 0; i < productsBeans.size(); i++)
        {
            // Stores the getter's value as it is returned, with no check on it here.
            result[i] = productsBeans.get(i).getWifi_ssid_prefix_full();
            // Logs each prefix at debug level as it is filled, giving one log line per bean.
            LogUtil.d(ProductConstants.class, "getSupportApPrefix() result = ", result[i]);
        }
        return result;
    }


    /**
     * 型号是否支持
     */
    public static boolean isSupportDevice(String productCode) {
        // Null and empty codes are rejected first and return false before the array is scanned.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Linear scan over the whole array, so the cost grows with its length; the first match
        // ends the loop.
        for (String productCodeTemp : OPERABLE_PRODUCT_ARRAYS) {
            // Exact, case-sensitive comparison: "T2250D" matches, while "t2250d", "T2250 " or a
            // prefix such as "T225" do not.
            if (TextUtils.equals(productCode, productCodeTemp)) {
                return true;
            }
        }


        // Reached when no entry matched, for example "T1604" or "T2070", which are constants here
        // but not array entries.
        return false;
    }

}

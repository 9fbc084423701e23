// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
// Hand-written: the SDK's built-in country table, here a short one.
package com.tuya.smart.android.base.provider;

import android.content.Context;
import com.tuya.smart.android.base.bean.CountryBean;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import java.util.ArrayList;

public class ApiUrlProvider {
    /** A new list on each call (callers sort it in place). */
    public static ArrayList<CountryBean> getDefaultCountryData() {
        ArrayList<CountryBean> list = new ArrayList<>();
        list.add(new CountryBean("US", "1", "United States", "美国", "MeiGuo"));
        list.add(new CountryBean("GB", "44", "United Kingdom", "英国", "YingGuo"));
        list.add(new CountryBean("DE", "49", "Germany", "德国", "DeGuo"));
        list.add(new CountryBean("FR", "33", "France", "法国", "FaGuo"));
        list.add(new CountryBean("JP", "81", "Japan", "日本", "RiBen"));
        list.add(new CountryBean("AU", "61", "Australia", "澳大利亚", "AoDaLiYa"));
        list.add(new CountryBean("CN", "86", "China", "中国", "ZhongGuo"));
        return list;
    }
    /** The data region the phone's country falls in: China, Europe, else America. */
    public static TuyaSmartNetWork.RegionConfig getDefaultRegion(Context context1) {
        String country = java.util.Locale.getDefault().getCountry();
        if ("CN".equals(country)) {
            return TuyaSmartNetWork.RegionConfig.AY;
        }
        return java.util.Arrays.asList("GB", "DE", "FR", "IT", "ES", "NL", "PL", "SE", "AT", "BE", "IE")
                .contains(country) ? TuyaSmartNetWork.RegionConfig.EU : TuyaSmartNetWork.RegionConfig.AZ;
    }
}

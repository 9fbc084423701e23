// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.base.provider;

import com.tuya.smart.android.base.bean.CountryBean;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import java.util.ArrayList;

public class ApiUrlProvider {
    public static ArrayList<CountryBean> getDefaultCountryData() { return null; }
    public static TuyaSmartNetWork.RegionConfig getDefaultRegion(Object o1) { return null; }
}

// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.base.provider;

import com.calverex.smart.android.base.bean.CountryBean;
import java.util.ArrayList;

public class ApiUrlProvider {
    public static ArrayList<CountryBean> getDefaultCountryData() { return null; }
    public static Object getDefaultRegion(Object o1) { return null; }
}

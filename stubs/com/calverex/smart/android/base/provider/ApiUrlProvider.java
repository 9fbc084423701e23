// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.base.provider;

import android.content.Context;
import com.calverex.smart.android.base.bean.CountryBean;
import java.util.ArrayList;

public class ApiUrlProvider {
    public static ArrayList<CountryBean> getDefaultCountryData() { return null; }
    // no cloud config here: the SDK's default data center (AZ, America)
    public static String getDefaultRegion(Context context1) { return "AZ"; }
}

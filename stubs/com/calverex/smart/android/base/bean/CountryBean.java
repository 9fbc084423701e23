// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.base.bean;

public class CountryBean {
    public String getAbbr() { return null; }
    public String getChinese() { return null; }
    public String getCode() { return null; }
    public String getEnglish() { return null; }
    public String getSpell() { return null; }
}

// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.base.bean;

public class CountryBean {
    public String getAbbr() { return null; }
    public Object getChinese() { return null; }
    public String getCode() { return null; }
    public Object getEnglish() { return null; }
    public Object getSpell() { return null; }
}

/*
 * Holds one customer-support phone entry built from a string array whose first five entries are
 * region, number, service hours, remark, and an underscore-separated list of country codes.
 */
package com.dortevex.renvevik.help.callus.bean;

import java.util.Arrays;

public class CallUsBean {
    public String phoneRegion = "";
    public String phoneNum = "";
    public String phoneOnlineHours = "";
    public String remark = "";
    public String[] countryCode;

    public CallUsBean(String[] array) {
        // A null array or one with fewer than five entries leaves the text fields empty and
        // countryCode null, so readers of countryCode must handle null.
        if (array != null && array.length >= 5) {
            this.phoneRegion = array[0];
            this.phoneNum = array[1];
            this.phoneOnlineHours = array[2];
            this.remark = array[3];
            // For example, "US_CA" becomes ["US", "CA"], and a value with no underscore gives a
            // one-element array.
            this.countryCode = array[4].split("_");
        }
    }

    @Override
    public String toString() {
        return "CallUsBean{" +
                "phoneRegion='" + phoneRegion + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", phoneOnlineHours='" + phoneOnlineHours + '\'' +
                ", remark='" + remark + '\'' +
                ", countryCode=" + Arrays.toString(countryCode) +
                '}';
    }
}

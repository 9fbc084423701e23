/*
 * Pairs a home id with a region code, both set by the only constructor; the fields are public, so
 * they can still be changed afterwards.
 */
package com.dortevex.core.netscene.bean;

public class TuyaHome {

    public TuyaHome(String tuya_home_id, String tuya_region_code) {
        this.tuya_home_id = tuya_home_id;
        this.tuya_region_code = tuya_region_code;
    }

    public String tuya_home_id;
    public String tuya_region_code;

    @Override
    public String toString() {
        return "TuyaHome{" +
                "tuya_home_id='" + tuya_home_id + '\'' +
                ", tuya_region_code='" + tuya_region_code + '\'' +
                '}';
    }
}

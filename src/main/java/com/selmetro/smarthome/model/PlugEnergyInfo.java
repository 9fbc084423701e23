/*
 * Groups a smart plug's energy data into today's electricity figure plus two nested records, one
 * for cumulative electricity and one for runtime. All three are exposed through plain getters and
 * setters and listed by toString.
 */
package com.selmetro.smarthome.model;

public class PlugEnergyInfo {

    int today_electricity;
    /**
     * Both nested records stay null until set. toString then prints them as the text "null" rather
     * than failing.
     */
    PlugTotalElectricityInfo plugTotalElectricityInfo;
    PlugTotalRuntimeInfo plugTotalRuntimeInfo;

    public int getToday_electricity() {
        return today_electricity;
    }

    public void setToday_electricity(int today_electricity) {
        this.today_electricity = today_electricity;
    }

    public PlugTotalElectricityInfo getPlugTotalElectricityInfo() {
        return plugTotalElectricityInfo;
    }

    public void setPlugTotalElectricityInfo(PlugTotalElectricityInfo plugTotalElectricityInfo) {
        this.plugTotalElectricityInfo = plugTotalElectricityInfo;
    }

    public PlugTotalRuntimeInfo getPlugTotalRuntimeInfo() {
        return plugTotalRuntimeInfo;
    }

    public void setPlugTotalRuntimeInfo(PlugTotalRuntimeInfo plugTotalRuntimeInfo) {
        this.plugTotalRuntimeInfo = plugTotalRuntimeInfo;
    }

    @Override
    public String toString() {
        return "PlugEnergyInfo{" +
                "today_electricity=" + today_electricity +
                ", plugTotalElectricityInfo=" + plugTotalElectricityInfo +
                ", plugTotalRuntimeInfo=" + plugTotalRuntimeInfo +
                '}';
    }
}

/*
 * Holds a plug's runtime summary: a daily average and a total for the 7-, 30-, 90- and 360-day
 * windows, plus today's runtime. Every value is an int with a matching getter and setter, and
 * toString prints them all. PlugEnergyInfo refers to one of these as its runtime record.
 */
package com.selmetro.smarthome.model;

public class PlugTotalRuntimeInfo {

    /**
     * As in the electricity summary, averages and totals are set independently and never
     * recomputed. A 30-day total of 300 does not make the 30-day average 10 unless a caller sets
     * it to 10.
     */
    int past_7_days_daily_average;
    int past_7_days_total_runtime;
    int past_30_days_daily_average;
    int past_30_days_total_runtime;
    int past_90_days_daily_average;
    int past_90_days_total_runtime;
    int past_360_days_daily_average;
    int past_360_days_total_runtime;
    /**
     * PlugStatus keeps its own today_runtime. The two copies are separate fields with no code
     * keeping them equal.
     */
    int today_runtime;

    /**
     * Lists every field in declaration order. All values are ints, so none are quoted.
     */
    @Override
    public String toString() {
        return "PlugTotalRuntimeInfo{" +
                "past_7_days_daily_average=" + past_7_days_daily_average +
                ", past_7_days_total_runtime=" + past_7_days_total_runtime +
                ", past_30_days_daily_average=" + past_30_days_daily_average +
                ", past_30_days_total_runtime=" + past_30_days_total_runtime +
                ", past_90_days_daily_average=" + past_90_days_daily_average +
                ", past_90_days_total_runtime=" + past_90_days_total_runtime +
                ", past_360_days_daily_average=" + past_360_days_daily_average +
                ", past_360_days_total_runtime=" + past_360_days_total_runtime +
                ", today_runtime=" + today_runtime +
                '}';
    }

    /**
     * A direct getter. An unset field reads as Java's default of 0, so 0 cannot be told apart from
     * a value never filled in.
     */
    public int getPast_7_days_daily_average() {
        return past_7_days_daily_average;
    }

    public void setPast_7_days_daily_average(int past_7_days_daily_average) {
        this.past_7_days_daily_average = past_7_days_daily_average;
    }

    public int getPast_7_days_total_runtime() {
        return past_7_days_total_runtime;
    }

    public void setPast_7_days_total_runtime(int past_7_days_total_runtime) {
        this.past_7_days_total_runtime = past_7_days_total_runtime;
    }

    public int getPast_30_days_daily_average() {
        return past_30_days_daily_average;
    }

    public void setPast_30_days_daily_average(int past_30_days_daily_average) {
        this.past_30_days_daily_average = past_30_days_daily_average;
    }

    public int getPast_30_days_total_runtime() {
        return past_30_days_total_runtime;
    }

    public void setPast_30_days_total_runtime(int past_30_days_total_runtime) {
        this.past_30_days_total_runtime = past_30_days_total_runtime;
    }

    public int getPast_90_days_daily_average() {
        return past_90_days_daily_average;
    }

    public void setPast_90_days_daily_average(int past_90_days_daily_average) {
        this.past_90_days_daily_average = past_90_days_daily_average;
    }

    public int getPast_90_days_total_runtime() {
        return past_90_days_total_runtime;
    }

    public void setPast_90_days_total_runtime(int past_90_days_total_runtime) {
        this.past_90_days_total_runtime = past_90_days_total_runtime;
    }

    public int getPast_360_days_daily_average() {
        return past_360_days_daily_average;
    }

    public void setPast_360_days_daily_average(int past_360_days_daily_average) {
        this.past_360_days_daily_average = past_360_days_daily_average;
    }

    public int getPast_360_days_total_runtime() {
        return past_360_days_total_runtime;
    }

    public void setPast_360_days_total_runtime(int past_360_days_total_runtime) {
        this.past_360_days_total_runtime = past_360_days_total_runtime;
    }

    public int getToday_runtime() {
        return today_runtime;
    }

    public void setToday_runtime(int today_runtime) {
        this.today_runtime = today_runtime;
    }
}

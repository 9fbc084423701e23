/*
 * Holds a plug's electricity summary: a currency code and symbol, a price, and a daily average and
 * total for each of the 7-, 30-, 90- and 360-day windows, plus today's consumption. Every amount
 * is an int, so fractional values cannot be held, and whatever fills these fields must supply
 * whole numbers. Each field has its own getter and setter, and toString prints them all.
 */
package com.selmetro.smarthome.model;

public class PlugTotalElectricityInfo {

    /**
     * currency and currency_symbol are set independently. Nothing checks that the symbol belongs
     * to the code.
     */
    String currency;
    String currency_symbol;
    /**
     * Only an int is kept, and no unit is recorded with it, so the unit depends entirely on what
     * sets it.
     */
    int price;
    /**
     * Averages are never derived from totals here. Each average and its total are set separately.
     * For example, setting a 7-day total of 70 leaves the 7-day average at whatever it was, not
     * 10.
     */
    int past_7_days_daily_average;
    int past_7_days_total_consumption;
    int past_30_days_daily_average;
    int past_30_days_total_consumption;
    int past_90_days_daily_average;
    int past_90_days_total_consumption;
    int past_360_days_daily_average;
    int past_360_days_total_consumption;
    /**
     * Kept apart from PlugEnergyInfo's today_electricity. Nothing links the two values, so they
     * can disagree.
     */
    int today_consumption;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * Quotes the two string fields and prints nulls as "null". The numeric fields appear in
     * declaration order.
     */
    @Override
    public String toString() {
        return "PlugTotalElectricityInfo{" +
                "currency='" + currency + '\'' +
                ", currency_symbol='" + currency_symbol + '\'' +
                ", price=" + price +
                ", past_7_days_daily_average=" + past_7_days_daily_average +
                ", past_7_days_total_consumption=" + past_7_days_total_consumption +
                ", past_30_days_daily_average=" + past_30_days_daily_average +
                ", past_30_days_total_consumption=" + past_30_days_total_consumption +
                ", past_90_days_daily_average=" + past_90_days_daily_average +
                ", past_90_days_total_consumption=" + past_90_days_total_consumption +
                ", past_360_days_daily_average=" + past_360_days_daily_average +
                ", past_360_days_total_consumption=" + past_360_days_total_consumption +
                ", today_consumption=" + today_consumption +
                '}';
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPast_7_days_daily_average() {
        return past_7_days_daily_average;
    }

    public void setPast_7_days_daily_average(int past_7_days_daily_average) {
        this.past_7_days_daily_average = past_7_days_daily_average;
    }

    /**
     * A plain getter with no computation. The value is exactly what the last setter call stored,
     * or 0 if it was never set.
     */
    public int getPast_7_days_total_consumption() {
        return past_7_days_total_consumption;
    }

    public void setPast_7_days_total_consumption(int past_7_days_total_consumption) {
        this.past_7_days_total_consumption = past_7_days_total_consumption;
    }

    public int getPast_30_days_daily_average() {
        return past_30_days_daily_average;
    }

    public void setPast_30_days_daily_average(int past_30_days_daily_average) {
        this.past_30_days_daily_average = past_30_days_daily_average;
    }

    public int getPast_30_days_total_consumption() {
        return past_30_days_total_consumption;
    }

    public void setPast_30_days_total_consumption(int past_30_days_total_consumption) {
        this.past_30_days_total_consumption = past_30_days_total_consumption;
    }

    public int getPast_90_days_daily_average() {
        return past_90_days_daily_average;
    }

    public void setPast_90_days_daily_average(int past_90_days_daily_average) {
        this.past_90_days_daily_average = past_90_days_daily_average;
    }

    public int getPast_90_days_total_consumption() {
        return past_90_days_total_consumption;
    }

    public void setPast_90_days_total_consumption(int past_90_days_total_consumption) {
        this.past_90_days_total_consumption = past_90_days_total_consumption;
    }

    public int getPast_360_days_daily_average() {
        return past_360_days_daily_average;
    }

    public void setPast_360_days_daily_average(int past_360_days_daily_average) {
        this.past_360_days_daily_average = past_360_days_daily_average;
    }

    public int getPast_360_days_total_consumption() {
        return past_360_days_total_consumption;
    }

    public void setPast_360_days_total_consumption(int past_360_days_total_consumption) {
        this.past_360_days_total_consumption = past_360_days_total_consumption;
    }

    public int getToday_consumption() {
        return today_consumption;
    }

    public void setToday_consumption(int today_consumption) {
        this.today_consumption = today_consumption;
    }
}

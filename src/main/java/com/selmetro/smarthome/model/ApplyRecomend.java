/*
 * Plain holder of two string codes and a long creation time, with no behavior.
 */
package com.selmetro.smarthome.model;

public class ApplyRecomend {
    public String product_code;
    public String code;
    public long create_time;
}

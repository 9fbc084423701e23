/*
 * Holds a single int result, with no other fields or logic.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieGetBTStatusBean {
    public int result;
}

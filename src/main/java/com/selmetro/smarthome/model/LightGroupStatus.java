/*
 * Summarises a light group with its group_id and product_code, counts of members that are on, off
 * and offline, a getStatusTime long, and an optional list of per-bulb BulbGroupItemStatus entries.
 * It is the type carried in GroupStatusResponse.group_status.
 */
package com.selmetro.smarthome.model;

import java.util.ArrayList;

public class LightGroupStatus {


    String group_id;

    String product_code;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public int getNum_on() {
        return num_on;
    }

    public void setNum_on(int num_on) {
        this.num_on = num_on;
    }

    public int getNum_off() {
        return num_off;
    }

    public void setNum_off(int num_off) {
        this.num_off = num_off;
    }

    public int getNum_offline() {
        return num_offline;
    }

    public void setNum_offline(int num_offline) {
        this.num_offline = num_offline;
    }

    /**
     * The three counts are stored separately and are never checked against each other or against
     * the list size; all of them start at 0.
     */
    int num_on;

    int num_off;

    int num_offline;

    @Override
    public String toString() {
        return "LightGroupStatus{" +
                "group_id='" + group_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", num_on=" + num_on +
                ", num_off=" + num_off +
                ", num_offline=" + num_offline +
                '}';
    }

    public long getGetStatusTime() {
        return getStatusTime;
    }

    public void setGetStatusTime(long getStatusTime) {
        this.getStatusTime = getStatusTime;
    }

    /**
     * Defaults to 0 until setGetStatusTime is called.
     */
    long getStatusTime;

    public ArrayList<BulbGroupItemStatus> getBulbGroupItemStatusArrayList() {
        return bulbGroupItemStatusArrayList;
    }

    public void setBulbGroupItemStatusArrayList(ArrayList<BulbGroupItemStatus> bulbGroupItemStatusArrayList) {
        this.bulbGroupItemStatusArrayList = bulbGroupItemStatusArrayList;
    }

    /**
     * The list is null until setBulbGroupItemStatusArrayList runs, and the setter keeps the
     * caller's own list rather than a copy, so later changes to that list show through the getter.
     */
    ArrayList<BulbGroupItemStatus> bulbGroupItemStatusArrayList;
}

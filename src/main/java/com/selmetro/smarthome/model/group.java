/*
 * Stores a light group in Realm as plain fields plus links: group_items is a list of group_item
 * records, and product is a single product record. The on, off and offline counts are stored
 * values, not computed from group_items, and nothing here keeps them in step.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A light group from the cloud: its items, product, counts and owner; kept in Realm.
 */
public class group extends RealmObject {

    private String group_id;
    private String group_name;
    /**
     * create_time is an int here while room uses a long, so values copied between the two can lose
     * range.
     */
    private int create_time;
    private RealmList<group_item> group_items;
    private int num_on;
    private int num_off;
    private int num_offline;
    private String owner_id;
    private String owner_name;
    /**
     * A link rather than a copy, so several groups may point to the same product record.
     */
    private product product;
    /**
     * Stored as an int with no check; its values are fixed by whatever code fills it.
     */
    private int rememberBrightness;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public RealmList<group_item> getGroup_items() {
        return group_items;
    }

    public void setGroup_items(RealmList<group_item> group_items) {
        this.group_items = group_items;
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

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public product getProduct() {
        return product;
    }

    public void setProduct(product product) {
        this.product = product;
    }

    public int getRememberBrightness() {
        return rememberBrightness;
    }

    public void setRememberBrightness(int rememberBrightness) {
        this.rememberBrightness = rememberBrightness;
    }

}

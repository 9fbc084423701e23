/*
 * Stores a room in Realm with plain fields and a list of device links.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A room of a home and the devices in it; kept in Realm.
 */
public class room extends RealmObject {

    private String id;
    /**
     * home_id and user_id repeat the ids of other records by hand. Setting them changes no link,
     * and a home reaches its rooms only through its own rooms list.
     */
    private String home_id;
    private String user_id;
    private String name;
    /**
     * index is stored as given; nothing here keeps indexes unique among a home's rooms.
     */
    private int index;
    /**
     * A long, unlike group's int create_time, so it can hold larger values.
     */
    private long create_time;
    private RealmList<EufyWifiDevice> devices;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public RealmList<EufyWifiDevice> getDevices() {
        return devices;
    }

    public void setDevices(RealmList<EufyWifiDevice> devices) {
        this.devices = devices;
    }

}

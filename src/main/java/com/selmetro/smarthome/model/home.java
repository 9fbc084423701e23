/*
 * Stores a home in Realm with plain fields and two link lists. One list holds rooms, each with its
 * own device list; the other holds devices linked directly from the home.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A home of the user with its rooms and devices; kept in Realm.
 */
public class home extends RealmObject {

    private String id;
    private String name;
    private String description;
    private String location;
    private int index;
    /**
     * A device may be linked from both this list and a room's list. Nothing here keeps the two
     * lists consistent, so adding or removing a device must update both where both hold it.
     */
    private RealmList<room> rooms;
    private RealmList<EufyWifiDevice> devices;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public RealmList<room> getRooms() {
        return rooms;
    }

    public void setRooms(RealmList<room> rooms) {
        this.rooms = rooms;
    }

    public RealmList<EufyWifiDevice> getDevices() {
        return devices;
    }

    public void setDevices(RealmList<EufyWifiDevice> devices) {
        this.devices = devices;
    }

}

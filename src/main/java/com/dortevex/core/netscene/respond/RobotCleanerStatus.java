/*
 * State snapshot of a cleaning device with plain getters and setters for direction, stop,
 * find_me_status, speed, room_mode, allTime, error_code, charger_status, phi, allArea, cleanArea,
 * cleanTime, mode, water_tank_status, battery capacity, a Wi-Fi signal value and a list of integer
 * points. Every scalar is a raw int with no range check or unit conversion, so callers read the
 * values exactly as they were set.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class RobotCleanerStatus {

    private int direction;
    private int stop;
    private int find_me_status;
    private int speed;
    private int room_mode;
    /**
     * allTime, allArea, cleanArea and cleanTime use camelCase while the other fields use
     * snake_case; the names are kept as written, and their accessors follow the same spelling.
     */
    private int allTime;
    private int error_code;
    private int charger_status;
    private int phi;
    private int allArea;
    private int cleanArea;
    private int cleanTime;
    private int mode;
    private int water_tank_status;
    private int battery_capacity;
    private int wifi_rssi;
    /**
     * A List of boxed Integers, so elements may be null and unboxing one would then throw.
     */
    private List<Integer> points;

    public int getDirection() {
        return direction;
    }

    public int getStop() {
        return stop;
    }

    public int getFind_me_status() {
        return find_me_status;
    }

    public int getSpeed() {
        return speed;
    }


    public int getRoom_mode() {
        return room_mode;
    }


    public int getAllTime() {
        return allTime;
    }

    public int getError_code() {
        return error_code;
    }

    public int getCharger_status() {
        return charger_status;
    }

    public int getPhi() {
        return phi;
    }

    public int getAllArea() {
        return allArea;
    }

    public int getCleanArea() {
        return cleanArea;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public int getMode() {
        return mode;
    }


    public int getWater_tank_status() {
        return water_tank_status;
    }

    public int getBattery_capacity() {
        return battery_capacity;
    }

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<Integer> getPoints() {
        return points;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setFind_me_status(int find_me_status) {
        this.find_me_status = find_me_status;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setRoom_mode(int room_mode) {
        this.room_mode = room_mode;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setCharger_status(int charger_status) {
        this.charger_status = charger_status;
    }

    public void setPhi(int phi) {
        this.phi = phi;
    }

    public void setAllArea(int allArea) {
        this.allArea = allArea;
    }

    public void setCleanArea(int cleanArea) {
        this.cleanArea = cleanArea;
    }

    public void setCleanTime(int cleanTime) {
        this.cleanTime = cleanTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    public void setWater_tank_status(int water_tank_status) {
        this.water_tank_status = water_tank_status;
    }

    public void setBattery_capacity(int battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show here
     * too; null is accepted.
     */
    public void setPoints(List<Integer> points) {
        this.points = points;
    }
}

/*
 * Holds a set of integer status values and one list of integers, each reached through a getter and
 * setter pair with no checks or conversions. Unlike the other responses in this package, it does
 * not extend BaseRespond, so it carries no res_code or message. The int fields read 0 and points
 * reads null until set, so an unset value cannot be told apart from a reported 0.
 */
package com.dortevex.core2.netscene.respond;

import java.util.List;

/**
 * Field names mix camelCase and snake_case. Any code that matches these fields by name must use
 * them exactly as written.
 */
public class RobotCleanerStatus
{

    private int allArea;
    private int allTime;
    private int battery_capacity;
    private int charger_status;
    private int cleanArea;
    private int cleanTime;
    private int direction;
    private int error_code;
    private int find_me_status;
    private int mode;
    private int phi;
    private int room_mode;
    private int speed;
    private int stop;
    private int water_tank_status ;
    private int wifi_rssi;
    /**
     * The only reference field. getPoints returns the stored list itself, which is null until
     * setPoints is called, and changes made through that list reach this object.
     */
    private List<Integer> points;

    public int getAllArea(){
        return allArea;
    }

    public int getAllTime(){
        return allTime;
    }

    public int getBattery_capacity(){
        return battery_capacity;
    }

    public int getCharger_status(){
        return charger_status;
    }

    public int getCleanArea(){
        return cleanArea;
    }

    public int getCleanTime(){
        return cleanTime;
    }

    public int getDirection(){
        return direction;
    }

    public int getError_code(){
        return error_code;
    }

    public int getFind_me_status(){
        return find_me_status;
    }

    public int getMode(){
        return mode;
    }

    public int getPhi(){
        return phi;
    }

    public int getRoom_mode(){
        return room_mode;
    }

    public int getSpeed(){
        return speed;
    }

    public int getStop(){
        return stop;
    }

    public int getWater_tank_status(){
        return water_tank_status;
    }

    public int getWifi_rssi(){
        return wifi_rssi;
    }

    public List<Integer> getPoints(){
        return points;
    }

    public void setAllArea(int allArea){
        this.allArea = allArea;
    }

    public void setAllTime(int allTime){
        this.allTime = allTime;
    }

    public void setBattery_capacity(int battery_capacity){
        this.battery_capacity = battery_capacity;
    }

    public void setCharger_status(int charger_status){
        this.charger_status = charger_status;
    }

    public void setCleanArea(int cleanArea){
        this.cleanArea = cleanArea;
    }

    public void setCleanTime(int cleanTime){
        this.cleanTime = cleanTime;
    }

    public void setDirection(int direction){
        this.direction = direction;
    }

    public void setError_code(int error_code){
        this.error_code = error_code;
    }

    public void setFind_me_status(int find_me_status){
        this.find_me_status = find_me_status;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    public void setPhi(int phi){
        this.phi = phi;
    }

    public void setRoom_mode(int room_mode){
        this.room_mode = room_mode;
    }

    public void setSpeed(int speed){
        this.speed = speed;
    }

    public void setStop(int stop){
        this.stop = stop;
    }

    public void setWater_tank_status(int water_tank_status){
        this.water_tank_status = water_tank_status;
    }

    public void setWifi_rssi(int wifi_rssi){
        this.wifi_rssi = wifi_rssi;
    }

    public void setPoints(List<Integer> points){
        this.points = points;
    }
}

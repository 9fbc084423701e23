/*
 * Mutable snapshot of a cleaning device's state: a device id; battery, charger, direction, error,
 * mode, speed and stop codes; find-me and water-tank codes; and an updating flag. Every value is a
 * raw int with no checks, so each setter stores whatever it is given. The fields are
 * package-private, so code in the same package can also change them without going through the
 * setters.
 */
package com.selmetro.smarthome.model;

public class CleaningStatus {
    String device_id;
    int battery_capacity;
    int charger_status;
    int direction;
    int error_code;
    int mode;
    int speed;
    int stop;
    int findMeStatus;
    int waterTankStatus;
    /**
     * Starts false under both constructors, since neither constructor takes a value for it.
     */
    boolean ifUpdating = false;

    @Override
    public String toString() {
        // Lists every field, including the three that the long constructor leaves at their
        // defaults.
        return "CleaningStatus{" +
                "device_id='" + device_id + '\'' +
                ", battery_capacity=" + battery_capacity +
                ", charger_status=" + charger_status +
                ", direction=" + direction +
                ", error_code=" + error_code +
                ", mode=" + mode +
                ", speed=" + speed +
                ", stop=" + stop +
                ", findMeStatus=" + findMeStatus +
                ", waterTankStatus=" + waterTankStatus +
                ", ifUpdating=" + ifUpdating +
                '}';
    }

    public int getFindMeStatus() {
        return findMeStatus;
    }

    public void setFindMeStatus(int findMeStatus) {
        this.findMeStatus = findMeStatus;
    }

    public int getWaterTankStatus() {
        return waterTankStatus;
    }

    public void setWaterTankStatus(int waterTankStatus) {
        this.waterTankStatus = waterTankStatus;
    }

    /**
     * Leaves device_id null and every int field at 0.
     */
    public CleaningStatus() {
    }

    /**
     * There is no range check, so any int, such as -1 or 150, is stored as it is.
     */
    public void setBattery_capacity(int battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    /**
     * Sets the eight core fields only; findMeStatus and waterTankStatus stay 0 and ifUpdating
     * stays false until their setters run. The arguments are all ints in a fixed order, so
     * swapping two of them still compiles but stores each value in the other's field.
     */
    public CleaningStatus(String device_id, int battery_capacity, int charger_status, int direction, int error_code, int mode, int speed, int stop) {
        this.device_id = device_id;
        this.battery_capacity = battery_capacity;
        this.charger_status = charger_status;
        this.direction = direction;
        this.error_code = error_code;
        this.mode = mode;
        this.speed = speed;
        this.stop = stop;
    }

    public boolean isIfUpdating() {
        return ifUpdating;
    }

    public void setIfUpdating(boolean ifUpdating) {
        this.ifUpdating = ifUpdating;
    }

    public void setCharger_status(int charger_status) {
        this.charger_status = charger_status;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public int getBattery_capacity() {
        return battery_capacity;
    }

    public int getCharger_status() {
        return charger_status;
    }

    public int getDirection() {
        return direction;
    }

    public int getError_code() {
        return error_code;
    }

    public int getMode() {
        return mode;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStop() {
        return stop;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}

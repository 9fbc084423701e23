/*
 * Holds a robovac's status decoded from a raw frame, along with the raw bytes themselves.
 * parseDeviceStatus rejects null or empty input, then stores the bytes. For 20-byte frames it
 * copies fixed byte positions into the mode, speed, charger, battery, error and stop fields, and
 * two bits of byte 6 into the find-me and water-tank flags. Direction, remind code and the two
 * active flags change only through their setters.
 */
package com.dortevex.devicefunction.model.robovac;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.model.BaseDeviceStatus;

import java.util.Arrays;

public class RobovacStatus extends BaseDeviceStatus {

    ///////////////////////////////Definition constant - Start///////////////////////////////
    //set manual/auto vacs' model(STOP/AUTO/ROOM/SPOT/EDGE)
    public static final int CLEANER_WORK_MODE_UNKNOWN = 0x3E7; //999
    public static final int CLEANER_WORK_MODE_STOP = 0x00;
    public static final int CLEANER_WORK_MODE_AUTO = 0x02;
    public static final int CLEANER_WORK_MODE_RETURN_CHARGING = 0x03;
    public static final int CLEANER_WORK_MODE_EDGE = 0x04;
    public static final int CLEANER_WORK_MODE_SMALL_ROOM = 0x05;
    public static final int CLEANER_WORK_MODE_SPOT = 0x01;
    public static final int CLEANER_WORK_MODE_MCU_UPGRADING = 0x06;
    public static final int CLEANER_WORK_MODE_MCU_ABNORMAL = 0x07;
    public static final int CLEANER_WORK_MODE_REMOTE = 0x08;
    public static final int CLEANER_WORK_MODE_SLEEPING = 0xF0;

    //Turbo_Cleaning_Speed
    public static final int CLEANER_SPEED_STANDARD = 0x00;
    public static final int CLEANER_SPEED_BOOSTED = 0x01;
    public static final int CLEANER_SPEED_MOP = 0x02;
    public static final int CLEANER_SPEED_TURBO = 0x03;
    public static final int CLEANER_SPEED_CARPET_BOOST = 0x04;
    public static final int CLEANER_SPEED_QUIET = 0x05;

    //auto cleaning
    public static final int REMIND_OPEN_AUTO_RETURN_CLEANING = 0x1C;
    ///////////////////////////////Definition constant - End///////////////////////////////

    ///////////////////////////////Attributes - Start///////////////////////////////
    protected byte[] robovacStatusByteData; //raw status bytes received from the robovac
    /**
     * Byte 10 of a 20-byte frame, 0–255.
     */
    protected int battery_capacity;
    /**
     * Byte 11 of a 20-byte frame.
     */
    protected int charger_status;
    /**
     * Not decoded by parseDeviceStatus; only setDirection changes it.
     */
    protected int direction;
    /**
     * Byte 12 of a 20-byte frame.
     */
    protected int error_code;
    /**
     * Byte 1 of a 20-byte frame.
     */
    protected int mode;
    /**
     * Byte 8 of a 20-byte frame.
     */
    protected int speed;
    /**
     * Byte 13 of a 20-byte frame.
     */
    protected int stop;
    /**
     * Neither flag is touched by parseDeviceStatus.
     */
    protected boolean isActiveError = false, isActiveRemind = false;
    /**
     * Set to 1 when bit 0x04 of byte 6 is set, else 0.
     */
    protected int findMeStatus;
    /**
     * Set to 1 when bit 0x02 of byte 6 is set, else 0.
     */
    protected int waterTankStatus;
    /**
     * Set only through setRemind_code.
     */
    protected int remind_code; //remind code
    ///////////////////////////////Attributes - End///////////////////////////////

    ///////////////////////////////Getters/Setters - Start///////////////////////////////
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

    public int getFindMeStatus() {
        return findMeStatus;
    }

    public int getMode() {
        return mode;
    }

    public int getRemind_code() {
        return remind_code;
    }

    public byte[] getRobovacStatusByteData() {
        return robovacStatusByteData;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStop() {
        return stop;
    }

    public int getWaterTankStatus() {
        return waterTankStatus;
    }

    public boolean isActiveError() {
        return isActiveError;
    }

    public boolean isActiveRemind() {
        return isActiveRemind;
    }

    ///////////////////////////////Getters/Setters - End///////////////////////////////
    @Override
    public void parseDeviceStatus(byte[] data) throws InvalidProtocolBufferException, ParseException {
        // This check runs before the bytes are stored, so rejected input leaves the previous frame
        // in place.
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("data is empty");
        }
        setRobovacStatusByteData(data);
        // Any other length keeps the new raw bytes but leaves every decoded field at its previous
        // value. The positions read below lie between 1 and 13.
        if (data != null && data.length == 20) {
            // Each value read below is masked with 0xFF, so only its low 8 bits count, giving
            // 0–255.
            int[] robovacStatusData = AesUtils.bytesToInts(data, data.length);

            // E.g. byte 6 = 0x06 gives 0x04 here and 0x02 below, so both flags become 1; byte 6 =
            // 0x01 gives 0 for both.
            int findMe = robovacStatusData[6] & 0xFF & 0x04;
            setFindMeStatus(findMe>0?1:0);
            int waterTank = robovacStatusData[6] & 0xFF & 0x02;
            setWaterTankStatus(waterTank>0?1:0);
            setMode(robovacStatusData[1] & 0xFF);
            setSpeed(robovacStatusData[8] & 0xFF);
            setCharger_status(robovacStatusData[11] & 0xFF);
            setBattery_capacity(robovacStatusData[10] & 0xFF);
            setError_code(robovacStatusData[12] & 0xFF);
            setStop(robovacStatusData[13] & 0xFF);
        }

    }

    public void setActiveError(boolean activeError) {
        isActiveError = activeError;
    }

    public void setActiveRemind(boolean activeRemind) {
        isActiveRemind = activeRemind;
    }

    public void setBattery_capacity(int battery_capacity) {
        this.battery_capacity = battery_capacity;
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

    public void setFindMeStatus(int findMeStatus) {
        this.findMeStatus = findMeStatus;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRemind_code(int remind_code) {
        this.remind_code = remind_code;
    }

    public void setRobovacStatusByteData(byte[] robovac) {
        this.robovacStatusByteData = robovac;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setWaterTankStatus(int waterTankStatus) {
        this.waterTankStatus = waterTankStatus;
    }

    @Override
    public String toString() {
        return "RobovacStatus{" +
                "robovacStatusByteData=" + Arrays.toString(robovacStatusByteData) +
                ", battery_capacity=" + battery_capacity +
                ", charger_status=" + charger_status +
                ", direction=" + direction +
                ", error_code=" + error_code +
                ", mode=" + mode +
                ", speed=" + speed +
                ", stop=" + stop +
                ", findMeStatus=" + findMeStatus +
                ", waterTankStatus=" + waterTankStatus +
                '}';
    }
}

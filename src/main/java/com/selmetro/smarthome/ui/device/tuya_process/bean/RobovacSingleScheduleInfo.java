/*
 * Holds one robovac schedule entry's position in a private field that has no accessors.
 */
package com.selmetro.smarthome.ui.device.tuya_process.bean;

public class RobovacSingleScheduleInfo {
    private int position;//位置

}

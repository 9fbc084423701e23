/*
 * Holds one snapshot of status values in public fields whose names each end in a number. Code
 * reads and writes these fields directly, with no accessors or checks.
 */
package com.renvevik.lib_tuya.bean.robovac;

public class TuyaRobovacStatusBean {
    public boolean ifStartClean_2;
    public String direction_3;
    public String workMode_5;
    public String workStatus_15;
    public String cleanSpeed_102;
    public boolean ifFindRobot_103;
    public String electricity_104;
    public String errorCode_106;

    @Override
    public String toString() {
        // Builds a debug string that wraps String fields in single quotes, so null prints as
        // 'null', while the two booleans print bare as true or false.
        return "TuyaRobovacStatusBean{" +
                "ifStartClean_2=" + ifStartClean_2 +
                ", direction_3='" + direction_3 + '\'' +
                ", workMode_5='" + workMode_5 + '\'' +
                ", workStatus_15='" + workStatus_15 + '\'' +
                ", cleanSpeed_102='" + cleanSpeed_102 + '\'' +
                ", ifFindRobot_103=" + ifFindRobot_103 +
                ", electricity_104='" + electricity_104 + '\'' +
                ", errorCode_106='" + errorCode_106 + '\'' +
                '}';
    }
}

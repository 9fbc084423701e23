/*
 * Holds the string values that the robot's DPs carry, grouped as nested interfaces whose fields
 * are implicitly public static final. T218XRobovacStatus compares DP112 modes, DP113 switch modes,
 * DP114 record types, clean levels, water levels and box types against these strings ignoring
 * case, so the capitalisation here does not have to match what the device sends.
 */
package com.dortevex.lib_tuya.model.robovac;

public class T218XStatusConstant {
    public interface DockType {

        String ERROR = "ERROR";//异常
        String ChargeBase = "ChargeBase";//充电座
        String DustCollector = "DustCollector";//集尘站

    }

    public interface DP112ModeType {

        String waterMode = "waterMode";
        String cleanMode = "cleanMode";
        String cleanLevel = "cleanLevel";
        String DockType = "DockType";
        String CollectMode = "CollectMode";
        String boxType = "BoxType";
        String autoUVC = "autoUVC";

    }

    public interface DP113ModeType {

        String childSwitch = "childSwitch";
        String collectSwitch = "collectSwitch";
        String laserAvoidance = "laserAvoidance";
        String UVC = "UVC";

    }

    public interface CleanRecordsType {

        String AllTime = "AllTime";
        String AllArea = "AllArea";
        String CleanCount = "CleanCount";

    }

    public interface CleanModeType {

        String Sweep = "Sweep";
        String Mop = "Mop";
        String SweepMop = "SweepMop";
        String UVC = "UVC";

    }

    public interface CleanModeDP15Type {
        //auto, room, spot, zone
        String auto = "auto";
        String room = "room";
        String spot = "spot";
        String zone = "zone";
    }

    public interface WaterModeType {

        String High = "High";

        String Mid = "Mid";

        String Low = "Low";

        String Dry = "Dry";

    }

    public interface CleanLevelType {

        /**
         * In T218XRobovacStatus these map to speed codes: Max 1, Turbo 3, Quiet 5, Standard 0.
         */
        String Max = "Max";

        String Turbo = "Turbo";

        String Quiet = "Quiet";

        String Standard = "Standard";

    }

    public interface BoxTypeType {

        /**
         * Written in lower case, unlike its siblings; isSuportWaterMop compares it ignoring case.
         */
        String WaterTank = "watertank";

        String DustTank = "DustTank";

    }

    public interface AutoUVCType {

        String ON = "ON";

        String OFF = "OFF";

    }


}

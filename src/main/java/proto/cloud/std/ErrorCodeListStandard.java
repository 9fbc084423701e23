/*
 * Defines two integer-coded enums, one of prompt codes and one of error codes, and plugs each into
 * the protobuf lite runtime through Internal.EnumLite. Each constant keeps its number in a private
 * final field set by its constructor and returns it from getNumber. The reverse direction, number
 * to constant, goes through a switch in forNumber, which both the deprecated valueOf(int) and the
 * static EnumLiteMap call. A number with no matching case, including -1, comes back as null rather
 * than as UNRECOGNIZED. A code is written in three places (constructor argument, switch case and
 * public _VALUE constant), so adding or renumbering one means editing all three.
 */
package proto.cloud.std;

import com.google.protobuf.Internal;

/**
 * Pure holder for the two nested enums; it has no fields or methods of its own, so nothing here
 * carries state between calls and every lookup is static.
 */
public final class ErrorCodeListStandard {
    /**
     * The private constructor, together with final on the class, means the holder can be neither
     * instantiated nor subclassed; callers always reach the enums as
     * ErrorCodeListStandard.PromptCodeList or ErrorCodeListStandard.ErrorCodeList.
     */
    private ErrorCodeListStandard(){}

    /**
     * Holds 29 numbered constants plus UNRECOGNIZED, so values().length is 30. The numbers are
     * sparse, running from 0 to 7054 with wide gaps, so ordinal() cannot stand in for the number
     * and an array indexed by number would be mostly empty; lookups by number must go through
     * forNumber. The listing is not in numeric order: P0024_NETWORK_PASSWORD_ERROR has ordinal 6
     * but number 24, after P0088 at ordinal 5, so anything that relies on values() or ordinal()
     * order sees this listing order rather than a sorted one.
     */
    public enum PromptCodeList implements Internal.EnumLite {
        /**
         * Number 0 maps to this constant in forNumber, so a zero read from a message resolves to a
         * named constant rather than to null. It is declared first, so its ordinal is also 0, the
         * one place where ordinal and number agree.
         */
        P0000_NONE(0),
        P0061_LOW_BATTERY_RECHARGE_NO_CLEAN(61),
        P0078_LOW_BATTERY_CANNOT_START_TASK(78),
        P0079_LOW_BATTERY_RECHARGE(79),
        P0083_CHILD_LOCK_ON_CANNOT_USE_POSITIONING(83),
        P0088_CHILD_LOCK_ON_CANNOT_USE_RECHARGE(88),
        /**
         * P0024 and P0025 sit after P0088 in the listing even though their numbers are smaller.
         * The switch in forNumber matches exact numbers, so where a constant appears in the list
         * has no effect on lookup; only ordinal() and values() order change if it is moved.
         */
        P0024_NETWORK_PASSWORD_ERROR(24),
        P0025_ROUTER_NOT_CONNECTED_TO_INTERNET(25),
        P0085_SCHEDULE_CLEAN_START(85),
        P0087_MAP_DATA_UPDATING_CANNOT_OPERATE(87),
        P0031_LOCATION_SUCCESS(31),
        P0038_MOPPING_COMPLETED_IN_TASK(38),
        P0039_MOPPING_COMPLETED_AFTER_TASK(39),
        P0040_RETURN_TO_BASE_AFTER_TASK_COMPLETED(40),
        P0045_TASK_COMPLETED(45),
        P0076_CANNOT_EXECUTE_POSITIONING_RECHARGE_IN_BASE(76),
        P0090_BASE_INSIDE_MOP_BUTTON_PRESSED(90),
        P0091_BASE_INSIDE_DUST_COLLECTING_BUTTON_PRESSED(91),
        /**
         * The numbers jump from 91 to 6117 here. Nothing in the code treats any range specially;
         * forNumber compares for exact equality only, so forNumber(92) and forNumber(6116) both
         * fall through to the default and return null.
         */
        P6117_LOW_BATTERY_CANNOT_START_DUST_COLLECTION(6117),
        P6118_LOW_BATTERY_CANNOT_START_ROLLING_BRUSH_SELF_CLEANING(6118),
        P6300_HAIR_CLEANING_IN_PROGRESS(6300),
        P6301_LOW_BATTERY_CANNOT_START_HAIR_CUTTING(6301),
        P6310_POWER_FAILURE(6310),
        P7020_POSITIONING_FAILED_IN_GLOBAL_CLEANING(7020),
        P7021_POSITIONING_FAILED_IN_NON_GLOBAL_CLEANING(7021),
        P7050_CANNOT_REACH(7050),
        P7051_SCHEDULE_FAILURE(7051),
        P7052_PATH_PLANNING_FAILURE(7052),
        P7054_TARGET_NOT_FOUND_STOP_FOLLOWING(7054),
        /**
         * UNRECOGNIZED is given -1 but has no case in forNumber, so forNumber(-1) returns null and
         * forNumber never returns this constant. The only way to hold it is to name it directly,
         * and calling getNumber on it yields -1 like any other constant's stored number.
         */
        UNRECOGNIZED(-1),
        /**
         * The lone semicolon ends the constant list; Java requires it because fields, methods and
         * a constructor follow inside the enum body.
         */
        ;

        /**
         * Implements the single method of Internal.EnumLite, which is how the protobuf runtime
         * reads the number to write for a constant. Example:
         * P0079_LOW_BATTERY_RECHARGE.getNumber() returns 79, the argument it was constructed with.
         */
        @Override
        public final int getNumber() {
            // Returns the stored field with no checks, so the result is exactly the constructor
            // argument, including -1 for UNRECOGNIZED.
            return this.value;
        }
        /**
         * Same behaviour as forNumber, null for unknown numbers included. It differs from the
         * implicit Enum.valueOf(String) that every Java enum also has: that one takes a constant
         * name and throws IllegalArgumentException for an unknown name, while this int overload
         * never throws and returns null instead.
         */
        @Deprecated
        public static PromptCodeList valueOf(int value) {
            // Pure delegation, so this method and forNumber can never disagree; changing a mapping
            // in forNumber changes both.
            return forNumber(value);
        }
        /**
         * The one place numbers turn back into constants: exact match in a switch, returning null
         * for anything not listed. The prompt and error enums have separate number spaces, so
         * forNumber(7053) here returns null even though ErrorCodeList maps 7053, while
         * forNumber(7054) returns P7054_TARGET_NOT_FOUND_STOP_FOLLOWING. The method allocates
         * nothing and reads no mutable state, so concurrent calls need no locking.
         */
        public static PromptCodeList forNumber(int value) {
            // Case labels must be distinct constants, so two cases with the same number fail to
            // compile; that guards the switch against ambiguous lookups. A duplicate number passed
            // to two constructors is not caught this way, and only the constant named in the case
            // would ever come back from a lookup.
            switch (value) {
                // Cases follow the declaration order rather than numeric order; a switch's result
                // does not depend on the order of its cases, so sorting them would change nothing.
                case 0: return P0000_NONE;
                case 61: return P0061_LOW_BATTERY_RECHARGE_NO_CLEAN;
                case 78: return P0078_LOW_BATTERY_CANNOT_START_TASK;
                case 79: return P0079_LOW_BATTERY_RECHARGE;
                case 83: return P0083_CHILD_LOCK_ON_CANNOT_USE_POSITIONING;
                case 88: return P0088_CHILD_LOCK_ON_CANNOT_USE_RECHARGE;
                case 24: return P0024_NETWORK_PASSWORD_ERROR;
                case 25: return P0025_ROUTER_NOT_CONNECTED_TO_INTERNET;
                case 85: return P0085_SCHEDULE_CLEAN_START;
                case 87: return P0087_MAP_DATA_UPDATING_CANNOT_OPERATE;
                case 31: return P0031_LOCATION_SUCCESS;
                case 38: return P0038_MOPPING_COMPLETED_IN_TASK;
                case 39: return P0039_MOPPING_COMPLETED_AFTER_TASK;
                case 40: return P0040_RETURN_TO_BASE_AFTER_TASK_COMPLETED;
                case 45: return P0045_TASK_COMPLETED;
                case 76: return P0076_CANNOT_EXECUTE_POSITIONING_RECHARGE_IN_BASE;
                case 90: return P0090_BASE_INSIDE_MOP_BUTTON_PRESSED;
                case 91: return P0091_BASE_INSIDE_DUST_COLLECTING_BUTTON_PRESSED;
                // Four-digit codes start here in the same switch as the two-digit ones; the switch
                // handles both the same way, and no grouping by leading digit is applied anywhere
                // in the code.
                case 6117: return P6117_LOW_BATTERY_CANNOT_START_DUST_COLLECTION;
                case 6118: return P6118_LOW_BATTERY_CANNOT_START_ROLLING_BRUSH_SELF_CLEANING;
                case 6300: return P6300_HAIR_CLEANING_IN_PROGRESS;
                case 6301: return P6301_LOW_BATTERY_CANNOT_START_HAIR_CUTTING;
                case 6310: return P6310_POWER_FAILURE;
                case 7020: return P7020_POSITIONING_FAILED_IN_GLOBAL_CLEANING;
                case 7021: return P7021_POSITIONING_FAILED_IN_NON_GLOBAL_CLEANING;
                case 7050: return P7050_CANNOT_REACH;
                case 7051: return P7051_SCHEDULE_FAILURE;
                case 7052: return P7052_PATH_PLANNING_FAILURE;
                case 7054: return P7054_TARGET_NOT_FOUND_STOP_FOLLOWING;
                // An unknown number yields null, not an exception and not UNRECOGNIZED, so any
                // caller that passes the result on must check for null before calling getNumber or
                // switching on the constant, since a switch over a null enum reference throws
                // NullPointerException.
                default: return null;
            }
        }

        /**
         * Always returns the same static instance, so callers may cache it or compare it by
         * reference. The protobuf lite runtime uses an EnumLiteMap to turn numbers it has parsed
         * into constants, and through this map any number without a case comes back as null.
         */
        public static Internal.EnumLiteMap<PromptCodeList> internalGetValueMap(){
            // Returns the field, not a new map, so no allocation happens per call.
            return valueMap;
        }
        /**
         * The map is static final, so it is built once during enum class initialisation, after all
         * the constants exist; by the time any caller can reach it through internalGetValueMap,
         * forNumber's case targets are already set.
         */
        private static final Internal.EnumLiteMap<PromptCodeList> valueMap =
            new Internal.EnumLiteMap<PromptCodeList>(){
                // Implements the only method of Internal.EnumLiteMap; the anonymous class has no
                // fields, so the single shared instance carries no state.
                @Override
                public PromptCodeList findValueByNumber(int number){
                    // Delegating to forNumber keeps the runtime's decoding path and direct callers
                    // on one mapping, so a number added to the switch becomes visible to both at
                    // once.
                    return PromptCodeList.forNumber(number);
                }
            };

        /**
         * Set once by the constructor and final, so a constant's number cannot change after class
         * initialisation; getNumber depends on it being exactly the argument written in the
         * constant list.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private, so the constant list above is the only caller
         * and the only place numbers are assigned.
         */
        PromptCodeList(int value){
            // Stores the number unchecked; a duplicate or negative argument is accepted here, and
            // -1 is in fact used for UNRECOGNIZED.
            this.value = value;
        }

        /**
         * The _VALUE fields are compile-time int constants, so they can serve as case labels in a
         * switch over getNumber(), where enum constants themselves cannot. Because the compiler
         * inlines such constants into the classes that use them, a changed value is only seen by
         * callers after they are recompiled.
         */
        public static final int P0000_NONE_VALUE = 0;
        public static final int P0061_LOW_BATTERY_RECHARGE_NO_CLEAN_VALUE = 61;
        public static final int P0078_LOW_BATTERY_CANNOT_START_TASK_VALUE = 78;
        public static final int P0079_LOW_BATTERY_RECHARGE_VALUE = 79;
        public static final int P0083_CHILD_LOCK_ON_CANNOT_USE_POSITIONING_VALUE = 83;
        public static final int P0088_CHILD_LOCK_ON_CANNOT_USE_RECHARGE_VALUE = 88;
        /**
         * The _VALUE list follows the same unsorted declaration order as the constants, so P0024
         * again appears after P0088; order here has no effect, since each field is referenced by
         * name.
         */
        public static final int P0024_NETWORK_PASSWORD_ERROR_VALUE = 24;
        public static final int P0025_ROUTER_NOT_CONNECTED_TO_INTERNET_VALUE = 25;
        public static final int P0085_SCHEDULE_CLEAN_START_VALUE = 85;
        public static final int P0087_MAP_DATA_UPDATING_CANNOT_OPERATE_VALUE = 87;
        public static final int P0031_LOCATION_SUCCESS_VALUE = 31;
        public static final int P0038_MOPPING_COMPLETED_IN_TASK_VALUE = 38;
        public static final int P0039_MOPPING_COMPLETED_AFTER_TASK_VALUE = 39;
        public static final int P0040_RETURN_TO_BASE_AFTER_TASK_COMPLETED_VALUE = 40;
        public static final int P0045_TASK_COMPLETED_VALUE = 45;
        public static final int P0076_CANNOT_EXECUTE_POSITIONING_RECHARGE_IN_BASE_VALUE = 76;
        public static final int P0090_BASE_INSIDE_MOP_BUTTON_PRESSED_VALUE = 90;
        public static final int P0091_BASE_INSIDE_DUST_COLLECTING_BUTTON_PRESSED_VALUE = 91;
        /**
         * Each _VALUE must equal the constructor argument and the switch case for the same name;
         * nothing in the code ties them together, so editing only one of the three lets getNumber
         * and the constant disagree.
         */
        public static final int P6117_LOW_BATTERY_CANNOT_START_DUST_COLLECTION_VALUE = 6117;
        public static final int P6118_LOW_BATTERY_CANNOT_START_ROLLING_BRUSH_SELF_CLEANING_VALUE = 6118;
        public static final int P6300_HAIR_CLEANING_IN_PROGRESS_VALUE = 6300;
        public static final int P6301_LOW_BATTERY_CANNOT_START_HAIR_CUTTING_VALUE = 6301;
        public static final int P6310_POWER_FAILURE_VALUE = 6310;
        public static final int P7020_POSITIONING_FAILED_IN_GLOBAL_CLEANING_VALUE = 7020;
        public static final int P7021_POSITIONING_FAILED_IN_NON_GLOBAL_CLEANING_VALUE = 7021;
        public static final int P7050_CANNOT_REACH_VALUE = 7050;
        public static final int P7051_SCHEDULE_FAILURE_VALUE = 7051;
        public static final int P7052_PATH_PLANNING_FAILURE_VALUE = 7052;
        /**
         * Last prompt constant; 29 _VALUE fields in all, one per numbered constant, and none for
         * UNRECOGNIZED.
         */
        public static final int P7054_TARGET_NOT_FOUND_STOP_FOLLOWING_VALUE = 7054;
    }

    public enum ErrorCodeList implements Internal.EnumLite {
        /**
         * forNumber(0) returns this constant, so a zero number resolves to a named error constant
         * rather than to null.
         */
        E0000_NONE(0),
        /**
         * Listing order example: E1013_LEFT_WHEEL_OVERCURRENT has ordinal 1 while
         * E1010_LEFT_WHEEL_OPEN_CIRCUIT, with the smaller number, has ordinal 4; sorting by
         * ordinal and sorting by number give different orders.
         */
        E1013_LEFT_WHEEL_OVERCURRENT(1013),
        E1023_RIGHT_WHEEL_OVERCURRENT(1023),
        E1033_LEFT_RIGHT_WHEEL_OVERCURRENT(1033),
        E1010_LEFT_WHEEL_OPEN_CIRCUIT(1010),
        E1011_LEFT_WHEEL_SHORT_CIRCUIT(1011),
        E1012_LEFT_WHEEL_ABNORMAL(1012),
        E1020_RIGHT_WHEEL_OPEN_CIRCUIT(1020),
        E1021_RIGHT_WHEEL_SHORT_CIRCUIT(1021),
        E1022_RIGHT_WHEEL_ABNORMAL(1022),
        E1030_LEFT_RIGHT_WHEEL_OPEN_CIRCUIT(1030),
        E1031_LEFT_RIGHT_WHEEL_SHORT_CIRCUIT(1031),
        E1032_LEFT_RIGHT_WHEEL_ABNORMAL(1032),
        E2013_SINGLE_FAN_ROTATION_ABNORMAL(2013),
        E2023_LEFT_FAN_ROTATION_ABNORMAL(2023),
        E2027_RIGHT_FAN_ROTATION_ABNORMAL(2027),
        E2010_SINGLE_FAN_OPEN_CIRCUIT(2010),
        E2011_SINGLE_FAN_SHORT_CIRCUIT(2011),
        E2012_SINGLE_FAN_ABNORMAL(2012),
        E2020_LEFT_FAN_OPEN_CIRCUIT(2020),
        E2021_LEFT_FAN_SHORT_CIRCUIT(2021),
        E2022_LEFT_FAN_ABNORMAL(2022),
        E2024_RIGHT_FAN_OPEN_CIRCUIT(2024),
        E2025_RIGHT_FAN_SHORT_CIRCUIT(2025),
        E2026_RIGHT_FAN_ABNORMAL(2026),
        E2112_SINGLE_BRUSH_OVERCURRENT(2112),
        E2122_DOUBLE_BRUSH_FRONT_OVERCURRENT(2122),
        E2125_DOUBLE_BRUSH_BACK_OVERCURRENT(2125),
        E2110_SINGLE_BRUSH_OPEN_CIRCUIT(2110),
        E2111_SINGLE_BRUSH_SHORT_CIRCUIT(2111),
        E2113_SINGLE_BRUSH_ABNORMAL(2113),
        E2120_DOUBLE_BRUSH_FRONT_OPEN_CIRCUIT(2120),
        E2121_DOUBLE_BRUSH_FRONT_SHORT_CIRCUIT(2121),
        E2123_DOUBLE_BRUSH_BACK_OPEN_CIRCUIT(2123),
        E2124_DOUBLE_BRUSH_BACK_SHORT_CIRCUIT(2124),
        E2213_SINGLE_SIDE_BRUSH_OVERCURRENT(2213),
        E2223_LEFT_SIDE_BRUSH_OVERCURRENT(2223),
        E2227_RIGHT_SIDE_BRUSH_OVERCURRENT(2227),
        E2210_SINGLE_SIDE_BRUSH_OPEN_CIRCUIT(2210),
        E2211_SINGLE_SIDE_BRUSH_SHORT_CIRCUIT(2211),
        E2212_SINGLE_SIDE_BRUSH_ABNORMAL(2212),
        E2220_LEFT_SIDE_BRUSH_OPEN_CIRCUIT(2220),
        E2221_LEFT_SIDE_BRUSH_SHORT_CIRCUIT(2221),
        E2222_LEFT_SIDE_BRUSH_ABNORMAL(2222),
        E2224_RIGHT_SIDE_BRUSH_OPEN_CIRCUIT(2224),
        E2225_RIGHT_SIDE_BRUSH_SHORT_CIRCUIT(2225),
        E2226_RIGHT_SIDE_BRUSH_ABNORMAL(2226),
        E2310_DUSTBIN_NOT_INSTALLED(2310),
        /**
         * The 10 in the name is part of the name only; no code here measures time, and the
         * constant's number is 2311.
         */
        E2311_DUSTBIN_INSTALLED_USE_TIME_EXCEEDS_10_HOURS(2311),
        E3013_ROBOT_WATER_TANK_INSUFFICIENT(3013),
        E3010_ROBOT_WATER_PUMP_OPEN_CIRCUIT(3010),
        E3011_ROBOT_WATER_PUMP_SHORT_CIRCUIT(3011),
        E3012_ROBOT_WATER_TANK_WATER_PUMP_ABNORMAL(3012),
        E3020_ROBOT_WATER_TANK_REMOVED_CANNOT_MOVE(3020),
        E3110_LEFT_MOP_NOT_INSTALLED(3110),
        E3111_RIGHT_MOP_NOT_INSTALLED(3111),
        E3123_ROTATING_MOTOR_JAMMED(3123),
        E3133_LIFTING_MOTOR_JAMMED(3133),
        E3120_ROTATING_MOTOR_OPEN_CIRCUIT(3120),
        E3121_ROTATING_MOTOR_SHORT_CIRCUIT(3121),
        E3122_ROTATING_MOTOR_ABNORMAL(3122),
        E3130_LIFTING_MOTOR_OPEN_CIRCUIT(3130),
        E3131_LIFTING_MOTOR_SHORT_CIRCUIT(3131),
        E3132_LIFTING_MOTOR_ABNORMAL(3132),
        E4012_RADAR_ROTATION_ABNORMAL(4012),
        E4011_RADAR_BLOCKED(4011),
        E4010_RADAR_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED(4010),
        E4020_GYROSCOPE_ABNORMAL(4020),
        E4030_TOF_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED(4030),
        E4031_TOF_BLOCKED(4031),
        E4040_CAM_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED(4040),
        E4041_CAM_BLOCKED(4041),
        E4090_WALL_SENSOR_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED(4090),
        E4091_WALL_SENSOR_BLOCKED(4091),
        E4111_LEFT_FRONT_COLLISION_LONG_TRIGGER(4111),
        E4112_RIGHT_FRONT_COLLISION_LONG_TRIGGER(4112),
        E4120_ULTRASONIC_COMMUNICATION_INTERRUPTED_CLEANING_SCENE(4120),
        E4121_ULTRASONIC_COMMUNICATION_INTERRUPTED_NON_CLEANING_SCENE(4121),
        E4130_LASER_SHIELD_LONG_TRIGGER(4130),
        E5012_BATTERY_CHARGING_CURRENT_TOO_SMALL(5012),
        E5010_BATTERY_OPEN_CIRCUIT(5010),
        E5011_BATTERY_SHORT_CIRCUIT(5011),
        E5013_BATTERY_DISCHARGE_CURRENT_TOO_LARGE(5013),
        E5016_CHARGING_CURRENT_TOO_LARGE(5016),
        E5017_CHARGING_VOLTAGE_ABNORMAL(5017),
        E5018_BATTERY_TEMPERATURE_ABNORMAL(5018),
        E5021_DISCHARGE_HIGH_TEMPERATURE(5021),
        E5022_DISCHARGE_LOW_TEMPERATURE(5022),
        E5023_CHARGING_HIGH_TEMPERATURE(5023),
        E5024_CHARGING_LOW_TEMPERATURE(5024),
        E5014_LOW_BATTERY_SHUTDOWN(5014),
        E5015_LOW_BATTERY_CANNOT_SCHEDULE_CLEANING(5015),
        E5110_WIFI_ABNORMAL(5110),
        E5111_BT_ABNORMAL(5111),
        E5112_INFRARED_COMMUNICATION_ABNORMAL(5112),
        E6010_CLEAN_WATER_TANK_NOT_INSTALLED(6010),
        E6020_DIRTY_WATER_TANK_NOT_INSTALLED(6020),
        E6025_DIRTY_WATER_TANK_ABNORMAL_FULL_OR_NOT_INSTALLED(6025),
        E6011_CLEAN_WATER_TANK_EMPTY(6011),
        E6021_DIRTY_WATER_TANK_FULL(6021),
        E6012_CLEAN_WATER_PUMP_OPEN_CIRCUIT(6012),
        E6013_CLEAN_WATER_PUMP_SHORT_CIRCUIT(6013),
        E6014_THREE_WAY_VALVE_SHORT_CIRCUIT(6014),
        E6022_DIRTY_WATER_PUMP_OPEN_CIRCUIT(6022),
        E6023_DIRTY_WATER_PUMP_SHORT_CIRCUIT(6023),
        E6024_DIRTY_WATER_TANK_NOT_CLOSED_TIGHTLY(6024),
        E6030_CLEANING_DISC_NOT_INSTALLED(6030),
        E6031_CLEANING_DISC_WATER_FULL(6031),
        E6032_CLEANING_DISC_NOT_INSTALLED_OR_WATER_FULL(6032),
        E6040_BLOWING_FAN_OPEN_CIRCUIT(6040),
        E6041_BLOWING_FAN_SHORT_CIRCUIT(6041),
        E6042_HEATING_MODULE_OPEN_CIRCUIT(6042),
        E6043_NTC_OPEN_CIRCUIT(6043),
        E6110_VOLTAGE_TRANSFORMER_DEGREE_ABNORMAL(6110),
        E6111_DUST_BIN_LEAKS_AIR(6111),
        E6112_DUST_BIN_BLOCKED(6112),
        E6113_DUST_BAG_NOT_INSTALLED(6113),
        E6114_FAN_OVERHEATED(6114),
        E6115_PRESSURE_GAUGE_ABNORMAL(6115),
        E6311_HAIR_CUTTING_COMPONENT_ABNORMAL_OR_BLOCKED_CANNOT_START_WORK(6311),
        E7000_SMALL_SPACE_TIMEOUT(7000),
        E7001_PART_OF_MACHINE_SUSPENDED(7001),
        E7004_MACHINE_STUCK(7004),
        /**
         * The 3 in the name is likewise only text; nothing in this enum counts checks, and the
         * constant's number is 7002.
         */
        E7002_MACHINE_PICKED_UP_EXCEEDING_3_GROUND_CHECKS_WHEEL_SUSPENDED(7002),
        E7003_STARTUP_FALLING_SUSPENDED(7003),
        E7010_ENTERED_FORBIDDEN_AREA(7010),
        E7011_ENTERED_CARPET(7011),
        E7031_RIDING_FAILURE(7031),
        E7035_RIDING_FAILURE_BASE_STATION_NOT_POWERED_ON(7035),
        E7036_RIDING_FAILURE_OMNIWHEEL_JAMMED(7036),
        E7037_RIDING_FAILURE_INFRARED_REFLECTION(7037),
        E7033_EXPLORING_BASE_STATION_FAILURE_BASE_STATION_DEPARTURE(7033),
        E7034_CANNOT_FIND_STARTING_POINT(7034),
        E7040_DISMOUNT_FAILURE(7040),
        /**
         * E7053 and E7055 here surround 7054, which belongs to PromptCodeList instead;
         * ErrorCodeList.forNumber(7054) returns null.
         */
        E7053_MACHINE_TILTED(7053),
        E7055_STATION_NOT_FOUND_CANNOT_MOP(7055),
        /**
         * As in PromptCodeList, -1 has no case, so ErrorCodeList.forNumber(-1) returns null and
         * this constant is reached only by naming it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Returns the constructor argument: E5014_LOW_BATTERY_SHUTDOWN.getNumber() returns 5014,
         * and UNRECOGNIZED.getNumber() returns -1.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
        /**
         * Identical to forNumber and returns null for unknown numbers; the inherited
         * valueOf(String) instead looks constants up by name and throws for unknown names.
         */
        @Deprecated
        public static ErrorCodeList valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Exact-number switch over all numbered error constants. Example: forNumber(2227) returns
         * E2227_RIGHT_SIDE_BRUSH_OVERCURRENT, while forNumber(2228) matches no case and returns
         * null. The method reads no mutable state, so concurrent calls need no locking.
         */
        public static ErrorCodeList forNumber(int value) {
            // Duplicate case labels fail to compile, so the switch can never map one number to two
            // constants; a duplicate constructor argument is not caught by that check.
            switch (value) {
                case 0: return E0000_NONE;
                case 1013: return E1013_LEFT_WHEEL_OVERCURRENT;
                case 1023: return E1023_RIGHT_WHEEL_OVERCURRENT;
                case 1033: return E1033_LEFT_RIGHT_WHEEL_OVERCURRENT;
                case 1010: return E1010_LEFT_WHEEL_OPEN_CIRCUIT;
                case 1011: return E1011_LEFT_WHEEL_SHORT_CIRCUIT;
                case 1012: return E1012_LEFT_WHEEL_ABNORMAL;
                case 1020: return E1020_RIGHT_WHEEL_OPEN_CIRCUIT;
                case 1021: return E1021_RIGHT_WHEEL_SHORT_CIRCUIT;
                case 1022: return E1022_RIGHT_WHEEL_ABNORMAL;
                case 1030: return E1030_LEFT_RIGHT_WHEEL_OPEN_CIRCUIT;
                case 1031: return E1031_LEFT_RIGHT_WHEEL_SHORT_CIRCUIT;
                case 1032: return E1032_LEFT_RIGHT_WHEEL_ABNORMAL;
                case 2013: return E2013_SINGLE_FAN_ROTATION_ABNORMAL;
                case 2023: return E2023_LEFT_FAN_ROTATION_ABNORMAL;
                case 2027: return E2027_RIGHT_FAN_ROTATION_ABNORMAL;
                case 2010: return E2010_SINGLE_FAN_OPEN_CIRCUIT;
                case 2011: return E2011_SINGLE_FAN_SHORT_CIRCUIT;
                case 2012: return E2012_SINGLE_FAN_ABNORMAL;
                case 2020: return E2020_LEFT_FAN_OPEN_CIRCUIT;
                case 2021: return E2021_LEFT_FAN_SHORT_CIRCUIT;
                case 2022: return E2022_LEFT_FAN_ABNORMAL;
                case 2024: return E2024_RIGHT_FAN_OPEN_CIRCUIT;
                case 2025: return E2025_RIGHT_FAN_SHORT_CIRCUIT;
                case 2026: return E2026_RIGHT_FAN_ABNORMAL;
                case 2112: return E2112_SINGLE_BRUSH_OVERCURRENT;
                case 2122: return E2122_DOUBLE_BRUSH_FRONT_OVERCURRENT;
                case 2125: return E2125_DOUBLE_BRUSH_BACK_OVERCURRENT;
                case 2110: return E2110_SINGLE_BRUSH_OPEN_CIRCUIT;
                case 2111: return E2111_SINGLE_BRUSH_SHORT_CIRCUIT;
                case 2113: return E2113_SINGLE_BRUSH_ABNORMAL;
                case 2120: return E2120_DOUBLE_BRUSH_FRONT_OPEN_CIRCUIT;
                case 2121: return E2121_DOUBLE_BRUSH_FRONT_SHORT_CIRCUIT;
                case 2123: return E2123_DOUBLE_BRUSH_BACK_OPEN_CIRCUIT;
                case 2124: return E2124_DOUBLE_BRUSH_BACK_SHORT_CIRCUIT;
                case 2213: return E2213_SINGLE_SIDE_BRUSH_OVERCURRENT;
                case 2223: return E2223_LEFT_SIDE_BRUSH_OVERCURRENT;
                case 2227: return E2227_RIGHT_SIDE_BRUSH_OVERCURRENT;
                case 2210: return E2210_SINGLE_SIDE_BRUSH_OPEN_CIRCUIT;
                case 2211: return E2211_SINGLE_SIDE_BRUSH_SHORT_CIRCUIT;
                case 2212: return E2212_SINGLE_SIDE_BRUSH_ABNORMAL;
                case 2220: return E2220_LEFT_SIDE_BRUSH_OPEN_CIRCUIT;
                case 2221: return E2221_LEFT_SIDE_BRUSH_SHORT_CIRCUIT;
                case 2222: return E2222_LEFT_SIDE_BRUSH_ABNORMAL;
                case 2224: return E2224_RIGHT_SIDE_BRUSH_OPEN_CIRCUIT;
                case 2225: return E2225_RIGHT_SIDE_BRUSH_SHORT_CIRCUIT;
                case 2226: return E2226_RIGHT_SIDE_BRUSH_ABNORMAL;
                case 2310: return E2310_DUSTBIN_NOT_INSTALLED;
                case 2311: return E2311_DUSTBIN_INSTALLED_USE_TIME_EXCEEDS_10_HOURS;
                case 3013: return E3013_ROBOT_WATER_TANK_INSUFFICIENT;
                case 3010: return E3010_ROBOT_WATER_PUMP_OPEN_CIRCUIT;
                case 3011: return E3011_ROBOT_WATER_PUMP_SHORT_CIRCUIT;
                case 3012: return E3012_ROBOT_WATER_TANK_WATER_PUMP_ABNORMAL;
                case 3020: return E3020_ROBOT_WATER_TANK_REMOVED_CANNOT_MOVE;
                case 3110: return E3110_LEFT_MOP_NOT_INSTALLED;
                case 3111: return E3111_RIGHT_MOP_NOT_INSTALLED;
                case 3123: return E3123_ROTATING_MOTOR_JAMMED;
                case 3133: return E3133_LIFTING_MOTOR_JAMMED;
                case 3120: return E3120_ROTATING_MOTOR_OPEN_CIRCUIT;
                case 3121: return E3121_ROTATING_MOTOR_SHORT_CIRCUIT;
                case 3122: return E3122_ROTATING_MOTOR_ABNORMAL;
                case 3130: return E3130_LIFTING_MOTOR_OPEN_CIRCUIT;
                case 3131: return E3131_LIFTING_MOTOR_SHORT_CIRCUIT;
                case 3132: return E3132_LIFTING_MOTOR_ABNORMAL;
                case 4012: return E4012_RADAR_ROTATION_ABNORMAL;
                case 4011: return E4011_RADAR_BLOCKED;
                case 4010: return E4010_RADAR_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED;
                case 4020: return E4020_GYROSCOPE_ABNORMAL;
                case 4030: return E4030_TOF_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED;
                case 4031: return E4031_TOF_BLOCKED;
                case 4040: return E4040_CAM_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED;
                case 4041: return E4041_CAM_BLOCKED;
                case 4090: return E4090_WALL_SENSOR_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED;
                case 4091: return E4091_WALL_SENSOR_BLOCKED;
                case 4111: return E4111_LEFT_FRONT_COLLISION_LONG_TRIGGER;
                case 4112: return E4112_RIGHT_FRONT_COLLISION_LONG_TRIGGER;
                case 4120: return E4120_ULTRASONIC_COMMUNICATION_INTERRUPTED_CLEANING_SCENE;
                case 4121: return E4121_ULTRASONIC_COMMUNICATION_INTERRUPTED_NON_CLEANING_SCENE;
                case 4130: return E4130_LASER_SHIELD_LONG_TRIGGER;
                case 5012: return E5012_BATTERY_CHARGING_CURRENT_TOO_SMALL;
                case 5010: return E5010_BATTERY_OPEN_CIRCUIT;
                case 5011: return E5011_BATTERY_SHORT_CIRCUIT;
                case 5013: return E5013_BATTERY_DISCHARGE_CURRENT_TOO_LARGE;
                case 5016: return E5016_CHARGING_CURRENT_TOO_LARGE;
                case 5017: return E5017_CHARGING_VOLTAGE_ABNORMAL;
                case 5018: return E5018_BATTERY_TEMPERATURE_ABNORMAL;
                case 5021: return E5021_DISCHARGE_HIGH_TEMPERATURE;
                case 5022: return E5022_DISCHARGE_LOW_TEMPERATURE;
                case 5023: return E5023_CHARGING_HIGH_TEMPERATURE;
                case 5024: return E5024_CHARGING_LOW_TEMPERATURE;
                case 5014: return E5014_LOW_BATTERY_SHUTDOWN;
                case 5015: return E5015_LOW_BATTERY_CANNOT_SCHEDULE_CLEANING;
                case 5110: return E5110_WIFI_ABNORMAL;
                case 5111: return E5111_BT_ABNORMAL;
                case 5112: return E5112_INFRARED_COMMUNICATION_ABNORMAL;
                case 6010: return E6010_CLEAN_WATER_TANK_NOT_INSTALLED;
                case 6020: return E6020_DIRTY_WATER_TANK_NOT_INSTALLED;
                case 6025: return E6025_DIRTY_WATER_TANK_ABNORMAL_FULL_OR_NOT_INSTALLED;
                case 6011: return E6011_CLEAN_WATER_TANK_EMPTY;
                case 6021: return E6021_DIRTY_WATER_TANK_FULL;
                case 6012: return E6012_CLEAN_WATER_PUMP_OPEN_CIRCUIT;
                case 6013: return E6013_CLEAN_WATER_PUMP_SHORT_CIRCUIT;
                case 6014: return E6014_THREE_WAY_VALVE_SHORT_CIRCUIT;
                case 6022: return E6022_DIRTY_WATER_PUMP_OPEN_CIRCUIT;
                case 6023: return E6023_DIRTY_WATER_PUMP_SHORT_CIRCUIT;
                case 6024: return E6024_DIRTY_WATER_TANK_NOT_CLOSED_TIGHTLY;
                case 6030: return E6030_CLEANING_DISC_NOT_INSTALLED;
                case 6031: return E6031_CLEANING_DISC_WATER_FULL;
                case 6032: return E6032_CLEANING_DISC_NOT_INSTALLED_OR_WATER_FULL;
                case 6040: return E6040_BLOWING_FAN_OPEN_CIRCUIT;
                case 6041: return E6041_BLOWING_FAN_SHORT_CIRCUIT;
                case 6042: return E6042_HEATING_MODULE_OPEN_CIRCUIT;
                case 6043: return E6043_NTC_OPEN_CIRCUIT;
                case 6110: return E6110_VOLTAGE_TRANSFORMER_DEGREE_ABNORMAL;
                case 6111: return E6111_DUST_BIN_LEAKS_AIR;
                case 6112: return E6112_DUST_BIN_BLOCKED;
                case 6113: return E6113_DUST_BAG_NOT_INSTALLED;
                case 6114: return E6114_FAN_OVERHEATED;
                case 6115: return E6115_PRESSURE_GAUGE_ABNORMAL;
                case 6311: return E6311_HAIR_CUTTING_COMPONENT_ABNORMAL_OR_BLOCKED_CANNOT_START_WORK;
                case 7000: return E7000_SMALL_SPACE_TIMEOUT;
                case 7001: return E7001_PART_OF_MACHINE_SUSPENDED;
                case 7004: return E7004_MACHINE_STUCK;
                case 7002: return E7002_MACHINE_PICKED_UP_EXCEEDING_3_GROUND_CHECKS_WHEEL_SUSPENDED;
                case 7003: return E7003_STARTUP_FALLING_SUSPENDED;
                case 7010: return E7010_ENTERED_FORBIDDEN_AREA;
                case 7011: return E7011_ENTERED_CARPET;
                case 7031: return E7031_RIDING_FAILURE;
                case 7035: return E7035_RIDING_FAILURE_BASE_STATION_NOT_POWERED_ON;
                case 7036: return E7036_RIDING_FAILURE_OMNIWHEEL_JAMMED;
                case 7037: return E7037_RIDING_FAILURE_INFRARED_REFLECTION;
                case 7033: return E7033_EXPLORING_BASE_STATION_FAILURE_BASE_STATION_DEPARTURE;
                case 7034: return E7034_CANNOT_FIND_STARTING_POINT;
                case 7040: return E7040_DISMOUNT_FAILURE;
                case 7053: return E7053_MACHINE_TILTED;
                case 7055: return E7055_STATION_NOT_FOUND_CANNOT_MOP;
                // Unknown numbers fall through to null; callers must check for it before using the
                // result, since dereferencing or switching on a null enum reference throws
                // NullPointerException.
                default: return null;
            }
        }

        /**
         * Returns one shared static instance on every call, used by the protobuf lite runtime to
         * decode error numbers into constants, with null for unlisted numbers.
         */
        public static Internal.EnumLiteMap<ErrorCodeList> internalGetValueMap(){
            return valueMap;
        }
        /**
         * Built once during class initialisation after the constants exist, so lookups through it
         * are valid from the first call.
         */
        private static final Internal.EnumLiteMap<ErrorCodeList> valueMap =
            new Internal.EnumLiteMap<ErrorCodeList>(){
                @Override
                public ErrorCodeList findValueByNumber(int number){
                    // Delegating keeps this map and forNumber on a single mapping, so editing the
                    // switch changes both at once.
                    return ErrorCodeList.forNumber(number);
                }
            };

        /**
         * Final and set only by the constructor, so each constant's number is fixed from class
         * initialisation onwards.
         */
        private final int value;

        /**
         * Implicitly private; only the constant list calls it, and it stores the number without
         * range or uniqueness checks.
         */
        ErrorCodeList(int value){
            this.value = value;
        }

        /**
         * Compile-time constants usable as case labels when switching on getNumber(); they are
         * inlined into the callers' classes, so a changed value needs those callers recompiled
         * before they see it.
         */
        public static final int E0000_NONE_VALUE = 0;
        public static final int E1013_LEFT_WHEEL_OVERCURRENT_VALUE = 1013;
        public static final int E1023_RIGHT_WHEEL_OVERCURRENT_VALUE = 1023;
        public static final int E1033_LEFT_RIGHT_WHEEL_OVERCURRENT_VALUE = 1033;
        public static final int E1010_LEFT_WHEEL_OPEN_CIRCUIT_VALUE = 1010;
        public static final int E1011_LEFT_WHEEL_SHORT_CIRCUIT_VALUE = 1011;
        public static final int E1012_LEFT_WHEEL_ABNORMAL_VALUE = 1012;
        public static final int E1020_RIGHT_WHEEL_OPEN_CIRCUIT_VALUE = 1020;
        public static final int E1021_RIGHT_WHEEL_SHORT_CIRCUIT_VALUE = 1021;
        public static final int E1022_RIGHT_WHEEL_ABNORMAL_VALUE = 1022;
        public static final int E1030_LEFT_RIGHT_WHEEL_OPEN_CIRCUIT_VALUE = 1030;
        public static final int E1031_LEFT_RIGHT_WHEEL_SHORT_CIRCUIT_VALUE = 1031;
        public static final int E1032_LEFT_RIGHT_WHEEL_ABNORMAL_VALUE = 1032;
        public static final int E2013_SINGLE_FAN_ROTATION_ABNORMAL_VALUE = 2013;
        public static final int E2023_LEFT_FAN_ROTATION_ABNORMAL_VALUE = 2023;
        public static final int E2027_RIGHT_FAN_ROTATION_ABNORMAL_VALUE = 2027;
        public static final int E2010_SINGLE_FAN_OPEN_CIRCUIT_VALUE = 2010;
        public static final int E2011_SINGLE_FAN_SHORT_CIRCUIT_VALUE = 2011;
        public static final int E2012_SINGLE_FAN_ABNORMAL_VALUE = 2012;
        public static final int E2020_LEFT_FAN_OPEN_CIRCUIT_VALUE = 2020;
        public static final int E2021_LEFT_FAN_SHORT_CIRCUIT_VALUE = 2021;
        public static final int E2022_LEFT_FAN_ABNORMAL_VALUE = 2022;
        public static final int E2024_RIGHT_FAN_OPEN_CIRCUIT_VALUE = 2024;
        public static final int E2025_RIGHT_FAN_SHORT_CIRCUIT_VALUE = 2025;
        public static final int E2026_RIGHT_FAN_ABNORMAL_VALUE = 2026;
        public static final int E2112_SINGLE_BRUSH_OVERCURRENT_VALUE = 2112;
        public static final int E2122_DOUBLE_BRUSH_FRONT_OVERCURRENT_VALUE = 2122;
        public static final int E2125_DOUBLE_BRUSH_BACK_OVERCURRENT_VALUE = 2125;
        public static final int E2110_SINGLE_BRUSH_OPEN_CIRCUIT_VALUE = 2110;
        public static final int E2111_SINGLE_BRUSH_SHORT_CIRCUIT_VALUE = 2111;
        public static final int E2113_SINGLE_BRUSH_ABNORMAL_VALUE = 2113;
        public static final int E2120_DOUBLE_BRUSH_FRONT_OPEN_CIRCUIT_VALUE = 2120;
        public static final int E2121_DOUBLE_BRUSH_FRONT_SHORT_CIRCUIT_VALUE = 2121;
        public static final int E2123_DOUBLE_BRUSH_BACK_OPEN_CIRCUIT_VALUE = 2123;
        public static final int E2124_DOUBLE_BRUSH_BACK_SHORT_CIRCUIT_VALUE = 2124;
        public static final int E2213_SINGLE_SIDE_BRUSH_OVERCURRENT_VALUE = 2213;
        public static final int E2223_LEFT_SIDE_BRUSH_OVERCURRENT_VALUE = 2223;
        public static final int E2227_RIGHT_SIDE_BRUSH_OVERCURRENT_VALUE = 2227;
        public static final int E2210_SINGLE_SIDE_BRUSH_OPEN_CIRCUIT_VALUE = 2210;
        public static final int E2211_SINGLE_SIDE_BRUSH_SHORT_CIRCUIT_VALUE = 2211;
        public static final int E2212_SINGLE_SIDE_BRUSH_ABNORMAL_VALUE = 2212;
        public static final int E2220_LEFT_SIDE_BRUSH_OPEN_CIRCUIT_VALUE = 2220;
        public static final int E2221_LEFT_SIDE_BRUSH_SHORT_CIRCUIT_VALUE = 2221;
        public static final int E2222_LEFT_SIDE_BRUSH_ABNORMAL_VALUE = 2222;
        public static final int E2224_RIGHT_SIDE_BRUSH_OPEN_CIRCUIT_VALUE = 2224;
        public static final int E2225_RIGHT_SIDE_BRUSH_SHORT_CIRCUIT_VALUE = 2225;
        public static final int E2226_RIGHT_SIDE_BRUSH_ABNORMAL_VALUE = 2226;
        public static final int E2310_DUSTBIN_NOT_INSTALLED_VALUE = 2310;
        public static final int E2311_DUSTBIN_INSTALLED_USE_TIME_EXCEEDS_10_HOURS_VALUE = 2311;
        public static final int E3013_ROBOT_WATER_TANK_INSUFFICIENT_VALUE = 3013;
        public static final int E3010_ROBOT_WATER_PUMP_OPEN_CIRCUIT_VALUE = 3010;
        public static final int E3011_ROBOT_WATER_PUMP_SHORT_CIRCUIT_VALUE = 3011;
        public static final int E3012_ROBOT_WATER_TANK_WATER_PUMP_ABNORMAL_VALUE = 3012;
        public static final int E3020_ROBOT_WATER_TANK_REMOVED_CANNOT_MOVE_VALUE = 3020;
        public static final int E3110_LEFT_MOP_NOT_INSTALLED_VALUE = 3110;
        public static final int E3111_RIGHT_MOP_NOT_INSTALLED_VALUE = 3111;
        public static final int E3123_ROTATING_MOTOR_JAMMED_VALUE = 3123;
        public static final int E3133_LIFTING_MOTOR_JAMMED_VALUE = 3133;
        public static final int E3120_ROTATING_MOTOR_OPEN_CIRCUIT_VALUE = 3120;
        public static final int E3121_ROTATING_MOTOR_SHORT_CIRCUIT_VALUE = 3121;
        public static final int E3122_ROTATING_MOTOR_ABNORMAL_VALUE = 3122;
        public static final int E3130_LIFTING_MOTOR_OPEN_CIRCUIT_VALUE = 3130;
        public static final int E3131_LIFTING_MOTOR_SHORT_CIRCUIT_VALUE = 3131;
        public static final int E3132_LIFTING_MOTOR_ABNORMAL_VALUE = 3132;
        public static final int E4012_RADAR_ROTATION_ABNORMAL_VALUE = 4012;
        public static final int E4011_RADAR_BLOCKED_VALUE = 4011;
        public static final int E4010_RADAR_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED_VALUE = 4010;
        public static final int E4020_GYROSCOPE_ABNORMAL_VALUE = 4020;
        public static final int E4030_TOF_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED_VALUE = 4030;
        public static final int E4031_TOF_BLOCKED_VALUE = 4031;
        public static final int E4040_CAM_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED_VALUE = 4040;
        public static final int E4041_CAM_BLOCKED_VALUE = 4041;
        public static final int E4090_WALL_SENSOR_NO_SIGNAL_COMMUNICATION_POSSIBLY_DAMAGED_VALUE = 4090;
        public static final int E4091_WALL_SENSOR_BLOCKED_VALUE = 4091;
        public static final int E4111_LEFT_FRONT_COLLISION_LONG_TRIGGER_VALUE = 4111;
        public static final int E4112_RIGHT_FRONT_COLLISION_LONG_TRIGGER_VALUE = 4112;
        public static final int E4120_ULTRASONIC_COMMUNICATION_INTERRUPTED_CLEANING_SCENE_VALUE = 4120;
        public static final int E4121_ULTRASONIC_COMMUNICATION_INTERRUPTED_NON_CLEANING_SCENE_VALUE = 4121;
        public static final int E4130_LASER_SHIELD_LONG_TRIGGER_VALUE = 4130;
        public static final int E5012_BATTERY_CHARGING_CURRENT_TOO_SMALL_VALUE = 5012;
        public static final int E5010_BATTERY_OPEN_CIRCUIT_VALUE = 5010;
        public static final int E5011_BATTERY_SHORT_CIRCUIT_VALUE = 5011;
        public static final int E5013_BATTERY_DISCHARGE_CURRENT_TOO_LARGE_VALUE = 5013;
        public static final int E5016_CHARGING_CURRENT_TOO_LARGE_VALUE = 5016;
        public static final int E5017_CHARGING_VOLTAGE_ABNORMAL_VALUE = 5017;
        public static final int E5018_BATTERY_TEMPERATURE_ABNORMAL_VALUE = 5018;
        public static final int E5021_DISCHARGE_HIGH_TEMPERATURE_VALUE = 5021;
        public static final int E5022_DISCHARGE_LOW_TEMPERATURE_VALUE = 5022;
        public static final int E5023_CHARGING_HIGH_TEMPERATURE_VALUE = 5023;
        public static final int E5024_CHARGING_LOW_TEMPERATURE_VALUE = 5024;
        public static final int E5014_LOW_BATTERY_SHUTDOWN_VALUE = 5014;
        public static final int E5015_LOW_BATTERY_CANNOT_SCHEDULE_CLEANING_VALUE = 5015;
        public static final int E5110_WIFI_ABNORMAL_VALUE = 5110;
        public static final int E5111_BT_ABNORMAL_VALUE = 5111;
        public static final int E5112_INFRARED_COMMUNICATION_ABNORMAL_VALUE = 5112;
        public static final int E6010_CLEAN_WATER_TANK_NOT_INSTALLED_VALUE = 6010;
        public static final int E6020_DIRTY_WATER_TANK_NOT_INSTALLED_VALUE = 6020;
        public static final int E6025_DIRTY_WATER_TANK_ABNORMAL_FULL_OR_NOT_INSTALLED_VALUE = 6025;
        public static final int E6011_CLEAN_WATER_TANK_EMPTY_VALUE = 6011;
        public static final int E6021_DIRTY_WATER_TANK_FULL_VALUE = 6021;
        public static final int E6012_CLEAN_WATER_PUMP_OPEN_CIRCUIT_VALUE = 6012;
        public static final int E6013_CLEAN_WATER_PUMP_SHORT_CIRCUIT_VALUE = 6013;
        public static final int E6014_THREE_WAY_VALVE_SHORT_CIRCUIT_VALUE = 6014;
        public static final int E6022_DIRTY_WATER_PUMP_OPEN_CIRCUIT_VALUE = 6022;
        public static final int E6023_DIRTY_WATER_PUMP_SHORT_CIRCUIT_VALUE = 6023;
        public static final int E6024_DIRTY_WATER_TANK_NOT_CLOSED_TIGHTLY_VALUE = 6024;
        public static final int E6030_CLEANING_DISC_NOT_INSTALLED_VALUE = 6030;
        public static final int E6031_CLEANING_DISC_WATER_FULL_VALUE = 6031;
        public static final int E6032_CLEANING_DISC_NOT_INSTALLED_OR_WATER_FULL_VALUE = 6032;
        public static final int E6040_BLOWING_FAN_OPEN_CIRCUIT_VALUE = 6040;
        public static final int E6041_BLOWING_FAN_SHORT_CIRCUIT_VALUE = 6041;
        public static final int E6042_HEATING_MODULE_OPEN_CIRCUIT_VALUE = 6042;
        public static final int E6043_NTC_OPEN_CIRCUIT_VALUE = 6043;
        public static final int E6110_VOLTAGE_TRANSFORMER_DEGREE_ABNORMAL_VALUE = 6110;
        public static final int E6111_DUST_BIN_LEAKS_AIR_VALUE = 6111;
        public static final int E6112_DUST_BIN_BLOCKED_VALUE = 6112;
        public static final int E6113_DUST_BAG_NOT_INSTALLED_VALUE = 6113;
        public static final int E6114_FAN_OVERHEATED_VALUE = 6114;
        public static final int E6115_PRESSURE_GAUGE_ABNORMAL_VALUE = 6115;
        /**
         * Each _VALUE must match the constructor argument and switch case for the same name, 6311
         * here; nothing checks this automatically, so a mismatch would go unnoticed until a lookup
         * returned the wrong constant or null.
         */
        public static final int E6311_HAIR_CUTTING_COMPONENT_ABNORMAL_OR_BLOCKED_CANNOT_START_WORK_VALUE = 6311;
        public static final int E7000_SMALL_SPACE_TIMEOUT_VALUE = 7000;
        public static final int E7001_PART_OF_MACHINE_SUSPENDED_VALUE = 7001;
        public static final int E7004_MACHINE_STUCK_VALUE = 7004;
        public static final int E7002_MACHINE_PICKED_UP_EXCEEDING_3_GROUND_CHECKS_WHEEL_SUSPENDED_VALUE = 7002;
        public static final int E7003_STARTUP_FALLING_SUSPENDED_VALUE = 7003;
        public static final int E7010_ENTERED_FORBIDDEN_AREA_VALUE = 7010;
        public static final int E7011_ENTERED_CARPET_VALUE = 7011;
        public static final int E7031_RIDING_FAILURE_VALUE = 7031;
        public static final int E7035_RIDING_FAILURE_BASE_STATION_NOT_POWERED_ON_VALUE = 7035;
        public static final int E7036_RIDING_FAILURE_OMNIWHEEL_JAMMED_VALUE = 7036;
        public static final int E7037_RIDING_FAILURE_INFRARED_REFLECTION_VALUE = 7037;
        public static final int E7033_EXPLORING_BASE_STATION_FAILURE_BASE_STATION_DEPARTURE_VALUE = 7033;
        public static final int E7034_CANNOT_FIND_STARTING_POINT_VALUE = 7034;
        public static final int E7040_DISMOUNT_FAILURE_VALUE = 7040;
        public static final int E7053_MACHINE_TILTED_VALUE = 7053;
        /**
         * Last of 136 error _VALUE fields, one per numbered constant, with none for UNRECOGNIZED.
         */
        public static final int E7055_STATION_NOT_FOUND_CANNOT_MOP_VALUE = 7055;
    }

}

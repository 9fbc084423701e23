/*
 * Maps numeric status codes to named constants in two enums: prompt codes and error codes. Each
 * constant stores its number once, through its constructor. getNumber turns a constant into its
 * number, and forNumber turns a number back into its constant. The private valueMap in each enum
 * hands lookups to forNumber, so the protobuf runtime and direct callers resolve codes the same
 * way. The two enums share no state, and no call order is required. Numbers with no matching
 * constant resolve to null rather than to UNRECOGNIZED.
 */
package proto.cloud.t22xx;

import com.google.protobuf.Internal;

/**
 * Holder class for the two nested enums. It has no fields or instance behavior of its own.
 */
public final class ErrorCodeListT2265 {
    /**
     * The private constructor blocks instantiation, so the enums are reached only through the
     * class name, such as ErrorCodeListT2265.ErrorCodeList.
     */
    private ErrorCodeListT2265() {
    }

    /**
     * Prompt codes. The constructor arguments, the _VALUE constants and the forNumber cases must
     * all carry the same numbers. If a constant is added in one place only, lookups and numbers
     * drift apart silently.
     */
    public enum PromptCodeList
            implements Internal.EnumLite {
        P0000_NONE(0),
        P0031_POSITIONING_SUCCESSFUL(31),
        P0040_TASK_FINISHED_HEADING_HOME(40),
        P0076_NO_PERFORMANCE_AT_STATION(76),
        P0078_LOW_BATTERY_NEED_CHARGING(78),
        P0079_LOW_BATTERY_HEADING_HOME(79),
        P0085_SCHEDULED_CLEANING(85),
        P0087_MAP_UPDATING_TRY_LATER(87),
        /**
         * Declaration order sets ordinal(), so values() lists 6301 before 6300. Sort or compare by
         * getNumber(), never by ordinal, when numeric order matters.
         */
        P6301_LOW_BATTERY_CANT_CUT_HAIR(6301),
        P6300_CUTTING_HAIR(6300),
        /**
         * The sentinel holds -1, but forNumber has no case for -1. forNumber(-1) therefore returns
         * null, not this constant, so UNRECOGNIZED does not round-trip through getNumber and
         * forNumber.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * These int constants repeat the constructor arguments as compile-time constants. Unlike
         * getNumber(), they can be used as case labels when switching on a raw int code. There is
         * no matching constant for UNRECOGNIZED.
         */
        public static final int P0000_NONE_VALUE = 0;
        public static final int P0031_POSITIONING_SUCCESSFUL_VALUE = 31;
        public static final int P0040_TASK_FINISHED_HEADING_HOME_VALUE = 40;
        public static final int P0076_NO_PERFORMANCE_AT_STATION_VALUE = 76;
        public static final int P0078_LOW_BATTERY_NEED_CHARGING_VALUE = 78;
        public static final int P0079_LOW_BATTERY_HEADING_HOME_VALUE = 79;
        public static final int P0085_SCHEDULED_CLEANING_VALUE = 85;
        public static final int P0087_MAP_UPDATING_TRY_LATER_VALUE = 87;
        public static final int P6300_CUTTING_HAIR_VALUE = 6300;
        public static final int P6301_LOW_BATTERY_CANT_CUT_HAIR_VALUE = 6301;


        /**
         * Returns the number given to the constructor. For UNRECOGNIZED it returns -1 rather than
         * throwing, so callers that write the result out must check for that constant themselves.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * A deprecated alias that only delegates to forNumber, with the same null result for
         * unknown numbers. It is kept next to Enum.valueOf(String), which the compiler supplies to
         * every enum.
         */
        @Deprecated
        public static PromptCodeList valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Resolves a code by an explicit switch, not by scanning values(). The order of the case
         * labels does not affect the result. For example, forNumber(79) returns
         * P0079_LOW_BATTERY_HEADING_HOME, forNumber(6301) returns P6301_LOW_BATTERY_CANT_CUT_HAIR,
         * and forNumber(77) falls to the default branch.
         */
        public static PromptCodeList forNumber(int value) {
            switch (value) {
                case 0:
                    return P0000_NONE;
                case 31:
                    return P0031_POSITIONING_SUCCESSFUL;
                case 40:
                    return P0040_TASK_FINISHED_HEADING_HOME;
                case 76:
                    return P0076_NO_PERFORMANCE_AT_STATION;
                case 85:
                    return P0085_SCHEDULED_CLEANING;
                case 87:
                    return P0087_MAP_UPDATING_TRY_LATER;
                case 78:
                    return P0078_LOW_BATTERY_NEED_CHARGING;
                case 79:
                    return P0079_LOW_BATTERY_HEADING_HOME;
                case 6300:
                    return P6300_CUTTING_HAIR;
                case 6301:
                    return P6301_LOW_BATTERY_CANT_CUT_HAIR;
                // Every number with no case lands here, including -1 and negative or very large
                // values. The caller gets null, not an exception, so each caller must null-check
                // before using the result.
                default:
                    return null;
            }
        }

        /**
         * Exposes the shared lookup object typed as protobuf's Internal.EnumLiteMap. Code that
         * only has the map can still resolve numbers, with exactly the same results as forNumber.
         */
        public static Internal.EnumLiteMap<PromptCodeList>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * A single anonymous instance is created when the enum class initializes. Its only method
         * hands the number to forNumber, so changes to the switch take effect here with no further
         * edits.
         */
        private static final Internal.EnumLiteMap<
                PromptCodeList> valueMap =
                new Internal.EnumLiteMap<PromptCodeList>() {
                    @Override
                    public PromptCodeList findValueByNumber(int number) {
                        return PromptCodeList.forNumber(number);
                    }
                };

        /**
         * Holds the wire number. It is final and set only by the constructor, so a constant's
         * number never changes after class initialization.
         */
        private final int value;

        /**
         * Enum constructors are private by rule. Only the constant declarations above call this
         * constructor, each passing its own number.
         */
        private PromptCodeList(int value) {
            this.value = value;
        }

    }

    /**
     * Error codes, built the same way as the prompt codes: a constructor number, a matching _VALUE
     * constant and a forNumber case for each constant. The leading digit of each number groups
     * related codes, such as 1xxx for the names about wheels and 7xxx for the names about robot
     * movement and stations.
     */
    public enum ErrorCodeList
            implements Internal.EnumLite {
        /**
         * Number 0 means no error. forNumber(0) returns this constant, so a zero field decodes to
         * E0000_NONE, not to null.
         */
        E0000_NONE(0),
        E1010_LEFT_WHEEL_OPEN_CIRCUIT(1010),
        E1011_LEFT_WHEEL_SHORT_CIRCUIT(1011),
        E1012_LEFT_WHEEL_ERROR(1012),
        E1013_LEFT_WHEEL_STUCK(1013),
        E1020_RIGHT_WHEEL_OPEN_CIRCUIT(1020),
        E1021_RIGHT_WHEEL_SHORT_CIRCUIT(1021),
        E1022_RIGHT_WHEEL_ERROR(1022),
        E1023_RIGHT_WHEEL_STUCK(1023),
        E1030_WHEELS_OPEN_CIRCUIT(1030),
        E1031_WHEELS_SHORT_CIRCUIT(1031),
        E1032_WHEELS_ERROR(1032),
        E1033_WHEELS_STUCK(1033),
        E2010_SUNCTION_FAN_OPEN_CIRCUIT(2010),
        E2013_SUNCTION_FAN_RPM_ERROR(2013),
        E2110_ROLLER_BRUSH_OPEN_CIRCUIT(2110),
        E2111_ROLLER_BRUSH_SHORT_CIRCUIT(2111),
        E2112_ROLLER_BRUSH_STUCK(2112),
        E2210_SIDE_BRUSH_OPEN_CIRCUIT(2210),
        E2211_SIDE_BRUSH_SHORT_CIRCUIT(2211),
        E2212_SIDE_BRUSH_ERROR(2212),
        E2213_SIDE_BRUSH_STUCK(2213),
        E2310_DUSTBIN_NOT_INSTALLED(2310),
        E2311_DUSTBIN_NOT_CLEANED_FOR_TOO_LONG(2311),
        E3010_ROBOT_WATER_PUMP_OPEN_CIRCUIT(3010),
        E3013_ROBOT_WATER_INSUFFICIENT(3013),
        E4010_LASER_ERROR(4010),
        E4011_LASER_BLOCKED(4011),
        E4012_LASER_STUCK(4012),
        E4111_LEFT_BUMPER_STUCK(4111),
        E4112_RIGHT_BUMPER_STUCK(4112),
        E4130_LASER_COVER_STUCK(4130),
        E5014_LOW_BATTERY_SHUT_DOWN(5014),
        E5015_LOW_BATTERY_SCHEDULES_FAILED(5015),
        E5110_WIFI_OR_BLUETOOTH_ERROR(5110),
        E5112_STATION_COMMUNICATION_ERROR(5112),
        E6113_NO_DUST_BAG_INSTALLED(6113),
        E6310_CUT_HAIR_INTERRUPTED(6310),
        E6311_CUT_HAIR_STUCK(6311),
        E7000_ROBOT_TRAPPED(7000),
        E7001_ROBOT_PARTLY_SUSPEND(7001),
        E7002_ROBOT_SUSPEND(7002),
        E7003_ROBOT_STARTUP_SUSPEND(7003),
        E7010_ENTERED_NO_GO_ZONE(7010),
        E7020_POSITIONING_FAILED_AND_START_CLEANING(7020),
        E7021_POSITIONING_FAILED_AND_HEADING_HOME(7021),
        E7031_RETURN_FAILED(7031),
        E7032_FIND_STATION_FAILED_AND_RETURN_START_POINT(7032),
        E7033_RETURN_STATION_FAILED_AND_STOP(7033),
        E7034_FINE_START_POINT_FAILED_AND_STOP(7034),
        E7040_LEAVE_STATION_FAILED(7040),
        E7050_INACCESSIBLE_AREAS_NOT_CLEANED(7050),
        E7051_IN_TASK_SCHEDULES_FAILED(7051),
        E7052_ROUTE_UNAVAILABLE(7052),
        /**
         * As in the prompt enum, this sentinel carries -1 and has no case in forNumber.
         * forNumber(-1) yields null, and there is no E..._VALUE constant for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time mirrors of the constructor arguments, usable as switch labels on raw ints.
         * For example, case ErrorCodeList.E7000_ROBOT_TRAPPED_VALUE matches the int 7000.
         */
        public static final int E0000_NONE_VALUE = 0;
        public static final int E1010_LEFT_WHEEL_OPEN_CIRCUIT_VALUE = 1010;
        public static final int E1011_LEFT_WHEEL_SHORT_CIRCUIT_VALUE = 1011;
        public static final int E1012_LEFT_WHEEL_ERROR_VALUE = 1012;
        public static final int E1013_LEFT_WHEEL_STUCK_VALUE = 1013;
        public static final int E1020_RIGHT_WHEEL_OPEN_CIRCUIT_VALUE = 1020;
        public static final int E1021_RIGHT_WHEEL_SHORT_CIRCUIT_VALUE = 1021;
        public static final int E1022_RIGHT_WHEEL_ERROR_VALUE = 1022;
        public static final int E1023_RIGHT_WHEEL_STUCK_VALUE = 1023;
        public static final int E1030_WHEELS_OPEN_CIRCUIT_VALUE = 1030;
        public static final int E1031_WHEELS_SHORT_CIRCUIT_VALUE = 1031;
        public static final int E1032_WHEELS_ERROR_VALUE = 1032;
        public static final int E1033_WHEELS_STUCK_VALUE = 1033;
        public static final int E2010_SUNCTION_FAN_OPEN_CIRCUIT_VALUE = 2010;
        public static final int E2013_SUNCTION_FAN_RPM_ERROR_VALUE = 2013;
        public static final int E2110_ROLLER_BRUSH_OPEN_CIRCUIT_VALUE = 2110;
        public static final int E2111_ROLLER_BRUSH_SHORT_CIRCUIT_VALUE = 2111;
        public static final int E2112_ROLLER_BRUSH_STUCK_VALUE = 2112;
        public static final int E2210_SIDE_BRUSH_OPEN_CIRCUIT_VALUE = 2210;
        public static final int E2211_SIDE_BRUSH_SHORT_CIRCUIT_VALUE = 2211;
        public static final int E2212_SIDE_BRUSH_ERROR_VALUE = 2212;
        public static final int E2213_SIDE_BRUSH_STUCK_VALUE = 2213;
        public static final int E2310_DUSTBIN_NOT_INSTALLED_VALUE = 2310;
        public static final int E2311_DUSTBIN_NOT_CLEANED_FOR_TOO_LONG_VALUE = 2311;
        public static final int E3010_ROBOT_WATER_PUMP_OPEN_CIRCUIT_VALUE = 3010;
        public static final int E3013_ROBOT_WATER_INSUFFICIENT_VALUE = 3013;
        public static final int E4010_LASER_ERROR_VALUE = 4010;
        public static final int E4011_LASER_BLOCKED_VALUE = 4011;
        public static final int E4012_LASER_STUCK_VALUE = 4012;
        public static final int E4111_LEFT_BUMPER_STUCK_VALUE = 4111;
        public static final int E4112_RIGHT_BUMPER_STUCK_VALUE = 4112;
        public static final int E4130_LASER_COVER_STUCK_VALUE = 4130;
        public static final int E5014_LOW_BATTERY_SHUT_DOWN_VALUE = 5014;
        public static final int E5015_LOW_BATTERY_SCHEDULES_FAILED_VALUE = 5015;
        public static final int E5110_WIFI_OR_BLUETOOTH_ERROR_VALUE = 5110;
        public static final int E5112_STATION_COMMUNICATION_ERROR_VALUE = 5112;
        public static final int E6113_NO_DUST_BAG_INSTALLED_VALUE = 6113;
        public static final int E6310_CUT_HAIR_INTERRUPTED_VALUE = 6310;
        public static final int E6311_CUT_HAIR_STUCK_VALUE = 6311;
        public static final int E7000_ROBOT_TRAPPED_VALUE = 7000;
        public static final int E7001_ROBOT_PARTLY_SUSPEND_VALUE = 7001;
        public static final int E7002_ROBOT_SUSPEND_VALUE = 7002;
        public static final int E7003_ROBOT_STARTUP_SUSPEND_VALUE = 7003;
        public static final int E7010_ENTERED_NO_GO_ZONE_VALUE = 7010;
        public static final int E7020_POSITIONING_FAILED_AND_START_CLEANING_VALUE = 7020;
        public static final int E7021_POSITIONING_FAILED_AND_HEADING_HOME_VALUE = 7021;
        public static final int E7031_RETURN_FAILED_VALUE = 7031;
        public static final int E7032_FIND_STATION_FAILED_AND_RETURN_START_POINT_VALUE = 7032;
        public static final int E7033_RETURN_STATION_FAILED_AND_STOP_VALUE = 7033;
        public static final int E7034_FINE_START_POINT_FAILED_AND_STOP_VALUE = 7034;
        public static final int E7040_LEAVE_STATION_FAILED_VALUE = 7040;
        public static final int E7050_INACCESSIBLE_AREAS_NOT_CLEANED_VALUE = 7050;
        public static final int E7051_IN_TASK_SCHEDULES_FAILED_VALUE = 7051;
        public static final int E7052_ROUTE_UNAVAILABLE_VALUE = 7052;


        /**
         * Returns the stored number. UNRECOGNIZED yields -1, not an exception.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Deprecated pass-through to forNumber. Unknown numbers also give null here.
         */
        @Deprecated
        public static ErrorCodeList valueOf(int value) {
            return forNumber(value);
        }

        /**
         * The lookup is a direct switch over the declared numbers. forNumber(2311) returns
         * E2311_DUSTBIN_NOT_CLEANED_FOR_TOO_LONG. forNumber(2312) has no case, because the numbers
         * are sparse within each group, so it returns null.
         */
        public static ErrorCodeList forNumber(int value) {
            switch (value) {
                case 0:
                    return E0000_NONE;
                case 1010:
                    return E1010_LEFT_WHEEL_OPEN_CIRCUIT;
                case 1011:
                    return E1011_LEFT_WHEEL_SHORT_CIRCUIT;
                case 1012:
                    return E1012_LEFT_WHEEL_ERROR;
                case 1013:
                    return E1013_LEFT_WHEEL_STUCK;
                case 1020:
                    return E1020_RIGHT_WHEEL_OPEN_CIRCUIT;
                case 1021:
                    return E1021_RIGHT_WHEEL_SHORT_CIRCUIT;
                case 1022:
                    return E1022_RIGHT_WHEEL_ERROR;
                case 1023:
                    return E1023_RIGHT_WHEEL_STUCK;
                case 1030:
                    return E1030_WHEELS_OPEN_CIRCUIT;
                case 1031:
                    return E1031_WHEELS_SHORT_CIRCUIT;
                case 1032:
                    return E1032_WHEELS_ERROR;
                case 1033:
                    return E1033_WHEELS_STUCK;
                case 2010:
                    return E2010_SUNCTION_FAN_OPEN_CIRCUIT;
                case 2013:
                    return E2013_SUNCTION_FAN_RPM_ERROR;
                case 2110:
                    return E2110_ROLLER_BRUSH_OPEN_CIRCUIT;
                case 2111:
                    return E2111_ROLLER_BRUSH_SHORT_CIRCUIT;
                case 2112:
                    return E2112_ROLLER_BRUSH_STUCK;
                case 2210:
                    return E2210_SIDE_BRUSH_OPEN_CIRCUIT;
                case 2211:
                    return E2211_SIDE_BRUSH_SHORT_CIRCUIT;
                case 2212:
                    return E2212_SIDE_BRUSH_ERROR;
                case 2213:
                    return E2213_SIDE_BRUSH_STUCK;
                case 2310:
                    return E2310_DUSTBIN_NOT_INSTALLED;
                case 2311:
                    return E2311_DUSTBIN_NOT_CLEANED_FOR_TOO_LONG;
                case 3010:
                    return E3010_ROBOT_WATER_PUMP_OPEN_CIRCUIT;
                case 3013:
                    return E3013_ROBOT_WATER_INSUFFICIENT;
                case 4010:
                    return E4010_LASER_ERROR;
                case 4011:
                    return E4011_LASER_BLOCKED;
                case 4012:
                    return E4012_LASER_STUCK;
                case 4111:
                    return E4111_LEFT_BUMPER_STUCK;
                case 4112:
                    return E4112_RIGHT_BUMPER_STUCK;
                case 4130:
                    return E4130_LASER_COVER_STUCK;
                case 5014:
                    return E5014_LOW_BATTERY_SHUT_DOWN;
                case 5015:
                    return E5015_LOW_BATTERY_SCHEDULES_FAILED;
                case 5110:
                    return E5110_WIFI_OR_BLUETOOTH_ERROR;
                case 5112:
                    return E5112_STATION_COMMUNICATION_ERROR;
                case 6113:
                    return E6113_NO_DUST_BAG_INSTALLED;
                case 6310:
                    return E6310_CUT_HAIR_INTERRUPTED;
                case 6311:
                    return E6311_CUT_HAIR_STUCK;
                case 7000:
                    return E7000_ROBOT_TRAPPED;
                case 7001:
                    return E7001_ROBOT_PARTLY_SUSPEND;
                case 7002:
                    return E7002_ROBOT_SUSPEND;
                case 7003:
                    return E7003_ROBOT_STARTUP_SUSPEND;
                case 7010:
                    return E7010_ENTERED_NO_GO_ZONE;
                case 7020:
                    return E7020_POSITIONING_FAILED_AND_START_CLEANING;
                case 7021:
                    return E7021_POSITIONING_FAILED_AND_HEADING_HOME;
                case 7031:
                    return E7031_RETURN_FAILED;
                case 7032:
                    return E7032_FIND_STATION_FAILED_AND_RETURN_START_POINT;
                case 7033:
                    return E7033_RETURN_STATION_FAILED_AND_STOP;
                case 7034:
                    return E7034_FINE_START_POINT_FAILED_AND_STOP;
                case 7040:
                    return E7040_LEAVE_STATION_FAILED;
                case 7050:
                    return E7050_INACCESSIBLE_AREAS_NOT_CLEANED;
                case 7051:
                    return E7051_IN_TASK_SCHEDULES_FAILED;
                case 7052:
                    return E7052_ROUTE_UNAVAILABLE;
                // Any number without a case returns null, including -1, gaps such as 1014 and any
                // negative value. Callers must handle null before calling getNumber or switching
                // on the enum, or they will get a NullPointerException.
                default:
                    return null;
            }
        }

        /**
         * Returns the shared lookup map for protobuf code that resolves numbers through
         * Internal.EnumLiteMap. Its results match forNumber one for one.
         */
        public static Internal.EnumLiteMap<ErrorCodeList>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * A stateless adapter created once at class initialization. It holds no cache and forwards
         * every lookup to forNumber.
         */
        private static final Internal.EnumLiteMap<
                ErrorCodeList> valueMap =
                new Internal.EnumLiteMap<ErrorCodeList>() {
                    @Override
                    public ErrorCodeList findValueByNumber(int number) {
                        return ErrorCodeList.forNumber(number);
                    }
                };

        /**
         * The number passed to the constructor. getNumber returns it unchanged.
         */
        private final int value;

        /**
         * Only the constant declarations invoke this constructor, each with its own number.
         */
        private ErrorCodeList(int value) {
            this.value = value;
        }

    }
}

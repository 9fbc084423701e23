package proto.cloud.t20xx;

import com.google.protobuf.Internal;

/**
 * Error codes for t2080
 * Protobuf type {@code proto.cloud.t20xx.ErrorCodeListT2080}
 */
public final class ErrorCodeListT2080 {
  /**
   * Private and never called, so this class cannot be instantiated. It only scopes the two nested
   * enums.
   */
  private ErrorCodeListT2080() {}
  /**
   * <pre>
   * Prompt code list
   * </pre>
   *
   * Protobuf enum {@code proto.cloud.t20xx.ErrorCodeListT2080.PromptCodeList}
   */
  public enum PromptCodeList
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * No prompts
     * </pre>
     *
     * <code>P000_NONE = 0;</code>
     */
    P000_NONE(0),
    /**
     * <pre>
     * Start scheduled cleaning
     * </pre>
     *
     * <code>P001_START_SCHEDULED_CLEANING = 1;</code>
     */
    P001_START_SCHEDULED_CLEANING(1),
    /**
     * <pre>
     * Start cruise appointment
     * </pre>
     *
     * <code>P002_START_CRUISE_APPOINTMENT = 2;</code>
     */
    P002_START_CRUISE_APPOINTMENT(2),
    /**
     * <pre>
     * The power is low, return to the base station immediately
     * </pre>
     *
     * <code>P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY = 3;</code>
     */
    P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY(3),
    /**
     * <pre>
     * Positioning failed, rebuild the map and start a new cleaning
     * </pre>
     *
     * <code>P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING = 4;</code>
     */
    P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING(4),
    /**
     * <pre>
     * Positioning failed, mission ended, start back to base station
     * </pre>
     *
     * <code>P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION = 5;</code>
     */
    P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION(5),
    /**
     * <pre>
     * Some areas are not yet cleaned because they are unreachable
     * </pre>
     *
     * <code>P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE = 6;</code>
     */
    P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE(6),
    /**
     * <pre>
     * Path planning failed, can‘t reach the designated area
     * </pre>
     *
     * <code>P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA = 7;</code>
     */
    P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA(7),
    /**
     * <pre>
     * Unable to reach the target point
     * </pre>
     *
     * <code>P008_UNABLE_TO_REACH_THE_TARGET_POINT = 8;</code>
     */
    P008_UNABLE_TO_REACH_THE_TARGET_POINT(8),
    /**
     * <pre>
     * Base station exploration failed, the machine returned to the starting point
     * </pre>
     *
     * <code>P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT = 9;</code>
     */
    P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT(9),
    /**
     * <pre>
     * Base station exploration failed, machine stopped working
     * </pre>
     *
     * <code>P010_BASE_STATION_EXPLORATION_FAILED_MACHINE_STOPPED_WORKING = 10;</code>
     */
    P010_BASE_STATION_EXPLORATION_FAILED_MACHINE_STOPPED_WORKING(10),
    /**
     * Holds -1 so it can never clash with 0 through 10. forNumber has no case for -1, so this
     * constant is never returned by forNumber, valueOf or the value map. Its ordinal is 11 while
     * its number is -1.
     */
    UNRECOGNIZED(-1),
    /**
     * Ends the constant list. Each _VALUE int below repeats one constructor argument as a
     * compile-time constant and has to stay equal to it.
     */
    ;

    /**
     * <pre>
     * No prompts
     * </pre>
     *
     * <code>P000_NONE = 0;</code>
     */
    public static final int P000_NONE_VALUE = 0;
    /**
     * <pre>
     * Start scheduled cleaning
     * </pre>
     *
     * <code>P001_START_SCHEDULED_CLEANING = 1;</code>
     */
    public static final int P001_START_SCHEDULED_CLEANING_VALUE = 1;
    /**
     * <pre>
     * Start cruise appointment
     * </pre>
     *
     * <code>P002_START_CRUISE_APPOINTMENT = 2;</code>
     */
    public static final int P002_START_CRUISE_APPOINTMENT_VALUE = 2;
    /**
     * <pre>
     * The power is low, return to the base station immediately
     * </pre>
     *
     * <code>P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY = 3;</code>
     */
    public static final int P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY_VALUE = 3;
    /**
     * <pre>
     * Positioning failed, rebuild the map and start a new cleaning
     * </pre>
     *
     * <code>P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING = 4;</code>
     */
    public static final int P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING_VALUE = 4;
    /**
     * <pre>
     * Positioning failed, mission ended, start back to base station
     * </pre>
     *
     * <code>P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION = 5;</code>
     */
    public static final int P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION_VALUE = 5;
    /**
     * <pre>
     * Some areas are not yet cleaned because they are unreachable
     * </pre>
     *
     * <code>P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE = 6;</code>
     */
    public static final int P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE_VALUE = 6;
    /**
     * <pre>
     * Path planning failed, can‘t reach the designated area
     * </pre>
     *
     * <code>P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA = 7;</code>
     */
    public static final int P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA_VALUE = 7;
    /**
     * <pre>
     * Unable to reach the target point
     * </pre>
     *
     * <code>P008_UNABLE_TO_REACH_THE_TARGET_POINT = 8;</code>
     */
    public static final int P008_UNABLE_TO_REACH_THE_TARGET_POINT_VALUE = 8;
    /**
     * <pre>
     * Base station exploration failed, the machine returned to the starting point
     * </pre>
     *
     * <code>P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT = 9;</code>
     */
    public static final int P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT_VALUE = 9;
    /**
     * <pre>
     * Base station exploration failed, machine stopped working
     * </pre>
     *
     * <code>P010_BASE_STATION_EXPLORATION_FAILED_MACHINE_STOPPED_WORKING = 10;</code>
     */
    public static final int P010_BASE_STATION_EXPLORATION_FAILED_MACHINE_STOPPED_WORKING_VALUE = 10;


    /**
     * Returns the number passed to the constructor, which is -1 for UNRECOGNIZED. forNumber(-1)
     * gives null, so UNRECOGNIZED does not survive a round trip.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PromptCodeList valueOf(int value) {
      // Same result as forNumber, including null for unknown numbers. The by-name valueOf(String)
      // overload throws for an unknown name instead.
      return forNumber(value);
    }

    /**
     * Each case must agree with the constant's constructor argument and its _VALUE field. A new
     * prompt needs all three, and a constant with no case reads back as null.
     */
    public static PromptCodeList forNumber(int value) {
      // Here ordinals 0 through 10 happen to equal the numbers, but UNRECOGNIZED breaks that.
      // Ordinal 11 has number -1, so values()[n] is not a substitute for this lookup.
      switch (value) {
        // Number 0 is P000_NONE, which is what an enum field of this type holds when it was never
        // set.
        case 0: return P000_NONE;
        case 1: return P001_START_SCHEDULED_CLEANING;
        case 2: return P002_START_CRUISE_APPOINTMENT;
        case 3: return P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY;
        case 4: return P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING;
        case 5: return P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION;
        case 6: return P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE;
        case 7: return P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA;
        case 8: return P008_UNABLE_TO_REACH_THE_TARGET_POINT;
        case 9: return P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT;
        case 10: return P010_BASE_STATION_EXPLORATION_FAILED_MACHINE_STOPPED_WORKING;
        // Any number outside 0 through 10, including -1, returns null. Callers must check for null
        // before use.
        default: return null;
      }
    }

    /**
     * Hands out the single map below, so every caller gets the same instance.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<PromptCodeList>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared instance, built once when the enum class initializes. It keeps no state of its
     * own.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PromptCodeList> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PromptCodeList>() {
            @java.lang.Override
            public PromptCodeList findValueByNumber(int number) {
              // Defers to forNumber so the map and the switch cannot disagree, and an unknown
              // number gives null here too.
              return PromptCodeList.forNumber(number);
            }
          };


    /**
     * The number this constant stands for, fixed when the constant is built.
     */
    private final int value;

    /**
     * Private like every enum constructor, so the constants declared above are the only instances.
     */
    private PromptCodeList(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:proto.cloud.t20xx.ErrorCodeListT2080.PromptCodeList)
  }

  /**
   * <pre>
   * Error code list
   * </pre>
   *
   * Protobuf enum {@code proto.cloud.t20xx.ErrorCodeListT2080.ErrorCodeList}
   */
  public enum ErrorCodeList
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * No error
     * </pre>
     *
     * <code>E000_NONE = 0;</code>
     */
    E000_NONE(0),
    /**
     * <pre>
     * The side brush is stuck
     * </pre>
     *
     * <code>E001_THE_SIDE_BRUSH_IS_STUCK = 1;</code>
     */
    E001_THE_SIDE_BRUSH_IS_STUCK(1),
    /**
     * <pre>
     * Rolling brush is stuck
     * </pre>
     *
     * <code>E002_ROLLING_BRUSH_IS_STUCK = 2;</code>
     */
    E002_ROLLING_BRUSH_IS_STUCK(2),
    /**
     * <pre>
     * Fan speed is abnormal
     * </pre>
     *
     * <code>E003_FAN_SPEED_IS_ABNORMAL = 3;</code>
     */
    E003_FAN_SPEED_IS_ABNORMAL(3),
    /**
     * <pre>
     * Micro switch is abnormal
     * </pre>
     *
     * <code>E004_MICRO_SWITCH_IS_ABNORMAL = 4;</code>
     */
    E004_MICRO_SWITCH_IS_ABNORMAL(4),
    /**
     * <pre>
     * The wheel is overhanging
     * </pre>
     *
     * <code>E005_THE_WHEEL_IS_OVERHANGING = 5;</code>
     */
    E005_THE_WHEEL_IS_OVERHANGING(5),
    /**
     * <pre>
     * The right side sensor along the wall is blocked
     * </pre>
     *
     * <code>E006_THE_RIGHT_SIDE_SENSOR_ALONG_THE_WALL_IS_BLOCKED = 6;</code>
     */
    E006_THE_RIGHT_SIDE_SENSOR_ALONG_THE_WALL_IS_BLOCKED(6),
    /**
     * <pre>
     * The collision buffer is jammed
     * </pre>
     *
     * <code>E007_THE_COLLISION_BUFFER_IS_JAMMED = 7;</code>
     */
    E007_THE_COLLISION_BUFFER_IS_JAMMED(7),
    /**
     * <pre>
     * The collision switch is abnormal(The manual or app)
     * </pre>
     *
     * <code>E008_THE_COLLISION_SWITCH_IS_ABNORMAL_THE_MANUAL_OR_APP = 8;</code>
     */
    E008_THE_COLLISION_SWITCH_IS_ABNORMAL_THE_MANUAL_OR_APP(8),
    /**
     * <pre>
     * Ultrasonic sensor is abnormal(The manual or app)
     * </pre>
     *
     * <code>E009_ULTRASONIC_SENSOR_IS_ABNORMAL_THE_MANUAL_OR_APP = 9;</code>
     */
    E009_ULTRASONIC_SENSOR_IS_ABNORMAL_THE_MANUAL_OR_APP(9),
    /**
     * <pre>
     * Laser protection cover is stuck
     * </pre>
     *
     * <code>E010_LASER_PROTECTION_COVER_IS_STUCK = 10;</code>
     */
    E010_LASER_PROTECTION_COVER_IS_STUCK(10),
    /**
     * <pre>
     * Laser sensor may be blocked
     * </pre>
     *
     * <code>E011_LASER_SENSOR_MAY_BE_BLOCKED = 11;</code>
     */
    E011_LASER_SENSOR_MAY_BE_BLOCKED(11),
    /**
     * <pre>
     * Laser sensor is stuck or entangled
     * </pre>
     *
     * <code>E012_LASER_SENSOR_IS_STUCK_OR_ENTANGLED = 12;</code>
     */
    E012_LASER_SENSOR_IS_STUCK_OR_ENTANGLED(12),
    /**
     * <pre>
     * Communication module is abnormal
     * </pre>
     *
     * <code>E013_COMMUNICATION_MODULE_IS_ABNORMAL = 13;</code>
     */
    E013_COMMUNICATION_MODULE_IS_ABNORMAL(13),
    /**
     * <pre>
     * The power is too low. The system is about to shut down automatically
     * </pre>
     *
     * <code>E014_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY = 14;</code>
     */
    E014_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY(14),
    /**
     * <pre>
     * Please put back the dust box and filter
     * </pre>
     *
     * <code>E015_PLEASE_PUT_BACK_THE_DUST_BOX_AND_FILTER = 15;</code>
     */
    E015_PLEASE_PUT_BACK_THE_DUST_BOX_AND_FILTER(15),
    /**
     * <pre>
     * The water tank is taken out
     * </pre>
     *
     * <code>E016_THE_WATER_TANK_IS_TAKEN_OUT = 16;</code>
     */
    E016_THE_WATER_TANK_IS_TAKEN_OUT(16),
    /**
     * <pre>
     * The mop cloth is off
     * </pre>
     *
     * <code>E017_THE_MOP_CLOTH_IS_OFF = 17;</code>
     */
    E017_THE_MOP_CLOTH_IS_OFF(17),
    /**
     * <pre>
     * The machine is tilted
     * </pre>
     *
     * <code>E018_THE_MACHINE_IS_TILTED = 18;</code>
     */
    E018_THE_MACHINE_IS_TILTED(18),
    /**
     * <pre>
     * The machine is trapped. Please clear the surrounding obstacles
     * </pre>
     *
     * <code>E019_THE_MACHINE_IS_TRAPPED_PLEASE_CLEAR_THE_SURROUNDING_OBSTACLES = 19;</code>
     */
    E019_THE_MACHINE_IS_TRAPPED_PLEASE_CLEAR_THE_SURROUNDING_OBSTACLES(19),
    /**
     * <pre>
     * The machine is trapped. Please move to the original place, near to start
     * </pre>
     *
     * <code>E020_THE_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_THE_ORIGINAL_PLACE_NEAR_TO_START = 20;</code>
     */
    E020_THE_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_THE_ORIGINAL_PLACE_NEAR_TO_START(20),
    /**
     * <pre>
     * The water tank is not enough
     * </pre>
     *
     * <code>E021_THE_WATER_TANK_IS_NOT_ENOUGH = 21;</code>
     */
    E021_THE_WATER_TANK_IS_NOT_ENOUGH(21),
    /**
     * <pre>
     * The sewage tank is FUL
     * </pre>
     *
     * <code>E022_THE_SEWAGE_TANK_IS_FUL = 22;</code>
     */
    E022_THE_SEWAGE_TANK_IS_FUL(22),
    /**
     * <pre>
     * Water tank is not in position
     * </pre>
     *
     * <code>E023_WATER_TANK_IS_NOT_IN_POSITION = 23;</code>
     */
    E023_WATER_TANK_IS_NOT_IN_POSITION(23),
    /**
     * <pre>
     * Heater is abnormal
     * </pre>
     *
     * <code>E024_HEATER_IS_ABNORMAL = 24;</code>
     */
    E024_HEATER_IS_ABNORMAL(24),
    /**
     * <pre>
     * The water level of cleaning tray is abnormal
     * </pre>
     *
     * <code>E025_THE_WATER_LEVEL_OF_CLEANING_TRAY_IS_ABNORMAL = 25;</code>
     */
    E025_THE_WATER_LEVEL_OF_CLEANING_TRAY_IS_ABNORMAL(25),
    /**
     * <pre>
     * The cleaning tray is not installed
     * </pre>
     *
     * <code>E026_THE_CLEANING_TRAY_IS_NOT_INSTALLED = 26;</code>
     */
    E026_THE_CLEANING_TRAY_IS_NOT_INSTALLED(26),
    /**
     * <pre>
     * Traveling wheel is stuck
     * </pre>
     *
     * <code>E027_TRAVELING_WHEEL_IS_STUCK = 27;</code>
     */
    E027_TRAVELING_WHEEL_IS_STUCK(27),
    /**
     * <pre>
     * No go zone detected, please move
     * </pre>
     *
     * <code>E029_NO_GO_ZONE_DETECTED_PLEASE_MOVE = 29;</code>
     */
    E029_NO_GO_ZONE_DETECTED_PLEASE_MOVE(29),
    /**
     * <pre>
     * Virtual wall magnetic strip detected, please move
     * </pre>
     *
     * <code>E030_VIRTUAL_WALL_MAGNETIC_STRIP_DETECTED_PLEASE_MOVE = 30;</code>
     */
    E030_VIRTUAL_WALL_MAGNETIC_STRIP_DETECTED_PLEASE_MOVE(30),
    /**
     * <pre>
     * Rotating motor is stuck
     * </pre>
     *
     * <code>E031_ROTATING_MOTOR_IS_STUCK = 31;</code>
     */
    E031_ROTATING_MOTOR_IS_STUCK(31),
    /**
     * <pre>
     * Lift motor is stuck
     * </pre>
     *
     * <code>E032_LIFT_MOTOR_IS_STUCK = 32;</code>
     */
    E032_LIFT_MOTOR_IS_STUCK(32),
    /**
     * <pre>
     * Long time not clean the dust box
     * </pre>
     *
     * <code>E051_LONG_TIME_NOT_CLEAN_THE_DUST_BOX = 51;</code>
     */
    E051_LONG_TIME_NOT_CLEAN_THE_DUST_BOX(51),
    /**
     * <pre>
     * When the camera lens is dirty, please wipe the camera lens
     * </pre>
     *
     * <code>E052_CAMERA_LENS_IS_DIRTY = 52;</code>
     */
    E052_CAMERA_LENS_IS_DIRTY(52),
    /**
     * <pre>
     * The battery is abnormal
     * </pre>
     *
     * <code>E101_THE_BATTERY_IS_ABNORMAL = 101;</code>
     */
    E101_THE_BATTERY_IS_ABNORMAL(101),
    /**
     * <pre>
     * The wheel module is abnormal
     * </pre>
     *
     * <code>E102_THE_WHEEL_MODULE_IS_ABNORMAL = 102;</code>
     */
    E102_THE_WHEEL_MODULE_IS_ABNORMAL(102),
    /**
     * <pre>
     * The side brush module is abnormal
     * </pre>
     *
     * <code>E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL = 103;</code>
     */
    E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL(103),
    /**
     * <pre>
     * The roller brush is abnormal
     * </pre>
     *
     * <code>E104_THE_ROLLER_BRUSH_IS_ABNORMAL = 104;</code>
     */
    E104_THE_ROLLER_BRUSH_IS_ABNORMAL(104),
    /**
     * <pre>
     * The fan is abnormal
     * </pre>
     *
     * <code>E105_THE_FAN_IS_ABNORMAL = 105;</code>
     */
    E105_THE_FAN_IS_ABNORMAL(105),
    /**
     * <pre>
     * The water pump is abnormal
     * </pre>
     *
     * <code>E106_THE_WATER_PUMP_IS_ABNORMAL = 106;</code>
     */
    E106_THE_WATER_PUMP_IS_ABNORMAL(106),
    /**
     * <pre>
     * The laser sensor is abnormal
     * </pre>
     *
     * <code>E107_THE_LASER_SENSOR_IS_ABNORMAL = 107;</code>
     */
    E107_THE_LASER_SENSOR_IS_ABNORMAL(107),
    /**
     * <pre>
     * The optical flow sensor is abnormal
     * </pre>
     *
     * <code>E108_THE_OPTICAL_FLOW_SENSOR_IS_ABNORMAL = 108;</code>
     */
    E108_THE_OPTICAL_FLOW_SENSOR_IS_ABNORMAL(108),
    /**
     * <pre>
     * The gyroscope is abnormal
     * </pre>
     *
     * <code>E109_THE_GYROSCOPE_IS_ABNORMAL = 109;</code>
     */
    E109_THE_GYROSCOPE_IS_ABNORMAL(109),
    /**
     * <pre>
     * Camera is abnormal
     * </pre>
     *
     * <code>E110_CAMERA_IS_ABNORMAL = 110;</code>
     */
    E110_CAMERA_IS_ABNORMAL(110),
    /**
     * <pre>
     * Rotation motor abnormal
     * </pre>
     *
     * <code>E111_ROTATION_MOTOR_ABNORMAL = 111;</code>
     */
    E111_ROTATION_MOTOR_ABNORMAL(111),
    /**
     * <pre>
     * Lift motor abnormal
     * </pre>
     *
     * <code>E112_LIFT_MOTOR_ABNORMAL = 112;</code>
     */
    E112_LIFT_MOTOR_ABNORMAL(112),
    /**
     * <pre>
     * The water spraying device is abnormal
     * </pre>
     *
     * <code>E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL = 113;</code>
     */
    E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL(113),
    /**
     * <pre>
     * The water pumping device is abnormal
     * </pre>
     *
     * <code>E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL = 114;</code>
     */
    E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL(114),
    /**
     * <pre>
     * The air drying device is abnormal
     * </pre>
     *
     * <code>E115_THE_AIR_DRYING_DEVICE_IS_ABNORMAL = 115;</code>
     */
    E115_THE_AIR_DRYING_DEVICE_IS_ABNORMAL(115),
    /**
     * <pre>
     * 3D tof abnormal
     * </pre>
     *
     * <code>E116_3D_TOF_ABNORMAL = 116;</code>
     */
    E116_3D_TOF_ABNORMAL(116),
    /**
     * <pre>
     * Ultrasonic sensor abnormal
     * </pre>
     *
     * <code>E117_ULTRASONIC_SENSOR_ABNORMAL = 117;</code>
     */
    E117_ULTRASONIC_SENSOR_ABNORMAL(117),
    /**
     * <pre>
     * Laser shield is jammed
     * </pre>
     *
     * <code>E118_LASER_SHIELD_IS_JAMMED = 118;</code>
     */
    E118_LASER_SHIELD_IS_JAMMED(118),
    /**
     * <pre>
     * Mid sweep open circuit protection test
     * </pre>
     *
     * <code>E119_MID_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST = 119;</code>
     */
    E119_MID_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST(119),
    /**
     * <pre>
     * Left and right wheel open circuit protection test
     * </pre>
     *
     * <code>E120_LEFT_AND_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST = 120;</code>
     */
    E120_LEFT_AND_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST(120),
    /**
     * <pre>
     * Side sweep open circuit protection test
     * </pre>
     *
     * <code>E121_SIDE_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST = 121;</code>
     */
    E121_SIDE_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST(121),
    /**
     * <pre>
     * Fan open circuit protection test
     * </pre>
     *
     * <code>E122_FAN_OPEN_CIRCUIT_PROTECTION_TEST = 122;</code>
     */
    E122_FAN_OPEN_CIRCUIT_PROTECTION_TEST(122),
    /**
     * <pre>
     * Radar open circuit protection test
     * </pre>
     *
     * <code>E123_RADAR_OPEN_CIRCUIT_PROTECTION_TEST = 123;</code>
     */
    E123_RADAR_OPEN_CIRCUIT_PROTECTION_TEST(123),
    /**
     * <pre>
     * TOF open circuit protection test
     * </pre>
     *
     * <code>E124_TOF_OPEN_CIRCUIT_PROTECTION_TEST = 124;</code>
     */
    E124_TOF_OPEN_CIRCUIT_PROTECTION_TEST(124),
    /**
     * <pre>
     * Turntable motor open circuit
     * </pre>
     *
     * <code>E125_TURNTABLE_MOTOR_OPEN_CIRCUIT = 125;</code>
     */
    E125_TURNTABLE_MOTOR_OPEN_CIRCUIT(125),
    /**
     * <pre>
     * Lift motor open circuit
     * </pre>
     *
     * <code>E126_LIFT_MOTOR_OPEN_CIRCUIT = 126;</code>
     */
    E126_LIFT_MOTOR_OPEN_CIRCUIT(126),
    /**
     * <pre>
     * Mid sweep short circuit protection test
     * </pre>
     *
     * <code>E127_MID_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST = 127;</code>
     */
    E127_MID_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST(127),
    /**
     * <pre>
     * Left and right wheel short circuit protection test
     * </pre>
     *
     * <code>E128_LEFT_AND_RIGHT_WHEEL_SHORT_CIRCUIT_PROTECTION_TEST = 128;</code>
     */
    E128_LEFT_AND_RIGHT_WHEEL_SHORT_CIRCUIT_PROTECTION_TEST(128),
    /**
     * <pre>
     * Side sweep short circuit protection test
     * </pre>
     *
     * <code>E129_SIDE_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST = 129;</code>
     */
    E129_SIDE_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST(129),
    /**
     * <pre>
     * Turntable motor short circuit
     * </pre>
     *
     * <code>E130_TURNTABLE_MOTOR_SHORT_CIRCUIT = 130;</code>
     */
    E130_TURNTABLE_MOTOR_SHORT_CIRCUIT(130),
    /**
     * <pre>
     * Lift motor short circuit
     * </pre>
     *
     * <code>E131_LIFT_MOTOR_SHORT_CIRCUIT = 131;</code>
     */
    E131_LIFT_MOTOR_SHORT_CIRCUIT(131),
    /**
     * <pre>
     * Mid sweep blocking protection test
     * </pre>
     *
     * <code>E132_MID_SWEEP_BLOCKING_PROTECTION_TEST = 132;</code>
     */
    E132_MID_SWEEP_BLOCKING_PROTECTION_TEST(132),
    /**
     * <pre>
     * Left and right wheel blocking protection test
     * </pre>
     *
     * <code>E133_LEFT_AND_RIGHT_WHEEL_BLOCKING_PROTECTION_TEST = 133;</code>
     */
    E133_LEFT_AND_RIGHT_WHEEL_BLOCKING_PROTECTION_TEST(133),
    /**
     * <pre>
     * Side sweep blocking protection test
     * </pre>
     *
     * <code>E134_SIDE_SWEEP_BLOCKING_PROTECTION_TEST = 134;</code>
     */
    E134_SIDE_SWEEP_BLOCKING_PROTECTION_TEST(134),
    /**
     * <pre>
     * Blower blocking protection test
     * </pre>
     *
     * <code>E135_BLOWER_BLOCKING_PROTECTION_TEST = 135;</code>
     */
    E135_BLOWER_BLOCKING_PROTECTION_TEST(135),
    /**
     * <pre>
     * Turntable motor blocking test
     * </pre>
     *
     * <code>E136_TURNTABLE_MOTOR_BLOCKING_TEST = 136;</code>
     */
    E136_TURNTABLE_MOTOR_BLOCKING_TEST(136),
    /**
     * <pre>
     * Lifting motor blocking test
     * </pre>
     *
     * <code>E137_LIFTING_MOTOR_BLOCKING_TEST = 137;</code>
     */
    E137_LIFTING_MOTOR_BLOCKING_TEST(137),
    /**
     * <pre>
     * Forward collision protection test
     * </pre>
     *
     * <code>E138_FORWARD_COLLISION_PROTECTION_TEST = 138;</code>
     */
    E138_FORWARD_COLLISION_PROTECTION_TEST(138),
    /**
     * <pre>
     * Off ground protection test
     * </pre>
     *
     * <code>E139_OFF_GROUND_PROTECTION_TEST = 139;</code>
     */
    E139_OFF_GROUND_PROTECTION_TEST(139),
    /**
     * <pre>
     * Gray layer box protection test
     * </pre>
     *
     * <code>E140_GRAY_LAYER_BOX_PROTECTION_TEST = 140;</code>
     */
    E140_GRAY_LAYER_BOX_PROTECTION_TEST(140),
    /**
     * <pre>
     * Host water tank (T2310) protection test
     * </pre>
     *
     * <code>E141_T2310_HOST_WATER_TANK_PROTECTION_TEST = 141;</code>
     */
    E141_T2310_HOST_WATER_TANK_PROTECTION_TEST(141),
    /**
     * <pre>
     * Radar cover micro switch jamming protection
     * </pre>
     *
     * <code>E142_RADAR_COVER_MICRO_SWITCH_JAMMING_PROTECTION = 142;</code>
     */
    E142_RADAR_COVER_MICRO_SWITCH_JAMMING_PROTECTION(142),
    /**
     * <pre>
     * The base station water tank (T2320) is not in position
     * </pre>
     *
     * <code>E143_T2320_BASE_STATION_WATER_TANK_IS_NOT_IN_POSITION = 143;</code>
     */
    E143_T2320_BASE_STATION_WATER_TANK_IS_NOT_IN_POSITION(143),
    /**
     * <pre>
     * The base station sewage tank (T2320) is not in position
     * </pre>
     *
     * <code>E144_T2320_BASE_STATION_SEWAGE_TANK_IS_NOT_IN_POSITION = 144;</code>
     */
    E144_T2320_BASE_STATION_SEWAGE_TANK_IS_NOT_IN_POSITION(144),
    /**
     * <pre>
     * The base station sewage tank (T2320) is FUL
     * </pre>
     *
     * <code>E145_T2320_BASE_STATION_SEWAGE_TANK_FULL = 145;</code>
     */
    E145_T2320_BASE_STATION_SEWAGE_TANK_FULL(145),
    /**
     * <pre>
     * Left wheel open circuit protection test
     * </pre>
     *
     * <code>E151_LEFT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST = 151;</code>
     */
    E151_LEFT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST(151),
    /**
     * <pre>
     * Right wheel open circuit protection test
     * </pre>
     *
     * <code>E152_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST = 152;</code>
     */
    E152_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST(152),
    /**
     * Holds -1 so it can never clash with a listed number. forNumber has no case for -1, so
     * forNumber, valueOf and the value map never return this constant. Declaration order puts it
     * at ordinal 81, after the 81 listed codes.
     */
    UNRECOGNIZED(-1),
    /**
     * Ends the constant list. Each _VALUE int below repeats one constructor argument as a
     * compile-time constant, which can serve as a switch label. Each one has to stay equal to its
     * constructor argument.
     */
    ;

    /**
     * <pre>
     * No error
     * </pre>
     *
     * <code>E000_NONE = 0;</code>
     */
    public static final int E000_NONE_VALUE = 0;
    /**
     * <pre>
     * The side brush is stuck
     * </pre>
     *
     * <code>E001_THE_SIDE_BRUSH_IS_STUCK = 1;</code>
     */
    public static final int E001_THE_SIDE_BRUSH_IS_STUCK_VALUE = 1;
    /**
     * <pre>
     * Rolling brush is stuck
     * </pre>
     *
     * <code>E002_ROLLING_BRUSH_IS_STUCK = 2;</code>
     */
    public static final int E002_ROLLING_BRUSH_IS_STUCK_VALUE = 2;
    /**
     * <pre>
     * Fan speed is abnormal
     * </pre>
     *
     * <code>E003_FAN_SPEED_IS_ABNORMAL = 3;</code>
     */
    public static final int E003_FAN_SPEED_IS_ABNORMAL_VALUE = 3;
    /**
     * <pre>
     * Micro switch is abnormal
     * </pre>
     *
     * <code>E004_MICRO_SWITCH_IS_ABNORMAL = 4;</code>
     */
    public static final int E004_MICRO_SWITCH_IS_ABNORMAL_VALUE = 4;
    /**
     * <pre>
     * The wheel is overhanging
     * </pre>
     *
     * <code>E005_THE_WHEEL_IS_OVERHANGING = 5;</code>
     */
    public static final int E005_THE_WHEEL_IS_OVERHANGING_VALUE = 5;
    /**
     * <pre>
     * The right side sensor along the wall is blocked
     * </pre>
     *
     * <code>E006_THE_RIGHT_SIDE_SENSOR_ALONG_THE_WALL_IS_BLOCKED = 6;</code>
     */
    public static final int E006_THE_RIGHT_SIDE_SENSOR_ALONG_THE_WALL_IS_BLOCKED_VALUE = 6;
    /**
     * <pre>
     * The collision buffer is jammed
     * </pre>
     *
     * <code>E007_THE_COLLISION_BUFFER_IS_JAMMED = 7;</code>
     */
    public static final int E007_THE_COLLISION_BUFFER_IS_JAMMED_VALUE = 7;
    /**
     * <pre>
     * The collision switch is abnormal(The manual or app)
     * </pre>
     *
     * <code>E008_THE_COLLISION_SWITCH_IS_ABNORMAL_THE_MANUAL_OR_APP = 8;</code>
     */
    public static final int E008_THE_COLLISION_SWITCH_IS_ABNORMAL_THE_MANUAL_OR_APP_VALUE = 8;
    /**
     * <pre>
     * Ultrasonic sensor is abnormal(The manual or app)
     * </pre>
     *
     * <code>E009_ULTRASONIC_SENSOR_IS_ABNORMAL_THE_MANUAL_OR_APP = 9;</code>
     */
    public static final int E009_ULTRASONIC_SENSOR_IS_ABNORMAL_THE_MANUAL_OR_APP_VALUE = 9;
    /**
     * <pre>
     * Laser protection cover is stuck
     * </pre>
     *
     * <code>E010_LASER_PROTECTION_COVER_IS_STUCK = 10;</code>
     */
    public static final int E010_LASER_PROTECTION_COVER_IS_STUCK_VALUE = 10;
    /**
     * <pre>
     * Laser sensor may be blocked
     * </pre>
     *
     * <code>E011_LASER_SENSOR_MAY_BE_BLOCKED = 11;</code>
     */
    public static final int E011_LASER_SENSOR_MAY_BE_BLOCKED_VALUE = 11;
    /**
     * <pre>
     * Laser sensor is stuck or entangled
     * </pre>
     *
     * <code>E012_LASER_SENSOR_IS_STUCK_OR_ENTANGLED = 12;</code>
     */
    public static final int E012_LASER_SENSOR_IS_STUCK_OR_ENTANGLED_VALUE = 12;
    /**
     * <pre>
     * Communication module is abnormal
     * </pre>
     *
     * <code>E013_COMMUNICATION_MODULE_IS_ABNORMAL = 13;</code>
     */
    public static final int E013_COMMUNICATION_MODULE_IS_ABNORMAL_VALUE = 13;
    /**
     * <pre>
     * The power is too low. The system is about to shut down automatically
     * </pre>
     *
     * <code>E014_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY = 14;</code>
     */
    public static final int E014_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY_VALUE = 14;
    /**
     * <pre>
     * Please put back the dust box and filter
     * </pre>
     *
     * <code>E015_PLEASE_PUT_BACK_THE_DUST_BOX_AND_FILTER = 15;</code>
     */
    public static final int E015_PLEASE_PUT_BACK_THE_DUST_BOX_AND_FILTER_VALUE = 15;
    /**
     * <pre>
     * The water tank is taken out
     * </pre>
     *
     * <code>E016_THE_WATER_TANK_IS_TAKEN_OUT = 16;</code>
     */
    public static final int E016_THE_WATER_TANK_IS_TAKEN_OUT_VALUE = 16;
    /**
     * <pre>
     * The mop cloth is off
     * </pre>
     *
     * <code>E017_THE_MOP_CLOTH_IS_OFF = 17;</code>
     */
    public static final int E017_THE_MOP_CLOTH_IS_OFF_VALUE = 17;
    /**
     * <pre>
     * The machine is tilted
     * </pre>
     *
     * <code>E018_THE_MACHINE_IS_TILTED = 18;</code>
     */
    public static final int E018_THE_MACHINE_IS_TILTED_VALUE = 18;
    /**
     * <pre>
     * The machine is trapped. Please clear the surrounding obstacles
     * </pre>
     *
     * <code>E019_THE_MACHINE_IS_TRAPPED_PLEASE_CLEAR_THE_SURROUNDING_OBSTACLES = 19;</code>
     */
    public static final int E019_THE_MACHINE_IS_TRAPPED_PLEASE_CLEAR_THE_SURROUNDING_OBSTACLES_VALUE = 19;
    /**
     * <pre>
     * The machine is trapped. Please move to the original place, near to start
     * </pre>
     *
     * <code>E020_THE_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_THE_ORIGINAL_PLACE_NEAR_TO_START = 20;</code>
     */
    public static final int E020_THE_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_THE_ORIGINAL_PLACE_NEAR_TO_START_VALUE = 20;
    /**
     * <pre>
     * The water tank is not enough
     * </pre>
     *
     * <code>E021_THE_WATER_TANK_IS_NOT_ENOUGH = 21;</code>
     */
    public static final int E021_THE_WATER_TANK_IS_NOT_ENOUGH_VALUE = 21;
    /**
     * <pre>
     * The sewage tank is FUL
     * </pre>
     *
     * <code>E022_THE_SEWAGE_TANK_IS_FUL = 22;</code>
     */
    public static final int E022_THE_SEWAGE_TANK_IS_FUL_VALUE = 22;
    /**
     * <pre>
     * Water tank is not in position
     * </pre>
     *
     * <code>E023_WATER_TANK_IS_NOT_IN_POSITION = 23;</code>
     */
    public static final int E023_WATER_TANK_IS_NOT_IN_POSITION_VALUE = 23;
    /**
     * <pre>
     * Heater is abnormal
     * </pre>
     *
     * <code>E024_HEATER_IS_ABNORMAL = 24;</code>
     */
    public static final int E024_HEATER_IS_ABNORMAL_VALUE = 24;
    /**
     * <pre>
     * The water level of cleaning tray is abnormal
     * </pre>
     *
     * <code>E025_THE_WATER_LEVEL_OF_CLEANING_TRAY_IS_ABNORMAL = 25;</code>
     */
    public static final int E025_THE_WATER_LEVEL_OF_CLEANING_TRAY_IS_ABNORMAL_VALUE = 25;
    /**
     * <pre>
     * The cleaning tray is not installed
     * </pre>
     *
     * <code>E026_THE_CLEANING_TRAY_IS_NOT_INSTALLED = 26;</code>
     */
    public static final int E026_THE_CLEANING_TRAY_IS_NOT_INSTALLED_VALUE = 26;
    /**
     * <pre>
     * Traveling wheel is stuck
     * </pre>
     *
     * <code>E027_TRAVELING_WHEEL_IS_STUCK = 27;</code>
     */
    public static final int E027_TRAVELING_WHEEL_IS_STUCK_VALUE = 27;
    /**
     * <pre>
     * No go zone detected, please move
     * </pre>
     *
     * <code>E029_NO_GO_ZONE_DETECTED_PLEASE_MOVE = 29;</code>
     */
    public static final int E029_NO_GO_ZONE_DETECTED_PLEASE_MOVE_VALUE = 29;
    /**
     * <pre>
     * Virtual wall magnetic strip detected, please move
     * </pre>
     *
     * <code>E030_VIRTUAL_WALL_MAGNETIC_STRIP_DETECTED_PLEASE_MOVE = 30;</code>
     */
    public static final int E030_VIRTUAL_WALL_MAGNETIC_STRIP_DETECTED_PLEASE_MOVE_VALUE = 30;
    /**
     * <pre>
     * Rotating motor is stuck
     * </pre>
     *
     * <code>E031_ROTATING_MOTOR_IS_STUCK = 31;</code>
     */
    public static final int E031_ROTATING_MOTOR_IS_STUCK_VALUE = 31;
    /**
     * <pre>
     * Lift motor is stuck
     * </pre>
     *
     * <code>E032_LIFT_MOTOR_IS_STUCK = 32;</code>
     */
    public static final int E032_LIFT_MOTOR_IS_STUCK_VALUE = 32;
    /**
     * <pre>
     * Long time not clean the dust box
     * </pre>
     *
     * <code>E051_LONG_TIME_NOT_CLEAN_THE_DUST_BOX = 51;</code>
     */
    public static final int E051_LONG_TIME_NOT_CLEAN_THE_DUST_BOX_VALUE = 51;
    /**
     * <pre>
     * When the camera lens is dirty, please wipe the camera lens
     * </pre>
     *
     * <code>E052_CAMERA_LENS_IS_DIRTY = 52;</code>
     */
    public static final int E052_CAMERA_LENS_IS_DIRTY_VALUE = 52;
    /**
     * <pre>
     * The battery is abnormal
     * </pre>
     *
     * <code>E101_THE_BATTERY_IS_ABNORMAL = 101;</code>
     */
    public static final int E101_THE_BATTERY_IS_ABNORMAL_VALUE = 101;
    /**
     * <pre>
     * The wheel module is abnormal
     * </pre>
     *
     * <code>E102_THE_WHEEL_MODULE_IS_ABNORMAL = 102;</code>
     */
    public static final int E102_THE_WHEEL_MODULE_IS_ABNORMAL_VALUE = 102;
    /**
     * <pre>
     * The side brush module is abnormal
     * </pre>
     *
     * <code>E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL = 103;</code>
     */
    public static final int E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL_VALUE = 103;
    /**
     * <pre>
     * The roller brush is abnormal
     * </pre>
     *
     * <code>E104_THE_ROLLER_BRUSH_IS_ABNORMAL = 104;</code>
     */
    public static final int E104_THE_ROLLER_BRUSH_IS_ABNORMAL_VALUE = 104;
    /**
     * <pre>
     * The fan is abnormal
     * </pre>
     *
     * <code>E105_THE_FAN_IS_ABNORMAL = 105;</code>
     */
    public static final int E105_THE_FAN_IS_ABNORMAL_VALUE = 105;
    /**
     * <pre>
     * The water pump is abnormal
     * </pre>
     *
     * <code>E106_THE_WATER_PUMP_IS_ABNORMAL = 106;</code>
     */
    public static final int E106_THE_WATER_PUMP_IS_ABNORMAL_VALUE = 106;
    /**
     * <pre>
     * The laser sensor is abnormal
     * </pre>
     *
     * <code>E107_THE_LASER_SENSOR_IS_ABNORMAL = 107;</code>
     */
    public static final int E107_THE_LASER_SENSOR_IS_ABNORMAL_VALUE = 107;
    /**
     * <pre>
     * The optical flow sensor is abnormal
     * </pre>
     *
     * <code>E108_THE_OPTICAL_FLOW_SENSOR_IS_ABNORMAL = 108;</code>
     */
    public static final int E108_THE_OPTICAL_FLOW_SENSOR_IS_ABNORMAL_VALUE = 108;
    /**
     * <pre>
     * The gyroscope is abnormal
     * </pre>
     *
     * <code>E109_THE_GYROSCOPE_IS_ABNORMAL = 109;</code>
     */
    public static final int E109_THE_GYROSCOPE_IS_ABNORMAL_VALUE = 109;
    /**
     * <pre>
     * Camera is abnormal
     * </pre>
     *
     * <code>E110_CAMERA_IS_ABNORMAL = 110;</code>
     */
    public static final int E110_CAMERA_IS_ABNORMAL_VALUE = 110;
    /**
     * <pre>
     * Rotation motor abnormal
     * </pre>
     *
     * <code>E111_ROTATION_MOTOR_ABNORMAL = 111;</code>
     */
    public static final int E111_ROTATION_MOTOR_ABNORMAL_VALUE = 111;
    /**
     * <pre>
     * Lift motor abnormal
     * </pre>
     *
     * <code>E112_LIFT_MOTOR_ABNORMAL = 112;</code>
     */
    public static final int E112_LIFT_MOTOR_ABNORMAL_VALUE = 112;
    /**
     * <pre>
     * The water spraying device is abnormal
     * </pre>
     *
     * <code>E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL = 113;</code>
     */
    public static final int E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL_VALUE = 113;
    /**
     * <pre>
     * The water pumping device is abnormal
     * </pre>
     *
     * <code>E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL = 114;</code>
     */
    public static final int E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL_VALUE = 114;
    /**
     * <pre>
     * The air drying device is abnormal
     * </pre>
     *
     * <code>E115_THE_AIR_DRYING_DEVICE_IS_ABNORMAL = 115;</code>
     */
    public static final int E115_THE_AIR_DRYING_DEVICE_IS_ABNORMAL_VALUE = 115;
    /**
     * <pre>
     * 3D tof abnormal
     * </pre>
     *
     * <code>E116_3D_TOF_ABNORMAL = 116;</code>
     */
    public static final int E116_3D_TOF_ABNORMAL_VALUE = 116;
    /**
     * <pre>
     * Ultrasonic sensor abnormal
     * </pre>
     *
     * <code>E117_ULTRASONIC_SENSOR_ABNORMAL = 117;</code>
     */
    public static final int E117_ULTRASONIC_SENSOR_ABNORMAL_VALUE = 117;
    /**
     * <pre>
     * Laser shield is jammed
     * </pre>
     *
     * <code>E118_LASER_SHIELD_IS_JAMMED = 118;</code>
     */
    public static final int E118_LASER_SHIELD_IS_JAMMED_VALUE = 118;
    /**
     * <pre>
     * Mid sweep open circuit protection test
     * </pre>
     *
     * <code>E119_MID_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST = 119;</code>
     */
    public static final int E119_MID_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 119;
    /**
     * <pre>
     * Left and right wheel open circuit protection test
     * </pre>
     *
     * <code>E120_LEFT_AND_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST = 120;</code>
     */
    public static final int E120_LEFT_AND_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 120;
    /**
     * <pre>
     * Side sweep open circuit protection test
     * </pre>
     *
     * <code>E121_SIDE_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST = 121;</code>
     */
    public static final int E121_SIDE_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 121;
    /**
     * <pre>
     * Fan open circuit protection test
     * </pre>
     *
     * <code>E122_FAN_OPEN_CIRCUIT_PROTECTION_TEST = 122;</code>
     */
    public static final int E122_FAN_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 122;
    /**
     * <pre>
     * Radar open circuit protection test
     * </pre>
     *
     * <code>E123_RADAR_OPEN_CIRCUIT_PROTECTION_TEST = 123;</code>
     */
    public static final int E123_RADAR_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 123;
    /**
     * <pre>
     * TOF open circuit protection test
     * </pre>
     *
     * <code>E124_TOF_OPEN_CIRCUIT_PROTECTION_TEST = 124;</code>
     */
    public static final int E124_TOF_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 124;
    /**
     * <pre>
     * Turntable motor open circuit
     * </pre>
     *
     * <code>E125_TURNTABLE_MOTOR_OPEN_CIRCUIT = 125;</code>
     */
    public static final int E125_TURNTABLE_MOTOR_OPEN_CIRCUIT_VALUE = 125;
    /**
     * <pre>
     * Lift motor open circuit
     * </pre>
     *
     * <code>E126_LIFT_MOTOR_OPEN_CIRCUIT = 126;</code>
     */
    public static final int E126_LIFT_MOTOR_OPEN_CIRCUIT_VALUE = 126;
    /**
     * <pre>
     * Mid sweep short circuit protection test
     * </pre>
     *
     * <code>E127_MID_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST = 127;</code>
     */
    public static final int E127_MID_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST_VALUE = 127;
    /**
     * <pre>
     * Left and right wheel short circuit protection test
     * </pre>
     *
     * <code>E128_LEFT_AND_RIGHT_WHEEL_SHORT_CIRCUIT_PROTECTION_TEST = 128;</code>
     */
    public static final int E128_LEFT_AND_RIGHT_WHEEL_SHORT_CIRCUIT_PROTECTION_TEST_VALUE = 128;
    /**
     * <pre>
     * Side sweep short circuit protection test
     * </pre>
     *
     * <code>E129_SIDE_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST = 129;</code>
     */
    public static final int E129_SIDE_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST_VALUE = 129;
    /**
     * <pre>
     * Turntable motor short circuit
     * </pre>
     *
     * <code>E130_TURNTABLE_MOTOR_SHORT_CIRCUIT = 130;</code>
     */
    public static final int E130_TURNTABLE_MOTOR_SHORT_CIRCUIT_VALUE = 130;
    /**
     * <pre>
     * Lift motor short circuit
     * </pre>
     *
     * <code>E131_LIFT_MOTOR_SHORT_CIRCUIT = 131;</code>
     */
    public static final int E131_LIFT_MOTOR_SHORT_CIRCUIT_VALUE = 131;
    /**
     * <pre>
     * Mid sweep blocking protection test
     * </pre>
     *
     * <code>E132_MID_SWEEP_BLOCKING_PROTECTION_TEST = 132;</code>
     */
    public static final int E132_MID_SWEEP_BLOCKING_PROTECTION_TEST_VALUE = 132;
    /**
     * <pre>
     * Left and right wheel blocking protection test
     * </pre>
     *
     * <code>E133_LEFT_AND_RIGHT_WHEEL_BLOCKING_PROTECTION_TEST = 133;</code>
     */
    public static final int E133_LEFT_AND_RIGHT_WHEEL_BLOCKING_PROTECTION_TEST_VALUE = 133;
    /**
     * <pre>
     * Side sweep blocking protection test
     * </pre>
     *
     * <code>E134_SIDE_SWEEP_BLOCKING_PROTECTION_TEST = 134;</code>
     */
    public static final int E134_SIDE_SWEEP_BLOCKING_PROTECTION_TEST_VALUE = 134;
    /**
     * <pre>
     * Blower blocking protection test
     * </pre>
     *
     * <code>E135_BLOWER_BLOCKING_PROTECTION_TEST = 135;</code>
     */
    public static final int E135_BLOWER_BLOCKING_PROTECTION_TEST_VALUE = 135;
    /**
     * <pre>
     * Turntable motor blocking test
     * </pre>
     *
     * <code>E136_TURNTABLE_MOTOR_BLOCKING_TEST = 136;</code>
     */
    public static final int E136_TURNTABLE_MOTOR_BLOCKING_TEST_VALUE = 136;
    /**
     * <pre>
     * Lifting motor blocking test
     * </pre>
     *
     * <code>E137_LIFTING_MOTOR_BLOCKING_TEST = 137;</code>
     */
    public static final int E137_LIFTING_MOTOR_BLOCKING_TEST_VALUE = 137;
    /**
     * <pre>
     * Forward collision protection test
     * </pre>
     *
     * <code>E138_FORWARD_COLLISION_PROTECTION_TEST = 138;</code>
     */
    public static final int E138_FORWARD_COLLISION_PROTECTION_TEST_VALUE = 138;
    /**
     * <pre>
     * Off ground protection test
     * </pre>
     *
     * <code>E139_OFF_GROUND_PROTECTION_TEST = 139;</code>
     */
    public static final int E139_OFF_GROUND_PROTECTION_TEST_VALUE = 139;
    /**
     * <pre>
     * Gray layer box protection test
     * </pre>
     *
     * <code>E140_GRAY_LAYER_BOX_PROTECTION_TEST = 140;</code>
     */
    public static final int E140_GRAY_LAYER_BOX_PROTECTION_TEST_VALUE = 140;
    /**
     * <pre>
     * Host water tank (T2310) protection test
     * </pre>
     *
     * <code>E141_T2310_HOST_WATER_TANK_PROTECTION_TEST = 141;</code>
     */
    public static final int E141_T2310_HOST_WATER_TANK_PROTECTION_TEST_VALUE = 141;
    /**
     * <pre>
     * Radar cover micro switch jamming protection
     * </pre>
     *
     * <code>E142_RADAR_COVER_MICRO_SWITCH_JAMMING_PROTECTION = 142;</code>
     */
    public static final int E142_RADAR_COVER_MICRO_SWITCH_JAMMING_PROTECTION_VALUE = 142;
    /**
     * <pre>
     * The base station water tank (T2320) is not in position
     * </pre>
     *
     * <code>E143_T2320_BASE_STATION_WATER_TANK_IS_NOT_IN_POSITION = 143;</code>
     */
    public static final int E143_T2320_BASE_STATION_WATER_TANK_IS_NOT_IN_POSITION_VALUE = 143;
    /**
     * <pre>
     * The base station sewage tank (T2320) is not in position
     * </pre>
     *
     * <code>E144_T2320_BASE_STATION_SEWAGE_TANK_IS_NOT_IN_POSITION = 144;</code>
     */
    public static final int E144_T2320_BASE_STATION_SEWAGE_TANK_IS_NOT_IN_POSITION_VALUE = 144;
    /**
     * <pre>
     * The base station sewage tank (T2320) is FUL
     * </pre>
     *
     * <code>E145_T2320_BASE_STATION_SEWAGE_TANK_FULL = 145;</code>
     */
    public static final int E145_T2320_BASE_STATION_SEWAGE_TANK_FULL_VALUE = 145;
    /**
     * <pre>
     * Left wheel open circuit protection test
     * </pre>
     *
     * <code>E151_LEFT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST = 151;</code>
     */
    public static final int E151_LEFT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 151;
    /**
     * <pre>
     * Right wheel open circuit protection test
     * </pre>
     *
     * <code>E152_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST = 152;</code>
     */
    public static final int E152_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST_VALUE = 152;


    /**
     * Returns the number passed to the constructor. For UNRECOGNIZED that is -1, and forNumber(-1)
     * gives null, so only the listed constants survive a getNumber then forNumber round trip.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ErrorCodeList valueOf(int value) {
      // Same result as forNumber, including null for unknown numbers. The enum's built-in
      // valueOf(String) is a separate overload: it looks up by name and throws
      // IllegalArgumentException for an unknown name instead of returning null.
      return forNumber(value);
    }

    /**
     * Each case must agree with the constant's constructor argument and with its _VALUE field, and
     * nothing checks the three against each other. A new code needs all three. A constant that has
     * no case here reads back as null.
     */
    public static ErrorCodeList forNumber(int value) {
      // Declaration order is not number order. E029 has ordinal 28, E051 has ordinal 32 and E101
      // has ordinal 34, so ordinal() or values()[i] cannot stand in for getNumber() or this
      // switch.
      switch (value) {
        // Number 0 is E000_NONE, which is what an enum field of this type holds when it was never
        // set.
        case 0: return E000_NONE;
        case 1: return E001_THE_SIDE_BRUSH_IS_STUCK;
        case 2: return E002_ROLLING_BRUSH_IS_STUCK;
        case 3: return E003_FAN_SPEED_IS_ABNORMAL;
        case 4: return E004_MICRO_SWITCH_IS_ABNORMAL;
        case 5: return E005_THE_WHEEL_IS_OVERHANGING;
        case 6: return E006_THE_RIGHT_SIDE_SENSOR_ALONG_THE_WALL_IS_BLOCKED;
        case 7: return E007_THE_COLLISION_BUFFER_IS_JAMMED;
        case 8: return E008_THE_COLLISION_SWITCH_IS_ABNORMAL_THE_MANUAL_OR_APP;
        case 9: return E009_ULTRASONIC_SENSOR_IS_ABNORMAL_THE_MANUAL_OR_APP;
        case 10: return E010_LASER_PROTECTION_COVER_IS_STUCK;
        case 11: return E011_LASER_SENSOR_MAY_BE_BLOCKED;
        case 12: return E012_LASER_SENSOR_IS_STUCK_OR_ENTANGLED;
        case 13: return E013_COMMUNICATION_MODULE_IS_ABNORMAL;
        case 14: return E014_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY;
        case 15: return E015_PLEASE_PUT_BACK_THE_DUST_BOX_AND_FILTER;
        case 16: return E016_THE_WATER_TANK_IS_TAKEN_OUT;
        case 17: return E017_THE_MOP_CLOTH_IS_OFF;
        case 18: return E018_THE_MACHINE_IS_TILTED;
        case 19: return E019_THE_MACHINE_IS_TRAPPED_PLEASE_CLEAR_THE_SURROUNDING_OBSTACLES;
        case 20: return E020_THE_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_THE_ORIGINAL_PLACE_NEAR_TO_START;
        case 21: return E021_THE_WATER_TANK_IS_NOT_ENOUGH;
        case 22: return E022_THE_SEWAGE_TANK_IS_FUL;
        case 23: return E023_WATER_TANK_IS_NOT_IN_POSITION;
        case 24: return E024_HEATER_IS_ABNORMAL;
        case 25: return E025_THE_WATER_LEVEL_OF_CLEANING_TRAY_IS_ABNORMAL;
        case 26: return E026_THE_CLEANING_TRAY_IS_NOT_INSTALLED;
        case 27: return E027_TRAVELING_WHEEL_IS_STUCK;
        // There is no case for 28, so forNumber(28) falls to the default and returns null, even
        // though 27 and 29 both map to constants.
        case 29: return E029_NO_GO_ZONE_DETECTED_PLEASE_MOVE;
        case 30: return E030_VIRTUAL_WALL_MAGNETIC_STRIP_DETECTED_PLEASE_MOVE;
        case 31: return E031_ROTATING_MOTOR_IS_STUCK;
        case 32: return E032_LIFT_MOTOR_IS_STUCK;
        // Numbers 33 through 50 have no constant, so each of them falls to the default and returns
        // null.
        case 51: return E051_LONG_TIME_NOT_CLEAN_THE_DUST_BOX;
        case 52: return E052_CAMERA_LENS_IS_DIRTY;
        // Numbers 53 through 100 have no constant and return null. The codes jump from 52 straight
        // to 101.
        case 101: return E101_THE_BATTERY_IS_ABNORMAL;
        case 102: return E102_THE_WHEEL_MODULE_IS_ABNORMAL;
        case 103: return E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL;
        case 104: return E104_THE_ROLLER_BRUSH_IS_ABNORMAL;
        case 105: return E105_THE_FAN_IS_ABNORMAL;
        case 106: return E106_THE_WATER_PUMP_IS_ABNORMAL;
        case 107: return E107_THE_LASER_SENSOR_IS_ABNORMAL;
        case 108: return E108_THE_OPTICAL_FLOW_SENSOR_IS_ABNORMAL;
        case 109: return E109_THE_GYROSCOPE_IS_ABNORMAL;
        case 110: return E110_CAMERA_IS_ABNORMAL;
        case 111: return E111_ROTATION_MOTOR_ABNORMAL;
        case 112: return E112_LIFT_MOTOR_ABNORMAL;
        case 113: return E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL;
        case 114: return E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL;
        case 115: return E115_THE_AIR_DRYING_DEVICE_IS_ABNORMAL;
        case 116: return E116_3D_TOF_ABNORMAL;
        case 117: return E117_ULTRASONIC_SENSOR_ABNORMAL;
        case 118: return E118_LASER_SHIELD_IS_JAMMED;
        case 119: return E119_MID_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST;
        case 120: return E120_LEFT_AND_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST;
        case 121: return E121_SIDE_SWEEP_OPEN_CIRCUIT_PROTECTION_TEST;
        case 122: return E122_FAN_OPEN_CIRCUIT_PROTECTION_TEST;
        case 123: return E123_RADAR_OPEN_CIRCUIT_PROTECTION_TEST;
        case 124: return E124_TOF_OPEN_CIRCUIT_PROTECTION_TEST;
        case 125: return E125_TURNTABLE_MOTOR_OPEN_CIRCUIT;
        case 126: return E126_LIFT_MOTOR_OPEN_CIRCUIT;
        case 127: return E127_MID_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST;
        case 128: return E128_LEFT_AND_RIGHT_WHEEL_SHORT_CIRCUIT_PROTECTION_TEST;
        case 129: return E129_SIDE_SWEEP_SHORT_CIRCUIT_PROTECTION_TEST;
        case 130: return E130_TURNTABLE_MOTOR_SHORT_CIRCUIT;
        case 131: return E131_LIFT_MOTOR_SHORT_CIRCUIT;
        case 132: return E132_MID_SWEEP_BLOCKING_PROTECTION_TEST;
        case 133: return E133_LEFT_AND_RIGHT_WHEEL_BLOCKING_PROTECTION_TEST;
        case 134: return E134_SIDE_SWEEP_BLOCKING_PROTECTION_TEST;
        case 135: return E135_BLOWER_BLOCKING_PROTECTION_TEST;
        case 136: return E136_TURNTABLE_MOTOR_BLOCKING_TEST;
        case 137: return E137_LIFTING_MOTOR_BLOCKING_TEST;
        case 138: return E138_FORWARD_COLLISION_PROTECTION_TEST;
        case 139: return E139_OFF_GROUND_PROTECTION_TEST;
        case 140: return E140_GRAY_LAYER_BOX_PROTECTION_TEST;
        case 141: return E141_T2310_HOST_WATER_TANK_PROTECTION_TEST;
        case 142: return E142_RADAR_COVER_MICRO_SWITCH_JAMMING_PROTECTION;
        case 143: return E143_T2320_BASE_STATION_WATER_TANK_IS_NOT_IN_POSITION;
        case 144: return E144_T2320_BASE_STATION_SEWAGE_TANK_IS_NOT_IN_POSITION;
        case 145: return E145_T2320_BASE_STATION_SEWAGE_TANK_FULL;
        // Numbers 146 through 150 have no constant and return null. After 145 the next mapped
        // number is 151.
        case 151: return E151_LEFT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST;
        case 152: return E152_RIGHT_WHEEL_OPEN_CIRCUIT_PROTECTION_TEST;
        // Any number without a case gets null. That covers -1, every negative number, 28, the gaps
        // 33–50, 53–100 and 146–150, and anything above 152. Callers must check for null before
        // use.
        default: return null;
      }
    }

    /**
     * Hands out the single map above, so every caller gets the same instance.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ErrorCodeList>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared instance, built once when the enum class initializes. It keeps no state of its
     * own, so it can be used from any thread.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ErrorCodeList> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ErrorCodeList>() {
            @java.lang.Override
            public ErrorCodeList findValueByNumber(int number) {
              // Defers to forNumber so the map and the switch can never disagree, and an unknown
              // number gives null here too.
              return ErrorCodeList.forNumber(number);
            }
          };


    /**
     * The number this constant stands for, fixed when the constant is built. It is independent of
     * ordinal().
     */
    private final int value;

    /**
     * Private like every enum constructor, so the constants declared above are the only instances.
     */
    private ErrorCodeList(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:proto.cloud.t20xx.ErrorCodeListT2080.ErrorCodeList)
  }


  // @@protoc_insertion_point(outer_class_scope)
}

package proto.cloud.t23xx;

/**
 * Final holder for the two protobuf enums. It has no state of its own and cannot be subclassed.
 */
public  final class ErrorCodeListT2320 {
  /**
   * The private constructor means the holder is never instantiated; only its nested enums are
   * used.
   */
  private ErrorCodeListT2320() {}
  /**
   * <pre>
   * 提示
   * </pre>
   *
   * Protobuf enum {@code PromptCodeList}
   */
  public enum PromptCodeList implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * 无错误
     * </pre>
     *
     * <code>P000_NONE = 0;</code>
     */
    P000_NONE(0),
    /**
     * <pre>
     * 预约开始清扫
     * </pre>
     *
     * <code>P001_START_SCHEDULED_CLEANING = 1;</code>
     */
    P001_START_SCHEDULED_CLEANING(1),
    /**
     * <pre>
     * 电量不足,需马上回到基站
     * </pre>
     *
     * <code>P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY = 3;</code>
     */
    P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY(3),
    /**
     * <pre>
     * 定位失败,重建地图后，开始新的清扫
     * </pre>
     *
     * <code>P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING = 4;</code>
     */
    P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING(4),
    /**
     * <pre>
     * 定位失败, 任务结束，开始回基站
     * </pre>
     *
     * <code>P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION = 5;</code>
     */
    P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION(5),
    /**
     * <pre>
     * 部分区域因不可达暂时未清扫
     * </pre>
     *
     * <code>P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE = 6;</code>
     */
    P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE(6),
    /**
     * <pre>
     * 路径规划失败, 无法达到指定区域
     * </pre>
     *
     * <code>P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA = 7;</code>
     */
    P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA(7),
    /**
     * <pre>
     * 基站探索失败, 机器回到起点
     * </pre>
     *
     * <code>P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT = 9;</code>
     */
    P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT(9),
    /**
     * <pre>
     * 定位成功
     * </pre>
     *
     * <code>P010_POSITION_SUCCESS = 10;</code>
     */
    P010_POSITION_SUCCESS(10),
    /**
     * <pre>
     * 任务结束，开始回基站
     * </pre>
     *
     * <code>P011_TASK_FINISHED_AND_RETURN = 11;</code>
     */
    P011_TASK_FINISHED_AND_RETURN(11),
    /**
     * <pre>
     * 开启清扫失败 (机器已在基站)
     * </pre>
     *
     * <code>P012_START_TASK_FAILED_DUE_TO_ON_STATION = 12;</code>
     */
    P012_START_TASK_FAILED_DUE_TO_ON_STATION(12),
    /**
     * <pre>
     * 预约开始失败 (扫地机处于工作中)
     * </pre>
     *
     * <code>P013_START_SCHEDULE_FAILED_DUE_TO_WORKING = 13;</code>
     */
    P013_START_SCHEDULE_FAILED_DUE_TO_WORKING(13),
    /**
     * <pre>
     * 开启清扫失败 (机器正在更新地图)
     * </pre>
     *
     * <code>P014_START_TASK_FAILED_DUE_TO_MAP_UPDATING = 14;</code>
     */
    P014_START_TASK_FAILED_DUE_TO_MAP_UPDATING(14),
    /**
     * <pre>
     * 清洗完毕，继续任务
     * </pre>
     *
     * <code>P015_FINISHED_WASHING_MOP_AND_RESUME_TASK = 15;</code>
     */
    P015_FINISHED_WASHING_MOP_AND_RESUME_TASK(15),
    /**
     * <pre>
     * 电池电量不足，充电后重新尝试
     * </pre>
     *
     * <code>P016_LOW_BATTERY_PLZ_CHARGE_AND_TRY_AGAIN = 16;</code>
     */
    P016_LOW_BATTERY_PLZ_CHARGE_AND_TRY_AGAIN(16),
    /**
     * <pre>
     *中途清洗完成，恢复任务
     * </pre>
     *
     * <code>P017_CLEAN_MOP_COMPLETED = 17;</code>
     */
    P017_CLEAN_MOP_COMPLETED(17),
    /**
     * Sentinel for prompt numbers that no constant here names. It has no case in forNumber, so
     * forNumber(-1) yields null and not this constant. getNumber() on it returns -1, so the number
     * actually received is not kept in it.
     */
    UNRECOGNIZED(-1),
    /**
     * The semicolon ends the constant list. The int _VALUE fields below serve as switch labels and
     * other compile-time int contexts, where the enum constants themselves cannot stand in for an
     * int.
     */
    ;

    /**
     * <pre>
     * 无错误
     * </pre>
     *
     * <code>P000_NONE = 0;</code>
     */
    public static final int P000_NONE_VALUE = 0;
    /**
     * <pre>
     * 预约开始清扫
     * </pre>
     *
     * <code>P001_START_SCHEDULED_CLEANING = 1;</code>
     */
    public static final int P001_START_SCHEDULED_CLEANING_VALUE = 1;
    /**
     * <pre>
     * 电量不足,需马上回到基站
     * </pre>
     *
     * <code>P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY = 3;</code>
     */
    public static final int P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY_VALUE = 3;
    /**
     * <pre>
     * 定位失败,重建地图后，开始新的清扫
     * </pre>
     *
     * <code>P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING = 4;</code>
     */
    public static final int P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING_VALUE = 4;
    /**
     * <pre>
     * 定位失败, 任务结束，开始回基站
     * </pre>
     *
     * <code>P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION = 5;</code>
     */
    public static final int P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION_VALUE = 5;
    /**
     * <pre>
     * 部分区域因不可达暂时未清扫
     * </pre>
     *
     * <code>P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE = 6;</code>
     */
    public static final int P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE_VALUE = 6;
    /**
     * <pre>
     * 路径规划失败, 无法达到指定区域
     * </pre>
     *
     * <code>P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA = 7;</code>
     */
    public static final int P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA_VALUE = 7;
    /**
     * <pre>
     * 基站探索失败, 机器回到起点
     * </pre>
     *
     * <code>P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT = 9;</code>
     */
    public static final int P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT_VALUE = 9;
    /**
     * <pre>
     * 定位成功
     * </pre>
     *
     * <code>P010_POSITION_SUCCESS = 10;</code>
     */
    public static final int P010_POSITION_SUCCESS_VALUE = 10;
    /**
     * <pre>
     * 任务结束，开始回基站
     * </pre>
     *
     * <code>P011_TASK_FINISHED_AND_RETURN = 11;</code>
     */
    public static final int P011_TASK_FINISHED_AND_RETURN_VALUE = 11;
    /**
     * <pre>
     * 开启清扫失败 (机器已在基站)
     * </pre>
     *
     * <code>P012_START_TASK_FAILED_DUE_TO_ON_STATION = 12;</code>
     */
    public static final int P012_START_TASK_FAILED_DUE_TO_ON_STATION_VALUE = 12;
    /**
     * <pre>
     * 预约开始失败 (扫地机处于工作中)
     * </pre>
     *
     * <code>P013_START_SCHEDULE_FAILED_DUE_TO_WORKING = 13;</code>
     */
    public static final int P013_START_SCHEDULE_FAILED_DUE_TO_WORKING_VALUE = 13;
    /**
     * <pre>
     * 开启清扫失败 (机器正在更新地图)
     * </pre>
     *
     * <code>P014_START_TASK_FAILED_DUE_TO_MAP_UPDATING = 14;</code>
     */
    public static final int P014_START_TASK_FAILED_DUE_TO_MAP_UPDATING_VALUE = 14;
    /**
     * <pre>
     * 清洗完毕，继续任务
     * </pre>
     *
     * <code>P015_FINISHED_WASHING_MOP_AND_RESUME_TASK = 15;</code>
     */
    public static final int P015_FINISHED_WASHING_MOP_AND_RESUME_TASK_VALUE = 15;
    /**
     * <pre>
     * 电池电量不足，充电后重新尝试
     * </pre>
     *
     * <code>P016_LOW_BATTERY_PLZ_CHARGE_AND_TRY_AGAIN = 16;</code>
     */
    public static final int P016_LOW_BATTERY_PLZ_CHARGE_AND_TRY_AGAIN_VALUE = 16;
    /**
     * <pre>
     *中途清洗完成，恢复任务
     * </pre>
     *
     * <code>P017_CLEAN_MOP_COMPLETED = 17;</code>
     */
    public static final int P017_CLEAN_MOP_COMPLETED_VALUE = 17;

    /**
     * Holds the protobuf number for this constant and is set once in the constructor. It must
     * equal the matching _VALUE constant and the case label in forNumber. Otherwise a value read
     * back through forNumber comes out as null or as a different constant.
     */
    private final int value;

    /**
     * Reached only from the constant list above. Each argument is a wire number and must be unique
     * within this enum, since forNumber can return just one constant per number.
     */
    PromptCodeList(int value) {
      this.value = value;
    }

    /**
     * Returns the wire number, which is not ordinal(). For example, P003 has ordinal 2 but number
     * 3, because there is no constant for 2. Store, send or compare getNumber(), never ordinal()
     * or a position in values(), because the gaps make the two diverge.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PromptCodeList valueOf(int value) {
      // An alias of forNumber that returns null in the same cases. It overloads the name-based
      // valueOf(String) that every Java enum has, and that method instead throws
      // IllegalArgumentException for an unknown name.
      return forNumber(value);
    }

    /**
     * Maps a wire number back to its constant and returns null for any number that has no
     * constant. That includes the gaps at 2 and 8, every negative value and anything above 17. It
     * never returns UNRECOGNIZED, so callers must treat null as the unknown case themselves.
     */
    public static PromptCodeList forNumber(int value) {
      // The labels skip 2 and 8, so a loop over 0 to 17 through this switch meets null twice.
      switch (value) {
        // Zero maps to P000_NONE. Under proto3 rules an enum field that was never set reads as 0,
        // so an untouched field yields NONE here, not null.
        case 0: return P000_NONE;
        case 1: return P001_START_SCHEDULED_CLEANING;
        case 3: return P003_POWER_IS_LOW_RETURN_TO_BASE_STATION_IMMEDIATELY;
        case 4: return P004_POSITIONING_FAILED_REBUILD_MAP_START_NEW_CLEANING;
        case 5: return P005_POSITIONING_FAILED_MISSION_ENDED_START_BACK_TO_BASE_STATION;
        case 6: return P006_SOME_AREAS_ARE_NOT_YET_CLEANED_BECAUSE_THEY_ARE_UNREACHABLE;
        case 7: return P007_PATH_PLANNING_FAILED_CANT_REACH_THE_DESIGNATED_AREA;
        case 9: return P009_BASE_STATION_EXPLORATION_FAILED_THE_MACHINE_RETURNED_TO_THE_STARTING_POINT;
        case 10: return P010_POSITION_SUCCESS;
        case 11: return P011_TASK_FINISHED_AND_RETURN;
        case 12: return P012_START_TASK_FAILED_DUE_TO_ON_STATION;
        case 13: return P013_START_SCHEDULE_FAILED_DUE_TO_WORKING;
        case 14: return P014_START_TASK_FAILED_DUE_TO_MAP_UPDATING;
        case 15: return P015_FINISHED_WASHING_MOP_AND_RESUME_TASK;
        case 16: return P016_LOW_BATTERY_PLZ_CHARGE_AND_TRY_AGAIN;
        case 17: return P017_CLEAN_MOP_COMPLETED;
        // Any number without a case falls through to null. If a constant is added without a
        // matching case, forNumber can never produce it from a decoded number.
        default: return null;
      }
    }

    /**
     * Exposes the number lookup to the protobuf runtime. Whatever forNumber returns, including
     * null for an unknown number, is exactly what the runtime receives.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<PromptCodeList>
        internalGetValueMap() {
      return promptValueMap;
    }
    /**
     * One stateless instance, built when the enum class loads and shared by all callers. Because
     * it only delegates, the map and forNumber cannot disagree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PromptCodeList> promptValueMap = new com.google.protobuf.Internal.EnumLiteMap<PromptCodeList>() {
      @Override
      public PromptCodeList findValueByNumber(int number) {
        // Delegates rather than copying the switch, so a new number needs a case in forNumber
        // only.
        return PromptCodeList.forNumber(number);
      }
    };
  }

  /**
   * Protobuf enum {@code ErrorCodeList}
   */
  public enum ErrorCodeList implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *无错误
     * </pre>
     *
     * <code>E000_NONE = 0;</code>
     */
    E000_NONE(0),
    /**
     * <pre>
     *缓冲碰撞卡死
     * </pre>
     *
     * <code>E001_CRASH_BUFFER_IS_STUCK = 1;</code>
     */
    E001_CRASH_BUFFER_IS_STUCK(1),
    /**
     * <pre>
     *轮子卡死
     * </pre>
     *
     * <code>E002_WHEEL_IS_STUCK = 2;</code>
     */
    E002_WHEEL_IS_STUCK(2),
    /**
     * <pre>
     *边刷卡死
     * </pre>
     *
     * <code>E003_THE_SIDE_BRUSH_IS_STUCK = 3;</code>
     */
    E003_THE_SIDE_BRUSH_IS_STUCK(3),
    /**
     * <pre>
     *滚刷卡死
     * </pre>
     *
     * <code>E004_ROLLING_BRUSH_IS_STUCK = 4;</code>
     */
    E004_ROLLING_BRUSH_IS_STUCK(4),
    /**
     * <pre>
     *主机被困，请清理障碍
     * </pre>
     *
     * <code>E005_THE_HOST_MACHINE_IS_TRAPPED_PLEASE_CLEAR_OBSTACLES = 5;</code>
     */
    E005_THE_HOST_MACHINE_IS_TRAPPED_PLEASE_CLEAR_OBSTACLES(5),
    /**
     * <pre>
     *机器被困请移到起点
     * </pre>
     *
     * <code>E006_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_START = 6;</code>
     */
    E006_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_START(6),
    /**
     * <pre>
     *轮子悬空
     * </pre>
     *
     * <code>E007_THE_WHEEL_IS_OVERHANGING = 7;</code>
     */
    E007_THE_WHEEL_IS_OVERHANGING(7),
    /**
     * <code>E008_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY = 8;</code>
     */
    E008_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY(8),
    /**
     * <pre>
     *主机倾斜
     * </pre>
     *
     * <code>E013_THE_HOST_IS_TILTED = 13;</code>
     */
    E013_THE_HOST_IS_TILTED(13),
    /**
     * <pre>
     *故障无尘盒
     * </pre>
     *
     * <code>E014_THE_FAULT_NO_DUST_BOX = 14;</code>
     */
    E014_THE_FAULT_NO_DUST_BOX(14),
    /**
     * <pre>
     *检测到禁区
     * </pre>
     *
     * <code>E017_FORBIDDEN_AREA_IS_DETECTED = 17;</code>
     */
    E017_FORBIDDEN_AREA_IS_DETECTED(17),
    /**
     * <code>E018_THE_LASER_PROTECTION_COVER_IS_STUCK = 18;</code>
     */
    E018_THE_LASER_PROTECTION_COVER_IS_STUCK(18),
    /**
     * <pre>
     *激光传感器卡死或缠绕
     * </pre>
     *
     * <code>E019_LASER_SENSOR_IS_STUCK_OR_TANGLED = 19;</code>
     */
    E019_LASER_SENSOR_IS_STUCK_OR_TANGLED(19),
    /**
     * <pre>
     *激光传感器被遮挡
     * </pre>
     *
     * <code>E020_LASER_SENSOR_MAY_BE_BLOCKED = 20;</code>
     */
    E020_LASER_SENSOR_MAY_BE_BLOCKED(20),
    /**
     * <pre>
     ** 
     * 自动回充失败
     * </pre>
     *
     * <code>E021_ON_DOCK_FAILED = 21;</code>
     */
    E021_ON_DOCK_FAILED(21),
    /**
     * <pre>
     ** 电量不足，预约开始清扫失败
     * </pre>
     *
     * <code>E026_INSUFFICIENT_POWER_APPOINTMENT_START_FAILED = 26;</code>
     */
    E026_INSUFFICIENT_POWER_APPOINTMENT_START_FAILED(26),
    /**
     * <pre>
     *吸口卡有异物
     * </pre>
     *
     * <code>E031_FOREIGN_OBJECTS_STUCK_IN_SUCTION_PORT = 31;</code>
     */
    E031_FOREIGN_OBJECTS_STUCK_IN_SUCTION_PORT(31),
    /**
     * <pre>
     *擦拭座旋转电机卡死
     * </pre>
     *
     * <code>E032_THE_WIPE_HOLDER_ROTATING_MOTOR_IS_STUCK = 32;</code>
     */
    E032_THE_WIPE_HOLDER_ROTATING_MOTOR_IS_STUCK(32),
    /**
     * <pre>
     *擦拭座升降电机卡死
     * </pre>
     *
     * <code>E033_THE_WIPING_BRACKET_LIFT_MOTOR_IS_STUCK = 33;</code>
     */
    E033_THE_WIPING_BRACKET_LIFT_MOTOR_IS_STUCK(33),
    /**
     * <pre>
     ** 
     * 定位失败，结束清扫
     * Positioning failed, end cleaning
     * </pre>
     *
     * <code>E039_POSITIONING_FAILED_END_OF_CLEANING = 39;</code>
     */
    E039_POSITIONING_FAILED_END_OF_CLEANING(39),
    /**
     * <pre>
     *清扫布脱落
     * </pre>
     *
     * <code>E040_THE_MOP_CLOTH_IS_DISLODGED = 40;</code>
     */
    E040_THE_MOP_CLOTH_IS_DISLODGED(40),
    /**
     * <pre>
     *烘干设备加热器异常
     * </pre>
     *
     * <code>E041_THE_AIRDRYING_DEVICE_HEATER_IS_ABNORMAL = 41;</code>
     */
    E041_THE_AIRDRYING_DEVICE_HEATER_IS_ABNORMAL(41),
    /**
     * <pre>
     ** 
     * 机器误入地毯
     * </pre>
     *
     * <code>E050_THE_MACHINE_IS_ON_THE_CARPET_BY_MISTAKE = 50;</code>
     */
    E050_THE_MACHINE_IS_ON_THE_CARPET_BY_MISTAKE(50),
    /**
     * <pre>
     *摄像头被遮挡
     * </pre>
     *
     * <code>E051_THE_CAMERA_BLOCK = 51;</code>
     */
    E051_THE_CAMERA_BLOCK(51),
    /**
     * <pre>
     *无法离开基站
     * </pre>
     *
     * <code>E052_UNABLE_TO_LEAVE_THE_STATION = 52;</code>
     */
    E052_UNABLE_TO_LEAVE_THE_STATION(52),
    /**
     * <code>E055_EXPLORING_STATION_FAILED = 55;</code>
     */
    E055_EXPLORING_STATION_FAILED(55),
    /**
     * <pre>
     *请清理集尘盒和滤网
     * </pre>
     *
     * <code>E070_CLEAN_DUST_COLLECTOR_AND_FITTER = 70;</code>
     */
    E070_CLEAN_DUST_COLLECTOR_AND_FITTER(70),
    /**
     * <pre>
     *侧壁沿边传感器不工作，勿用于清扫边角
     * </pre>
     *
     * <code>E071_WALL_SENSOR_DO_NOT_WORK = 71;</code>
     */
    E071_WALL_SENSOR_DO_NOT_WORK(71),
    /**
     * <pre>
     *扫地机水量不足
     * </pre>
     *
     * <code>E072_INSUFFICIENT_WATER_OF_ROBOVAC = 72;</code>
     */
    E072_INSUFFICIENT_WATER_OF_ROBOVAC(72),
    /**
     * <pre>
     *基站污水箱已满
     * </pre>
     *
     * <code>E073_DIRTY_TANK_OF_STATION_IS_FULL = 73;</code>
     */
    E073_DIRTY_TANK_OF_STATION_IS_FULL(73),
    /**
     * <pre>
     *请及时补充清水
     * </pre>
     *
     * <code>E074_CLEAN_WATER_OF_STATION_IS_INSUFFICIENT = 74;</code>
     */
    E074_CLEAN_WATER_OF_STATION_IS_INSUFFICIENT(74),
    /**
     * <pre>
     *请在基站安装清水箱
     * </pre>
     *
     * <code>E075_WATER_TANK_IS_ABSENT = 75;</code>
     */
    E075_WATER_TANK_IS_ABSENT(75),
    /**
     * <pre>
     *摄像头异常
     * </pre>
     *
     * <code>E076_CAMERA_IS_ABNORMAL = 76;</code>
     */
    E076_CAMERA_IS_ABNORMAL(76),
    /**
     * <pre>
     *深度传感器异常
     * </pre>
     *
     * <code>E077_3D_TOF_IS_ABNORMAL = 77;</code>
     */
    E077_3D_TOF_IS_ABNORMAL(77),
    /**
     * <pre>
     *声波传感器异常?
     * </pre>
     *
     * <code>E078_ULTRASONIC_SENSOR_IS_ABNORMAL = 78;</code>
     */
    E078_ULTRASONIC_SENSOR_IS_ABNORMAL(78),
    /**
     * <pre>
     *擦拭盘未安装
     * </pre>
     *
     * <code>E079_CLEAN_TRAY_OF_STATION_IS_NOT_INSTALLED = 79;</code>
     */
    E079_CLEAN_TRAY_OF_STATION_IS_NOT_INSTALLED(79),
    /**
     * <pre>
     *机器和基站通信异常
     * </pre>
     *
     * <code>E080_ROBOVAC_AND_STATION_COMMUNICATION_IS_ABNORMAL = 80;</code>
     */
    E080_ROBOVAC_AND_STATION_COMMUNICATION_IS_ABNORMAL(80),
    /**
     * <pre>
     *基站污水盒漏气
     * </pre>
     *
     * <code>E081_SEWAGE_TANK_IS_LEAKING_GAS = 81;</code>
     */
    E081_SEWAGE_TANK_IS_LEAKING_GAS(81),
    /**
     * <pre>
     *擦拭盘需要清洗
     * </pre>
     *
     * <code>E082_CLEAN_TRAY_OF_STATION_NEED_CLEAN = 82;</code>
     */
    E082_CLEAN_TRAY_OF_STATION_NEED_CLEAN(82),
    /**
     * <pre>
     *充电时接触不良
     * </pre>
     *
     * <code>E083_POOR_CONTACT_DURING_CHARGING = 83;</code>
     */
    E083_POOR_CONTACT_DURING_CHARGING(83),
    /**
     * <pre>
     *电池异常
     * </pre>
     *
     * <code>E101_THE_BATTERY_IS_ABNORMAL = 101;</code>
     */
    E101_THE_BATTERY_IS_ABNORMAL(101),
    /**
     * <pre>
     *轮组模块异常
     * </pre>
     *
     * <code>E102_WHEEL_MODULE_IS_ABNORMAL = 102;</code>
     */
    E102_WHEEL_MODULE_IS_ABNORMAL(102),
    /**
     * <pre>
     *边刷模块异常
     * </pre>
     *
     * <code>E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL = 103;</code>
     */
    E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL(103),
    /**
     * <pre>
     *风机异常
     * </pre>
     *
     * <code>E104_THE_FAN_IS_ABNORMAL = 104;</code>
     */
    E104_THE_FAN_IS_ABNORMAL(104),
    /**
     * <pre>
     *滚刷电机异常
     * </pre>
     *
     * <code>E105_THE_ROLLER_BRUSH_MOTOR_IS_ABNORMAL = 105;</code>
     */
    E105_THE_ROLLER_BRUSH_MOTOR_IS_ABNORMAL(105),
    /**
     * <pre>
     *主机水泵异常
     * </pre>
     *
     * <code>E106_THE_HOST_PUMP_IS_ABNORMAL = 106;</code>
     */
    E106_THE_HOST_PUMP_IS_ABNORMAL(106),
    /**
     * <pre>
     *激光传感器异常
     * </pre>
     *
     * <code>E107_THE_LASER_SENSOR_IS_ABNORMAL = 107;</code>
     */
    E107_THE_LASER_SENSOR_IS_ABNORMAL(107),
    /**
     * <pre>
     *旋转电机异常
     * </pre>
     *
     * <code>E111_ROTATION_MOTOR_ABNORMAL = 111;</code>
     */
    E111_ROTATION_MOTOR_ABNORMAL(111),
    /**
     * <pre>
     *升降电机异常
     * </pre>
     *
     * <code>E112_LIFT_MOTOR_ABNORMAL = 112;</code>
     */
    E112_LIFT_MOTOR_ABNORMAL(112),
    /**
     * <pre>
     *喷水装置异常
     * </pre>
     *
     * <code>E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL = 113;</code>
     */
    E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL(113),
    /**
     * <pre>
     * 擦地布单元加水装置异常
     * </pre>
     *
     * <code>E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL = 114;</code>
     */
    E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL(114),
    /**
     * <pre>
     * 声波传感器异常
     * </pre>
     *
     * <code>E117_ULTRASONIC_SENSOR_IS_ABNORMAL = 117;</code>
     */
    E117_ULTRASONIC_SENSOR_IS_ABNORMAL(117),
    /**
     * <pre>
     * 通讯模块异常
     * </pre>
     *
     * <code>E119_WIFI_OR_BLUETOOTH_ABNORMAL = 119;</code>
     */
    E119_WIFI_OR_BLUETOOTH_ABNORMAL(119),
    /**
     * Sentinel for error numbers that this enum does not name. forNumber has no case for it and
     * returns null for -1. A field holding UNRECOGNIZED no longer carries the original number, so
     * two different unknown codes look the same here.
     */
    UNRECOGNIZED(-1),
    /**
     * Ends the error constant list. The int _VALUE fields that follow must stay equal to the
     * constructor arguments above, since nothing in the code checks that they agree.
     */
    ;

    /**
     * <pre>
     *无错误
     * </pre>
     *
     * <code>E000_NONE = 0;</code>
     */
    public static final int E000_NONE_VALUE = 0;
    /**
     * <pre>
     *缓冲碰撞卡死
     * </pre>
     *
     * <code>E001_CRASH_BUFFER_IS_STUCK = 1;</code>
     */
    public static final int E001_CRASH_BUFFER_IS_STUCK_VALUE = 1;
    /**
     * <pre>
     *轮子卡死
     * </pre>
     *
     * <code>E002_WHEEL_IS_STUCK = 2;</code>
     */
    public static final int E002_WHEEL_IS_STUCK_VALUE = 2;
    /**
     * <pre>
     *边刷卡死
     * </pre>
     *
     * <code>E003_THE_SIDE_BRUSH_IS_STUCK = 3;</code>
     */
    public static final int E003_THE_SIDE_BRUSH_IS_STUCK_VALUE = 3;
    /**
     * <pre>
     *滚刷卡死
     * </pre>
     *
     * <code>E004_ROLLING_BRUSH_IS_STUCK = 4;</code>
     */
    public static final int E004_ROLLING_BRUSH_IS_STUCK_VALUE = 4;
    /**
     * <pre>
     *主机被困，请清理障碍
     * </pre>
     *
     * <code>E005_THE_HOST_MACHINE_IS_TRAPPED_PLEASE_CLEAR_OBSTACLES = 5;</code>
     */
    public static final int E005_THE_HOST_MACHINE_IS_TRAPPED_PLEASE_CLEAR_OBSTACLES_VALUE = 5;
    /**
     * <pre>
     *机器被困请移到起点
     * </pre>
     *
     * <code>E006_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_START = 6;</code>
     */
    public static final int E006_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_START_VALUE = 6;
    /**
     * <pre>
     *轮子悬空
     * </pre>
     *
     * <code>E007_THE_WHEEL_IS_OVERHANGING = 7;</code>
     */
    public static final int E007_THE_WHEEL_IS_OVERHANGING_VALUE = 7;
    /**
     * <code>E008_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY = 8;</code>
     */
    public static final int E008_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY_VALUE = 8;
    /**
     * <pre>
     *主机倾斜
     * </pre>
     *
     * <code>E013_THE_HOST_IS_TILTED = 13;</code>
     */
    public static final int E013_THE_HOST_IS_TILTED_VALUE = 13;
    /**
     * <pre>
     *故障无尘盒
     * </pre>
     *
     * <code>E014_THE_FAULT_NO_DUST_BOX = 14;</code>
     */
    public static final int E014_THE_FAULT_NO_DUST_BOX_VALUE = 14;
    /**
     * <pre>
     *检测到禁区
     * </pre>
     *
     * <code>E017_FORBIDDEN_AREA_IS_DETECTED = 17;</code>
     */
    public static final int E017_FORBIDDEN_AREA_IS_DETECTED_VALUE = 17;
    /**
     * <code>E018_THE_LASER_PROTECTION_COVER_IS_STUCK = 18;</code>
     */
    public static final int E018_THE_LASER_PROTECTION_COVER_IS_STUCK_VALUE = 18;
    /**
     * <pre>
     *激光传感器卡死或缠绕
     * </pre>
     *
     * <code>E019_LASER_SENSOR_IS_STUCK_OR_TANGLED = 19;</code>
     */
    public static final int E019_LASER_SENSOR_IS_STUCK_OR_TANGLED_VALUE = 19;
    /**
     * <pre>
     *激光传感器被遮挡
     * </pre>
     *
     * <code>E020_LASER_SENSOR_MAY_BE_BLOCKED = 20;</code>
     */
    public static final int E020_LASER_SENSOR_MAY_BE_BLOCKED_VALUE = 20;
    /**
     * <pre>
     ** 
     * 自动回充失败
     * </pre>
     *
     * <code>E021_ON_DOCK_FAILED = 21;</code>
     */
    public static final int E021_ON_DOCK_FAILED_VALUE = 21;
    /**
     * <pre>
     ** 电量不足，预约开始清扫失败
     * </pre>
     *
     * <code>E026_INSUFFICIENT_POWER_APPOINTMENT_START_FAILED = 26;</code>
     */
    public static final int E026_INSUFFICIENT_POWER_APPOINTMENT_START_FAILED_VALUE = 26;
    /**
     * <pre>
     *吸口卡有异物
     * </pre>
     *
     * <code>E031_FOREIGN_OBJECTS_STUCK_IN_SUCTION_PORT = 31;</code>
     */
    public static final int E031_FOREIGN_OBJECTS_STUCK_IN_SUCTION_PORT_VALUE = 31;
    /**
     * <pre>
     *擦拭座旋转电机卡死
     * </pre>
     *
     * <code>E032_THE_WIPE_HOLDER_ROTATING_MOTOR_IS_STUCK = 32;</code>
     */
    public static final int E032_THE_WIPE_HOLDER_ROTATING_MOTOR_IS_STUCK_VALUE = 32;
    /**
     * <pre>
     *擦拭座升降电机卡死
     * </pre>
     *
     * <code>E033_THE_WIPING_BRACKET_LIFT_MOTOR_IS_STUCK = 33;</code>
     */
    public static final int E033_THE_WIPING_BRACKET_LIFT_MOTOR_IS_STUCK_VALUE = 33;
    /**
     * <pre>
     ** 
     * 定位失败，结束清扫
     * Positioning failed, end cleaning
     * </pre>
     *
     * <code>E039_POSITIONING_FAILED_END_OF_CLEANING = 39;</code>
     */
    public static final int E039_POSITIONING_FAILED_END_OF_CLEANING_VALUE = 39;
    /**
     * <pre>
     *清扫布脱落
     * </pre>
     *
     * <code>E040_THE_MOP_CLOTH_IS_DISLODGED = 40;</code>
     */
    public static final int E040_THE_MOP_CLOTH_IS_DISLODGED_VALUE = 40;
    /**
     * <pre>
     *烘干设备加热器异常
     * </pre>
     *
     * <code>E041_THE_AIRDRYING_DEVICE_HEATER_IS_ABNORMAL = 41;</code>
     */
    public static final int E041_THE_AIRDRYING_DEVICE_HEATER_IS_ABNORMAL_VALUE = 41;
    /**
     * <pre>
     ** 
     * 机器误入地毯
     * </pre>
     *
     * <code>E050_THE_MACHINE_IS_ON_THE_CARPET_BY_MISTAKE = 50;</code>
     */
    public static final int E050_THE_MACHINE_IS_ON_THE_CARPET_BY_MISTAKE_VALUE = 50;
    /**
     * <pre>
     *摄像头被遮挡
     * </pre>
     *
     * <code>E051_THE_CAMERA_BLOCK = 51;</code>
     */
    public static final int E051_THE_CAMERA_BLOCK_VALUE = 51;
    /**
     * <pre>
     *无法离开基站
     * </pre>
     *
     * <code>E052_UNABLE_TO_LEAVE_THE_STATION = 52;</code>
     */
    public static final int E052_UNABLE_TO_LEAVE_THE_STATION_VALUE = 52;
    /**
     * <code>E055_EXPLORING_STATION_FAILED = 55;</code>
     */
    public static final int E055_EXPLORING_STATION_FAILED_VALUE = 55;
    /**
     * <pre>
     *请清理集尘盒和滤网
     * </pre>
     *
     * <code>E070_CLEAN_DUST_COLLECTOR_AND_FITTER = 70;</code>
     */
    public static final int E070_CLEAN_DUST_COLLECTOR_AND_FITTER_VALUE = 70;
    /**
     * <pre>
     *侧壁沿边传感器不工作，勿用于清扫边角
     * </pre>
     *
     * <code>E071_WALL_SENSOR_DO_NOT_WORK = 71;</code>
     */
    public static final int E071_WALL_SENSOR_DO_NOT_WORK_VALUE = 71;
    /**
     * <pre>
     *扫地机水量不足
     * </pre>
     *
     * <code>E072_INSUFFICIENT_WATER_OF_ROBOVAC = 72;</code>
     */
    public static final int E072_INSUFFICIENT_WATER_OF_ROBOVAC_VALUE = 72;
    /**
     * <pre>
     *基站污水箱已满
     * </pre>
     *
     * <code>E073_DIRTY_TANK_OF_STATION_IS_FULL = 73;</code>
     */
    public static final int E073_DIRTY_TANK_OF_STATION_IS_FULL_VALUE = 73;
    /**
     * <pre>
     *请及时补充清水
     * </pre>
     *
     * <code>E074_CLEAN_WATER_OF_STATION_IS_INSUFFICIENT = 74;</code>
     */
    public static final int E074_CLEAN_WATER_OF_STATION_IS_INSUFFICIENT_VALUE = 74;
    /**
     * <pre>
     *请在基站安装清水箱
     * </pre>
     *
     * <code>E075_WATER_TANK_IS_ABSENT = 75;</code>
     */
    public static final int E075_WATER_TANK_IS_ABSENT_VALUE = 75;
    /**
     * <pre>
     *摄像头异常
     * </pre>
     *
     * <code>E076_CAMERA_IS_ABNORMAL = 76;</code>
     */
    public static final int E076_CAMERA_IS_ABNORMAL_VALUE = 76;
    /**
     * <pre>
     *深度传感器异常
     * </pre>
     *
     * <code>E077_3D_TOF_IS_ABNORMAL = 77;</code>
     */
    public static final int E077_3D_TOF_IS_ABNORMAL_VALUE = 77;
    /**
     * <pre>
     *声波传感器异常?
     * </pre>
     *
     * <code>E078_ULTRASONIC_SENSOR_IS_ABNORMAL = 78;</code>
     */
    public static final int E078_ULTRASONIC_SENSOR_IS_ABNORMAL_VALUE = 78;
    /**
     * <pre>
     *擦拭盘未安装
     * </pre>
     *
     * <code>E079_CLEAN_TRAY_OF_STATION_IS_NOT_INSTALLED = 79;</code>
     */
    public static final int E079_CLEAN_TRAY_OF_STATION_IS_NOT_INSTALLED_VALUE = 79;
    /**
     * <pre>
     *机器和基站通信异常
     * </pre>
     *
     * <code>E080_ROBOVAC_AND_STATION_COMMUNICATION_IS_ABNORMAL = 80;</code>
     */
    public static final int E080_ROBOVAC_AND_STATION_COMMUNICATION_IS_ABNORMAL_VALUE = 80;
    /**
     * <pre>
     *基站污水盒漏气
     * </pre>
     *
     * <code>E081_SEWAGE_TANK_IS_LEAKING_GAS = 81;</code>
     */
    public static final int E081_SEWAGE_TANK_IS_LEAKING_GAS_VALUE = 81;
    /**
     * <pre>
     *擦拭盘需要清洗
     * </pre>
     *
     * <code>E082_CLEAN_TRAY_OF_STATION_NEED_CLEAN = 82;</code>
     */
    public static final int E082_CLEAN_TRAY_OF_STATION_NEED_CLEAN_VALUE = 82;
    /**
     * <pre>
     *充电时接触不良
     * </pre>
     *
     * <code>E083_POOR_CONTACT_DURING_CHARGING = 83;</code>
     */
    public static final int E083_POOR_CONTACT_DURING_CHARGING_VALUE = 83;
    /**
     * <pre>
     *电池异常
     * </pre>
     *
     * <code>E101_THE_BATTERY_IS_ABNORMAL = 101;</code>
     */
    public static final int E101_THE_BATTERY_IS_ABNORMAL_VALUE = 101;
    /**
     * <pre>
     *轮组模块异常
     * </pre>
     *
     * <code>E102_WHEEL_MODULE_IS_ABNORMAL = 102;</code>
     */
    public static final int E102_WHEEL_MODULE_IS_ABNORMAL_VALUE = 102;
    /**
     * <pre>
     *边刷模块异常
     * </pre>
     *
     * <code>E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL = 103;</code>
     */
    public static final int E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL_VALUE = 103;
    /**
     * <pre>
     *风机异常
     * </pre>
     *
     * <code>E104_THE_FAN_IS_ABNORMAL = 104;</code>
     */
    public static final int E104_THE_FAN_IS_ABNORMAL_VALUE = 104;
    /**
     * <pre>
     *滚刷电机异常
     * </pre>
     *
     * <code>E105_THE_ROLLER_BRUSH_MOTOR_IS_ABNORMAL = 105;</code>
     */
    public static final int E105_THE_ROLLER_BRUSH_MOTOR_IS_ABNORMAL_VALUE = 105;
    /**
     * <pre>
     *主机水泵异常
     * </pre>
     *
     * <code>E106_THE_HOST_PUMP_IS_ABNORMAL = 106;</code>
     */
    public static final int E106_THE_HOST_PUMP_IS_ABNORMAL_VALUE = 106;
    /**
     * <pre>
     *激光传感器异常
     * </pre>
     *
     * <code>E107_THE_LASER_SENSOR_IS_ABNORMAL = 107;</code>
     */
    public static final int E107_THE_LASER_SENSOR_IS_ABNORMAL_VALUE = 107;
    /**
     * <pre>
     *旋转电机异常
     * </pre>
     *
     * <code>E111_ROTATION_MOTOR_ABNORMAL = 111;</code>
     */
    public static final int E111_ROTATION_MOTOR_ABNORMAL_VALUE = 111;
    /**
     * <pre>
     *升降电机异常
     * </pre>
     *
     * <code>E112_LIFT_MOTOR_ABNORMAL = 112;</code>
     */
    public static final int E112_LIFT_MOTOR_ABNORMAL_VALUE = 112;
    /**
     * <pre>
     *喷水装置异常
     * </pre>
     *
     * <code>E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL = 113;</code>
     */
    public static final int E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL_VALUE = 113;
    /**
     * <pre>
     * 擦地布单元加水装置异常
     * </pre>
     *
     * <code>E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL = 114;</code>
     */
    public static final int E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL_VALUE = 114;
    /**
     * <pre>
     * 声波传感器异常
     * </pre>
     *
     * <code>E117_ULTRASONIC_SENSOR_IS_ABNORMAL = 117;</code>
     */
    public static final int E117_ULTRASONIC_SENSOR_IS_ABNORMAL_VALUE = 117;
    /**
     * <pre>
     * 通讯模块异常
     * </pre>
     *
     * <code>E119_WIFI_OR_BLUETOOTH_ABNORMAL = 119;</code>
     */
    public static final int E119_WIFI_OR_BLUETOOTH_ABNORMAL_VALUE = 119;

    /**
     * Holds the protobuf number for this error constant and is fixed at construction. Only
     * UNRECOGNIZED holds -1. Every other number is unique within this enum and matches both its
     * _VALUE constant and its case in forNumber.
     */
    private final int value;

    /**
     * Each argument is a wire number and must be unique, and it must also appear as a case in
     * forNumber. Otherwise the constant exists but no decoded number can ever produce it.
     */
    ErrorCodeList(int value) {
      this.value = value;
    }

    /**
     * Returns the wire number, not the ordinal. For example, E013 is the tenth constant, with
     * ordinal 9, but its number is 13. Every later constant drifts further apart in the same way,
     * so ordinals must never be persisted or sent in place of this value.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErrorCodeList valueOf(int value) {
      // The same alias for error codes. It gives null for unknown numbers, while the implicit
      // valueOf(String) throws IllegalArgumentException for an unknown name.
      return forNumber(value);
    }

    /**
     * Same contract as the prompt lookup. It returns null for every number not listed, such as 9
     * to 12, 15, 16, 22 to 25, 120 or any negative value. UNRECOGNIZED is never returned, not even
     * for -1.
     */
    public static ErrorCodeList forNumber(int value) {
      // The case labels are in ascending order but not contiguous, so no arithmetic on a number,
      // such as adding one, reliably lands on another constant.
      switch (value) {
        // Zero maps to E000_NONE. Under proto3 rules an unset enum field reads as 0, so "no error"
        // is also what an absent field decodes to.
        case 0: return E000_NONE;
        case 1: return E001_CRASH_BUFFER_IS_STUCK;
        case 2: return E002_WHEEL_IS_STUCK;
        case 3: return E003_THE_SIDE_BRUSH_IS_STUCK;
        case 4: return E004_ROLLING_BRUSH_IS_STUCK;
        case 5: return E005_THE_HOST_MACHINE_IS_TRAPPED_PLEASE_CLEAR_OBSTACLES;
        case 6: return E006_MACHINE_IS_TRAPPED_PLEASE_MOVE_TO_START;
        case 7: return E007_THE_WHEEL_IS_OVERHANGING;
        case 8: return E008_THE_POWER_IS_TOO_LOW_THE_SYSTEM_IS_ABOUT_TO_SHUT_DOWN_AUTOMATICALLY;
        case 13: return E013_THE_HOST_IS_TILTED;
        case 14: return E014_THE_FAULT_NO_DUST_BOX;
        case 17: return E017_FORBIDDEN_AREA_IS_DETECTED;
        case 18: return E018_THE_LASER_PROTECTION_COVER_IS_STUCK;
        case 19: return E019_LASER_SENSOR_IS_STUCK_OR_TANGLED;
        case 20: return E020_LASER_SENSOR_MAY_BE_BLOCKED;
        case 21: return E021_ON_DOCK_FAILED;
        case 26: return E026_INSUFFICIENT_POWER_APPOINTMENT_START_FAILED;
        case 31: return E031_FOREIGN_OBJECTS_STUCK_IN_SUCTION_PORT;
        case 32: return E032_THE_WIPE_HOLDER_ROTATING_MOTOR_IS_STUCK;
        case 33: return E033_THE_WIPING_BRACKET_LIFT_MOTOR_IS_STUCK;
        case 39: return E039_POSITIONING_FAILED_END_OF_CLEANING;
        case 40: return E040_THE_MOP_CLOTH_IS_DISLODGED;
        case 41: return E041_THE_AIRDRYING_DEVICE_HEATER_IS_ABNORMAL;
        case 50: return E050_THE_MACHINE_IS_ON_THE_CARPET_BY_MISTAKE;
        case 51: return E051_THE_CAMERA_BLOCK;
        case 52: return E052_UNABLE_TO_LEAVE_THE_STATION;
        case 55: return E055_EXPLORING_STATION_FAILED;
        case 70: return E070_CLEAN_DUST_COLLECTOR_AND_FITTER;
        case 71: return E071_WALL_SENSOR_DO_NOT_WORK;
        case 72: return E072_INSUFFICIENT_WATER_OF_ROBOVAC;
        case 73: return E073_DIRTY_TANK_OF_STATION_IS_FULL;
        case 74: return E074_CLEAN_WATER_OF_STATION_IS_INSUFFICIENT;
        case 75: return E075_WATER_TANK_IS_ABSENT;
        case 76: return E076_CAMERA_IS_ABNORMAL;
        case 77: return E077_3D_TOF_IS_ABNORMAL;
        // This constant and E117 carry the same name suffix but are distinct numbers, 78 and 117.
        // A check against one of them does not match the other.
        case 78: return E078_ULTRASONIC_SENSOR_IS_ABNORMAL;
        case 79: return E079_CLEAN_TRAY_OF_STATION_IS_NOT_INSTALLED;
        case 80: return E080_ROBOVAC_AND_STATION_COMMUNICATION_IS_ABNORMAL;
        case 81: return E081_SEWAGE_TANK_IS_LEAKING_GAS;
        case 82: return E082_CLEAN_TRAY_OF_STATION_NEED_CLEAN;
        case 83: return E083_POOR_CONTACT_DURING_CHARGING;
        case 101: return E101_THE_BATTERY_IS_ABNORMAL;
        case 102: return E102_WHEEL_MODULE_IS_ABNORMAL;
        case 103: return E103_THE_SIDE_BRUSH_MODULE_IS_ABNORMAL;
        case 104: return E104_THE_FAN_IS_ABNORMAL;
        case 105: return E105_THE_ROLLER_BRUSH_MOTOR_IS_ABNORMAL;
        case 106: return E106_THE_HOST_PUMP_IS_ABNORMAL;
        case 107: return E107_THE_LASER_SENSOR_IS_ABNORMAL;
        case 111: return E111_ROTATION_MOTOR_ABNORMAL;
        case 112: return E112_LIFT_MOTOR_ABNORMAL;
        case 113: return E113_THE_WATER_SPRAYING_DEVICE_IS_ABNORMAL;
        case 114: return E114_THE_WATER_PUMPING_DEVICE_IS_ABNORMAL;
        // Shares its name suffix with E078 but is a separate number. forNumber returns each one
        // only for its own value.
        case 117: return E117_ULTRASONIC_SENSOR_IS_ABNORMAL;
        case 119: return E119_WIFI_OR_BLUETOOTH_ABNORMAL;
        // Any number without a case ends here as null. New error constants need a case added
        // alongside their _VALUE field, or they are unreachable from decoded input.
        default: return null;
      }
    }

    /**
     * Exposes the error number lookup to the protobuf runtime. It returns the same shared instance
     * on every call, so callers may hold on to it.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ErrorCodeList>
        internalGetValueMap() {
      return errorValueMap;
    }
    /**
     * One stateless instance, created during class initialisation and shared by all callers. It
     * holds no table of its own, so there is nothing to keep in step besides the switch in
     * forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ErrorCodeList> errorValueMap = new com.google.protobuf.Internal.EnumLiteMap<ErrorCodeList>() {
      @Override
      public ErrorCodeList findValueByNumber(int number) {
        // Delegates to forNumber, so unknown numbers give null here too, and a new error case
        // becomes visible through the map without any further change.
        return ErrorCodeList.forNumber(number);
      }
    };
  }
}

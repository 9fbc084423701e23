/*
 * Decodes the robot's raw sub-state code (0 to 38) into a constant and answers the yes/no
 * questions the UI asks about it: whether the robot is docked, whether a task is running, and
 * which control actions to offer. Each predicate builds a fixed list and checks membership, so a
 * new constant is false everywhere until it is added to the relevant lists. Codes 0 to 4, 7 and 13
 * to 15 appear in no list and answer false to every predicate.
 */
package com.dortevex.renvevik.device.model

/**
 * value is the device's wire code. Decoding compares value, not ordinal, so reordering constants
 * does not change what a code maps to.
 */
enum class DeviceSubState(val value: Int) {
    ROBOT_STATE_IDLE(0), // 0) idle
    ROBOT_STATE_SLEEPING(1), // 1) sleeping
    ROBOT_STATE_FIRMWARE_UPGRADE_PROMPT(2), // 2) firmware upgrade prompt
    ROBOT_STATE_FIRMWARE_UPGRADING(3), // 3) firmware upgrading
    ROBOT_STATE_ERROR(4), // 4) error

    // station related state   charging/battery
    ROBOT_STATE_CHARGING(5), // 5） charging
    ROBOT_STATE_CHARGE_COMPLETE(6), // 6) charge complete
    ROBOT_STATE_LOW_BATTERY(7), // 7) low battery
    ROBOT_STATE_DUST_COLLECTING(8), // 8) dust collecting
    ROBOT_STATE_MOP_CLEANING(9), // 9) mop cleaning
    ROBOT_STATE_DRYING(10), // 10) drying
    ROBOT_STATE_ROLLER_SELF_CLEANING(11), // 11) roller self cleaning
    ROBOT_STATE_SELF_CLEANING(12), // 12) self cleaning

    // station related state   return cleaning
    ROBOT_STATE_CHARGE_RETURNING(13), // 13) charge returning
    ROBOT_STATE_DUST_COLLECTION_RETURNING(14), // 14) dust collection returning
    ROBOT_STATE_MOP_CLEAN_RETURNING(15), // 15) mop clean returning

    // Mapping state
    ROBOT_STATE_MAPPING(16), // 16) mapping
    ROBOT_STATE_MAPPING_PAUSED(17), // 17) mapping paused
    ROBOT_STATE_MAP_BREAKPOINT_RETURNING(18), // 18) map breakpoint returning
    ROBOT_STATE_MAP_BREAKPOINT_CHARGING(19), // 19) map breakpoint charging

    // clean mode
    ROBOT_STATE_CLEAN_LOCATING(20), // 20) clean LOCATING
    ROBOT_STATE_CLEANING(21), // 21) cleaning
    ROBOT_STATE_CLEAN_PAUSED_OUT(22), // 22) clean paused (out of the station)
    ROBOT_STATE_CLEAN_PAUSED_IN(23), // 23) clean paused (in the station)
    ROBOT_STATE_CLEAN_SLEEPING(24), // 24) clean sleeping
    ROBOT_STATE_CLEAN_REMOTE_CONTROL(25), // 25) clean remote control
    ROBOT_STATE_CLEAN_ERROR(26), // 26) clean error

    // Breakpoint state
    ROBOT_STATE_CLEAN_BREAKPOINT_CHARGING(27), // 27) clean breakpoint charging
    ROBOT_STATE_CLEAN_DUST_COLLECTING(28), // 28) clean dust collecting
    ROBOT_STATE_CLEAN_MOP_CLEANING(29), // 29) clean mop cleaning
    ROBOT_STATE_CLEAN_DRYING(30), // 30) clean drying
    ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING(31), // 31) clean roller self cleaning
    ROBOT_STATE_CLEAN_SELF_CLEANING(32), // 32) clean self cleaning

    // Return cleaning state
    ROBOT_STATE_CLEAN_CHARGE_RETURNING(33), // 33) clean charge returning
    ROBOT_STATE_CLEAN_BREAKPOINT_RETURNING(34), // 34) clean breakpoint returning
    ROBOT_STATE_CLEAN_MOP_RETURNING(35), // 35) clean mop returning
    ROBOT_STATE_CLEAN_DUST_COLLECTION_RETURNING(36), // 36) clean dust collection returning
    ROBOT_STATE_SMART_FOLLOWING(37), // 37) smart following
    ROBOT_STATE_SEARCHING_FOLLOW_TARGET(38) // 38) searching follow target
    ;

    companion object {
        /**
         * Scans all constants linearly and returns the one whose value matches, for example 21
         * gives CLEANING. An unknown code such as 99 or -1 falls back to IDLE, which looks the
         * same as a real 0.
         */
        fun getDeviceSubState(value: Int): DeviceSubState {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            return ROBOT_STATE_IDLE
        }
    }

    /**
     * Holds the standalone docking states, the clean-breakpoint states, CLEAN_PAUSED_IN and
     * MAP_BREAKPOINT_CHARGING. It leaves out LOW_BATTERY and every returning state. It overlaps
     * with isDeviceInTask, so CLEAN_DRYING (30) is true for both.
     */
    fun isDeviceInStation() = listOf(
        ROBOT_STATE_CHARGING,
        ROBOT_STATE_CHARGE_COMPLETE,
        ROBOT_STATE_DUST_COLLECTING,
        ROBOT_STATE_MOP_CLEANING,
        ROBOT_STATE_DRYING,
        ROBOT_STATE_ROLLER_SELF_CLEANING,
        ROBOT_STATE_SELF_CLEANING,
        ROBOT_STATE_CLEAN_PAUSED_IN,
        ROBOT_STATE_MAP_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_DUST_COLLECTING,
        ROBOT_STATE_CLEAN_MOP_CLEANING,
        ROBOT_STATE_CLEAN_DRYING,
        ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING,
        ROBOT_STATE_CLEAN_SELF_CLEANING,
    ).contains(this)

    /**
     * The list covers every code from 16 to 38 and nothing below, so this holds exactly when value
     * is in 16..38.
     */
    fun isDeviceInTask() = listOf(
        ROBOT_STATE_MAPPING,
        ROBOT_STATE_MAPPING_PAUSED,
        ROBOT_STATE_MAP_BREAKPOINT_RETURNING,
        ROBOT_STATE_MAP_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_LOCATING,
        ROBOT_STATE_CLEANING,
        ROBOT_STATE_CLEAN_PAUSED_OUT,
        ROBOT_STATE_CLEAN_PAUSED_IN,
        ROBOT_STATE_CLEAN_SLEEPING,
        ROBOT_STATE_CLEAN_REMOTE_CONTROL,
        ROBOT_STATE_CLEAN_ERROR,
        ROBOT_STATE_CLEAN_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_DUST_COLLECTING,
        ROBOT_STATE_CLEAN_MOP_CLEANING,
        ROBOT_STATE_CLEAN_DRYING,
        ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING,
        ROBOT_STATE_CLEAN_SELF_CLEANING,
        ROBOT_STATE_CLEAN_CHARGE_RETURNING,
        ROBOT_STATE_CLEAN_BREAKPOINT_RETURNING,
        ROBOT_STATE_CLEAN_MOP_RETURNING,
        ROBOT_STATE_CLEAN_DUST_COLLECTION_RETURNING,
        ROBOT_STATE_SMART_FOLLOWING,
        ROBOT_STATE_SEARCHING_FOLLOW_TARGET,
    ).contains(this)

    /**
     * Only cleaning and mapping states away from the dock; paused-in, breakpoint and returning
     * states are excluded.
     */
    fun isShowBackStation() = listOf(
        ROBOT_STATE_CLEANING,
        ROBOT_STATE_CLEAN_PAUSED_OUT,
        ROBOT_STATE_CLEAN_SLEEPING,
        ROBOT_STATE_MAPPING,
        ROBOT_STATE_MAPPING_PAUSED,
        ROBOT_STATE_CLEAN_ERROR,
        ROBOT_STATE_CLEAN_LOCATING,
    ).contains(this)

    /**
     * MAPPING_PAUSED (17) pairs with isShowPauseMopping on MAPPING (16), so at most one of the two
     * mapping actions applies.
     */
    fun isShowContinueMopping() = listOf(
        ROBOT_STATE_MAPPING_PAUSED,
        ROBOT_STATE_MAP_BREAKPOINT_CHARGING,
    ).contains(this)

    /**
     * Includes MAP_BREAKPOINT_RETURNING (18) but not MAP_BREAKPOINT_CHARGING (19), which is
     * covered by isShowContinueMopping. It shares no state with isShowPauseTask.
     */
    fun isShowContinueTask() = listOf(
        ROBOT_STATE_CLEAN_PAUSED_OUT,
        ROBOT_STATE_CLEAN_PAUSED_IN,
        ROBOT_STATE_CLEAN_SLEEPING,
        ROBOT_STATE_CLEAN_ERROR,
        ROBOT_STATE_CLEAN_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_DUST_COLLECTING,
        ROBOT_STATE_CLEAN_MOP_CLEANING,
        ROBOT_STATE_CLEAN_DRYING,
        ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING,
        ROBOT_STATE_CLEAN_SELF_CLEANING,
        ROBOT_STATE_CLEAN_MOP_RETURNING,
        ROBOT_STATE_CLEAN_DUST_COLLECTION_RETURNING,
        ROBOT_STATE_CLEAN_CHARGE_RETURNING,
        ROBOT_STATE_MAP_BREAKPOINT_RETURNING,
        ROBOT_STATE_CLEAN_BREAKPOINT_RETURNING,
    ).contains(this)

    fun isShowPauseMopping() = listOf(
        ROBOT_STATE_MAPPING,
    ).contains(this)

    /**
     * The only running cleaning states; both are absent from isShowContinueTask, so pause and
     * continue are never shown together.
     */
    fun isShowPauseTask() = listOf(
        ROBOT_STATE_CLEANING,
        ROBOT_STATE_CLEAN_LOCATING,
    ).contains(this)

    /**
     * Covers both following codes, 37 and 38, so stop stays available while the target is being
     * searched for.
     */
    fun isShowStopFollowing() = listOf(
        ROBOT_STATE_SMART_FOLLOWING,
        ROBOT_STATE_SEARCHING_FOLLOW_TARGET,
    ).contains(this)

    fun isShowStopRemoteControl() = listOf(
        ROBOT_STATE_CLEAN_REMOTE_CONTROL,
    ).contains(this)

    /**
     * Equals the isShowContinueTask list without 22, 24 and 26, plus 19. For example,
     * CLEAN_PAUSED_OUT (22) offers continue and return to station but no stop, while 19 offers
     * stop and continue mopping.
     */
    fun isShowStopTask() = listOf(
        ROBOT_STATE_CLEAN_PAUSED_IN,
        ROBOT_STATE_MAP_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_BREAKPOINT_CHARGING,
        ROBOT_STATE_CLEAN_DUST_COLLECTING,
        ROBOT_STATE_CLEAN_MOP_CLEANING,
        ROBOT_STATE_CLEAN_DRYING,
        ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING,
        ROBOT_STATE_CLEAN_SELF_CLEANING,
        ROBOT_STATE_CLEAN_CHARGE_RETURNING,
        ROBOT_STATE_MAP_BREAKPOINT_RETURNING,
        ROBOT_STATE_CLEAN_BREAKPOINT_RETURNING,
        ROBOT_STATE_CLEAN_MOP_RETURNING,
        ROBOT_STATE_CLEAN_DUST_COLLECTION_RETURNING,
    ).contains(this)
}

package com.dranetor.map.edit.bean;

/**
 * CleanModeEnum
 *
 * @description: 所有清扫模式
 */
public enum CleanModeEnum {
    /**
     * auto
     */
    auto,

    /**
     * room
     */
    room,

    /**
     * zone
     */
    zone,

    /**
     * go there定点清扫模式
     */
    goToPos,

    /**
     * 巡航模式
     */
    cruising,

    /**
     * other
     */
    other
}

package com.dortevex.renvevik.main.home.data

/**
 * Device categories; the comment above each constant names its kind.
 */
enum class DeviceType {
    //扫地机
    DEVICE_TYPE_ROBOVAC,

    //洗衣机
    DEVICE_TYPE_WASH_MACH,

    //灯泡
    DEVICE_TYPE_BULB,

    //墙插
    DEVICE_TYPE_PLUG,

    //墙开关
    DEVICE_TYPE_SWITCH,

    //精灵
    DEVICE_TYPE_GENIE
}

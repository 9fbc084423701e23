/*
 * Three states for the home device data: no data at all, data with an empty group list, and normal
 * data.
 */
package com.dortevex.renvevik.main.home.data

enum class DeviceDataState {
    //无数据
    DEVICE_DATA_STATE_DATA_EMPTY,

    //有数据，但是分组列表为空
    DEVICE_DATA_STATE_GROUP_EMPTY,

    //正常数据
    DEVICE_DATA_STATE_HAVE_DATA
}

package com.galnolor.aiot_api.bean

/**
 * param_value is always a String, so callers must parse numeric or boolean values themselves.
 */
class DeviceParamsBean {
    /**
     * The key of device params.
     */
    var param_name: String = ""

    /**
     * The value of device params.
     */
    var param_value: String = ""

    /**
     * The create time of this record. Timestamp
     */
    var create_time: Long = 0L

    /**
     * The update time of this record. Timestamp
     */
    var update_time: Long = 0L
}

package com.solnetec.devicesetting.abnormalbatteryhandling.bean

/**
 * Describe：S1页面相关
 */
class BatteryS1ErrorCheckParamsBean(val device_id: String, val mac_address: String, val product_code: String)

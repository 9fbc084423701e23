package com.galnolor.eufy.ota.data

/**
 * OTA 就绪条件描述信息
 */
data class OTACondition(val description: String, val isReady: Boolean)

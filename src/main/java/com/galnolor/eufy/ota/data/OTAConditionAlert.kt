package com.galnolor.eufy.ota.data

/**
 * OTA 升级条件未达成的提示信息
 */
data class OTAConditionAlert(val alertTitle: String, val alertDescribe: String)

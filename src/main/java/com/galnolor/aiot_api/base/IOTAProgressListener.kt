/*
 * Reports the outcome of an OTA upgrade, passing the upgrade bean on success or on failure.
 */
package com.galnolor.aiot_api.base

import com.galnolor.aiot_api.bean.OtaUpgradeBean

interface IOTAProgressListener {
    fun onSuccess(otaBean: OtaUpgradeBean)
    fun fail(otaBean: OtaUpgradeBean)
}

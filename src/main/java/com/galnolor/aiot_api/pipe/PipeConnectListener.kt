/*
 * Pipe connection result callbacks; AIOTDeviceSdk reloads devices on success.
 */
package com.galnolor.aiot_api.pipe

interface PipeConnectListener {
    fun connectSuccess()

    fun connectFail()
}

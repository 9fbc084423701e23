/*
 * Holds the result of binding a device after network setup. code is compared with the companion
 * constants, where 0 means unbound and 1 means bound.
 */
package com.galnolor.aiot_api.bean

class ConfigNetBindResultBean {
    /**
     * 绑定状态码，详见 #BIND_CODE_XXX
     */
    var code: Int = 0

    var timestamp: Long = 0L
    /**
     * These three are nullable, unlike code and timestamp, so readers must handle null.
     */
    var msg: String? = null
    var device_sn: String? = null
    var device_name: String? = null

    companion object {
        const val BIND_CODE_UNBIND: Int = 0 // 未绑定
        const val BIND_CODE_SUCCESS: Int = 1 // 绑定成功
    }
}

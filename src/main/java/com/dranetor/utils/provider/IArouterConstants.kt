/*
 * Route paths and names for ARouter provider lookups, paired per provider, plus one event key
 * string; CommonProvider's @Route uses the common pair.
 */
package com.dranetor.utils.provider

interface IArouterConstants {
    companion object{
        const val PATH_COMMON_PROVIDER = "/base/CommonProvider/path"
        const val NAME_COMMON_PROVIDER = "CommonProvider"


        const val PATH_TUYA_PROVIDER = "/tuya/TuyaProvider/path"
        const val NAME_TUYA_PROVIDER= "TuyaProvider"

        const val PATH_DEVICE_PROVIDER = "/device/DeviceProvider/path"
        const val NAME_DEVICE_PROVIDER = "DeviceProvider"

        const val EVENT_KEY_DELETE_ACCOUT = "EVENT_KEY_DELETE_ACCOUT"

    }
}

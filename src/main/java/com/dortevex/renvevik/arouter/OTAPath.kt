/*
 * Route path of the device OTA screen.
 */
package com.dortevex.renvevik.arouter

interface OTAPath {

    companion object {
        const val DEVICE_OTA = "/ota/device_ota_path"
    }
}

/*
 * Lifecycle phases of an OTA upgrade, with IDLE as the default status.
 */
package com.galnolor.eufy.ota.data

enum class OTAStatusEnum {
    IDLE,
    DOWNLOADING,
    INSTALLING,
    UPGRADING,
    SUCCESS,
    FAILURE
}

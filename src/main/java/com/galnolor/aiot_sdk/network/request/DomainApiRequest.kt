package com.galnolor.aiot_sdk.network.request

/**
 * Data class pairing an ab string with mode; equality compares both.
 */
data class DomainApiRequest(val ab : String, val mode : Int) {
}

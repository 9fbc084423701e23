/*
 * Carries an email address and a user name together as one mutable data object.
 */
package com.weldelia.eufycommon.network.request

data class SendDeviceDataRequest(
    var email: String,
    var user_name: String
)

/*
 * Carries a feedback message plus product code, user id and phone details, all mutable.
 */
package com.weldelia.eufycommon.network.request

data class FeedbackRequest(
        var message: String,
        var product_code: String,
        var user_id: String,
        var user_phone_model: String,
        var user_phone_os: String,
        var user_phone_type: String
)

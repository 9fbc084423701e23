/*
 * Carries the privacy and terms links and data-policy details (an integer time, an updated flag
 * and a link), with code and message forwarded to BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class GetPrivacyResponse(
    res_code: Int, message: String,
    var data_policy_time: Int, var data_policy_updated: Boolean, var data_policy_url: String,
    var privacy_url: String, var terms_url: String
) : BaseRespond(res_code, message) {

    /**
     * Wraps the three links in quotes so empty strings stay visible, and leaves code and message
     * out.
     */
    override fun toString(): String {
        return "GetPrivacyResponse(data_policy_time=$data_policy_time, data_policy_updated=$data_policy_updated, data_policy_url='$data_policy_url', privacy_url='$privacy_url', terms_url='$terms_url')"
    }
}

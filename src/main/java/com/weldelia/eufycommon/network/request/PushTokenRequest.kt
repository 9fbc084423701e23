/*
 * Carries a push token, its push type and a user id, with client type 2 and device details filled
 * in from SystemVersionUtil by default.
 */
package com.weldelia.eufycommon.network.request

import com.dortevex.basiccomp.utils.SystemVersionUtil

data class PushTokenRequest(
  var push_token: String,
  var push_type: String,
  var user_id: String,
  var client_type: Int = 2,
  var os_version: String = SystemVersionUtil.getReleaseVersion(),
  var user_phone_model: String = SystemVersionUtil.getModel(),
  var user_phone_type: String = SystemVersionUtil.getBrand(),
)

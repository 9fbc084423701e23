/*
 * Carries a rating step, with score 0 and client type 2 as defaults.
 */
package com.weldelia.eufycommon.network.request

data class RatingRecordEventRequest(
  var client_type: Int = 2,
  var rating_score: Int = 0,
  var rating_step: String,
)

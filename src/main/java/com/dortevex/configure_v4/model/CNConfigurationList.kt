/*
 * Pairs an info_id with a nullable list of CNConfiguration entries.
 */
package com.dortevex.configure_v4.model

import androidx.annotation.Keep

@Keep
data class CNConfigurationList(
    val info_id: String,
    val info_list: List<CNConfiguration>?
)

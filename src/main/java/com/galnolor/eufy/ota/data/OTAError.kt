/*
 * Describes an OTA failure, and every field except type may be null.
 */
package com.galnolor.eufy.ota.data

data class OTAError(val code: String?,
                    val title: String?,
                    val description: String?,
                    val type: Int,
                    val supportRetry: Boolean?)

/*
 * Response envelope pairing a status code and message with recommendation info.
 */
package com.dortevex.renvevik.scene.bean

data class RecommandResponse(
        val code: Int,
        val msg: String,
        val data: RecommandInfo
)

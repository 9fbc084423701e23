/*
 * Pairs a room category string with its configuration info.
 */
package com.dortevex.renvevik.scene.bean

data class TaskConfig(
    val room_category: String,
    val config_info: ConfigInfo
);

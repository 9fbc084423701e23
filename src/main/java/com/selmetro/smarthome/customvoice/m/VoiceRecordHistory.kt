package com.selmetro.smarthome.customvoice.m

/**
 * description 声音录制使用过程中的记录对象
 */
data class VoiceRecordHistory(
    val text: String,
    val fileName: String,
    var hasRecord: Boolean,
    var isPlaying: Boolean? = false
)

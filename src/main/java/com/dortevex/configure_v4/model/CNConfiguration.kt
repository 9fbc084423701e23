package com.dortevex.configure_v4.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CNConfiguration(
    val ap_type: String,             // ap 配网类型
    val ble_type: String,            // ble 配网类型
    val ble_error_type: String,      // 蓝牙连接失败处理形式
    val ap_error_type: String,       // ap 连接失败处理形式
    val is_support_5g: Boolean,      // 是否支持 5G

    val start_up_media: String,      // 配网前：gif 路径或视频路径
    val start_up_step: String,       // 配网前：按键引导文字
    val start_up_tail: String,       // 配网前：跳过时，文字提示
    val start_up_confirm_text: String,      // 配网前：提示框确认文字

    val reset_media: String,         // 配网失败：gif 路径或视频路径
    val reset_step: String,          // 配网失败：按键引导文字
    val reset_tail: String,          // 配网失败：跳过时，文字提示
    val reset_confirm_text: String,         // 配网失败：提示框确认文字

    val is_support_voice: Boolean    // 是否支持语音提示
): Parcelable

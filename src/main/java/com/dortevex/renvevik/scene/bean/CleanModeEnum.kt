package com.dortevex.renvevik.scene.bean

/**
 * 清扫模式
 */
enum class CleanModeEnum {
    /**
     * Constant names are lowercase, so name and valueOf use exactly this spelling.
     */
    auto,// 自动清扫
    room,// 房间清扫
    zone, // 指定区域清扫
}

package com.dortevex.renvevik.robovac.ui.view.mopping.model

/**
 * @Description: 状态枚举
 */
enum class StepStatus {
    /**
     * Declaration order is COMPLETED, ACTIVE, INACTIVE, and ordinal and compareTo follow it.
     */
    COMPLETED, // 已完成
    ACTIVE, // 当前处理
    INACTIVE // 未开始
}

/*
 * Request body for uploadNpsEvent; score, is_follow and answer default to 0, false and empty, and
 * stay mutable after construction.
 */
package com.solnetec.novice_guidance.amazon_nps_review.bean

class NPSUploadEventParamBean(
    val nps_id: Int,
    // 型号码
    val product_code: String,
    // 事件环节
    val step: String,
    // 评分的分数
    var score: Int = 0,
    // 是否点击“追加反馈”
    var is_follow: Boolean = false,
    // 点击“追加反馈”后, 用户填写的内容
    var answer: String = ""
)

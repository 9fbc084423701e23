/*
 * Request body that uploadConfirmDialogAction sends to the PUT event endpoint.
 */
package com.solnetec.novice_guidance.amazon_nps_review.bean

class NPSUploadConfirmDialogActionParamBean(
    // 是否点击“追加反馈”
    val is_follow: Boolean,
    val nps_id: Int,
)

package com.solnetec.novice_guidance.mapping_guidance.bean

import android.view.View

/**
 * dialog 的定制参数
 */
data class GuidanceDialogParamBean(val tipContent: String, val guidanceView: View?, val needShowTopIcon:Boolean = false,
                                   val isNeedShowTips:Boolean = false, val finishIconIsGif: Boolean = false,val finishIconId:Int)

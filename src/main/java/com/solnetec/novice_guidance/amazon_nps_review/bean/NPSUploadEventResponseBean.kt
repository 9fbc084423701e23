package com.solnetec.novice_guidance.amazon_nps_review.bean

import com.dortevex.core.netscene.respond.BaseRespond

/**
 * NPS问卷调查 - 上报NPS事件
 */
class NPSUploadEventResponseBean(val code: Int):BaseRespond()

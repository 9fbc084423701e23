/*
 * Response type for putConfirmDialogAction, adding only a numeric code to BaseRespond.
 */
package com.solnetec.novice_guidance.amazon_nps_review.bean

import com.dortevex.core.netscene.respond.BaseRespond

class NPSUploadConfirmDialogActionResponseBean(val code: Int):BaseRespond()

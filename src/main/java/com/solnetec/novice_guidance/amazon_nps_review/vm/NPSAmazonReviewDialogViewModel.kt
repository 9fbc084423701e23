/*
 * Backs the NPS review dialog with the data of one NPSIsShowBean. It maps a customer tier code (1
 * low, 2 middle, 3 high) to that tier's probability and question text, and rolls a random hit
 * against a probability. It sends the user's confirm choice or an NPS event through
 * NPSRetrofitHelper. uploadConfirmAction shows the completion toast on success and on failure,
 * then forwards the result to the caller's callback; uploadNPSEvent only logs success and
 * forwards.
 */
package com.solnetec.novice_guidance.amazon_nps_review.vm

import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadConfirmDialogActionParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadConfirmDialogActionResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.network.NPSRetrofitHelper
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.SimpleNetCallback

class NPSAmazonReviewDialogViewModel(private val mNPSIsShowBean: NPSIsShowBean) {

    /**
     * Starts at 0, which matches no tier, so the lookups given this value fall back to the low
     * tier; no method here reads it.
     */
    var customerType = 0

    /**
     * 根据客户类型，获取概率
     */
    fun getProbability2(type: Int) =
        if (type == CustomerType.LOW.value) {
            mNPSIsShowBean.low.probability
        } else if (type == CustomerType.MID.value) {
            mNPSIsShowBean.middle.probability
        } else if (type == CustomerType.HIGH.value) {
            mNPSIsShowBean.high.probability
        } else {
            // Any code outside 1..3, including 0 or negatives, falls back to the low tier.
            mNPSIsShowBean.low.probability
        }

    /**
     * 根据客户类型，获取文案
     */
    fun getQuestion2(type: Int, nPSIsShowBean: NPSIsShowBean): String? {
        // Unlike getProbability2, this reads the bean passed in rather than the one this view
        // model holds; unknown codes also fall back to low.
        return if (type == CustomerType.LOW.value) {
            nPSIsShowBean.low.question
        } else if (type == CustomerType.MID.value) {
            nPSIsShowBean.middle.question
        } else if (type == CustomerType.HIGH.value) {
            nPSIsShowBean.high.question
        } else {
            nPSIsShowBean.low.question
        }
    }

    /**
     * 获取字符串
     */
    fun getString4(resId: Int): String {
        // Zero or negative ids return an empty string without touching resources; a positive id
        // that does not exist makes getString throw.
        if (resId <= 0) {
            return ""
        }
        return Utils.getContext().resources.getString(resId)
    }

    /**
     * 是否有区域链接
     */
    fun hasAreaLink(): Boolean {
        // True only when area is present and its link is neither null nor empty.
        return !mNPSIsShowBean.area?.link.isNullOrEmpty()
    }

    /**
     * 显示完成提示
     */
    fun showCompleteToast() {
        ToastUtils.showShort(getString4(R.string.nps_toast_complete))
    }

    /**
     * 上传确认操作，完成后显示提示
     */
    fun uploadConfirmAction(
        shouldJump: Boolean,
        callback: SimpleNetCallback<NPSUploadConfirmDialogActionResponseBean>?
    ) {
        // Pairs the jump choice with the held nps_id.
        val param = NPSUploadConfirmDialogActionParamBean(
            shouldJump, mNPSIsShowBean.nps_id
        )

        NPSRetrofitHelper.uploadConfirmDialogAction(
            param,
            object : SimpleNetCallback<NPSUploadConfirmDialogActionResponseBean>() {
                override fun onCallbackSuccess(response: NPSUploadConfirmDialogActionResponseBean?) {
                    super.onCallbackSuccess(response)
                    LogUtil.d(
                        SimpleNetCallback.TAG, "uploadNPSEvent success"
                    )
                    // The toast is shown before the caller's callback runs.
                    showCompleteToast()
                    callback?.onCallbackSuccess(response)
                }

                override fun onCallbackFail(code: Int, message: String) {
                    super.onCallbackFail(code, message)
                    // A failure also shows the completion toast before the code and message are
                    // passed on.
                    showCompleteToast()
                    callback?.onCallbackFail(code, message)
                }
            })
    }

    /**
     * 按概率随机判断是否命中
     */
    fun rollProbability(p: Float): Boolean {
        // Exactly 1 and exactly 0 are shortcuts; other values go through the random draw below.
        if (p == 1f) return true
        if (p == 0f) return false
        // r is uniform over 0..1000 (1001 outcomes) and hits when 1 ≤ r ≤ p·1000 truncated. For p
        // = 0.3 the range is 1..300, so 300 of 1001 outcomes hit, about 29.97%, and r = 0 never
        // hits.
        val r = (0..1000).random()
        return r in 1..(p * 1000).toInt()
    }

    /**
     * 上传NPS事件
     */
    fun uploadNPSEvent(
        params: NPSUploadEventParamBean,
        callback: SimpleNetCallback<NPSUploadEventResponseBean>?
    ) {
        // Success is logged; both outcomes reach the optional callback unchanged.
        NPSRetrofitHelper.uploadNpsEvent(
            params,
            object : SimpleNetCallback<NPSUploadEventResponseBean>() {
                override fun onCallbackSuccess(response: NPSUploadEventResponseBean?) {
                    super.onCallbackSuccess(response)
                    LogUtil.d(
                        SimpleNetCallback.TAG, "uploadNPSEvent success"
                    )
                    callback?.onCallbackSuccess(response)
                }

                override fun onCallbackFail(code: Int, message: String) {
                    super.onCallbackFail(code, message)
                    callback?.onCallbackFail(code, message)
                }
            })
    }

    // 客户类型
    enum class CustomerType(val value: Int) {
        /**
         * These values are the codes compared against the type arguments in the tier lookups
         * above.
         */
        LOW(1),
        MID(2),
        HIGH(3)
    }
}

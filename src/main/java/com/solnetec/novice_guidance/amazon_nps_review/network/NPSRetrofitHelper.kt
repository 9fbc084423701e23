/*
 * Provides three entry points to NPSService: fetching whether the NPS dialog should show,
 * reporting the choice made on the confirm dialog, and reporting an NPS event. Each one builds a
 * fresh service from RetrofitManager, takes the Observable for its request and passes it to
 * RequestHelper with the caller's callback, returning the Disposable. No state is kept between
 * calls, so they can run in any order.
 */
package com.solnetec.novice_guidance.amazon_nps_review.network

import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadConfirmDialogActionParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadConfirmDialogActionResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.RequestHelper
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable

object NPSRetrofitHelper {

    /**
     * The result arrives as an NPSIsShowBean through callback, and no request body is sent.
     */
    fun fetchNpsShowState(callback: NetCallback<NPSIsShowBean>?): Disposable? {
        val service = RetrofitManager.createService(NPSService::class.java)
        val callBack = service.getNpsIsShow()
        return RequestHelper(callback).execute(callBack)
    }

    /**
     * NPS问卷调查 - 上报用户点击NPS弹窗上"谢谢"或"追加反馈"选项
     */
    fun uploadConfirmDialogAction(
        body: NPSUploadConfirmDialogActionParamBean,
        callback: NetCallback<NPSUploadConfirmDialogActionResponseBean>?
    ): Disposable? {
        LogUtil.d("NPSRetrofitHelper", "uploadNPSEvent() params body = $body")
        val service = RetrofitManager.createService(NPSService::class.java)
        val observable = service.putConfirmDialogAction(body)
        return RequestHelper(callback).execute(observable)
    }

    /**
     * 上报NPS事件
     */
    fun uploadNpsEvent(
        body: NPSUploadEventParamBean,
        callback: NetCallback<NPSUploadEventResponseBean>?
    ): Disposable? {
        // The body is logged through its toString; these beans are plain classes, not data
        // classes, so the log shows no field values.
        LogUtil.d("NPSRetrofitHelper", "uploadNPSEvent() params body = $body")
        val service = RetrofitManager.createService(NPSService::class.java)
        val callBack = service.postNpsEvent(body)
        return RequestHelper(callback).execute(callBack)
    }
}

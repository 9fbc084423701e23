/*
 * Retrofit endpoints for the NPS feature, all under the product_nps path relative to the Retrofit
 * base URL. The read uses GET with no body. Event reporting uses POST, and the confirm-dialog
 * choice uses PUT on product_nps/event.
 */
package com.solnetec.novice_guidance.amazon_nps_review.network

import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadConfirmDialogActionParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadConfirmDialogActionResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventParamBean
import com.solnetec.novice_guidance.amazon_nps_review.bean.NPSUploadEventResponseBean
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface NPSService {

    /**
     * 查询NPS弹窗的显示信息
     */
    @GET("product_nps")
    fun getNpsIsShow(): Observable<NPSIsShowBean?>?

    /**
     * 上报NPS事件
     */
    @POST("product_nps/event/")
    fun postNpsEvent(@Body body: NPSUploadEventParamBean?): Observable<NPSUploadEventResponseBean?>?

    /**
     * NPS问卷调查 - 上报用户点击NPS弹窗上"谢谢"或"追加反馈"选项
     */
    @PUT("product_nps/event")
    fun putConfirmDialogAction(@Body body: NPSUploadConfirmDialogActionParamBean?): Observable<NPSUploadConfirmDialogActionResponseBean?>?
}

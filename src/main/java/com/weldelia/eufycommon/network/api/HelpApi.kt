/*
 * Retrofit calls for FAQs, privacy and terms text, and feedback; FAQ and feedback requests put the
 * product code into the URL path.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.FeedbackRequest
import com.weldelia.eufycommon.network.response.FaqResponse
import com.weldelia.eufycommon.network.response.GetPrivacyResponse
import com.dortevex.core.netscene.respond.BaseRespond
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpApi {
    @GET("help/faq/{productCode}")
    fun getFaq(@Path("productCode") productCode: String): Observable<FaqResponse>

    /**
     * last_time goes out as a query value exactly as passed, so its format must match what the
     * server expects.
     */
    @GET("help/privacy_and_terms")
    fun getPrivacy(@Query("last_time") last_time: String): Observable<GetPrivacyResponse>

    @PUT("help/feedback/{productCode}")
    fun sendFeedback(@Path("productCode") productCode: String, @Body feedbackReq: FeedbackRequest):
        Observable<BaseRespond>
}

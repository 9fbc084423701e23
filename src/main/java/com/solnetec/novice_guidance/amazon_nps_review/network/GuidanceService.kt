/*
 * Retrofit interface for the POST to device/first_version, whose path is relative to the Retrofit
 * base URL.
 */
package com.solnetec.novice_guidance.amazon_nps_review.network

import com.solnetec.novice_guidance.mapping_guidance.bean.SetPetDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.SetPetDialogResponseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GuidanceService {

    /**
     * Both the body and the returned Observable are nullable.
     */
    @POST("device/first_version")
    fun postFirstVersion(@Body body: SetPetDialogParamBean?):Observable<SetPetDialogResponseBean?>?
}

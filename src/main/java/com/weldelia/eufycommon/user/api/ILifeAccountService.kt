/*
 * Retrofit service declaring two POST logins, by email and by mobile; both return an RxJava
 * Observable of LogInRespond.
 */
package com.weldelia.eufycommon.user.api

import com.weldelia.eufycommon.user.request.LogInRequestBody
import com.dortevex.core.netscene.request.MobileLoginRequestBody
import com.weldelia.eufycommon.user.response.LogInRespond
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ILifeAccountService {

    @POST("user/v2/email/login/")
    fun login(@Body request: LogInRequestBody): Observable<LogInRespond>

    /**
     * The request is sent only once the returned Observable is subscribed to.
     */
    @POST("user/v2/mobile/login")
    fun mobileLogin(@Body body: MobileLoginRequestBody):Observable<LogInRespond>

}

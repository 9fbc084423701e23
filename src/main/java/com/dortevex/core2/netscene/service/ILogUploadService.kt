/*
 * Retrofit service with one GET call that fetches an upload URL for a file name, emitted as an
 * RxJava Observable.
 */
package com.dortevex.core2.netscene.service

import com.weldelia.eufycommon.user.response.UploadLogUrlResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ILogUploadService
{
    @GET("user/app/upload_url")
    fun fetchLogUploadUrl(@Query("file") file:String): Observable<UploadLogUrlResponse>
}

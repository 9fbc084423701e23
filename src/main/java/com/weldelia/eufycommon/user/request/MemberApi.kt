/*
 * Declares the Retrofit HTTP endpoints for a user's members and their targets, plus updating the
 * user's own info. Each call returns an RxJava Observable of the parsed reply. Members are
 * created, edited or deleted under user/customer, while targets are keyed by customer ID.
 */
package com.weldelia.eufycommon.user.request

import com.dortevex.core.netscene.respond.BaseRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufycommon.user.response.MemberRequest
import com.weldelia.eufycommon.user.response.MemberResponse
import com.weldelia.eufycommon.user.response.MemberUpdateRequest
import com.weldelia.eufycommon.user.response.MembersResponse
import com.weldelia.eufycommon.user.response.TargetResponse
import com.weldelia.eufycommon.user.response.UserInfoResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MemberApi {

    @GET("user/customers")
    fun getMembers(): Observable<MembersResponse>

    /**
     * Create and update share the user/customer path and differ only by verb: PUT creates and POST
     * updates.
     */
    @PUT("user/customer")
    fun createMember(@Body memberReq: MemberRequest): Observable<MemberResponse>

    @POST("user/customer")
    fun updateMember(@Body memberReq: MemberUpdateRequest): Observable<MemberResponse>

    /**
     * Retrofit puts the id into the URL path and URL-encodes it.
     */
    @DELETE("user/customer/{id}")
    fun deleteMember(@Path("id") id: String): Observable<BaseRespond>

    @POST("user/info")
    fun updateUser(@Body userInfo: UserInfoResponse): Observable<LogInRespond>

    @GET("customer/target/{customerID}")
    fun getTargetInfo(@Path("customerID") customerID: String): Observable<TargetResponse>

    @POST("customer/target/{customerID}")
    fun upDateTargetInfo(
        @Path("customerID") customerID: String,
        @Body request: TargetRequest
    ): Observable<BaseRespond>
}

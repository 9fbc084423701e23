/*
 * Retrofit endpoints for cleaning records: a paged GET filtered by device id, and a DELETE that
 * carries a request body.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.WetDryCleanBean;
import com.dortevex.core2.netscene.respond.WetDryDeleteCleanBean;
import com.dortevex.core2.netscene.respond.WetDryDeleteCleanBeanBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Query;

public interface IWetDryCleanService {

    //     查询清洁记录接口
//            请求地址：/clean_log/
    @GET("clean_log/")
    Observable<WetDryCleanBean> getCleanLog(@Query("device_id") String device_id,
                                            @Query("page") Long page,
                                            @Query("size") Long size);

    @HTTP(path = "clean_log", hasBody = true, method = "DELETE")
    Observable<WetDryDeleteCleanBean> deleteCleanLog(@Body WetDryDeleteCleanBeanBody deleteCleanBeanBody);

}

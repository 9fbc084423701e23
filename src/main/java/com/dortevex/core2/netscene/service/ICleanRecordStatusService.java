package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.request.CleanRecordStatus;
import com.dortevex.core2.netscene.respond.CleanRecordStatusRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The clean-record status the user reports per record (paths inferred: no file names them). */
public interface ICleanRecordStatusService {

    @GET("clean_record/status")
    Observable<CleanRecordStatusRespond> getCleanRecordStatus(@Query("device_id") String deviceId);

    @POST("clean_record/status")
    Observable<CleanRecordStatusRespond> uploadCleanRecordStatus(@Body CleanRecordStatus body);
}

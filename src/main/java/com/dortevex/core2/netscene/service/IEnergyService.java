/*
 * Declares Retrofit calls that read a device's total electricity use and total runtime, with the
 * device id in the path, and one POST that clears the energy data named in its body.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.request.EnergyClearDataRequest;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IEnergyService {

    /**
     * Both reads share the energy/{deviceId} prefix and differ only in the last segment.
     */
    @GET("energy/{deviceId}/get-total-electric")
    Observable<EnergyGetTotalElectricityResponse> getTotalElectricity(@Path("deviceId") String deviceId);

    @GET("energy/{deviceId}/get-total-runtime")
    Observable<EnergyGetTotalRuntimeResponse> getTotalRuntime(@Path("deviceId") String deviceId);

    @POST("energy/clear-data")
    Observable<BaseRespond> clearEnergyData(@Body EnergyClearDataRequest body);

}

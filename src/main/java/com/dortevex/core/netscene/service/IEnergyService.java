/*
 * Covers a device's energy data: total electricity and total runtime by device id, plus a POST
 * that clears stored data.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.EnergyClearDataRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IEnergyService {

    /**
     * The two getters differ only in path suffix and response type.
     */
    @GET("energy/{deviceId}/get-total-electric")
    Observable<EnergyGetTotalElectricityResponse> getTotalElectricity(@Path("deviceId") String deviceId);

    /**
     * Clearing takes a request body rather than an id in the path.
     */
    @POST("energy/clear-data")
    Observable<BaseRespond> clearEnergyData(@Body EnergyClearDataRequest body);

    @GET("energy/{deviceId}/get-total-runtime")
    Observable<EnergyGetTotalRuntimeResponse> getTotalRuntime(@Path("deviceId") String deviceId);
}

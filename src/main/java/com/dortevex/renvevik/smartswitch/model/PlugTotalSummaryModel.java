/*
 * Data layer for a plug's energy summary: it saves the electricity price as a home setting, clears
 * energy data, and loads total electricity and runtime through RetrofitHelper. Only
 * fetchTotalElectricity keeps state: it caches a successful response in totalElectricity, which
 * getTotalElectricity returns, so that getter yields null until a load has succeeded. The other
 * calls forward results to the caller's callback, either directly or through a wrapper that skips
 * a null callback.
 */
package com.dortevex.renvevik.smartswitch.model;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.EnergyClearDataRequest;
import com.dortevex.core.netscene.request.UserSaveHomeSettingRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EnergyElectricityPrice;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class PlugTotalSummaryModel extends BaseModel {


    /**
     * Holds the last successful electricity response; it is null before the first success, and a
     * failed load does not clear it.
     */
    private EnergyGetTotalElectricityResponse totalElectricity;

    /**
     * 更新电费
     */
    public void saveElectricityPrice(EnergyElectricityPrice price, NetCallback<BaseRespond> resultCallback) {
        // The request carries only the price; no other home setting field is set on this object.
        UserSaveHomeSettingRequest request = new UserSaveHomeSettingRequest();
        request.electric_price = price;
        RetrofitHelper.saveUserHomeSetting(request, resultCallback);
    }

    /**
     * 清楚数据
     */
    public void clearEnergyData(EnergyClearDataRequest request, NetCallback<BaseRespond> resultCallback) {
        // The wrapper only relays each event, so a null resultCallback is allowed here.
        RetrofitHelper.clearEnergyData(request, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                if (resultCallback != null) {
                    resultCallback.onStart();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (resultCallback != null) {
                    resultCallback.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(BaseRespond data) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(data);
                }
            }
        });
    }

    /**
     * 获取电费、电价数据
     */
    public  EnergyGetTotalElectricityResponse getTotalElectricity() {
        return totalElectricity;
    }

    /**
     * 获取电费、电价数据
     */
    public void fetchTotalElectricity(String deviceId, NetCallback<EnergyGetTotalElectricityResponse> resultCallback) {
        RetrofitHelper.loadEnergyElectricity(deviceId, new NetCallback<EnergyGetTotalElectricityResponse>() {
            @Override
            public void onStart() {
                if (resultCallback != null) {
                    resultCallback.onStart();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (resultCallback != null) {
                    resultCallback.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(EnergyGetTotalElectricityResponse data) {
                // The response is cached before the caller is notified, so a callback that reads
                // getTotalElectricity already sees the new data.
                totalElectricity = data;
                if (resultCallback != null) {
                    resultCallback.onSuccess(data);
                }
            }
        });
    }


    /**
     * 获取使用数据
     */
    public void fetchTotalRuntime(String deviceId, NetCallback<EnergyGetTotalRuntimeResponse> resultCallback) {
        // Runtime is not cached, and the callback goes to the helper unwrapped.
        RetrofitHelper.loadEnergyRuntime(deviceId, resultCallback);
    }

}

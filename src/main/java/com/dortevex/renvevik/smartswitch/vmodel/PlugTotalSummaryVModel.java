/*
 * View model for the plug energy summary screen: it owns a PlugTotalSummaryModel from createModel
 * and delegates loading electricity, loading runtime and clearing energy data to it. Because that
 * model caches a successful electricity response, fetchTotalElectricity here is what fills the
 * model's cached data.
 */
package com.dortevex.renvevik.smartswitch.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableInt;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.EnergyClearDataRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.smartswitch.model.PlugTotalSummaryModel;

public class PlugTotalSummaryVModel extends BaseViewModel<PlugTotalSummaryModel, BaseViewAction> {

    /**
     * 清楚数据类型
     */
    public ObservableInt energyType = new ObservableInt(0);

    public PlugTotalSummaryVModel(Activity activity) {
        super(activity);
    }

    public void clearEnergyData(String deviceId, int energyType, NetCallback<BaseRespond> resultCallback) {
        // Builds the request from only the device id and the type.
        EnergyClearDataRequest request = new EnergyClearDataRequest();
        request.device_id = deviceId;
        request.energy_type = energyType;
        model.clearEnergyData(request, resultCallback);
    }

    /**
     * 获取电费、电价数据
     */
    public void fetchTotalElectricity(String deviceId, NetCallback<EnergyGetTotalElectricityResponse> resultCallback) {
        model.fetchTotalElectricity(deviceId, resultCallback);
    }

    /**
     * 获取使用数据
     */
    public void fetchTotalRuntime(String deviceId, NetCallback<EnergyGetTotalRuntimeResponse> resultCallback) {
        model.fetchTotalRuntime(deviceId, resultCallback);
    }



    @Override
    public void onCreate() {
    }

    @Override
    protected PlugTotalSummaryModel createModel() {
        return new PlugTotalSummaryModel();
    }
}

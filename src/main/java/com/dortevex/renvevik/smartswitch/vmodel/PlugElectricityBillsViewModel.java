/*
 * View model for editing the electricity price: it builds its own PlugTotalSummaryModel and
 * forwards price updates to it, while electricityPrice holds the displayed price text.
 */
package com.dortevex.renvevik.smartswitch.vmodel;

import androidx.databinding.ObservableField;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EnergyElectricityPrice;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.smartswitch.model.PlugTotalSummaryModel;

public class PlugElectricityBillsViewModel extends BaseViewModel<PlugTotalSummaryModel, BaseViewAction> {

    /**
     * Starts as the text "0.11", and nothing in this class changes it.
     */
    public ObservableField<String> electricityPrice = new ObservableField<>("0.11");

    public PlugElectricityBillsViewModel() {

    }

    public void updateElectricityPrice(EnergyElectricityPrice price, NetCallback<BaseRespond> resultCallback) {
        // Uses the model built by createModel, so it must be set before this call.
        model.saveElectricityPrice(price, resultCallback);
    }


    @Override
    public void onCreate() {

    }

    @Override
    protected PlugTotalSummaryModel createModel() {
        return new PlugTotalSummaryModel();
    }
}

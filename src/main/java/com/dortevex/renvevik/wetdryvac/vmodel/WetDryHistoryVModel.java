/*
 * Gives the wet/dry history screen a BaseViewModel that creates no model and does nothing on
 * create.
 */
package com.dortevex.renvevik.wetdryvac.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class WetDryHistoryVModel extends BaseViewModel {

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}

/*
 * A view model whose onCreate does nothing and whose initModel supplies no model, returning null
 * instead.
 */
package com.solnetec.devicesetting.base;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class MoppingStationViewModel extends BaseViewModel {
    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}

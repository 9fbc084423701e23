/*
 * A view model with no state or behavior: initModel supplies a null model and onCreate performs no
 * setup.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class UvcLampSettingViewModel extends BaseViewModel {

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}

/*
 * Placeholder view model: onCreate does no setup, and initModel returns null, so there is no
 * backing model.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}

/*
 * View model without behavior: onCreate is empty and initModel returns null rather than any model.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class BlanketPressurizationViewModel extends BaseViewModel {

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}

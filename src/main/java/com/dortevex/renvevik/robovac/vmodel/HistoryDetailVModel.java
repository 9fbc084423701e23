/*
 * An empty view model: it creates no model and does nothing on creation, adding nothing to
 * BaseViewModel.
 */
package com.dortevex.renvevik.robovac.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class HistoryDetailVModel extends BaseViewModel {

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

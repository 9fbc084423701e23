/*
 * Supplies no model and no creation logic: initModel always returns null and onCreate has no body.
 */
package com.dortevex.renvevik.robovac.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class T2260GuideVModel extends BaseViewModel {

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}

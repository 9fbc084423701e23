/*
 * Supplies an empty view model: it creates no model and does nothing when created.
 */
package com.dortevex.renvevik.main.menu.darkmode;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class DarkModeViewModel extends BaseViewModel {

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}

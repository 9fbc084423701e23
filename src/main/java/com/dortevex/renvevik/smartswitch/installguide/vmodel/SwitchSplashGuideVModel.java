/*
 * View model for the splash guide screen that does no setup and builds no data model, since
 * createModel returns null.
 */
package com.dortevex.renvevik.smartswitch.installguide.vmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class SwitchSplashGuideVModel extends BaseViewModel {

    public SwitchSplashGuideVModel(Activity viewAction) {
        super(viewAction);
    }
    

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

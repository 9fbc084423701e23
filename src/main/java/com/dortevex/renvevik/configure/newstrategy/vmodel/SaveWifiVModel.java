/*
 * A minimal view model that only hands the activity to BaseViewModel, supplies no model and does
 * nothing in onCreate.
 */
package com.dortevex.renvevik.configure.newstrategy.vmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class SaveWifiVModel extends BaseViewModel {

    public SaveWifiVModel(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}

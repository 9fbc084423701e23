/*
 * Save-Wi-Fi screen view model that adds no state or behaviour beyond BaseViewModel construction;
 * initModel returns null because no model backs it.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class SaveWifiVModel extends BaseViewModel {
    public SaveWifiVModel(Activity context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

}

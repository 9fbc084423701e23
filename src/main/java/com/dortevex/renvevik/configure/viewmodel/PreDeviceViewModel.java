/*
 * Moves from the step before device connection to the next screen: onNextButtonClicked logs and
 * navigates to the "/configure/connect_to_device" route, and no model is created.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class PreDeviceViewModel extends BaseViewModel {

    public void onNextButtonClicked(View view) {
        LogUtil.d(tag, "onNextButtonClicked ...../context/connect_to_device...");
        Utils.navigate("/configure/connect_to_device");
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

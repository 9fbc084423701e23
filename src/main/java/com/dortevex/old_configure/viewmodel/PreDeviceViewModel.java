/*
 * Handles the next button on the screen shown before device connection by opening the
 * "/configure/connect_to_device" route through Utils.startActivity.
 */
package com.dortevex.old_configure.viewmodel;

import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class PreDeviceViewModel extends BaseViewModel {

    @Override
    public void onCreate() {
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    public void onNextButtonClicked(View view) {
        LogUtil.d(tag, "onNextButtonClicked ...../context/connect_to_device...");
        // Navigation goes by route string, so this path must match the route registered for the
        // connect screen.
        Utils.startActivity("/configure/connect_to_device");
    }
}

/*
 * A view model for a single device FAQ page that holds no state: onCreate does nothing, onDestroy
 * only calls the base class and no model is created.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class SingleDeviceFaqViewModel extends BaseViewModel {
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

/*
 * Backs one row in a device selection list, exposing the wrapped bean's name and expanded state;
 * it has no actions and creates no model.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;

public class SingleSelectDeviceViewModel extends BaseViewModel {
    private FaqDeviceBean deviceBean;

    public SingleSelectDeviceViewModel(Activity activity, FaqDeviceBean deviceBean) {
        super(activity);
        this.deviceBean = deviceBean;
    }

    @Override
    public void onCreate() {

    }


    /**
     * Returns the bean's isExpanded field rather than isSelected, so this row's selected state
     * follows isExpanded.
     */
    public boolean isSelected(){
        return deviceBean.isExpanded;
    }

    public String getProductName(){
        return deviceBean.name;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

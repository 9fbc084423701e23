/*
 * View model for the cleaning-parameter settings screen. It only provides four string constants
 * that name parameter types; onCreate does nothing and initModel returns null, so no model backs
 * it.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

/**
 * 清洁参数设置 VM
 *
 */
public class CleanParamSettingViewModel extends BaseViewModel {

    /**
     * Each value is a Chinese label for a parameter type: mop water volume, cleaning method,
     * carpet strategy and cleaning extent.
     */
    public static final String PARAM_TYPE_MOP_WATER = "拖地水量";
    public static final String PARAM_TYPE_CLEAN_TYPE = "清扫方式";
    public static final String PARAM_TYPE_CLEAN_CARPET_STRATEGY = "遇地毯策略";
    public static final String PARAM_TYPE_CLEAN_EXTENT = "清洁程度";

    public CleanParamSettingViewModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}

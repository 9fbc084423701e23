/*
 * View model for group icon selection with no behaviour of its own: onCreate does nothing and
 * createModel returns null, so no model backs it.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class GroupIconSelectVModel extends BaseViewModel {
    public GroupIconSelectVModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}

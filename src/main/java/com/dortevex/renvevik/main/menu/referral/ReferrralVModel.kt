/*
 * A view model with no setup and no backing model: onCreate does nothing and initModel always
 * returns null.
 */
package com.dortevex.renvevik.main.menu.referral

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

class ReferrralVModel : BaseViewModel<BaseModel, BaseViewAction>() {
    override fun onCreate() {}
    override fun initModel(): BaseModel? {
        return null
    }
}

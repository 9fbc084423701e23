/*
 * Gives the labs screen a view model that does nothing on create and has no model, since initModel
 * returns null.
 */
package com.dortevex.renvevik.main.menu.eufylab

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

class EufyLabVModel : BaseViewModel<BaseModel, BaseViewAction>() {
    override fun onCreate() {
    }

    override fun initModel(): BaseModel? {
        return null
    }
}

/*
 * View model left empty: onCreate has no body and initModel returns null, so it carries no
 * BaseModel.
 */
package com.selmetro.smarthome.customvoice.vm

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

class VoiceSelectRoboVacVM : BaseViewModel<BaseModel, BaseViewAction>() {
    override fun onCreate() {
    }

    override fun initModel(): BaseModel? {
        return null
    }
}

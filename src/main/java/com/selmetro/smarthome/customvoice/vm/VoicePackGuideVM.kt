/*
 * Like the name-editing view model, it returns a null model and does nothing on creation.
 */
package com.selmetro.smarthome.customvoice.vm

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

class VoicePackGuideVM : BaseViewModel<BaseModel, BaseViewAction>() {


    override fun onCreate() {
    }

    override fun initModel(): BaseModel? = null
}

/*
 * A view model that supplies a null model and an empty onCreate, adding no state or behavior to
 * BaseViewModel.
 */
package com.selmetro.smarthome.customvoice.vm

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

class VoicePackEditNameVM : BaseViewModel<BaseModel, BaseViewAction>() {


    override fun onCreate() {
    }

    override fun initModel(): BaseModel? {
        return null
    }
}

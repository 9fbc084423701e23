/*
 * Provides the edit-room screen's UI model and helper; there is no data model and onCreate does
 * nothing.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.robovac.ui.view.mopping.uimodel.CommonEditRoomUIModel
import com.dortevex.renvevik.robovac.ui.view.mopping.uimodel.EditRoomUIModelHelper
import com.dortevex.renvevik.robovac.ui.view.mopping.uimodel.IEditRoomUIModelHelper

class EditRoomVModel : BaseViewModel<BaseModel, BaseViewAction>() {

    override fun initModel(): BaseModel? = null

    override fun onCreate() {

    }

    fun getUIModel(productCode: String) = CommonEditRoomUIModel()

    /**
     * productCode is not used; each call wraps a new CommonEditRoomUIModel, so helpers never share
     * one.
     */
    fun getUIModelHelper(productCode: String): IEditRoomUIModelHelper = EditRoomUIModelHelper(getUIModel(productCode))

}

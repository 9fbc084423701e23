/*
 * Contract for binding an edit-room panel once, then updating its text per edit type.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.uimodel

import android.view.View
import com.dortevex.devicefunction.model.moping.RoomEditType

interface IEditRoomUIModelHelper {
    fun initView(view: View)
    fun loadTip(mCurStatus: RoomEditType)

}

/*
 * Callback that RoomTypeEditAdapter invokes with the newly selected RoomTypeInfo, which may be
 * null.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter

interface OnCLickListener {

    fun onClick(roomTypeInfo: RoomTypeInfo?)
}

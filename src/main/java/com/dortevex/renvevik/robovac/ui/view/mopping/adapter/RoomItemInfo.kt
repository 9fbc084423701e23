/*
 * One row of two entries: a required first entry and an optional second one.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter

data class RoomItemInfo(val item1: RoomTypeInfo, val item2: RoomTypeInfo? = null)

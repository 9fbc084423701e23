/*
 * Holds one room scene type with its display name, icon id and a mutable selection flag.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter

import proto.cloud.Common

data class RoomTypeInfo(
    val type: Common.RoomScene.Type,
    val name: String,
    val icon: Int,
    var selected: Boolean
)

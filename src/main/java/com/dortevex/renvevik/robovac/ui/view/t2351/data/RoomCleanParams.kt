/*
 * Holds one room's id and name together with its mutable cleaning settings.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

data class RoomCleanParams(
    var roomId: Int,
    var roomName: String,
    var cleanConfigParams: CleanConfigParams,
)

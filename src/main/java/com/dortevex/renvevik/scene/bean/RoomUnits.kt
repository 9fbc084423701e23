/*
 * Bundles nullable general params with optional room-clean and zone-clean units from the scene
 * proto; both units are null by default.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.SceneOuterClass

data class RoomUnits(
        var generalParams: GeneralParams?,
        var roomClean: SceneOuterClass.SceneTask.CurrentRoom.Unit.RoomClean? = null,
        var zoneClean: SceneOuterClass.SceneTask.CurrentRoom.Unit.ZoneClean? = null
)

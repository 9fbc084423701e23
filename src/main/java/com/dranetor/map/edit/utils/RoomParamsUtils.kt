/*
 * Converts room data into the forms other code uses. It builds a display label for a room scene
 * from the string resources of the current activity given by AppActivityManager, and copies a
 * RoomCustomParams into a RoomParams. Both are stateless companion functions.
 */
package com.dranetor.map.edit.utils

import android.app.Activity
import com.dranetor.map.edit.R
import com.dranetor.map.edit.data.RoomCustomParams
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import proto.cloud.Common

class RoomParamsUtils {
    companion object {
        fun getRoomLabel(scene: Common.RoomScene?): String {
            var labelId = R.string.room_label_room
            // The activity is fetched before the null check, so even a null scene needs a current
            // activity to resolve its label.
            val activity: Activity = AppActivityManager.getAppActivityManager().currentActivity()

            if (scene == null) {
                return activity.resources.getString(labelId)
            }

            // Matching is on the numeric type value. Any type not listed here keeps the generic
            // room label.
            when (scene.type.number) {
                Common.RoomScene.Type.STUDYROOM_VALUE -> labelId = R.string.room_label_study_room
                Common.RoomScene.Type.BEDROOM_VALUE -> labelId = R.string.room_label_bedroom
                Common.RoomScene.Type.RESTROOM_VALUE -> labelId = R.string.room_label_bathroom
                Common.RoomScene.Type.KITCHEN_VALUE -> labelId = R.string.room_label_kitchen
                Common.RoomScene.Type.LIVINGROOM_VALUE -> labelId = R.string.room_label_living_room
                Common.RoomScene.Type.DININGROOM_VALUE -> labelId = R.string.room_label_dining_room
                Common.RoomScene.Type.CORRIDOR_VALUE -> labelId = R.string.room_label_hallway
            }

            // The index is appended with no separator: a bedroom scene with index 2 gives the
            // bedroom label followed by "2". A null scene returns the generic label with no index.
            return activity.resources.getString(labelId) + scene.index.value
        }

        fun toRoomParams(roomCustomParams: RoomCustomParams): RoomParams {
            val params = RoomParams()
            params.roomId = roomCustomParams.roomId
            params.cleanOrder = roomCustomParams.cleanOrder
            params.cleanTimes = roomCustomParams.cleanTimes
            params.cleanLevel = roomCustomParams.cleanLevel
            params.waterMode = roomCustomParams.waterMode
            params.cleanType = roomCustomParams.cleanType
            // customFlag is the one field that feeds a differently named target, isShowWater.
            // Every other field goes to the field of the same name.
            params.isShowWater = roomCustomParams.customFlag
            params.mopType = roomCustomParams.mopType
            params.hasCustom = roomCustomParams.hasCustom
            params.name = roomCustomParams.name
            params.hasCustomParams = roomCustomParams.hasCustomParams
            return params
        }

    }
}

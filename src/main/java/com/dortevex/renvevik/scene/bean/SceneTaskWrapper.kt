/*
 * Wraps one scene task for a multi-item list adapter, and derives a localized task label from
 * whichever cleaning parameters are set.
 */
package com.dortevex.renvevik.scene.bean

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dortevex.renvevik.scene.R

data class SceneTaskWrapper(
    var id : Int,
    var sceneTaskType: TaskType,
    var cleanModelAll: SceneCleanModel? = null, // 全局清理参数
    var generalParams : GeneralParams? = null, // 非自定义场景清理参数
    var cleanModelCurren: SceneCleanModel? = null, //自定义场景清理参数
    var currentRoom : List<RoomUnits>? = null, // 自定义场景房间清理参数,Room,Zone
    override val itemType: Int
) : MultiItemEntity{

    fun taskName(context: Context): String{

        // Global parameters win; otherwise only the first room entry decides, e.g. a set roomClean
        // gives the room label, and a null or empty list falls back to the home label.
        if(cleanModelAll != null)
            return context.getString(R.string.task_status_home_clean)
        else if (currentRoom !=null && currentRoom!!.isNotEmpty()){

            return if(currentRoom!![0].roomClean != null)
                context.getString(R.string.task_status_room_clean)
            else if(currentRoom!![0].zoneClean != null)
                context.getString(R.string.task_status_zone_clean)
            else
                context.getString(R.string.task_status_home_clean)
        }

        return context.getString(R.string.task_status_home_clean)
    }

}

/*
 * Common base for scene task list items, each carrying an optional mode and a name.
 */
package com.dortevex.renvevik.scene.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class SceneDetailTask :MultiItemEntity{
    var taskCleanMoel: SceneCleanModel? = null
    var taskName: String? = ""

    companion object {
        /**
         * Codes 0 to 3 tell the adapter which kind of task row an item is.
         */
        val itemType_ChooseAreaTask = 0
        val itemType_AddCleanTask = 1
        val itemType_AddCommonCleanTask = 2
        val itemType_AddCurrentRoomsTask = 3
    }
}

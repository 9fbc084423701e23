/*
 * A recommended scene whose task list may be null; the template flag defaults to false.
 */
package com.dortevex.renvevik.scene.bean

data class RecommandScene(
        val scene_id: Int,
        val scene_name: String,
        val task_list: List<RecommandTask>?,
        val isCustomTempLate: Boolean = false
)

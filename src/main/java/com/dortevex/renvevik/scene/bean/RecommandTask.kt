/*
 * A recommended task with an id, type, model string and non-null config list.
 */
package com.dortevex.renvevik.scene.bean

data class RecommandTask(
        val task_id: Int,
        val task_type: Int,
        val task_model: String,
        val task_config_list: List<TaskConfig>
)

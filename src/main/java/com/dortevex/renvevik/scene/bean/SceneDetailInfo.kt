/*
 * Full scene detail: its map, its ordered tasks and a nullable repeat setting.
 */
package com.dortevex.renvevik.scene.bean

data class SceneDetailInfo(var name: String, var sceneDetailMap: SceneDetailMap, var taskList: List<SceneDetailTask>,
                           var repeatInfo: RepeatInfo?

)

/*
 * List item for one saved scene; itemType selects its row layout in the adapter.
 */
package com.dortevex.renvevik.scene.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SceneInfoDes(var sceneId: Int, var name: String, var sceneInfo: SceneModelInfo, var mapId: String, var repeatInfo: String
                        , override val itemType: Int
) : MultiItemEntity

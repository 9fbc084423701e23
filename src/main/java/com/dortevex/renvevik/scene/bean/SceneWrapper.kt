/*
 * Pairs a cloud proto scene with a view type for a multi-item list adapter.
 */
package com.dortevex.renvevik.scene.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import proto.cloud.SceneOuterClass

data class SceneWrapper (

    var scene: SceneOuterClass.SceneRequest.Scene,
    override val itemType: Int

 ) : MultiItemEntity

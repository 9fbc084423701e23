/*
 * Input for creating a scene; cleanModel is a raw Int code, not SceneCleanModel.
 */
package com.dortevex.renvevik.scene.bean

data class SceneCreateInfo(val name: String, val cleanModel: Int/*0:自定义  1:智能清扫*/, var sweeperModel: Int, var suctionPower: Int,
                           var waterLevel: Int
)

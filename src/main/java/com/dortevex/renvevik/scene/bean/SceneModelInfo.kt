/*
 * Cleaning settings of a scene, with the mode as SceneCleanModel plus a repeat count.
 */
package com.dortevex.renvevik.scene.bean

data class SceneModelInfo(var sceneCleanModel: SceneCleanModel, var sweeperModel: Int, var suctionPower: Int,
                          var waterLevel: Int, var repeatCount: Int
)

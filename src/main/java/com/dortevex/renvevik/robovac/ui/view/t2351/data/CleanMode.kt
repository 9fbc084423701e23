/*
 * Maps between the two UI clean modes and SceneCleanModel: SMART pairs with SMART_AUTO, and every
 * other value is CUSTOM in both directions. Any SceneCleanModel other than SMART_AUTO therefore
 * parses to CUSTOM.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import com.dortevex.renvevik.scene.bean.SceneCleanModel

enum class CleanMode {
    SMART,
    CUSTOM;


    fun transferToSceneCleanModel():SceneCleanModel{
        return when(this){
            SMART -> SceneCleanModel.SMART_AUTO
            else -> SceneCleanModel.CUSTOM
        }
    }

    companion object {
        fun parseSceneCleanModel(sceneCleanModel: SceneCleanModel): CleanMode {
            return when(sceneCleanModel){
                SceneCleanModel.SMART_AUTO -> SMART
                else -> CUSTOM
            }
        }
    }
}

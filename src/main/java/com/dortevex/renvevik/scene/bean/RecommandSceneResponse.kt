/*
 * A mutable scene list plus a status, error code and message, each with a default.
 */
package com.dortevex.renvevik.scene.bean

data class RecommandSceneResponse(var dataStatus: DataStatus = DataStatus.DEFAULT, val errorCode: Int = 0,
                             val errorMsg:String = "", val sceneList:MutableList<RecommandScene>)

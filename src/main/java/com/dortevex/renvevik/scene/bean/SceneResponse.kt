/*
 * Holds the scene list alongside a status, error code and error message.
 */
package com.dortevex.renvevik.scene.bean

data class SceneResponse (
    val dataStatus: DataStatus? = DataStatus.DEFAULT,
    val errorCode: Int = 0,
    val errorMsg : String? = "",
    val sceneList: List<SceneWrapper>
)

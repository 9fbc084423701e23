/*
 * Fetches recommended scenes for a device by posting its serial to an authenticated Retrofit
 * service. It also keeps an in-memory list of scene wrappers.
 */
package com.dortevex.renvevik.scene.repository

import com.galnolor.aiot_sdk.network.AIOTRetrofitManager
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.scene.bean.RecommandResponse
import com.dortevex.renvevik.scene.bean.SceneInfoDes
import com.dortevex.renvevik.scene.bean.SceneWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body
import retrofit2.http.POST

class SceneListRepository(val mDevice: Device?) {

    private val mSceneList = mutableListOf<SceneWrapper>()

    /**
     * The flow is cold. The item is removed only when the flow is collected, and the flow emits
     * nothing.
     */
    fun removeScene(sceneInfoDes: SceneWrapper): Flow<List<SceneInfoDes>> = flow {
        mSceneList.remove(sceneInfoDes)
    }

    /**
     * Network or parsing errors are thrown to the calling coroutine.
     */
    suspend fun requestSceneTpeList(deviceId:String): RecommandResponse {
        return AIOTRetrofitManager.instance().createAuthService(ISceneListService::class.java).getRecommonadScene(SceneListBody(deviceId))
    }

    data class SceneListBody(
        val device_sn: String
    )

    interface ISceneListService {
        @POST("/app/clean/get_scene_list/")
        suspend fun getRecommonadScene(@Body body: SceneListBody): RecommandResponse
    }


}

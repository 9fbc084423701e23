/*
 * Handles one possibly null scene: a non-null scene has its task list converted into a flow that a
 * SceneTasksCollector bound to this activity and scene collects, while a null scene is only logged
 * as an error.
 */
package com.dortevex.renvevik.scene

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.scene.util.ProtoSceneUtils
import proto.cloud.stream.Stream

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SceneTaskFlowHandler(private val activity: SceneDetailActivity) {
    suspend operator fun invoke(value: Stream.SceneWrap.Scene?) {
        if (value != null) {
            ProtoSceneUtils.transSceneWrapper(value.tasksList)
                .collect(SceneTasksCollector(activity, value))
        } else {
            LogUtil.e(activity.TAG, "sceneTaskFlow scene is null!!")
        }
    }
}

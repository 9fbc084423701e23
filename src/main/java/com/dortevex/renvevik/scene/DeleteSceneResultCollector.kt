/*
 * Handles each scene-removal result that gets past the default-scene filter. It stops loading,
 * logs the success flag, error code and message, then returns result code 100 and finishes the
 * activity.
 */
package com.dortevex.renvevik.scene

import com.dortevex.basiccomp.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

public class DeleteSceneResultCollector(
    private val activity: com.dortevex.renvevik.scene.SceneDetailActivity,
) : FlowCollector<com.dortevex.renvevik.scene.bean.ICmdCallbackResult> {
    public override suspend fun emit(it: com.dortevex.renvevik.scene.bean.ICmdCallbackResult) {
        this@DeleteSceneResultCollector.activity.stopLoading()
        LogUtil.d(SceneListActivity.TAG, "删除成功: ${it.success}  code: ${it.errorCode}  message: ${it.errorMessage}")
        // setResult comes before finish so that the launching screen receives code 100.
        this@DeleteSceneResultCollector.activity.setResult(100)
        this@DeleteSceneResultCollector.activity.finish()
    }
}

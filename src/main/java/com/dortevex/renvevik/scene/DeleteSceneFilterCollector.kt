package com.dortevex.renvevik.scene

import com.dortevex.renvevik.scene.bean.ICmdCallbackResult
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the results that do not come from the default scene.
public class DeleteSceneFilterCollector(
    private val downstream: FlowCollector<ICmdCallbackResult>,
) : FlowCollector<ICmdCallbackResult> {
    public override suspend fun emit(value: ICmdCallbackResult) {
        // Default-scene results are dropped, so they neither stop loading nor close the activity.
        if (!value.isFromDefault) {
            downstream.emit(value)
        }
    }
}

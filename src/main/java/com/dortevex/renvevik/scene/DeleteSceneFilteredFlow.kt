/*
 * Wraps an upstream result flow so that each collection goes through a DeleteSceneFilterCollector,
 * which passes on only results whose isFromDefault is false.
 */
package com.dortevex.renvevik.scene

import com.dortevex.renvevik.scene.bean.ICmdCallbackResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
public class DeleteSceneFilteredFlow(
    private val upstream: Flow<ICmdCallbackResult>,
) : Flow<ICmdCallbackResult> {
    public override suspend fun collect(collector: FlowCollector<ICmdCallbackResult>) {
        upstream.collect(DeleteSceneFilterCollector(collector))
    }
}

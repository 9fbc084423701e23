/*
 * Wraps a flow of scene responses so that collecting it collects the upstream through a
 * SceneDetailInitObserverFilterCollector3 wrapped around the caller's collector.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import proto.cloud.SceneOuterClass

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SceneDetailActivityInitObserver3Filter(private val upstream: Flow<SceneOuterClass.SceneResponse>) :
    Flow<SceneOuterClass.SceneResponse> {
    override suspend fun collect(collector: FlowCollector<SceneOuterClass.SceneResponse>) {
        // Each call to collect starts a new upstream collection with a fresh wrapping collector.
        upstream.collect(SceneDetailInitObserverFilterCollector3(collector))
    }
}

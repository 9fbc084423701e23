/*
 * Turns a flow of nullable scenes into a flow of non-null scenes by collecting the upstream
 * through a collector that drops every null value.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import proto.cloud.stream.Stream

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SceneDetailActivityInitObserver4Filter(private val upstream: Flow<Stream.SceneWrap.Scene?>) : Flow<Stream.SceneWrap.Scene> {
    override suspend fun collect(collector: FlowCollector<Stream.SceneWrap.Scene>) {
        upstream.collect(SceneDetailActivityInitObserver4FilterCollector(collector))
    }
}

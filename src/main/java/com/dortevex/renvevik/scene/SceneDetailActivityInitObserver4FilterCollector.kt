/*
 * Forwards each non-null scene to the downstream collector and silently drops nulls, so the
 * wrapping flow can declare a non-null element type.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.FlowCollector
import proto.cloud.stream.Stream

class SceneDetailActivityInitObserver4FilterCollector(private val downstream: FlowCollector<Stream.SceneWrap.Scene>) :
    FlowCollector<Stream.SceneWrap.Scene?> {
    override suspend fun emit(value: Stream.SceneWrap.Scene?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}

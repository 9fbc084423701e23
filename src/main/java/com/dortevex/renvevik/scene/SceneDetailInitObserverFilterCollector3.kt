/*
 * Forwards a scene response downstream unless it equals the protobuf default instance. Because
 * protobuf uses value equality, any response holding only default fields is dropped too.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.FlowCollector
import proto.cloud.SceneOuterClass

class SceneDetailInitObserverFilterCollector3(private val downstream: FlowCollector<SceneOuterClass.SceneResponse>) :
    FlowCollector<SceneOuterClass.SceneResponse> {
    override suspend fun emit(value: SceneOuterClass.SceneResponse) {
        if (value != SceneOuterClass.SceneResponse.getDefaultInstance()) {
            downstream.emit(value)
        }
    }
}

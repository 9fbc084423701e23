/*
 * Passes a pair downstream only when its first value is false. Pairs whose first value is true are
 * dropped silently.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.FlowCollector

class SceneDetailInitObserverFilterCollector2(private val downstream: FlowCollector<Pair<Boolean, String>>) :
    FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        if (!value.first) {
            downstream.emit(value)
        }
    }
}

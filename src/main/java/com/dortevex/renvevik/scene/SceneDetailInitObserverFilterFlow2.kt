/*
 * Wraps an upstream flow so that each collect call puts the caller's collector behind
 * SceneDetailInitObserverFilterCollector2. Only pairs whose first value is false get through, and
 * upstream runs once per collect.
 */
package com.dortevex.renvevik.scene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SceneDetailInitObserverFilterFlow2(private val upstream: Flow<Pair<Boolean, String>>) :
    Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        val filter = SceneDetailInitObserverFilterCollector2(collector)
        upstream.collect(filter)
    }

}

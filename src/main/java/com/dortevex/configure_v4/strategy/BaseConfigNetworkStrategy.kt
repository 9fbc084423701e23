/*
 * Base for strategies that wire configuration nodes into a graph and drive it through LiveEventBus
 * events. Subclasses add edges in buildNodes() via linkNodes, which records each node once in
 * subNodes in first-seen order. start() builds the graph, gives every node the same protocol and
 * navigates from the first recorded node. A NodeEvent posted on "node_type_observer" is routed to
 * the first node whose nodeType matches, and a post on "node_type_observer_release" removes both
 * observers.
 */
package com.dortevex.configure_v4.strategy

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure_v4.model.ConfigNetworkModel
import com.dortevex.configure_v4.node.BaseConfigNetworkNode
import com.dortevex.configure_v4.server.ConfigNetworkProtocol

abstract class BaseConfigNetworkStrategy(
    bleType: String?,
    apType: String?
) {
    /**
     * Carries the target nodeType, the action passed to handleAction, and an optional model that
     * replaces the node's protocol model before the action runs.
     */
    class NodeEvent(val nodeType: String, val nodeAction: String, val configNetworkModel: ConfigNetworkModel? = null) :
        LiveEvent

    private val nextTypeObserve = Observer<NodeEvent> { nodeEvent ->
        LogUtil.d(
            this,
            "nextTypeObserve subNodes.size:${subNodes.size}"
        )
        // Linear scan with break: only the first node with a matching nodeType handles an event,
        // and an event that matches no node is dropped.
        for (i in subNodes.indices) {
            val subNode = subNodes[i]
            if (subNode.nodeType == nodeEvent.nodeType) {
                nodeEvent.configNetworkModel?.let {
                    subNode.protocol.setConfigNetworkModel(it)
                }
                subNode.handleAction(nodeEvent.nodeAction, nodeEvent.nodeType)
                break
            }
        }
    }
    private val releaseObserve = Observer<Boolean> {
        releaseAllObserve2()
    }

    private val subNodes = mutableListOf<BaseConfigNetworkNode>()

    /**
     * Registering in init makes both observers live as soon as the strategy is constructed, before
     * start() has built any nodes.
     */
    init {
       initObserve2()
    }

    // observeForever 的监听需要手动移除，收到 release 事件时调用
    private fun releaseAllObserve2() {
        LogUtil.d(this, "releaseAllObserve()")
        LiveEventBus.get("node_type_observer", NodeEvent::class.java).removeObserver(
            nextTypeObserve
        )
        LiveEventBus.get("node_type_observer_release", Boolean::class.java)
            .removeObserver(
                releaseObserve
            )
    }

    private fun initObserve2() {
        LogUtil.d(this, "initObserve()")
        releaseAllObserve2()
        LiveEventBus.get("node_type_observer", NodeEvent::class.java)
            .observeForever(
           nextTypeObserve
        )
        LiveEventBus.get("node_type_observer_release", Boolean::class.java).observeForever(
            releaseObserve
        )
    }

    abstract fun buildNodes()

    protected fun linkNodes(preAction: String, preNode: BaseConfigNetworkNode, nextAction: String,
        nextNode: BaseConfigNetworkNode
    ) {
        preNode.addNextNode(nextAction, nextNode)
        nextNode.addPreNode(preAction, preNode)
        // The contains checks keep each node in the list once, so a node linked many times still
        // gets one protocol assignment and one initNodeType call.
        if (!subNodes.contains(preNode)) {
            subNodes.add(preNode)
        }
        if (!subNodes.contains(nextNode)) {
            subNodes.add(nextNode)
        }

    }

    fun start(protocol: ConfigNetworkProtocol) {
        buildNodes()
        // A subclass whose buildNodes links nothing leaves start() doing nothing.
        if (subNodes.isEmpty()) return
        subNodes.forEach {
            it.protocol = protocol
            it.initNodeType()
        }
        // 从第一个加入的节点开始
        val firstNode = subNodes[0]
        // Only the AP strategy passes "next_to_ap" as the starting action; every other strategy
        // passes null.
        when (this) {
            is ApConfigNetworkStrategy -> {
                firstNode.navigate(null, "next_to_ap")
            }

            else -> {
                firstNode.navigate(null, null)
            }
        }
    }

}

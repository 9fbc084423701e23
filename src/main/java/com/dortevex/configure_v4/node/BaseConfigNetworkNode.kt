/*
 * Base of a graph of configuration steps in which each node maps action strings to the nodes that
 * follow it. The default handleAction looks up the action and, when a link exists, passes this
 * node's currentConfigType to the target protocol's setSsid, calls the target's navigate with this
 * node as source, and returns the target; otherwise it returns null. Subclasses set nodeType in
 * initNodeType, open their screen in navigate, and may redirect the action in handleAction. The
 * lateinit protocol must be assigned before any method that reads it.
 */
package com.dortevex.configure_v4.node

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure_v4.constant.ConfigNetworkConstant
import com.dortevex.configure_v4.server.ConfigNetworkProtocol

/**
 * 开发者可以根据自己的业务需求和配网进行不同的节点设定
 * 例如：开发者只想在某个拦截点进行业务逻辑消费和拦截，则只需要重写相应的方法即可
 *
 *
 * 开发步骤：
 * 1. 增加节点，继承BaseConfigNetworkNode
 * 2. 重写initNodeType，指定不同的node_type
 * 3. 重写handleAction，完成节点内的逻辑路径选择
 * 4. 重写navigate，完成节点对接下一个节点的跳转
 *
 */
abstract class BaseConfigNetworkNode (
    private val preNode: MutableMap<String, BaseConfigNetworkNode> = mutableMapOf(),
    private val nextNode: MutableMap<String, BaseConfigNetworkNode> = mutableMapOf()
) {

    lateinit var protocol: ConfigNetworkProtocol

    lateinit var nodeType: String

    private fun doNextAction(action: String): BaseConfigNetworkNode? {
        LogUtil.d(this,"doNextAction() action:$action, nextNode:$nextNode")
        return if (nextNode.contains(action)) {
            // Each node has its own protocol field, so the current type is passed to the target's
            // protocol before navigate runs, and the target's mode checks and screens see it.
            nextNode[action]?.protocol?.setSsid(protocol.getConfigNetworkModel().currentConfigType)
            nextNode[action]?.navigate(this, action)
            nextNode[action]
        } else {
            null
        }
    }


    /**
     * Adding a second node under the same action replaces the first one. Returning this node lets
     * several links be chained on one node.
     */
    fun addNextNode(action: String,newNode: BaseConfigNetworkNode):BaseConfigNetworkNode{
        nextNode[action] = newNode
        return this
    }

    fun addPreNode(action: String, newNode: BaseConfigNetworkNode):BaseConfigNetworkNode{
        preNode[action] = newNode
        return this
    }


    /**
     * 在该方法中可以做一些业务逻辑上的判断，而后在不同的情况下选择跳转到不同的下个节点
     */
    open fun handleAction(action: String,extra: String?): BaseConfigNetworkNode? {
        // By default the action is followed unchanged, so a missing link gives null and opens no
        // screen.
        return doNextAction(action)
    }

    /**
     * 实际的跳转逻辑放到这个方法里，由各自节点实现
     */
    abstract fun navigate(node: BaseConfigNetworkNode?, action: String?)

    /**
     * nodeType is lateinit, so reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    abstract fun initNodeType()

    /**
     * Ap模式的判断
     */
    protected fun isApConfig(): Boolean {
        val currentConfigType = protocol.getConfigNetworkModel().currentConfigType
        // A null or empty type counts as AP, so a model without a chosen type takes the AP branch:
        // a null type gives true here and false in isBleConfig.
        return currentConfigType in ConfigNetworkConstant.ApType.getApTypes() ||
                currentConfigType.isNullOrEmpty()
    }

    /**
     * Ble模式的判断
     */
    protected fun isBleConfig(): Boolean {
        val currentConfigType = protocol.getConfigNetworkModel().currentConfigType
        return currentConfigType in ConfigNetworkConstant.BleType.getBleTypes()
    }

    /**
     * 设置业务类型：优先使用ble_type，为空时使用ap_type
     */
    protected fun applyConfigType() {
        // A null or empty ble_type falls back to ap_type, and a null configuration passes null.
        protocol.setSsid(
            (protocol.getConfigNetworkModel().configuration?.ble_type.takeUnless { it.isNullOrEmpty() }
                ?: protocol.getConfigNetworkModel().configuration?.ap_type))
    }
}

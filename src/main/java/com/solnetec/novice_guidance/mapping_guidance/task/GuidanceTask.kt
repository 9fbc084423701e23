/*
 * Default step runner that hands each call to the page action given at construction; subclasses
 * can override every method. Preparing and running a step both only forward the callback.
 */
package com.solnetec.novice_guidance.mapping_guidance.task

import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceItemBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.interfaces.PageActionInterface

open class GuidanceTask(private val pageAction: PageActionInterface) {

    /**
     * 处理任务
     */
    open fun runItem(itemBean: GuidanceItemBean, callback:GuidanceCallback) {
        // The item bean is not read here; only the callback reaches the page action.
        pageAction.executeAction(callback)
    }

    /**
     * 任务初始化
     */
    open fun prepareItem(callback: GuidanceCallback) {
        pageAction.prepareAction(callback)
    }

    /**
     * 获取下一个index
     */
    open fun nextIndex(curIndex: Int): Int {
        // Moves forward by one, so 2 gives 3; there is no upper bound, so the caller must stop at
        // the end of the list.
        return curIndex + 1
    }
}

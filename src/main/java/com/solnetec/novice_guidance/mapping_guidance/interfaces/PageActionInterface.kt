/*
 * GuidanceTask forwards prepareItem to prepareAction and runItem to executeAction, passing the
 * same callback through.
 */
package com.solnetec.novice_guidance.mapping_guidance.interfaces

interface PageActionInterface {

    /**
     * 管理向导界面相关动作逻辑
     */
    fun executeAction(callback: GuidanceCallback)

    /**
     * 管理页面状态，并非管理向导界面相关动作逻辑
     */
    fun prepareAction(callback: GuidanceCallback)
}

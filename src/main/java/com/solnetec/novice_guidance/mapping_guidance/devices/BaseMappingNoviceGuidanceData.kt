/*
 * Base for the per-device first-mapping guidance builders: each subclass turns a task manager and
 * a view getter into an ordered list of guidance items.
 */
package com.solnetec.novice_guidance.mapping_guidance.devices

import android.os.Handler
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceItemBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface

/**
 * 基类
 */
abstract class BaseMappingNoviceGuidanceData {

    private val separator: String = " "

    /**
     * A single space, placed between a step's progress label and its guide text.
     */
    fun getSeparator(): String {
        return separator
    }

    abstract fun createNoviceGuidanceTaskList(handler: Handler, getView: GetNoviceGuidanceViewInterface, noviceManager: NoviceGuidanceTaskManager,enableCreateMap:Boolean): List<GuidanceItemBean>
}

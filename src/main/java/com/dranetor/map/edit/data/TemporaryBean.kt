package com.dranetor.map.edit.data

import android.graphics.PointF
import java.util.LinkedList

/**
 * 暂存数据区
 */

class TemporaryBean {
    //临时记录选区
    var selectZoneList: List<List<PointF>>? = null

    //记录位置的
    var locationPointF: PointF? = null

    /**
     * Starts empty rather than null, unlike the other fields, so callers can add to it directly.
     */
    var lastSelectRoom = LinkedList<Int>()

    // region and wall outlines of the X8 Pro map frame
    val temPointsList: MutableList<List<PointF>> = LinkedList()
    override fun toString(): String {
        return "TemporaryBean(selectZoneList=$selectZoneList, locationPointF=$locationPointF, lastSelectRoom=$lastSelectRoom)"
    }

}

/*
 * Holds the four kinds of no-go geometry on a map, each a nullable list of shapes given as point
 * lists.
 */
package com.dranetor.map.edit.data

import android.graphics.PointF

class ForbiddenBean {

    /**
     * 不可进入区
     */
    var forbiddenAreas : List<List<PointF>>? = null

    /**
     * 立入禁止区
     */
    var restrictedAreas : List<List<PointF>>? = null

    /**
     * 虚拟墙
     */
    var virtualWalls : List<List<PointF>>? = null

    /**
     * 禁区
     */
    var keepOutZones : List<List<PointF>>? = null

}

/*
 * Holds the fixed marker and line settings of a timeline, along with a mutable orientation that
 * reports each change to an optional callback. The constructor values are read-only, while
 * orientation and its listener can change after creation. equals and hashCode cover only the
 * constructor values, so neither the orientation nor the callback affects equality or hashing.
 */
package com.dranetor.ui.widget.model

import kotlin.properties.Delegates

/**
 * Model class that holds the marker and line attributes of a timeline.
 */
internal class TimelineAttributes(
        val markerSize: Int,
        val markerColor: Int,
        val markerInCenter: Boolean,
        val markerLeftPadding: Int = 0,
        val markerTopPadding: Int = 0,
        val markerRightPadding: Int = 0,
        val markerBottomPadding: Int = 0,

        val linePadding: Int = 0,
        val lineWidth: Int,
        val startLineColor: Int,
        val endLineColor: Int,
        val lineStyle: Int,
        val lineDashWidth: Int,
        val lineDashGap: Int
) {

    /**
     * Receives the old and new orientation. Set it before assigning orientation, because changes
     * made while it is null are not reported to anyone.
     */
    var onOrientationChanged: ((Orientation, Orientation) -> Unit)? = null

    /**
     * Starts as VERTICAL. The observable delegate calls the callback after every assignment, even
     * when the new value equals the old one.
     */
    var orientation: Orientation by Delegates.observable(Orientation.VERTICAL) { _, oldValue, newValue ->
        onOrientationChanged?.invoke(oldValue, newValue)
    }

    /**
     * Includes the callback's own string form but not the current orientation.
     */
    override fun toString(): String {
        return "TimelineAttributes(markerSize=$markerSize, markerColor=$markerColor, markerInCenter=$markerInCenter, markerTopPadding=$markerTopPadding, markerBottomPadding=$markerBottomPadding, linePadding=$linePadding, lineWidth=$lineWidth, startLineColor=$startLineColor, endLineColor=$endLineColor, lineStyle=$lineStyle, lineDashWidth=$lineDashWidth, lineDashGap=$lineDashGap, onOrientationChanged=$onOrientationChanged)"
    }

    /**
     * Compares each constructor value field by field. Orientation and the callback are ignored, so
     * two instances with different orientations can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineAttributes) return false
        if (markerSize != other.markerSize) return false
        if (markerColor != other.markerColor) return false
        if (markerInCenter != other.markerInCenter) return false
        if (markerLeftPadding != other.markerLeftPadding) return false
        if (markerTopPadding != other.markerTopPadding) return false
        if (markerRightPadding != other.markerRightPadding) return false
        if (markerBottomPadding != other.markerBottomPadding) return false
        if (linePadding != other.linePadding) return false
        if (lineWidth != other.lineWidth) return false
        if (startLineColor != other.startLineColor) return false
        if (endLineColor != other.endLineColor) return false
        if (lineStyle != other.lineStyle) return false
        if (lineDashWidth != other.lineDashWidth) return false
        if (lineDashGap != other.lineDashGap) return false
        return true
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 scheme, so equal instances
     * produce equal hashes. markerInCenter contributes 1 for true and 0 for false.
     */
    override fun hashCode(): Int {
        var result = markerSize.hashCode()
        result = 31 * result + markerColor.hashCode()
        result = 31 * result + (if (markerInCenter) 1 else 0)
        result = 31 * result + markerLeftPadding.hashCode()
        result = 31 * result + markerTopPadding.hashCode()
        result = 31 * result + markerRightPadding.hashCode()
        result = 31 * result + markerBottomPadding.hashCode()
        result = 31 * result + linePadding.hashCode()
        result = 31 * result + lineWidth.hashCode()
        result = 31 * result + startLineColor.hashCode()
        result = 31 * result + endLineColor.hashCode()
        result = 31 * result + lineStyle.hashCode()
        result = 31 * result + lineDashWidth.hashCode()
        result = 31 * result + lineDashGap.hashCode()
        return result
    }
}

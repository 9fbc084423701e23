/*
 * Immutable pose, a position plus heading, used for the robot's live location, with value-based
 * equality.
 */
package com.dranetor.map.edit.data

class CommonPositionData(val positionX: Int = 0, val positionY: Int = 0, val heading: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPositionData) return false

        if (positionX != other.positionX) return false
        if (positionY != other.positionY) return false
        if (heading != other.heading) return false

        return true
    }

    /**
     * Combines x, y and heading as equals does, so equal poses hash alike; being read-only, an
     * instance stays stable as a map key.
     */
    override fun hashCode(): Int {
        var result = positionX
        result = 31 * result + positionY
        result = 31 * result + heading
        return result
    }

    override fun toString(): String {
        return "CommonPositionData(x=$positionX, y=$positionY, theta=$heading)"
    }


}

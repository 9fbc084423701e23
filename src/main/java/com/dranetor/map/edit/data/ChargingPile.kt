/*
 * Models a charging dock's pose as mutable x, y and heading values with value-based equality.
 */
package com.dranetor.map.edit.data

class ChargingPile(
    var positionX: Int = 0,
    var positionY: Int = 0,
    var heading: Int = 0
) {

    /**
     * Equal only when x, y and heading all match; since these are mutable, changing one while the
     * instance is a hash key makes it unfindable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargingPile) return false

        if (positionX != other.positionX) return false
        if (positionY != other.positionY) return false
        if (heading != other.heading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionX
        result = 31 * result + positionY
        result = 31 * result + heading
        return result
    }

    override fun toString(): String {
        return "ChargingPile(x=$positionX, y=$positionY, theta=$heading)"
    }

}

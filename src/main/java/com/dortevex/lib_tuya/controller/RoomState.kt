/*
 * Holds per-room cleaning settings that can be copied, compared for equality and sorted by clean
 * order. equals and hashCode use roomId, cleanOrder, cleanLevel, waterMode and active, and leave
 * out cleanTimes and name. compareTo looks only at cleanOrder.
 */
package com.dortevex.lib_tuya.controller

class RoomState : Comparable<RoomState>, Cloneable {
    var roomId: Int = 0

    // order
    var cleanOrder: Int = -1

    // clean times
    var cleanTimes: Int = -1
    var cleanLevel: String? = "Standard"
    var waterMode: String? = "Low"
    var name: String = ""
    var active: Boolean = false

    override fun clone(): Any {
        var roomState: RoomState? = null
        try {
            // The class implements Cloneable, so Object.clone makes a field-by-field copy. The
            // String fields point to the same immutable strings.
            roomState = super.clone() as RoomState
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }

        return roomState!!
    }


    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != javaClass)
            return false
        other as RoomState
        if (this.roomId != other.roomId)
            return false
        if (this.cleanOrder != other.cleanOrder)
            return false
        if (this.cleanLevel != other.cleanLevel)
            return false
        if (this.waterMode != other.waterMode)
            return false
        if (this.active != other.active)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, so equal rooms give equal hashes. For
        // example, roomId 2 and cleanOrder 1 give 31*2+1 = 63 before the string fields are mixed
        // in.
        var result = roomId
        result = 31 * result + cleanOrder
        result = 31 * result + (cleanLevel?.hashCode() ?: 0)
        result = 31 * result + (waterMode?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomState(roomId=$roomId, cleanOrder=$cleanOrder, cleanTimes=$cleanTimes, cleanLevel=$cleanLevel, waterMode=$waterMode, name='$name', active=$active)"
    }

    override fun compareTo(other: RoomState): Int {
        return if (cleanOrder < other.cleanOrder) {
            -1
        } else {
            if (cleanOrder > other.cleanOrder) {
                1
            } else {
                0
            }
        }
    }

}

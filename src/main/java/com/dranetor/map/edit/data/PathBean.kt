/*
 * Ties a path type code to a drawable Android Path, with equality and hashing over both.
 */
package com.dranetor.map.edit.data

import android.graphics.Path

/**
 * 路径对象（类型，Path）
 */
class PathBean(val type: Int, val path: Path) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathBean) return false

        if (type != other.type) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Uses path.hashCode so the hash agrees with the path comparison in equals.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "PathBean(type=$type, path=$path)"
    }


}

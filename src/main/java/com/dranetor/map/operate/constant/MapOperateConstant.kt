/*
 * Declares only an empty companion object and holds no constants.
 */
package com.dranetor.map.operate.constant

class MapOperateConstant {
    companion object {
    }
}

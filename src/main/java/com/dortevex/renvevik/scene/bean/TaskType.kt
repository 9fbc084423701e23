/*
 * Converts integer task codes into task types; parse maps 1 and 2 to their types and any other
 * code, including 3, to UNKOWN.
 */
package com.dortevex.renvevik.scene.bean

// 1 : 全部表面清扫
// 2：当前房间清扫
// 3：非下发给扫地机的参数
enum class TaskType(val value: Int) {
    ALL_ROOMS(1),
    CURRENT_ROOM(2),
    UNKOWN(3);

    companion object {
        fun parse(value: Int) : TaskType{
            return when (value) {
                ALL_ROOMS.value -> ALL_ROOMS
                CURRENT_ROOM.value -> CURRENT_ROOM
                else -> UNKOWN
            }
        }
    }
}

package com.dortevex.renvevik.scene.bean

import android.graphics.PointF

/**
 * Disc: 所有波点以左上角为原点，宽的延伸方向为正x轴，高的延伸方向为正y轴
 */
data class TaskInfo(
    val taskId: Int,
    val taskType: TaskType,             // 所有表面清扫，还是只清扫当前房间
    val cleanType: SceneCleanModel,          // 清扫方式
    val cleanMode: CleanModeEnum? = null,     // 清扫模式
    val allHomeParams: GeneralParams? = null, // 只清扫所有房间的参数
    var zonePoints: List<List<PointF>>? = null,  // 添加的禁区，波点坐标
    var roomMaps: MutableMap<Int, GeneralParams>? = null    // 不同房间设置的参数, Key为房间id
)

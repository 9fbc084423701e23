package com.solnetec.novice_guidance.mapping_guidance.bean

import com.solnetec.novice_guidance.mapping_guidance.task.GuidanceTask

/**
 * 引导项目, 每一项就表示一个引导点
 */
data class GuidanceItemBean(val actionType: Int,//引导项的动作类型
                            var executeTask: GuidanceTask? = null)//引导项执行的任务

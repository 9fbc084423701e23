/*
 * Immutable value object describing one device scene, combining list order, type, validity, map
 * presence and the protobuf scene type recorded on the device.
 */
package com.dortevex.renvevik.device.model

import proto.cloud.SceneOuterClass

/**
 * Only the last two fields have defaults: isCreateScene false and sceneLabel SCENE_NORMAL.
 * Equality and copy() compare and carry every field.
 */
data class DeviceSceneBean(
    val sceneId: Int,                //场景id
    val sceneIndex: Int,             //场景排列序列
    val sceneType: Int,              //场景类型
    val isDefaultScene: Boolean,     //是否是初始化场景
    val sceneName: String,           //场景名称
    val sceneDuration: Long,         //预估任务剩余时长
    val isSceneValid: Boolean,       //是否可以使用当前场景
    val sceneInvalidReason: Int,     //场景不能使用的原因
    val isMapExist: Boolean,         //当前场景拥有的地图是否存在
    val isCreateScene: Boolean = false,     //动态创建场景
    val sceneLabel: SceneOuterClass.SceneInfo.Type = SceneOuterClass.SceneInfo.Type.SCENE_NORMAL   //设备中记录的场景类型
)

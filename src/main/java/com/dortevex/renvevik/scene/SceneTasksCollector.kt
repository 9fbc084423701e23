/*
 * Shows the converted task list of one scene on the detail screen. Each emitted list sets the view
 * model's scene to the request form of the proto scene, sets the title from the scene's type and
 * name, and keeps the list as originalEditSceneList. It then picks which tasks the activity adds
 * from the scene type and whether the device has a full map.
 */
package com.dortevex.renvevik.scene

import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.scene.bean.SceneCleanModel
import com.dortevex.renvevik.scene.bean.SceneDetailTask
import com.dortevex.renvevik.scene.bean.SceneTaskWrapper
import com.dortevex.renvevik.scene.bean.TaskType
import com.dortevex.renvevik.scene.util.ProtoSceneUtils
import kotlinx.coroutines.flow.FlowCollector
import proto.cloud.SceneOuterClass
import proto.cloud.stream.Stream

internal class SceneTasksCollector(
    private val activity: SceneDetailActivity,
    private val scene: Stream.SceneWrap.Scene
) :
    FlowCollector<List<SceneTaskWrapper>> {

    //将转换后的scene任务集合展示出来
    override suspend fun emit(value: List<SceneTaskWrapper>) {
        // This throws a NullPointerException if the activity has no device yet, so the collector
        // must only run after mDevice is set.
        activity.mDevice!!.let { device ->
            val hasFullMap =
                device.iHomePageService.isDeviceExistFullMap()
            activity.mViewModel.let { model ->
                //将得到的scene设置为viewModel中的scene
                model.setScene(
                    ProtoSceneUtils.transSceneWrapToRequstScene(
                        scene
                    )
                )
                ProtoSceneUtils.getSceneName(
                    activity,
                    scene.info.type,
                    scene.info.name
                ).toString()
                    .apply {
                        //set title
                        activity.setSceneName(this)
                    }
                // This is stored before any branch below, so the original list is kept even when
                // the shown tasks are replaced or none are added.
                model.originalEditSceneList = value//不做处理的原始列表
                LogUtil.d(activity.TAG, "scene: ${GsonUtils.toJson(scene, false)}")

                //如果当前场景为默认场景
                if (scene.info.type != SceneOuterClass.SceneInfo.Type.SCENE_NORMAL) {
                    // Default scenes only get tasks when the device has a full map; without one,
                    // this branch calls addTask with nothing.
                    LogUtil.d(
                        activity.TAG,
                        "default scene... isDeviceExistFullMap:$hasFullMap taskSize:${value.size}"
                    )
                    //实体地图是否存在
                    if (hasFullMap) {
                        //默认场景为饭后清洁时，手动添加任务
                        if (activity.isDefaultAfterDinnerCleaning(scene)) {
                            LogUtil.d(
                                activity.TAG,
                                "add default task...when default scene is AFTER_DINNER_CLEANING !!!"
                            )
                            // For after-dinner cleaning the incoming list is ignored and replaced
                            // by one current-room smart-auto task with id -1000 and no rooms
                            // selected.
                            val defaultTaskAfterDinnerCleaning = SceneTaskWrapper(
                                -1000,  //任务的id
                                TaskType.CURRENT_ROOM,
                                null,  //rooms
                                null,  //maps
                                SceneCleanModel.SMART_AUTO,  //清洁模式
                                ArrayList(),  //选中的房间
                                SceneDetailTask.itemType_ChooseAreaTask //显示正确样式的界面
                            )
                            activity.addTask(mutableListOf(defaultTaskAfterDinnerCleaning))
                        } else {
                            // Any other default scene adds the converted list unchanged.
                            activity.addTask(value)
                        }
                    }
                    //普通场景
                } else {
                    LogUtil.d(activity.TAG, "error ! this should not happened !:$hasFullMap")
                    // A normal scene is not expected here; it is logged as an error and given an
                    // empty task list.
                    activity.addTask(ArrayList())
                }
            }
        }
    }
}

/*
 * Converts cleaning-scene data between the app's task models and the protobuf scene messages used
 * by the cloud and stream layers. Outgoing, transSceneTaskWrapperToScene builds the scene info and
 * turns each SceneTaskWrapper into a SceneTask through the private builders, which share
 * transGeneralParamsToGeneral for parameter blocks. Incoming, transSceneWrapper rebuilds wrappers
 * from proto tasks on the IO dispatcher, and the TaskInfo converters move between the editing
 * model and wrappers. The name helpers map recommended scene types to localized strings and those
 * strings back to resource keys. The object holds no fields, so calls need no particular order.
 */
package com.dortevex.renvevik.scene.util

import android.content.Context
import android.graphics.PointF
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.adapter.SceneListAdapter
import com.dortevex.renvevik.scene.bean.CleanModeEnum
import com.dortevex.renvevik.scene.bean.GeneralParams
import com.dortevex.renvevik.scene.bean.ModeType
import com.dortevex.renvevik.scene.bean.RecommandScene
import com.dortevex.renvevik.scene.bean.RoomUnits
import com.dortevex.renvevik.scene.bean.SceneCleanModel
import com.dortevex.renvevik.scene.bean.SceneDetailTask
import com.dortevex.renvevik.scene.bean.SceneTaskWrapper
import com.dortevex.renvevik.scene.bean.TaskInfo
import com.dortevex.renvevik.scene.bean.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import proto.cloud.CleanParamOuterClass
import proto.cloud.Common
import proto.cloud.SceneOuterClass
import proto.cloud.stream.Stream

object ProtoSceneUtils {

    /**
     * Clean type is MOP_ONLY and repeat count is 1; fan, mop and extent values come from each
     * proto message's default instance. The read path uses these whenever a task is not in GENERAL
     * mode, and the room path uses them when a unit has no params.
     */
    fun defaultGeneralParams(): GeneralParams {
        return GeneralParams(
            CleanParamOuterClass.CleanType.Value.MOP_ONLY,
            1,
            CleanParamOuterClass.Fan.getDefaultInstance().suction,
            CleanParamOuterClass.MopMode.getDefaultInstance().level,
            CleanParamOuterClass.MopMode.getDefaultInstance().cornerClean,
            CleanParamOuterClass.CleanExtent.getDefaultInstance().value
        )
    }

    /**
     * Any task type other than ALL_ROOMS gets the default instance. CUSTOM maps to GENERAL and
     * every other value, null included, maps to SMART. The general block is attached in both
     * modes, so SMART tasks still carry the wrapper's parameters.
     */
    private fun getAllRoomsBySceneTaskWrapper(sceneTaskWrapper: SceneTaskWrapper): SceneOuterClass.SceneTask.AllRooms {
        var task = SceneOuterClass.SceneTask.AllRooms.getDefaultInstance()
        if (sceneTaskWrapper.sceneTaskType == TaskType.ALL_ROOMS) {
            val builder = SceneOuterClass.SceneTask.AllRooms.newBuilder()
            builder.setMode2(
                if (sceneTaskWrapper.cleanModelAll == SceneCleanModel.CUSTOM)
                    SceneOuterClass.SceneTask.CleanMode.GENERAL
                else
                    SceneOuterClass.SceneTask.CleanMode.SMART
            )
            builder.setGeneral2(transGeneralParamsToGeneral(sceneTaskWrapper.generalParams))
            task = builder.build()
        }
        LogUtil.d("---------","mode = ${task.mode}")
        return task
    }

    /**
     * The index is the task's position in the scene, not the wrapper's id. Only ALL_ROOMS and
     * CURRENT_ROOM set a type and payload; any other type yields a task with just the index.
     */
    private fun getSceneTaskBySceneTaskWrapper(
        index: Int,
        sceneTaskWrapper: SceneTaskWrapper
    ): SceneOuterClass.SceneTask {
        val builder = SceneOuterClass.SceneTask.newBuilder()
        builder.setIndex2(index)
        if (sceneTaskWrapper.sceneTaskType == TaskType.ALL_ROOMS) {
            builder.setType5(SceneOuterClass.SceneTask.Type.ALL_ROOMS)
            builder.setAllRooms2(getAllRoomsBySceneTaskWrapper(sceneTaskWrapper))
        }else if (sceneTaskWrapper.sceneTaskType == TaskType.CURRENT_ROOM){
            builder.setType5(SceneOuterClass.SceneTask.Type.CURRENT_ROOM)
            val currentRoom = SceneOuterClass.SceneTask.CurrentRoom.newBuilder()
            currentRoom.setMode3(
                if (sceneTaskWrapper.cleanModelCurren == SceneCleanModel.CUSTOM)
                    SceneOuterClass.SceneTask.CleanMode.GENERAL
                else
                    SceneOuterClass.SceneTask.CleanMode.SMART
            )
            // A null currentRoom list gives zero units. Each unit always gets a general block,
            // which is the default instance when its params are null.
            currentRoom.addAllUnits2(sceneTaskWrapper.currentRoom?.map {
                val unit = SceneOuterClass.SceneTask.CurrentRoom.Unit.newBuilder()
                unit.setGeneral3(transGeneralParamsToGeneral(it.generalParams))
                // roomClean and zoneClean are each copied only when non-null.
                it.roomClean?.also {
                    unit.setRoomClean2(it)
                }
                it.zoneClean?.also {
                    unit.setZoneClean2(it)
                }
                unit.build()
            }?: listOf())
            builder.setCurrentRoom2(currentRoom)
        }
        val sceneTask = builder.build()
        // This logs allRooms.mode even for CURRENT_ROOM tasks.
        LogUtil.d("----------------","sceneTask = $sceneTask ,type = ${sceneTask.type}   ,mode = ${sceneTask.allRooms.mode}")
        return sceneTask
    }

    /**
     * SMART gives the AI mode value, GENERAL gives the custom mode value, and any other enum value
     * falls back to AI.
     */
    private fun parseTaskModel(cleanModel: SceneOuterClass.SceneTask.CleanMode) = when(cleanModel) {
        SceneOuterClass.SceneTask.CleanMode.SMART -> ModeType.AI_MODE.value
        SceneOuterClass.SceneTask.CleanMode.GENERAL -> ModeType.CUSTOM_MODE.value
        else -> ModeType.AI_MODE.value
    }

    /**
     * Null params give the default General message. Otherwise each field is copied one to one,
     * including repeatCount into cleanTimes, so a repeat count of 0 goes out as 0. It only reads
     * back as 1 through transCleanTimes.
     */
    private fun transGeneralParamsToGeneral(generalParams: GeneralParams?): SceneOuterClass.SceneTask.General {
        if (generalParams == null) {
            return SceneOuterClass.SceneTask.General.getDefaultInstance()
        }
        val builder = SceneOuterClass.SceneTask.General.newBuilder()
        builder.setCleanExtent6(
            CleanParamOuterClass.CleanExtent.newBuilder().setValue2(generalParams.cleanExtent)
        )
        builder.setFan5(
            CleanParamOuterClass.Fan.newBuilder().setSuction2(generalParams.fanSuction)
        )
        builder.setMopMode6(
            CleanParamOuterClass.MopMode.newBuilder()
                .setLevel2(generalParams.waterLevel)
                .setCornerClean2(generalParams.cornerClean)
        )
        builder.setCleanTimes8(generalParams.repeatCount)
        builder.setCleanType6(
            CleanParamOuterClass.CleanType.newBuilder().setValue3(generalParams.cleanTypedValue)
        )
        return builder.build()
    }

    /**
     * The four recommended types get a localized string, and SCENE_NORMAL keeps defaultName. Any
     * other type is logged as an error and returns an empty string, so callers must handle a blank
     * name.
     */
    fun getSceneName(
        context: Context,
        type: SceneOuterClass.SceneInfo.Type,
        defaultName: String
    ): CharSequence {
        var name = defaultName
        when (type) {
            SceneOuterClass.SceneInfo.Type.WHOLE_HOUSE_DAILY_CLEANING -> {
                name = context.getString(R.string.recommend_full_home_daily_clean)
            }
            SceneOuterClass.SceneInfo.Type.WHOLE_HOUSE_DEEP_CLEANING -> {
                name = context.getString(R.string.recommend_full_home_deep_clean)
            }
            SceneOuterClass.SceneInfo.Type.AFTER_DINNER_CLEANING -> {
                name = context.getString(R.string.recommend_post_meal_clean)
            }
            SceneOuterClass.SceneInfo.Type.PET_AREA_CLEANING -> {
                name = context.getString(R.string.recommend_pet_area_clean)
            }
            SceneOuterClass.SceneInfo.Type.SCENE_NORMAL -> {
            }
            else -> {
                LogUtil.e(SceneListAdapter.TAG, "scene type is invalid, type = $type")
                name = ""
            }
        }
        return name
    }

    /**
     * This is the reverse of getSceneName. The name is compared against the strings of the current
     * locale, so a name saved under another locale is returned unchanged rather than as a key. For
     * example, the localized pet-area string returns "recommend_pet_area_clean".
     */
    fun getSceneNameKey(context: Context, name: String): String {
        return when {
            name == context.getString(R.string.recommend_full_home_daily_clean) -> "recommend_full_home_daily_clean"
            name == context.getString(R.string.recommend_full_home_deep_clean) -> "recommend_full_home_deep_clean"
            name == context.getString(R.string.recommend_post_meal_clean) -> "recommend_post_meal_clean"
            name == context.getString(R.string.recommend_pet_area_clean) -> "recommend_pet_area_clean"
            else -> name
        }
    }

    /**
     * A custom template overrides scene_id. Ids 1 to 3 are mapped, and any other id keeps the
     * initial value, so scene_id 4 gives "FULL_HOME_DAILY_CLEAN".
     */
    fun transRecommandSceneType(recommandSceneType: RecommandScene): String {
        var sceneType = "FULL_HOME_DAILY_CLEAN"
        when {
            recommandSceneType.isCustomTempLate -> sceneType = "CUSTOMIZE"
            recommandSceneType.scene_id == 1 -> sceneType = "FULL_HOME_DAILY_CLEAN"
            recommandSceneType.scene_id == 2 -> sceneType = "FULL_HOME_DEEP_CLEAN"
            recommandSceneType.scene_id == 3 -> sceneType = "POST_MEAL_CLEAN"
        }
        return sceneType
    }

    /**
     * A null id is sent as 0. The info is always marked valid, SCENE_NORMAL and NORMAL. Tasks are
     * renumbered by list position, so three wrappers become indices 0, 1 and 2 whatever their own
     * ids are.
     */
    fun transSceneTaskWrapperToScene(
        id: Int?,
        name: String,
        mapId: Int,
        list: List<SceneTaskWrapper>
    ): SceneOuterClass.SceneRequest.Scene {
        val builder = SceneOuterClass.SceneInfo.newBuilder()
        builder.valid = true
        builder.type = SceneOuterClass.SceneInfo.Type.SCENE_NORMAL
        builder.invalidReason = SceneOuterClass.SceneInfo.InvalidReason.NORMAL
        builder.id = SceneOuterClass.SceneInfo.Id.newBuilder().setValue(id ?: 0).build()
        builder.mapid = mapId
        builder.name = name
        val sceneInfo = builder.build()
        val sceneBuilder = SceneOuterClass.SceneRequest.Scene.newBuilder()
        sceneBuilder.info = sceneInfo
        sceneBuilder.addAllTasks(list.mapIndexed { index, it ->
            getSceneTaskBySceneTaskWrapper(index, it)
        })
        return sceneBuilder.build()
    }

    /**
     * Copies the info and the task list as they stand from the stream scene into a request scene,
     * without rebuilding either.
     */
    fun transSceneWrapToRequstScene(sceneWrap: Stream.SceneWrap.Scene): SceneOuterClass.SceneRequest.Scene {
        val builder = SceneOuterClass.SceneRequest.Scene.newBuilder()
        builder.info = sceneWrap.info
        builder.addAllTasks(sceneWrap.tasksList)
        return builder.build()
    }

    /**
     * The flow emits exactly one list. flowOn moves the mapping onto Dispatchers.IO without
     * changing the collector's context. Every type other than CURRENT_ROOM is read as an all-rooms
     * task.
     */
    fun transSceneWrapper(tasksList: List<SceneOuterClass.SceneTask>): Flow<List<SceneTaskWrapper>> =
        flow {
            emit(tasksList.map {
                LogUtil.d("SceneDetailModel","taskId= ${it.index}")
                if (it.type == SceneOuterClass.SceneTask.Type.CURRENT_ROOM) {
                    // Only SMART becomes SMART_AUTO, and any other mode becomes CUSTOM. Proto
                    // params are read only for GENERAL, so an unrecognised mode gives CUSTOM with
                    // default params.
                    val model = if (it.currentRoom.mode == SceneOuterClass.SceneTask.CleanMode.SMART) SceneCleanModel.SMART_AUTO else SceneCleanModel.CUSTOM
                    val list = ArrayList<RoomUnits>()
                    for (unit in it.currentRoom.unitsList) {
                        val param: GeneralParams = if (it.currentRoom.mode == SceneOuterClass.SceneTask.CleanMode.GENERAL) {
                            GeneralParams(
                                unit.general.cleanType.value,
                                unit.general.cleanTimes.transCleanTimes(),
                                unit.general.fan.suction,
                                unit.general.mopMode.level,
                                unit.general.mopMode.cornerClean,
                                unit.general.cleanExtent.value
                            )
                        } else defaultGeneralParams()

                        // The unit's paramCase decides which of room or zone is kept; the other is
                        // null, and a unit with neither case keeps both null.
                        list.add(RoomUnits(
                            param,
                                if (unit.paramCase == SceneOuterClass.SceneTask.CurrentRoom.Unit.ParamCase.ROOM_CLEAN) { unit.roomClean } else null,
                                if (unit.paramCase == SceneOuterClass.SceneTask.CurrentRoom.Unit.ParamCase.ZONE_CLEAN) unit.zoneClean else null
                        ))
                    }
                    // Current-room wrappers fill only the current-room model and unit list; the
                    // all-rooms model and params stay null.
                    SceneTaskWrapper(it.index,TaskType.CURRENT_ROOM,null,null,model,list,SceneDetailTask.itemType_AddCommonCleanTask)
                }else {
                    val model = if (it.allRooms.mode == SceneOuterClass.SceneTask.CleanMode.SMART) SceneCleanModel.SMART_AUTO else SceneCleanModel.CUSTOM
                    val params: GeneralParams = if (it.allRooms.mode == SceneOuterClass.SceneTask.CleanMode.GENERAL) {
                        GeneralParams(
                            it.allRooms.general.cleanType.value,
                            it.allRooms.general.cleanTimes.transCleanTimes(),
                            it.allRooms.general.fan.suction,
                            it.allRooms.general.mopMode.level,
                            it.allRooms.general.mopMode.cornerClean,
                            it.allRooms.general.cleanExtent.value
                        )
                    } else defaultGeneralParams()
                    // All-rooms wrappers fill only the all-rooms model and params; the
                    // current-room fields stay null.
                    SceneTaskWrapper(it.index,TaskType.ALL_ROOMS,model,params,null,null,SceneDetailTask.itemType_AddCommonCleanTask)
                }
            })
        }.flowOn(Dispatchers.IO)


    /**
     * In auto mode, cleanType and allHomeParams go to the all-rooms fields. Otherwise cleanType
     * goes to the current-room model and params stay null. taskType is passed through whatever
     * cleanMode is.
     */
    fun transTaskInfoToTaskWrapper(taskInfo: TaskInfo,index: Int = 0): SceneTaskWrapper {
        val taskType = taskInfo.taskType
        val model = if (taskInfo.cleanMode == CleanModeEnum.auto) taskInfo.cleanType else null
        val currentModel: SceneCleanModel? = if (taskInfo.cleanMode != CleanModeEnum.auto) taskInfo.cleanType else null
        val params: GeneralParams? = if (taskInfo.cleanMode == CleanModeEnum.auto) taskInfo.allHomeParams else null
        val currentList: MutableList<RoomUnits>? = if (taskInfo.cleanMode == CleanModeEnum.zone) {
            // Each zone entry becomes one unit sharing allHomeParams. The first four points form
            // the quadrangle, and coordinates are truncated by toInt, so 12.7f becomes 12. An
            // entry with fewer than four points throws on indexing. Null zonePoints gives a null
            // unit list.
            taskInfo.zonePoints?.map { points ->
                RoomUnits(taskInfo.allHomeParams,null,SceneOuterClass.SceneTask.CurrentRoom.Unit.ZoneClean.newBuilder().setQuadrangle3(Common.Quadrangle.newBuilder().setP03(Common.Point.newBuilder().setX2(points[0].x.toInt()).setY2(points[0].y.toInt()).build())
                    .setP13(Common.Point.newBuilder().setX2(points[1].x.toInt()).setY2(points[1].y.toInt()).build())
                    .setP22(Common.Point.newBuilder().setX2(points[2].x.toInt()).setY2(points[2].y.toInt()).build())
                    .setP32(Common.Point.newBuilder().setX2(points[3].x.toInt()).setY2(points[3].y.toInt()).build())
                    .build()).build())
            }?.toMutableList()
        } else if (taskInfo.cleanMode == CleanModeEnum.room) {
            // Each map entry becomes a room unit, keyed by room id and carrying that room's own
            // params. Null roomMaps gives a null list.
            taskInfo.roomMaps?.map {
                RoomUnits(
                    it.value,
                    SceneOuterClass.SceneTask.CurrentRoom.Unit.RoomClean.newBuilder().setRoomId3(it.key).build(),
                    null
                )
            }?.toMutableList()
        }else{
            null
        }
        return SceneTaskWrapper(
            index,
            taskType,
            model,
            params,
            currentModel,
            currentList,
            SceneDetailTask.itemType_AddCommonCleanTask
        )
    }

    /**
     * The model prefers the all-rooms value, then the current-room value, then SMART_AUTO.
     * cleanMode stays auto when there are no units or none has a room or zone, and then params
     * keep the wrapper's all-rooms value.
     */
    fun transWrapperToTaskInfo(sceneDetailTask: SceneTaskWrapper): TaskInfo {
        val type: TaskType = sceneDetailTask.sceneTaskType
        val model: SceneCleanModel = sceneDetailTask.cleanModelAll ?: sceneDetailTask.cleanModelCurren ?: SceneCleanModel.SMART_AUTO
        var cleanMode: CleanModeEnum = CleanModeEnum.auto
        val map: MutableMap<Int, GeneralParams> = mutableMapOf()
        val list: MutableList<List<PointF>> = mutableListOf()
        var params: GeneralParams? = sceneDetailTask.generalParams
        // Units are read in order, so a list that mixes room and zone units ends with the mode of
        // the last one. A repeated room id keeps the later unit's params.
        sceneDetailTask.currentRoom?.forEach { units ->
            if (units.roomClean != null) {
                cleanMode = CleanModeEnum.room
                map[units.roomClean!!.roomId] = units.generalParams?:defaultGeneralParams()
            }else if (units.zoneClean != null) {
                // Each zone unit overwrites params, so the last zone's params win, even when they
                // are null.
                params = units.generalParams
                cleanMode = CleanModeEnum.zone
                // Missing corners or coordinates become 0, so an absent quadrangle yields four
                // points at (0, 0).
                list.add(mutableListOf<Common.Point?>().also {
                    it.add(units.zoneClean?.quadrangle?.p0)
                    it.add(units.zoneClean?.quadrangle?.p1)
                    it.add(units.zoneClean?.quadrangle?.p2)
                    it.add(units.zoneClean?.quadrangle?.p3)
                }.map { PointF(it?.x?.toFloat() ?: 0.0f, it?.y?.toFloat() ?: 0.0f) })
            }
        }
        return TaskInfo(
            sceneDetailTask.id,
            type, model, cleanMode, params,
            list, map
        )
    }

    /**
     * Cleaning times of 0 are read as 1, so 0 becomes 1 and 3 stays 3.
     */
    private fun Int.transCleanTimes() = if (this == 0) 1 else this
}

/*
 * Stops the activity's loading state for each emitted pair, then decides which map the scene
 * detail screen shows. If there is no scene wrapper string and the scene id is -1, it adopts the
 * current map, but only when a recommended template string exists. Otherwise it looks up the
 * device's maps. A scene that is not SCENE_NORMAL takes the view model's current map and refreshes
 * submit state. A normal scene hands the map list to correctName. Only the paths that fall through
 * reach mapChange and enableAddTask.
 */
package com.dortevex.renvevik.scene

import android.text.TextUtils
import com.dranetor.map.edit.MapCommonDataManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.scene.adapter.SceneListAdapter
import kotlinx.coroutines.flow.FlowCollector
import proto.cloud.SceneOuterClass

internal class SceneDetailInitObserverCollector2(private val activity: SceneDetailActivity) : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        // Loading stops before any branch runs, so it also stops on every early return below.
        activity.stopLoading()

        // Both conditions must hold. For example, id -1 with a non-empty wrapper string still goes
        // to the map lookup branch.
        if (TextUtils.isEmpty(activity.mSceneWrapperString) && activity.mSceneId == -1) {
            // Without a template string nothing map-related is set here, but control still reaches
            // mapChange and enableAddTask.
            if (activity.mRecommandSceneTemplateString.isNotEmpty()) {
                activity.mViewModel.chosenMap = activity.mViewModel.currentMapId
                // The pair's second value is used as the name of the current map.
                activity.mViewModel.currentMapName = value.second
                activity.upgradeMapName(value.second)
                LogUtil.w(activity.TAG, "map it getId...name: ${value.second}  mapId:${activity.mViewModel.chosenMap}  using current map")
            }
        } else {
            val mapDatas = MapCommonDataManager.getInstance().getDeviceMaps(activity.mDeviceId)
            LogUtil.w(activity.TAG, "mapDatas: ${mapDatas?.size} seneId: ${activity.mViewModel.currentScene?.info?.mapid}")
            // This needs both a non-empty map list and a loaded current scene. Otherwise the name
            // is blanked and the method returns before mapChange.
            if (!mapDatas.isNullOrEmpty() && activity.mViewModel.currentScene != null) {
                // This is also true when info or type is null, because the safe call then yields
                // null, which is not SCENE_NORMAL.
                if (!(activity.mViewModel.currentScene?.info?.type == SceneOuterClass.SceneInfo.Type.SCENE_NORMAL)) {
                    LogUtil.w(activity.TAG, "this is Default scene...mapId: ${activity.mViewModel.currentMapId} name=${activity.mViewModel.currentMapName}")
                    activity.mViewModel.chosenMap = activity.mViewModel.currentScene?.info?.mapid ?: activity.mViewModel.inValideMap
                    // chosenMap ends up as currentMapId, replacing the value assigned on the line
                    // above.
                    activity.mViewModel.chosenMap = activity.mViewModel.currentMapId
                    activity.upgradeMapName(activity.mViewModel.currentMapName)
                    activity.upgradeSubmitAble()
                    // Returning here skips mapChange and enableAddTask.
                    return
                }
                // 1 and 2 mark an invalid scene, 3 a map that does not match
                when (activity.mViewModel.currentScene?.info?.invalidReasonValue) {
                    1, 2 -> {
                        LogUtil.d(activity.TAG, "not default scene. this scene is invalid, ReasonValue = ${activity.mViewModel.currentScene?.info?.invalidReasonValue}")
                        activity.correctName(mapDatas)
                        return
                    }
                    3 -> {
                        LogUtil.d(activity.TAG, "not default scene. this scene is invalid, ReasonValue = MAP_NOT_MATCH_VALUE")
                        activity.correctName(mapDatas)
                        return
                    }
                    else -> {
                        // Any other reason value, including null, only logs here and falls through
                        // to the valid-scene path.
                        LogUtil.e(SceneListAdapter.TAG, "scene is invalid, ReasonValue = ${activity.mViewModel.currentScene?.info?.invalidReasonValue}")
                    }
                }
                LogUtil.d(activity.TAG, "not default scene. this scene is Valide...")
                // Unlike reason values 1 to 3, this path continues on to mapChange.
                activity.correctName(mapDatas)
            } else {
                LogUtil.e(activity.TAG, "mapDatas is null or empty!!  sceneId: ${activity.mViewModel.currentScene?.info?.mapid}")
                activity.upgradeMapName("")
                return
            }
        }
        activity.mapChange()
        LogUtil.w(activity.TAG, "map name changed: ${value.second.isNotEmpty()} ")
        // Adding a task is enabled only when the pair's string is non-empty, so a pair carrying an
        // empty string disables it.
        activity.enableAddTask(value.second.isNotEmpty())
    }

}

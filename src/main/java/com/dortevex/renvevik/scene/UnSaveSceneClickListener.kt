/*
 * Handles the buttons of the unsaved-changes prompt. Save submits the scene through the activity.
 * Cancel goes back and may report a recommended-scene exit event.
 */
package com.dortevex.renvevik.scene

import android.text.TextUtils
import com.dortevex.renvevik.scene.burried.ReportEventEnum

public class UnSaveSceneClickListener(
    private val activity: com.dortevex.renvevik.scene.SceneDetailActivity,
) : UnSavePromptDialog.OnSaveClickListener {
    public override fun cancel() {
        this@UnSaveSceneClickListener.activity.onBackPressed()
        // The exit event is sent only when a template string is present, a device is set, and the
        // view model has a non-empty report scene type.
        if (!TextUtils.isEmpty(this@UnSaveSceneClickListener.activity.mRecommandSceneTemplateString) && this@UnSaveSceneClickListener.activity.mDevice != null) {
            if (!TextUtils.isEmpty(this@UnSaveSceneClickListener.activity.mViewModel.reportSceneType)) {
                ReportEventEnum.SCENE_CLEANING_RECOMMENDED_SCENE_EXIT.reportCommonParamsOtherClickEvent(this@UnSaveSceneClickListener.activity.mDevice!!.id, mapOf("scene" to this@UnSaveSceneClickListener.activity.mViewModel.sceneName, "scene_type" to this@UnSaveSceneClickListener.activity.mViewModel.reportSceneType))
            }
        }
    }

    public override fun save() {
        this@UnSaveSceneClickListener.activity.submitScene()
    }
}

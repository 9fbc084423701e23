/*
 * Gathers the edited scene's template string, wrapper string and task list from the activity, then
 * passes them to the view model's submit along with a callback holding the saved tip.
 */
package com.dortevex.renvevik.scene

import android.text.TextUtils

/**
 * Body of the coroutine launched by [SceneDetailActivity] to submit the edited scene.
 */
internal class SubmitSceneBlock(val activity: SceneDetailActivity) {
    operator fun invoke() {
        val savedTip = if (!TextUtils.isEmpty(activity.mRecommandSceneTemplateString)) {
            activity.getString(R.string.common_saved)
        } else {
            activity.getString(R.string.common_saved)
        }
        // If the task adapter is null, an empty task list is submitted.
        activity.mViewModel.submit(
            activity.mRecommandSceneTemplateString,
            activity.mSceneWrapperString,
            activity.mTaskListAdapter?.getDatas() ?: emptyList(),
            SubmitSceneCallback(activity, savedTip)
        )
    }
}

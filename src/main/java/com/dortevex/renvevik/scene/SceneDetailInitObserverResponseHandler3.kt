/*
 * Turns a scene save response into the activity's final step. On SUCCESS it logs the common
 * success text, closes loading with an empty toast, sets result code 100 and finishes. On any
 * other result it logs the error code and shows a failure toast.
 */
package com.dortevex.renvevik.scene

import android.text.TextUtils
import com.dortevex.basiccomp.utils.LogUtil
import proto.cloud.SceneOuterClass

internal class SceneDetailInitObserverResponseHandler3(private val activity: SceneDetailActivity) {

    suspend fun handle(value: SceneOuterClass.SceneResponse) {
        if (value.result.value == SceneOuterClass.SceneResponse.Result.Value.SUCCESS) {
            val operateStr = if (!TextUtils.isEmpty(activity.mRecommandSceneTemplateString)) {
                R.string.common_success
            } else {
                R.string.common_success
            }

            LogUtil.d(
                activity.TAG,
                activity.getString(operateStr)
            )
            activity.closeLoadingAndToast("")
            // Result code 100 is set before finish, so the launching screen receives it when this
            // one closes.
            activity.setResult(100)
            activity.finish()
        } else {
            LogUtil.e(
                activity.TAG,
                "edit/added failed! errorCode: ${value.result.errCode} msg: ${value.result.value}"
            )
            val operateStr =
                if (2 == value.result.errCode) R.string.toast_scene_name_same else R.string.toast_operate_fail
            activity.closeLoadingAndToast(activity.getString(operateStr))
        }
    }
}

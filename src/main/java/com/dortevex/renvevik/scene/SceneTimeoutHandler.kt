/*
 * Runs when a scene operation times out: it clears the activity's timeout job reference, hides the
 * loading indicator and shows a timeout toast.
 */
package com.dortevex.renvevik.scene

import com.dortevex.basiccomp.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class SceneTimeoutHandler(private val activity: SceneDetailActivity) {
    suspend operator fun invoke(value: CoroutineScope) {
        activity.mTimeOutJob = null
        //提示超时，并停止loading
        activity.dismissLoading()
        ToastUtils.showShort(activity.getString(R.string.scene_detail_operate_timeout))
    }
}

/*
 * Command callback for submitting an edited or new scene. Failure shows the generic failure toast,
 * and success shows the caller's message, sets result code 100 and finishes the activity.
 */
package com.dortevex.renvevik.scene

import androidx.lifecycle.lifecycleScope
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.deviceinteraction.ICmdCallback
import kotlinx.coroutines.launch

class SubmitSceneCallback(
    private val activity: SceneDetailActivity,
    private val toastStringSuccess: String
) : ICmdCallback {
    override fun onError(errorCode: String?, msg: String?) {
        LogUtil.e(activity.TAG, "edit/added failed! errorCode: $errorCode msg: $msg")
        closeLoading(activity.getString(R.string.toast_operate_fail))
    }

    override fun onSuccess() {
        LogUtil.d(activity.TAG, "submit callback..")
        closeLoading(toastStringSuccess)
        activity.setResult(100)
        activity.finish()
    }

    private fun closeLoading(toastStringSuccess: String) {
        // The toast and stopLoading are launched in lifecycleScope, which runs on the main
        // dispatcher, so a callback delivered on another thread still touches the UI from the main
        // thread.
        activity.lifecycleScope.launch {
            ToastUtils.showShort(toastStringSuccess)
            activity.stopLoading()
        }
    }

}

/*
 * Reacts to the repeat dialog: a submitted repeat string is shown in the repeat text view, and
 * cancelling turns the repeat switch back off.
 */
package com.dortevex.renvevik.scene

import android.util.Log
import com.dortevex.renvevik.scene.dialog.SetRepeatDialog

internal class ToggleToOnRepeatListener(private val activity: SceneDetailActivity) : SetRepeatDialog.OnClickListener {
    override fun onSubmit(repeatString: String?) {
        Log.e(activity.TAG, "repeatString: $repeatString")

        activity.mBinding.sceneDetailRepeatTxt.text = repeatString
    }

    override fun onCancel() {
        activity.mBinding.sceneDetailRepeatSwitch.toggleSwitch(false)
    }
}

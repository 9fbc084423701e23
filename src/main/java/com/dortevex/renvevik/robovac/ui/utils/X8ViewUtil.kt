/*
 * Offers a dark-styled guidance dialog that suggests quick map creation for a RobovacT2260. When
 * the user confirms, it stops any cleaning in progress and then requests quick mapping. The caller
 * keeps the returned dialog and passes it back on later calls, so the dialog is built only when
 * none is given and is re-shown only while hidden.
 */
package com.dortevex.renvevik.robovac.ui.utils

import android.app.Activity
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.device.robovac.RobovacT2260

/**
 * View工具类
 */
object X8ViewUtil {

    @JvmStatic
    fun showQuickCreateMapDialog(
        mQuickCreateMapDialog: FunctionGuidanceDialog?,
        activity: Activity,
        mRobovac: RobovacT2260,
        callback: GuidanceCallback?
    ): FunctionGuidanceDialog? {
        var tmpQuickCreateMapDialog = mQuickCreateMapDialog
        if (tmpQuickCreateMapDialog == null) {
            tmpQuickCreateMapDialog = FunctionGuidanceDialog.create(
                activity, FunctionGuidanceDialogParamBean(
                    FunctionGuidanceDialog.ActionType.SHOW_DIALOG_STANDARD.value,
                    0,
                    R.string.first_mapping_guide_title,
                    R.string.first_mapping_guide_note,
                    R.string.btn_quickly_mapping,
                    R.string.common_not_now,
                    "",
                    FunctionGuidanceDialogParamBean.ShowType.DARK.value
                )
            )
        }

        // A dialog that is already showing is returned untouched. Otherwise a fresh callback is
        // attached each time, so the latest caller callback is the one invoked.
        if (tmpQuickCreateMapDialog != null && !tmpQuickCreateMapDialog.isShowing) {
            tmpQuickCreateMapDialog.setCallback(object : GuidanceCallback {
                override fun onCancel() {
                    tmpQuickCreateMapDialog.dismiss()
                    callback?.onCancel()
                }

                override fun onOk() {
                    // The mapping command is sent before the caller's onOk runs and before the
                    // dialog is dismissed.
                    startQuickCreateMap(mRobovac)
                    callback?.onOk()
                    tmpQuickCreateMapDialog.dismiss()
                }
            })
            tmpQuickCreateMapDialog.show()
        }

        return tmpQuickCreateMapDialog
    }

    @JvmStatic
    fun startQuickCreateMap(mRobovac: RobovacT2260) {
        // If cleaning is running (ifStartClean_2 true), it is stopped first. quickMapping is then
        // always sent. Both calls pass null.
        if (mRobovac.status.robovacDps.ifStartClean_2) {
            mRobovac.controller.stopClean(null)
        }
        mRobovac.controller.quickMapping(null)
    }
}

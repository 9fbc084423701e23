package com.galnolor.eufy.ota.manager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.dranetor.ui.CommonConfirmDialog
import com.dranetor.utils.system.ContextUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.eufy.ota.R
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.arouter.IOTAProvider
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback

/**
 * Registered as an ARouter service under this path, so callers get it through ARouter rather than
 * constructing it, and each dialog is attached to the Activity the caller passes in.
 */
@Route(path = "/ota/provider/dialog", name = "ota")
class OTAProviderImp : IOTAProvider {
    /**
     * Left empty because the provider holds no state; every show call builds a new dialog from
     * scratch.
     */
    override fun init(context: Context?) {

    }

    /**
     * Resolves text through the app-wide context from ContextUtil instead of the caller's
     * Activity, spreading the varargs into getString.
     */
    private fun getFormattedString(@StringRes id: Int, vararg args: Any): String {
        return ContextUtil.requireContext().getString(id, *args)
    }

    /**
     * Forced-upgrade prompt with fixed resource texts; cancel only reports back to the caller,
     * while submit also opens the device OTA screen.
     */
    override fun showOtaForceDialog(deviceId: String, activity: Activity, commonChoiceCallback: CommonChoiceCallback?) {
        val builder: CommonConfirmDialog.Builder = CommonConfirmDialog.Builder()
        builder.setTitle(getFormattedString(R.string.ota_force_upgrade_tip))
        builder.setMessage(getFormattedString(R.string.ota_force_upgrade_describe))
        builder.setCancelText(activity.getString(R.string.common_cancel))
        builder.setSubmitText(getFormattedString(R.string.ota_start_upgrade))
        builder.setWidthRatio(0.8f)
        builder.setLayoutId(R.layout.dialog_force_ota_tip)
        builder.setListener(object : CommonConfirmDialog.OnDialogClickListener {
            override fun onCancel() {
                commonChoiceCallback?.cancel()
            }

            override fun onSubmit() {
                // The callback is told first, then navigation starts, so the caller sees confirm
                // before the OTA screen opens.
                commonChoiceCallback?.confirm()
                val bundle = Bundle()
                bundle.putString("deviceId", deviceId)
                Utils.startActivity("/ota/device_ota_path", bundle)
            }
        })
        builder.create(activity).show()
    }

    /**
     * Same layout, width and navigation as the forced prompt, but the body is the caller's
     * upgradeMsg and the cancel button reads as ignore.
     */
    override fun showOtaUpgradeDialog(
        activity: Activity,
        devId: String,
        upgradeMsg: String,
        commonChoiceCallback: CommonChoiceCallback?
    ) {
        LogUtil.d("-----", "showOtaUpgradeDialog")
        // Returns silently when the activity is finishing or destroyed, since showing a dialog on
        // a dead window fails; the caller then gets neither confirm nor cancel.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val builder: CommonConfirmDialog.Builder = CommonConfirmDialog.Builder()
        builder.setTitle(activity.getString(R.string.firm_update_dialog_title_update))
        builder.setMessage(upgradeMsg)
        builder.setCancelText(activity.getString(R.string.common_ignore))
        builder.setSubmitText(activity.getString(R.string.common_update_now))
        builder.setWidthRatio(0.8f)
        builder.setLayoutId(R.layout.dialog_force_ota_tip)
        builder.setListener(object : CommonConfirmDialog.OnDialogClickListener {
            override fun onCancel() {
                commonChoiceCallback?.cancel()
            }

            override fun onSubmit() {
                commonChoiceCallback?.confirm()
                val bundle = Bundle()
                // Passed under the same "deviceId" key as the forced dialog, so both routes hand
                // the OTA screen an identical extra.
                bundle.putString("deviceId", devId)
                Utils.startActivity("/ota/device_ota_path", bundle)
            }
        })
        builder.create(activity).show()
    }
}

/*
 * Shows a single shared dialog that asks the user to allow location access, and shows it only
 * while the given activity is still alive. The dialog is built lazily and rebuilt when a different
 * activity is passed. Its one button opens app settings if location permission is missing, or
 * location settings otherwise. It then finishes the activity and drops the cached dialog, so the
 * next call builds a new one. The method is synchronized, so calls on the shared instance cannot
 * interleave while building or showing.
 */
package com.dortevex.configure.common.manager

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.old_configure.wifi.WiFiConnecter

/**
 * 启动定位失败时重试弹框
 */
class ConfigureDialogManager {

    /**
     * Cached dialog; it is null before the first build and after the button has been clicked.
     */
    private var dialog: Dialog? = null

    /** Activity the current dialog was built for. */
    private var dialogActivity: Activity? = null

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller of getInstance gets the same
         * manager.
         */
        private val instanceHolder by lazy {
            ConfigureDialogManager()
        }
        private val TAG = ConfigureDialogManager::class.simpleName

        fun getInstance() = instanceHolder
    }

    @Synchronized
    fun showPermissionWarning(activity: Activity?) {
        LogUtil.d(TAG, "permissionNotPermitWarning()")

        // A null or finishing activity makes the call a no-op: nothing is built or shown.
        if (activity != null && !activity.isFinishing) {
            // Rebuilt whenever the activity changes, so the button listener acts on the activity
            // passed on this call.
            if (dialog == null || dialogActivity !== activity) {
                dialog = EufyDialog.Builder()
                    .setTitleText(R.string.common_permission_allow_location_access_title)
                    .setDescribeText(R.string.common_permission_allow_location_access_detail_description)
                    .setSingleBtnText(R.string.common_ok_all_caps)
                    .setCancelable2(true)
                    .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                        override fun onSingleBtnClick(eufyDialog: EufyDialog, view: View) {
                            super.onSingleBtnClick(eufyDialog, view)
                            if (!WiFiConnecter.checkLocationPermission(activity)) {
                                NetworkUtils.openAppSettings(activity)
                            } else {
                                NetworkUtils.openLocationSettings(activity)
                            }

                            activity.finish()
                            // Clearing the cache here makes the next call rebuild the dialog, even
                            // for the same activity.
                            dialog = null
                        }
                    }).builder(activity)
                dialogActivity = activity
            }

            // The dialog is non-null here because the block above builds it when missing. A
            // repeated call while it is showing does not show it again.
            if (!dialog?.isShowing!! && !activity.isFinishing) {
                LogUtil.d(TAG, "permissionNotPermitWarning() show")

                // Showing can throw once the activity's window is gone; the exception is only
                // logged.
                try {
                    dialog?.show()
                } catch (e: Exception) {
                    LogUtil.d(TAG, "permissionNotPermitWarning() e = $e")
                }
            }
        }
    }


}

package com.dortevex.renvevik.robovac.ui.view.mopping

import android.app.Activity
import android.app.AlertDialog
import android.os.Build

/**
 * Debug print of an internal build: shows the app's and the phone's versions.
 */
object AppDebugPrintUtil {
    @JvmStatic
    fun show(activity: Activity) {
        if (activity.isFinishing) return
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val text = "${activity.packageName} ${info.versionName}\n" +
            "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}), ${Build.MODEL}"
        AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }
}

/*
 * Shows a bottom sheet that offers quick or cleaning map creation. Either choice opens
 * CreateMapGuideDialog with the matching type and its start image enabled, then cancels this
 * sheet. showCleanMap set to false hides the cleaning option.
 */
package com.dranetor.map.operate.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dranetor.map.operate.R

class CreateMapDialog constructor(private val context: Activity, private val deviceId: String, private val showCleanMap : Boolean? = true): Dialog(context, R.style.RobovacRoomSceduleDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_create_map)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        findViewById<View>(R.id.rl_quick).setOnClickListener { v ->
            onQuickClick(v)
        }
        // The option is only hidden from view, and its click listener is still set below.
        if (!showCleanMap!!) {
            findViewById<View>(R.id.rl_clean).visibility = View.GONE
        }
        findViewById<View>(R.id.rl_clean).setOnClickListener { v ->
            onCleanClick(v)
        }
    }

    private fun onQuickClick(v: View) {
        showGuideDialog(CreateMapGuideDialog.TYPE_QUICK)
        cancel()
    }

    private fun onCleanClick(v: View) {
        showGuideDialog(CreateMapGuideDialog.TYPE_CLEAN)
        cancel()
    }

    private fun showGuideDialog(type: Int) {
        // enableStartImage has to run before show, because the guide dialog reads the flag in its
        // onCreate, which runs on the first show.
        val dlg = CreateMapGuideDialog(context, deviceId, type = type)
        dlg.enableStartImage()
        dlg.show()
    }

}

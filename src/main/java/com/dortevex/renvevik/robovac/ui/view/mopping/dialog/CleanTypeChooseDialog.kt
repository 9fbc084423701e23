/*
 * Shows a bottom-anchored dialog with three rows, indexed 0 to 2, and a check icon on the current
 * row. Tapping the confirm button passes the chosen index to the listener. show(position) sets the
 * choice before the view exists. onCreate then applies it through clickItem, which keeps cleanType
 * and the icon visibility in step.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.dortevex.renvevik.R

class CleanTypeChooseDialog(context: Context) : Dialog(context, R.style.RobovacRoomSceduleDialog) {
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Holds the current choice: 0, 1 or 2 from the rows, or whatever value was passed to show.
     */
    private var cleanType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clean_type_choose)

        // Set window
        val window = window
        // Fills the width, sits at the bottom and drops the decor padding, so the sheet reaches
        // the screen edges.
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        (findViewById<RelativeLayout>(R.id.rl_sweep)).setOnClickListener(View.OnClickListener { clickItem(0) })
        (findViewById<RelativeLayout>(R.id.rl_mop)).setOnClickListener(View.OnClickListener { clickItem(1) })
        (findViewById<RelativeLayout>(R.id.rl_sweep_mop)).setOnClickListener(View.OnClickListener { clickItem(2) })
        (findViewById<TextView>(R.id.suction_cancel)).setOnClickListener(View.OnClickListener { dismiss() })
        (findViewById<TextView>(R.id.suction_ok)).setOnClickListener(View.OnClickListener {
            // Only confirm reports the choice. Cancel and other ways of dismissing report nothing.
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(cleanType)
            }
            // cancel() also runs any cancel listener before it dismisses.
            cancel()
        })
        // Applies the index stored by show(position) once the layout is inflated.
        clickItem(cleanType)
    }

    /**
     * Shows only the icon whose index matches. A position outside 0..2 hides all three; for
     * example, 3 leaves none visible.
     */
    private fun clickItem(position: Int) {
        cleanType = position
        (findViewById<View>(R.id.schedule_quiet_icon)).visibility =
            if (position == 0) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.schedule_standard_icon)).visibility =
            if (position == 1) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.schedule_turbo_icon)).visibility =
            if (position == 2) View.VISIBLE else View.GONE
    }

    /**
     * show dialog
     */
    fun show(position: Int) {
        // Stored first because, on the first show, onCreate runs inside show() and reads
        // cleanType.
        cleanType = position
        show()
        // If the layout exists after show(), this refreshes the icons of a dialog that is shown
        // again.
        if (findViewById<View?>(R.id.schedule_quiet_icon) != null) {
            clickItem(position)
        }
    }

    /**
     * Receives the index the user confirmed.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}

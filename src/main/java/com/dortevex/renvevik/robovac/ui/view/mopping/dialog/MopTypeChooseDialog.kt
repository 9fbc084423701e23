/*
 * Bottom-anchored dialog for choosing between two mop options, normal (0) and high (1), with the
 * chosen row marked by showing its icon. cleanType holds the current choice. Tapping a row updates
 * it and the icons; OK passes it to onItemClickListener and cancels, while the cancel button
 * dismisses without reporting. show(position) presets the choice before showing.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import com.dortevex.renvevik.R

class MopTypeChooseDialog(context: Context)
    : Dialog(context, R.style.RobovacRoomSceduleDialog) {

    private var cleanType = 0
    private val suction_cancel get() = findViewById<View>(R.id.suction_cancel)
    private val suction_ok get() = findViewById<View>(R.id.suction_ok)
    private val rl_normal get() = findViewById<View>(R.id.rl_normal)
    private val rl_high get() = findViewById<View>(R.id.rl_high)
    private val icon_normal get() = findViewById<View>(R.id.icon_normal)
    private val icon_high get() = findViewById<View>(R.id.icon_high)
    /**
     * Typed as CleanTypeChooseDialog's listener; it receives 0 or 1 when OK is tapped.
     */
    var onItemClickListener: CleanTypeChooseDialog.OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mop_type_choose)
        val window = window!!
        window.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.WRAP_CONTENT
                // Reassigning the attributes is what makes the window apply the new width and
                // height.
                window.attributes = this
            }
        }
        suction_cancel.setOnClickListener {
            dismiss()
        }
        suction_ok.setOnClickListener {
            onItemClickListener?.onItemClick(cleanType)
            cancel()
        }
        rl_normal.setOnClickListener { clickItem(0) }
        rl_high.setOnClickListener { clickItem(1) }
        clickItem(cleanType)
    }

    /**
     * cleanType is set before show(), so the clickItem call in onCreate selects it on the first
     * show. The second clickItem runs only once the view exists, which covers later shows, where
     * onCreate does not run again.
     */
    fun show(position: Int) {
        this.cleanType = position
        show()
        if (icon_high != null)
            clickItem(position)

    }

    private fun clickItem(position: Int) {
        this.cleanType = position
        icon_normal.visibility = if (position == 0) View.VISIBLE else View.GONE
        icon_high.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}

/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a title and a text field
 * prefilled with the given name. The keyboard is raised for that field. Save closes the dialog and
 * then passes the typed text to the listener; cancel only closes it.
 */
package com.dranetor.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dranetor.ui.R
import com.dortevex.basiccomp.utils.KeyboardUtils

class BottomRenameDialog(
    context: Context,
    private val title: String?,
    showTips: Boolean?,
    tips: String?,
    private val originalName: String?
) : Dialog(context, R.style.RobovacRoomSceduleDialog) {

    /**
     * Should be set before save is tapped; when it is null, the typed text is dropped once the
     * dialog closes.
     */
    var listener: OnSaveClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_rename)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = title

        val edit = findViewById<EditText>(R.id.edt_name)
        edit.setText(originalName)
        edit.requestFocus()
        // Clearing FLAG_ALT_FOCUSABLE_IM and forcing the soft input to visible lets the keyboard
        // attach to the field inside this dialog window.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        KeyboardUtils.showKeyBoardByFlagDelay(edit, true, 300L)
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // The text is captured first, then the dialog closes, and only then is the listener
            // called, so the listener runs with the dialog already dismissed.
            val textContent = edit.text.toString()
            dismiss()
            listener?.save(textContent)
        }
    }

    interface OnSaveClickListener {
        fun save(name: String)
    }
}

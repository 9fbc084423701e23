/*
 * Shows a full-width, centered dialog for editing a name, prefilled with oldName, and passes the
 * typed text to listener on save. onCreate sets up the window, focuses the field and forces the
 * soft keyboard open. dismiss is overridden so the keyboard is hidden however the dialog closes.
 */
package com.dortevex.renvevik.scene.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dortevex.basiccomp.utils.KeyboardUtils
import com.dortevex.renvevik.scene.R

class RenameDialog(context: Context, val title:String?, var showTips: Boolean? = false,
                   var tips: String?, private val oldName: String?) : Dialog(context, R.style.RobovacRoomSceduleDialog) {
    var listener:OnSaveClickListener? = null

    override fun dismiss() {
        // Any exception while hiding the keyboard is swallowed, so super.dismiss still runs and
        // the dialog always closes.
        runCatching {
            var editText = findViewById<EditText>(R.id.edt_name)
            KeyboardUtils.hideSoftInput(context, editText)
        }
        super.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_dialog_rename)

        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)  //添加动画
        dialogWindow.decorView.setPadding(0, 0, 0, 0) // 消除内边距

        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT   //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT   //高度
        dialogWindow.attributes = lp

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener{ dismiss() }
        findViewById<TextView>(R.id.tv_title).setText(title)

        var editText = findViewById<EditText>(R.id.edt_name)
        editText.setText(oldName)
        editText.requestFocus()

        // Clearing this flag lets the input method reach the EditText, and ALWAYS_VISIBLE opens
        // the keyboard once the window has focus.
        getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The 300 ms delay gives the window time to gain focus before the keyboard is requested.
        KeyboardUtils.showKeyBoardByFlagDelay(editText, true, 300L)

        findViewById<TextView>(R.id.tv_save).setOnClickListener{
            runCatching {
                KeyboardUtils.hideSoftInput(context, editText)
            }
            // The text is read before dismiss and passed on unchecked, so an empty field sends an
            // empty string.
            val name = editText.text.toString()
            dismiss()
            // With no listener set, save just closes the dialog.
            listener?.save(name)
        }

    }

    interface OnSaveClickListener {
        fun save(name: String)
    }
}

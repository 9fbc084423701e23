/*
 * Shows a centred, full-width dialog with a title, tips text, and save and cancel buttons. Each
 * button dismisses the dialog and then calls the matching method of the optional listener. The
 * listener must be set before a tap for that tap to be reported.
 */
package com.dortevex.renvevik.scene

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

class UnSavePromptDialog(context: Context, val title: String?,var tips:String?) : Dialog(context, R.style.RobovacRoomSceduleDialog) {
       /**
        * When this is unset, a tap only dismisses the dialog.
        */
       var listener:OnSaveClickListener ?= null
       interface  OnSaveClickListener{
           fun  save()
           fun  cancel()
       }

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Specify the layout of the  dialog
        setContentView(R.layout.scene_dialog_save)

        val window = window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        //remove the padding of the decor view
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

       findViewById<TextView>(R.id.tv_title).text = title
       findViewById<TextView>(R.id.tv_tips).text = tips


        // Clearing this flag lets the window take input-method focus, and the soft keyboard is
        // asked to show when the dialog opens.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

       findViewById<TextView>(R.id.tv_save).setOnClickListener {
           dismiss()
           listener?.save()
       }

       // This replaces the listener set earlier on the same view, so a cancel tap both dismisses
       // the dialog and notifies the listener.
       findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
           dismiss()
           listener?.cancel()
       }

    }
}

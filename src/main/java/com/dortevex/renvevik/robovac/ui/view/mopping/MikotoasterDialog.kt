/*
 * Fills the dialog layout from the builder's fields when the dialog is created. It wires both
 * buttons to the builder's listener, dismissing first when the builder asks for it.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevex.renvevik.R

/**
 * Two-button dialog (title, content, left and right button) built by MikotoasterBuilder.
 */
class MikotoasterDialog(context: Context, private val builder: MikotoasterBuilder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mikotoaster)
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A bottom dialog sits at the screen's bottom edge, the others in the centre.
            it.setGravity(if (builder.isBottomDialog) Gravity.BOTTOM else Gravity.CENTER)
        }
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = builder.title
        // The title row is hidden when the title is null or empty; the content is set without such
        // a check.
        tvTitle.visibility = if (TextUtils.isEmpty(builder.title)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_content).text = builder.content

        val tvLeft = findViewById<TextView>(R.id.tv_left)
        // A null label keeps the layout's own button text.
        builder.leftBtnInfo?.let { tvLeft.text = it }
        tvLeft.setOnClickListener {
            // Dismissed before the listener runs; the listener still gets this dialog.
            if (builder.isSelfDismiss) dismiss()
            // With no listener and self-dismiss off, a click does nothing.
            builder.clickListener?.onLeftClick(this)
        }
        val tvRight = findViewById<TextView>(R.id.tv_right)
        builder.rightBtnInfo?.let { tvRight.text = it }
        // Only the right button's colour can be set.
        builder.rightBtnTextColor?.let { tvRight.setTextColor(it) }
        tvRight.setOnClickListener {
            if (builder.isSelfDismiss) dismiss()
            builder.clickListener?.onRightClick(this)
        }
    }
}

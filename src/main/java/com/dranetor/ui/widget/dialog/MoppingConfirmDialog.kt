/*
 * Shows a confirm dialog with a title, content, left and right buttons and an optional bottom
 * text, all configured from a Builder that onCreate reads. onCreate sizes the window, fills in the
 * texts, picks the listener, applies button styles and visibility, and then wires the clicks. Left
 * and right taps cancel the dialog only when builder.cancelable is set, and they always notify the
 * listener. The bottom text always dismisses the dialog and calls onExpandClick only for an
 * OnDialogExpandClickListener.
 */
package com.dranetor.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranetor.ui.R
import com.weldelia.eufyutils.utils.density.DensityUtil

class MoppingConfirmDialog(context: Context, private val builder: Builder) :
    Dialog(context, R.style.RobovacRoomSceduleDialog) {

    /**
     * Written only through setLeftDisabled; it is combined with leftVisible when the left button's
     * final visibility is decided.
     */
    private var leftDisabled: Boolean = false

    /**
     * A listener assigned here before onCreate takes priority; if it is still null at that point,
     * builder.mListener is used.
     */
    var mListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mopping_confim)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A fixed size is used only when dialogWidth is positive. dialogHeight is then converted
        // from dp as well, so it has to be set together with dialogWidth.
        if (builder.dialogWidth > 0) {
            lp.width = DensityUtil.dp2px(context, builder.dialogWidth)
            lp.height = DensityUtil.dp2px(context, builder.dialogHeight)
        }
        window!!.attributes = lp
        // Back presses and outside taps never close this dialog; builder.cancelable only decides
        // whether the two buttons close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Null texts are skipped, which leaves the layout's own text on the buttons and the bottom
        // view.
        builder.leftText?.let { setLeftText(it) }
        builder.rightText?.let { setRightText(it) }
        builder.bottomText?.let { setBottomText(it) }

        setTitleText(builder.titleText)

        // The plain content text is set first. A non-empty SpannableString then replaces it, and
        // LinkMovementMethod makes its clickable spans respond to taps.
        setContentText(builder.contentText)
        if (!(builder.content == null || builder.content!!.isEmpty())) {
            findViewById<TextView>(R.id.tv_content).text = builder.content
            findViewById<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        }

        if (mListener == null) {
            mListener = builder.mListener
        }
        // The visibility set here is recomputed a few lines later from both flags. For example,
        // leftVisible true with leftDisabled true still gives GONE.
        setLeftDisabled(builder.leftDisabled)

        findViewById<TextView>(R.id.tv_left).setTextAppearance(context, builder.leftStyle)
        findViewById<TextView>(R.id.tv_right).setTextAppearance(context, builder.rightStyle)

        findViewById<TextView>(R.id.tv_left).visibility =
            if (builder.leftVisible && !leftDisabled) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_right).visibility =
            if (builder.rightVisible) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_left).setOnClickListener { onLeftClicked(it) }
        findViewById<TextView>(R.id.tv_right).setOnClickListener { onRightClicked(it) }
        findViewById<TextView>(R.id.tv_bottom).setOnClickListener { onExpandClicked(it) }
    }

    private fun setLeftDisabled(disabled: Boolean) {
        leftDisabled = disabled
        findViewById<TextView>(R.id.tv_left).visibility = if (leftDisabled) View.GONE else View.VISIBLE
    }

    private fun setLeftText(text: String) {
        findViewById<TextView>(R.id.tv_left).text = text
    }

    private fun setRightText(text: String) {
        findViewById<TextView>(R.id.tv_right).text = text
    }

    private fun setTitleText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text = text
        }
    }

    private fun setContentText(text: String?) {
        findViewById<TextView>(R.id.tv_content).text = text
    }

    /**
     * Reached only with non-null text. Empty text hides the bottom view; otherwise it is shown
     * with that text.
     */
    private fun setBottomText(text: String) {
        if (TextUtils.isEmpty(text)) {
            findViewById<TextView>(R.id.tv_bottom).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_bottom).text = text
            findViewById<TextView>(R.id.tv_bottom).visibility = View.VISIBLE
        }
    }

    /**
     * With cancelable false the dialog stays open after the callback. cancel() also fires any
     * cancel listener, which dismiss() does not.
     */
    private fun onLeftClicked(v: View) {
        if (builder.cancelable) {
            cancel()
        }
        mListener?.onLeftClick()
    }

    private fun onRightClicked(v: View) {
        if (builder.cancelable) {
            cancel()
        }
        mListener?.onRightClick()
    }

    /**
     * Unlike the other two buttons, this one always closes the dialog, whatever cancelable holds;
     * a plain OnDialogClickListener gets no call.
     */
    private fun onExpandClicked(v: View) {
        dismiss()
        mListener?.let {
            if (it is OnDialogExpandClickListener) {
                it.onExpandClick()
            }
        }
    }

    interface OnDialogClickListener {
        fun onLeftClick()
        fun onRightClick()
    }

    /**
     * Implementing this instead of OnDialogClickListener is the only way to receive taps on the
     * bottom text.
     */
    interface OnDialogExpandClickListener : OnDialogClickListener {
        fun onExpandClick()
    }

    class Builder {
        var leftText: String? = null

        var rightText: String? = null

        var bottomText: String? = null

        var contentText: String? = null

        var content: SpannableString? = null

        var mListener: OnDialogClickListener? = null

        var leftDisabled: Boolean = false

        var titleText: String? = null

        /**
         * In dp; 0 keeps the full-width, wrap-content window.
         */
        var dialogWidth: Int = 0

        var dialogHeight: Int = 0

        var leftStyle: Int = R.style.mopping_common_cancel_btn

        var rightStyle: Int = R.style.mopping_common_btn

        var leftVisible: Boolean = true

        var rightVisible: Boolean = true

        var cancelable: Boolean = true

        fun create(activity: Activity): MoppingConfirmDialog {
            return MoppingConfirmDialog(activity, this)
        }
    }

    companion object {
        /**
         * Everything except the content uses the Builder defaults: both buttons visible, title
         * hidden, buttons that cancel, and no listener.
         */
        fun create(activity: Activity, content: String): MoppingConfirmDialog {
            val builder = Builder()
            builder.contentText = content
            return builder.create(activity)
        }
    }
}

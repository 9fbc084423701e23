/*
 * Shows a configurable confirm dialog. A Builder collects texts, button styles, an image, a layout
 * choice, a width ratio and a listener, and create() hands the builder itself to the dialog.
 * onCreate reads it: it inflates the vertical, horizontal or caller-supplied layout and sizes it
 * as a share of the screen width. bindContent then fills each view, hiding text views whose text
 * is empty, styles the two buttons and wires them. Each button tap dismisses the dialog first and
 * then calls the listener.
 */
package com.dranetor.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dranetor.ui.R
import com.weldelia.eufycommon.base.darkmode.SkinEngine

class EufyConfirmDialog(
    private var activity: Activity,
    private var builder: Builder
) : Dialog(activity, R.style.CommonDialogStyle) {

    /**
     * Computed on every read from the activity's default display. For example, a 1080 px wide
     * screen at ratio 0.9 gives a content width of 972 px.
     */
    private val screenWidth: Int
        get() {
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 and 0 match LAYOUT_ID_VERTICAL and LAYOUT_ID_HORIZONTAL. Any other value is treated
        // as a layout resource id and inflated directly.
        val view: View = when (builder.layoutId) {
            -1 -> LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_vertical, null)
            0 -> LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_horizontal, null)
            else -> LayoutInflater.from(activity).inflate(builder.layoutId, null)
        }

        setContentView(
            view,
            LinearLayout.LayoutParams(
                (screenWidth * builder.widthRatio).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // Outside taps never close the dialog; the back key does only when builder.cancelable is
        // true, which defaults to false.
        setCanceledOnTouchOutside(false)
        setCancelable(builder.cancelable)
        bindContent(view)
    }

    fun bindContent(view: View) {
        // Looked up as nullable so that a custom layout without buttons is tolerated; the text,
        // style and click steps all skip a missing button.
        val tvCancel = view.findViewById<TextView?>(R.id.tvCancel)
        setTextOrHide(tvCancel, builder.cancelText)
        applyButtonStyle(tvCancel, builder.cancelStyle)

        val tvSubmit = view.findViewById<TextView?>(R.id.tvSubmit)
        setTextOrHide(tvSubmit, builder.submitText)
        applyButtonStyle(tvSubmit, builder.submitStyle)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        setTextOrHide(tvTitle, builder.title)

        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        setTextOrHide(tvMessage, builder.messageText)

        val tvTips = view.findViewById<TextView>(R.id.tvTips)
        setTextOrHide(tvTips, builder.tipsText)
        // tipsColor holds a color resource id, which is resolved here; it defaults to
        // text_color_title.
        tvTips.setTextColor(context.resources.getColor(builder.tipsColor))

        val imageView = view.findViewById<ImageView>(R.id.ivImage)
        // The block runs only for a non-null id and then always sets VISIBLE. With no image id,
        // the view keeps whatever visibility the layout gives it.
        builder.imageRes?.let {
            imageView.setImageResource(it)
            imageView.visibility = if (builder.imageRes != null) View.VISIBLE else View.GONE
        }

        // Without a listener, neither button gets a click handler, so taps do nothing and the
        // dialog stays open.
        builder.listener?.let { listener ->
            tvSubmit?.setOnClickListener { onSubmitClicked(listener, it) }
            tvCancel?.setOnClickListener { onCancelClicked(listener, it) }
        }
    }

    /**
     * A null view returns at once. Null or empty text hides the view; otherwise only the text is
     * set, and visibility stays as the layout defines it.
     */
    private fun setTextOrHide(view: TextView?, text: String?) {
        view ?: return
        if (TextUtils.isEmpty(text)) {
            view.visibility = View.GONE
        } else {
            view.text = text
        }
    }

    /**
     * A null style, or any value other than the three constants, keeps the layout's own button
     * look. The selector and cyan styles also apply a press-state tint, resolved against the theme
     * currently selected in SkinEngine.
     */
    private fun applyButtonStyle(view: TextView?, style: Int?) {
        when (style) {
            BUTTON_STYLE_SELECTOR -> {
                view?.setBackgroundResource(R.drawable.box_brand_40dp)
                view?.setTextColor(ContextCompat.getColor(context, R.color.brand))

                view?.backgroundTintList = ResourcesCompat.getColorStateList(
                    context.resources,
                    R.color.selector_color_button_press,
                    SkinEngine.getInstance().getCacheTheme(SkinEngine.getInstance().selectedThemeRes)
                )
            }
            BUTTON_STYLE_CYAN_SOLID -> {
                view?.setBackgroundResource(R.drawable.bg_cyan_40dp)
                view?.setTextColor(ContextCompat.getColor(context, R.color.white))

                view?.backgroundTintList = ResourcesCompat.getColorStateList(
                    context.resources,
                    R.color.selector_color_button_press,
                    SkinEngine.getInstance().getCacheTheme(SkinEngine.getInstance().selectedThemeRes)
                )
            }
            BUTTON_STYLE_WHITE_SOLID -> {
                view?.setBackgroundResource(R.drawable.bg_white_40dp)
                view?.setTextColor(ContextCompat.getColor(context, R.color.brand))
            }
        }
    }

    /**
     * Dismissing before the callback means the listener always runs with this dialog already
     * closing.
     */
    private fun onSubmitClicked(listener: OnDialogClickListener, view: View) {
        dismiss()
        listener.onSubmit()
    }

    private fun onCancelClicked(listener: OnDialogClickListener, view: View) {
        dismiss()
        listener.onCancel()
    }

    interface OnDialogClickListener {
        fun onSubmit()
        fun onCancel()
    }

    class Builder {
        var imageRes: Int? = null

        var listener: OnDialogClickListener? = null

        var title: String? = null

        /**
         * lateinit: it must be assigned before the dialog's onCreate runs, or reading it in
         * bindContent throws UninitializedPropertyAccessException.
         */
        lateinit var messageText: String

        var tipsText: String? = null

        var cancelText: String? = null

        var submitText: String? = null

        /**
         * Expects one of the BUTTON_STYLE_ constants; null leaves the button unstyled.
         */
        var cancelStyle: Int? = null

        var submitStyle: Int? = null

        var cancelable: Boolean = false

        /**
         * Holds LAYOUT_ID_VERTICAL, LAYOUT_ID_HORIZONTAL or a layout resource id; see the when in
         * onCreate.
         */
        var layoutId: Int = LAYOUT_ID_HORIZONTAL

        var tipsColor: Int = R.color.text_color_title

        // Share of the screen width, kept between 0.3 and 1.
        var widthRatio: Float = 0.9f
            set(value) {
                // For example, 1.2 is stored as 1, 0.1 is stored as 0.3, and 0.75 stays 0.75.
                field = when {
                    value > 1F -> 1F
                    value < 0.3f -> 0.3F
                    else -> value
                }
            }

        /**
         * The dialog keeps this builder itself, so changes made to the builder before the dialog
         * is first shown still take effect.
         */
        fun create(activity: Activity): EufyConfirmDialog {
            return EufyConfirmDialog(activity, this)
        }
    }

    companion object {
        const val BUTTON_STYLE_SELECTOR = 0

        const val BUTTON_STYLE_CYAN_SOLID = 1

        const val BUTTON_STYLE_WHITE_SOLID = 2

        const val LAYOUT_ID_VERTICAL = -1

        const val LAYOUT_ID_HORIZONTAL = 0
    }
}

/*
 * Builds and shows a confirmation dialog configured through a nested Builder. Callers set texts, a
 * listener and display options on the Builder, then call create with an Activity and show the
 * result. onCreate inflates one of two default layouts or a custom one and sizes it to a fraction
 * of the screen width. bindViews then copies the Builder's texts into the views, hides any view
 * whose text is empty, and wires submit and cancel clicks to the listener. show can optionally
 * hide the system bars, choosing the API by platform version. The dialog keeps the Builder by
 * reference, so changes made to it before onCreate runs still take effect.
 */
package com.dranetor.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dortevex.basiccomp.utils.LogUtil

class CommonConfirmDialog(
    private var activity: Activity, private var builder: Builder
) : Dialog(activity, R.style.CommonDialogStyle) {

    companion object {

    }

    /**
     * Holds every option the dialog reads; only widthRatio is checked, and text fields left null
     * or empty hide their views.
     */
    class Builder {
        var title: String? = null
        var message: String? = null
        var tips: String? = null
        var cancelText: String? = null
        var submitText: String? = null
        var listener: OnDialogClickListener? = null
        var isCancelable = false
        var isScrollable = false

        /**
         * layoutId default value is 0, which uses the horizontal default layout; -1 uses the vertical default layout.
         */
        var layoutId: Int = 0
        /**
         * Fraction of the screen width the dialog uses, clamped to 0.3..1; for example 1.5 is
         * stored as 1.0, 0.1 as 0.3, and 0.8 stays 0.8.
         */
        var widthRatio: Float = 1F
            set(value) {
                var check = value
                if (value > 1F)
                    check = 1F
                else if (value < 0.3F)
                    check = 0.3F
                field = check
            }

        /**
         * default is false ,if set true , this dialog will hide systemBars.
         */
        var isHideSystemBars: Boolean = false

        // Chained setters for Kotlin callers (Java callers use the properties' own setters).
        @JvmSynthetic fun setTitle(title: String?) = apply { this.title = title }
        @JvmSynthetic fun setMessage(message: String?) = apply { this.message = message }
        @JvmSynthetic fun setCancelText(cancelText: String?) = apply { this.cancelText = cancelText }
        @JvmSynthetic fun setSubmitText(submitText: String?) = apply { this.submitText = submitText }
        @JvmSynthetic fun setListener(listener: OnDialogClickListener?) = apply { this.listener = listener }
        @JvmSynthetic fun setScrollable(scrollable: Boolean) = apply { this.isScrollable = scrollable }
        @JvmSynthetic fun setLayoutId(layoutId: Int) = apply { this.layoutId = layoutId }
        @JvmSynthetic fun setWidthRatio(widthRatio: Float) = apply { this.widthRatio = widthRatio }

        fun create(activity: Activity): CommonConfirmDialog {
            return CommonConfirmDialog(activity, this)
        }
    }

    interface OnDialogClickListener {
        fun onSubmit()
        fun onCancel()
    }

    /**
     * Reads the full display width in pixels from the default display's metrics; onCreate
     * multiplies it by widthRatio.
     */
    private fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }


    /**
     * Path for versions before R: sets legacy system UI flags on the given decor view to hide the
     * status and navigation bars, with sticky immersive mode so bars swiped in hide again; the
     * layout flags let content extend under where the bars were.
     */
    private fun hideSystemBars2(view: View) {
        LogUtil.d(this, "hideSystemBars()")
        view.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun hideSystemBarsInVersionR2() {
        LogUtil.d(this, "hideSystemBarsInVersionR()")
        window!!.run {
            // If the window has no insets controller, the elvis return skips the decor-fitting
            // change below and leaves the window's layout as it was.
            ViewCompat.getWindowInsetsController(decorView)?.run {
                setSystemBarsBehavior(2)
                hide(WindowInsetsCompat.Type.systemBars())
            } ?: return

            // Allow the application to render under the system bars.
            setDecorFitsSystemWindows(false)
        }
    }

    /**
     * Dismisses before notifying, so the dialog is already closing when onSubmit runs.
     */
    private fun onSubmitClicked(dialog: CommonConfirmDialog, listener: OnDialogClickListener, view: View) {
        dialog.dismiss()
        listener.onSubmit()
    }

    /**
     * Same order as submit: dismiss first, then onCancel.
     */
    private fun onCancelClicked(dialog: CommonConfirmDialog, listener: OnDialogClickListener, view: View) {
        dialog.dismiss()
        listener.onCancel()
    }


    /**
     * Null views are ignored, so custom layouts may omit any of the ids; a null or empty value
     * sets the view GONE, while a non-empty value sets the text but does not make a hidden view
     * visible again.
     */
    private fun setTextOrHide(view: TextView?, value: String?) {
        if (view !== null) {
            if (TextUtils.isEmpty(value)) {
                view.visibility = View.GONE
            } else {
                view.text = value
            }
        }
    }

    fun bindViews(view: View) {
        val builder = builder
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        setTextOrHide(tvCancel, builder.cancelText)

        val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)
        setTextOrHide(tvSubmit, builder.submitText)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        setTextOrHide(tvTitle, builder.title)

        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        setTextOrHide(tvMessage, builder.message)

        val tvTips = view.findViewById<TextView>(R.id.tvTips)
        setTextOrHide(tvTips, builder.tips)

        // Lets a long message scroll inside its TextView.
        if (builder.isScrollable) {
            tvMessage?.movementMethod = ScrollingMovementMethod.getInstance()
        }

        val listener = builder.listener
        // Without a listener no click handlers are set, so the buttons do not dismiss the dialog.
        if (listener !== null) {
            tvSubmit?.setOnClickListener(fun(view: View) {
                onSubmitClicked(this, listener, view)
            })
            tvCancel?.setOnClickListener(fun(view: View) {
                onCancelClicked(this, listener, view)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutId -1 picks the vertical default, 0 the horizontal default, and any other value is
        // inflated as a layout resource.
        val rootView = when {
            builder.layoutId != -1 -> {
                if (builder.layoutId != 0) {
                    LayoutInflater.from(activity).inflate(builder.layoutId, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.dialog_default_confirm_horizontal, null)
                }
            }
            else -> {
                LayoutInflater.from(activity).inflate(R.layout.dialog_default_confirm_vertical, null)
            }
        }

        // Width is the screen width times widthRatio, truncated: a 1080 px screen with ratio 0.8
        // gives 864 px.
        setContentView(
            rootView, LinearLayout.LayoutParams(
                (getScreenWidth(activity) * builder.widthRatio).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // Touches outside never close the dialog; whether back press cancels it follows
        // isCancelable.
        setCanceledOnTouchOutside(false)
        setCancelable(builder.isCancelable)
        bindViews(rootView)
    }

    override fun show() {
        // The window stays non-focusable while it is shown and the system bars are hidden, then is
        // made focusable again at the end of show.
        window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
        if (builder.isHideSystemBars) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hideSystemBarsInVersionR2()
            } else {
                hideSystemBars2(window!!.decorView)
            }
        }
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}

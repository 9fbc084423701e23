/*
 * Shows a one-line tip between a start icon and an end icon, with modes that swap the start icon
 * and recolor the text, and fades itself in and out. The init block at the bottom inflates the
 * layout, caches the three child views and then applies XML attributes, which can set text, size,
 * icons and an initial mode. setTip and highlightText replace the text, setTipMode recolors it
 * through highlightText, and hide and show run lazily built 500 ms alpha animations whose
 * listeners set the final visibility. Clicking the end icon calls hide, which does nothing while
 * cancelable is false.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.dranetor.ui.R
import com.dranetor.ui.utils.SpannerHelper
import com.dortevex.basiccomp.utils.LogUtil

/**
 * Description： A tip view that support flow state ,include success,error,warning and normal.
 * If you want always show the entire block and do not cancel. @see [cancelable]
 *
 *
 * controlling mode see [setTipMode]
 */
class FlowTipView
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private var startIcon: ImageView? = null
    private var endIcon: ImageView? = null
    private var tipText: TextView? = null
    private var tipDrawable: Drawable? = null
    // Nothing in this class changes these two flags, so initAttributes always applies them as true
    // and both icons start visible.
    private var startIconVisible = true
    private var endIconVisible = true
    /**
     * Return whether this view is cancelable.
     * @return True if this view can be canceled.
     */
    /**
     * Sets whether this view is cancelable
     * @param cancelable If true, it can be canceled to complete itself
     */
    var cancelable = true
    // Built on the first hide. It fades from opaque to transparent and only sets GONE once the
    // fade ends, so the view stays VISIBLE for those 500 ms.
    private val alphaHideAnimation: AlphaAnimation by lazy {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 500
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        alphaAnimation
    }

    private val alphaShowAnimation: AlphaAnimation by lazy {
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 500
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                visibility = VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // Runs only once, when the animation is first created.
        visibility = VISIBLE
        alphaAnimation
    }



    // Must run after the child views are found, since every setter here skips a null view. Missing
    // attributes fall back to the success icon, the close icon, a placeholder tip, 14sp text and
    // NORMAL mode.
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FlowTipView)
        val tipStartIcon: Drawable?
        tipStartIcon = if (typedArray.hasValue(R.styleable.FlowTipView_startIcon)) {
            typedArray.getDrawable(R.styleable.FlowTipView_startIcon)
        } else {
            // set default icon.
            ContextCompat.getDrawable(this.context, R.drawable.ic_tip_success)
        }
        val tipEndIcon: Drawable?
        tipEndIcon = if (typedArray.hasValue(R.styleable.FlowTipView_endIcon)) {
            typedArray.getDrawable(R.styleable.FlowTipView_endIcon)
        } else {
            // set default icon.
            ContextCompat.getDrawable(this.context, R.drawable.tip_close_error)
        }
        var tip = typedArray.getString(R.styleable.FlowTipView_centerTip)
        tip = tip ?: "Please set tip before you use this view"
        val textSize = typedArray.getDimension(
            R.styleable.FlowTipView_centerTipSize,
            spToPx(14f)
        )
        // The size is read in pixels, divided by density, and passed to TextView.textSize, which
        // treats the number as sp. For example, with density 2 and scaledDensity 2, the 14sp
        // default becomes 28px, then 14 again.
        val pxToDp = pxToDp(textSize)
        val tipMode = typedArray.getInt(
            R.styleable.FlowTipView_tipModel,
            NORMAL
        )
        typedArray.recycle()
        if (startIcon != null) {
            startIcon!!.setImageDrawable(tipStartIcon)
        }
        if (endIcon != null) {
            endIcon!!.setImageDrawable(tipEndIcon)
            endIcon!!.setOnClickListener { view -> onEndIconClick(this@FlowTipView, view) }
        }
        if (tipText != null) {
            tipText!!.text = tip
        }
        if (tipText != null) {
            tipText!!.textSize = pxToDp
        }
        if (startIcon != null) {
            startIcon!!.visibility = if (startIconVisible) VISIBLE else GONE
        }
        if (endIcon != null) {
            endIcon!!.visibility = if (endIconVisible) VISIBLE else GONE
        }
        // NORMAL keeps the text and start icon from the attributes; other values go through
        // setTipMode.
        if (tipMode != NORMAL) {
            setTipMode(tipMode)
        }
    }

    private fun onEndIconClick(flowTip: FlowTipView, view: View) {
        flowTip.hide()
    }

    private fun pxToDp(pxValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return pxValue / scale
    }

    private fun spToPx(sp: Float): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        return sp * scale
    }

    fun hide() {
        // A view that is already GONE, or one that is not cancelable, ignores the call. A second
        // call during the fade restarts it, since visibility only changes when the fade ends.
        if (visibility != GONE && cancelable) {
            startAnimation(alphaHideAnimation)
        }
    }

    /**
     * change the tip text. If it is spaned string and you want to apply the tip mode，use
     * [setTipMode]
     *
     * @param tip      tip string
     * @param textSize tip font textSize.
     */
    fun setTip(tip: String, textSize: Float = 16f) {
        // A plain string drops any spans from highlightText or setTipMode. textSize is in sp and
        // defaults to 16.
        tipText?.text = tip
        tipText?.textSize = textSize
    }

    /**
     * get current tip text every [FlowTipView] instance has initialize [TextView],so donnot warring there is no null point area
     * @return CharSequence
     */
    fun getTipText(): CharSequence {
        return tipText?.text ?: ""
    }

    fun highlightText(
            startIndex: Int,
            endIndex: Int,
            @ColorInt textColor: Int? = null,
            bgColor: Int? = null,
            isUnderline: Boolean = false,
            clickableSpan: ClickableSpan? = null
    ) {
        // Bounds are checked against the current text, which is then rebuilt from its String form,
        // so spans from earlier calls are lost. For example, on "Saved ok" (8 chars), endIndex 9
        // only logs, while 0..8 styles all of it.
        if (startIndex >= 0 && endIndex <= tipText?.text.toString().length) {
            val text = tipText?.text.toString()
            val spannerHandler = SpannerHelper.Builder(text, startIndex, endIndex)
            spannerHandler.setBgColor(bgColor)
            spannerHandler.underline = isUnderline
            spannerHandler.setTextColor(textColor)
            if (clickableSpan != null) {
                spannerHandler.clickableSpan = clickableSpan
                // A ClickableSpan receives taps only with LinkMovementMethod; the transparent
                // highlight color stops the pressed span from being tinted.
                tipText?.movementMethod = LinkMovementMethod.getInstance()
                tipText?.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
            }
            tipText?.text = spannerHandler.build()
        } else {
            LogUtil.msg("index out of bound")
        }
    }

    fun show() {
        // Visibility is set before the fade-in starts. A view that is already VISIBLE, including
        // one midway through a fade-out, is left alone.
        if (visibility != VISIBLE) {
            visibility = VISIBLE
            startAnimation(alphaShowAnimation)
        }
    }

    fun setTipClickListener(tipListener: View.OnClickListener) {
        tipText?.setOnClickListener(tipListener)
    }

    fun setTipMode(style: Int) {
        // SUCCESS and WARRING color the whole text black and ERROR colors it red, each also
        // swapping the start icon. NORMAL or any other value does nothing, so an earlier mode's
        // look stays.
        val tip = tipText?.text.toString()
        when (style) {
            SUCCESS -> {
                tipDrawable = ContextCompat.getDrawable(context, R.drawable.ic_tip_success)
                if (startIcon != null) {
                    startIcon!!.setImageDrawable(tipDrawable)
                }
                highlightText(0, tip.length, Color.BLACK)
            }
            WARRING -> {
                tipDrawable = ContextCompat.getDrawable(context, R.drawable.ic_tip_warning)
                if (startIcon != null) {
                    startIcon!!.setImageDrawable(tipDrawable)
                }
                highlightText(0, tip.length, Color.BLACK)
            }
            ERROR -> {
                tipDrawable = ContextCompat.getDrawable(context, R.drawable.ic_tip_error)
                if (startIcon != null) {
                    startIcon!!.setImageDrawable(tipDrawable)
                }
                highlightText(0, tip.length, Color.RED)
            }
            else -> {}
        }
    }

    companion object {
        const val SUCCESS = 0
        const val WARRING = 1
        const val ERROR = 2
        const val NORMAL = 3
    }

    init {
        // This block sits last because initializers run in declaration order. Placed above the
        // property declarations, the later "= null" assignments would wipe the found views, and
        // startIconVisible would still read false in initAttributes.
        val root =
            LayoutInflater.from(context).inflate(R.layout.layout_flow_tip, this, true)
        startIcon = root.findViewById(R.id.iv_start_icon)
        endIcon = root.findViewById(R.id.iv_end_icon)
        tipText = root.findViewById(R.id.tv_center_tip)
        initAttributes(attrs)
    }
}

/*
 * A text button that, once startCountdown is called, disables itself and counts down once per
 * second on the main thread. When the count ends it re-enables itself, shows the resend text and
 * notifies the listener. Styled attributes supply the border and text colours for the enabled and
 * disabled states, the three texts and the duration. The runnable, remainingSeconds and the lazy
 * handler carry the state from tick to tick, and detaching from the window cancels any pending
 * tick.
 */
package com.galnolor.countdown

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountdownButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(
    context, attrs
) {
    /**
     * Created on first use and bound to the main looper, so every tick runs on the UI thread,
     * where the text and enabled state may be changed.
     */
    private val handlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    private var resendTextId = 0
    private var countdownTextId = 0
    /**
     * The duration read from countdown_seconds, or 60 when the attribute is absent;
     * remainingSeconds is reset from it on each start and counts down from there.
     */
    private var countdownSeconds = 0
    private var remainingSeconds = 0

    var onCountdownFinishListener: OnCountdownFinishListener? = null

    /**
     * Each run is one tick. With 60 seconds, startCountdown shows 60 and the ticks show 59 down to
     * 1. The 60th tick, about 60 s after the start, re-enables the button, shows the resend text
     * and notifies the listener without reposting.
     */
    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            remainingSeconds--
            if (remainingSeconds == 0) {
                isEnabled = true
                setText(resendTextId)
                onCountdownFinishListener?.onCountdownFinish()
            } else {
                text = resources.getString(countdownTextId, remainingSeconds)
                // Reposts itself, so the chain continues until the count reaches zero or
                // onDetachedFromWindow clears the handler.
                obtainHandler().postDelayed(this, 1000)
            }
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CountdownButton)
        val normalBFStrokeColor = ta.getColor(
            R.styleable.CountdownButton_normal_border_color,
            Color.parseColor("#FF0000")
        )
        val disabledBFStrokeColor = ta.getColor(
            R.styleable.CountdownButton_disable_border_color,
            Color.parseColor("#00FF00")
        )
        val normalTextColor = ta.getColor(
            R.styleable.CountdownButton_normal_text_color,
            Color.parseColor("#0000FF")
        )
        val disabledTextColor = ta.getColor(
            R.styleable.CountdownButton_disable_text_color,
            Color.parseColor("#FFFF00")
        )
        val strokeWidth =
            ta.getDimensionPixelSize(R.styleable.CountdownButton_border_width, 2)
        val cornerRadius =
            ta.getDimensionPixelSize(R.styleable.CountdownButton_border_radius, 2)
        val sendTextId = ta.getResourceId(R.styleable.CountdownButton_send_text, -1)
        resendTextId = ta.getResourceId(R.styleable.CountdownButton_resend_text, -1)
        // The countdown string is formatted with the remaining seconds as its argument, both in
        // startCountdown and on each tick.
        countdownTextId = ta.getResourceId(R.styleable.CountdownButton_countdown_text_666, -1)
        countdownSeconds = ta.getInt(R.styleable.CountdownButton_countdown_seconds, 60)
        ta.recycle()

        val gd = GradientDrawable()
        // A state list picks the first matching entry: state_enabled comes first, then the empty
        // set that matches anything, so the second colour applies only while the button is
        // disabled.
        gd.setStroke(
            strokeWidth, ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(normalBFStrokeColor, disabledBFStrokeColor)
            )
        )
        gd.cornerRadius = cornerRadius.toFloat()
        background = gd

        // Uses the same enabled/disabled selection for the text colour, so disabling in
        // startCountdown recolours both the border and the text.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(normalTextColor, disabledTextColor)
            )
        )

        // The label shown before any countdown; the resend text replaces it after each finished
        // countdown.
        setText(sendTextId)
    }

    /**
     * Disables first so the disabled colours show, and displays the full count at once; the first
     * decrement comes 1000 ms later.
     */
    fun startCountdown() {
        isEnabled = false
        remainingSeconds = countdownSeconds
        text = resources.getString(countdownTextId, remainingSeconds)
        obtainHandler().postDelayed(countdownRunnable, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending callback, so no tick updates the view or calls the
        // listener after detach.
        obtainHandler().removeCallbacksAndMessages(null)
    }

    private fun obtainHandler(): Handler = handlerLazy.value
}

/*
 * Builds a SpannableString that applies a set of character styles to one fixed range of a string.
 * SpannerHelper itself cannot be created; callers make its nested Builder with the text and the
 * start and end offsets, set values through the chaining setters or the public properties, then
 * call build. Each attribute that is set adds its own span over that same range, all with the same
 * flags.
 */
package com.dranetor.ui.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.UnderlineSpan

class SpannerHelper private constructor() {
    class Builder(
        private var text: String,
        private var start: Int,
        private var end: Int,
    ) {
        private var backgroundColor: Int? = null
        var foregroundColor: Int? = null
        private var style: Int? = null
        private var scaleX: Float? = null
        var absoluteSize: Int? = null
        var clickableSpan: ClickableSpan? = null
        var underline = false
        private var strikethrough = false
        private var subscript = false
        /**
         * SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later exactly at start or end is not
         * covered by any of the spans.
         */
        private var flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

        /**
         * The setters return the builder itself through apply, so calls can be chained before
         * build; passing null clears a colour, and then no span is added for it.
         */
        fun setBgColor(color: Int?) = apply { backgroundColor = color }

        fun setTextColor(color: Int?) = apply { foregroundColor = color }

        /**
         * Requires 0 <= start <= end <= text.length, else setSpan throws
         * IndexOutOfBoundsException; e.g. text "Total 12 m2" with start 6 and end 8 styles only
         * "12".
         */
        fun build(): SpannableString {
            // A new SpannableString is made on each call, so repeated builds from the same
            // settings return independent results.
            val spannableString = SpannableString(text)

            backgroundColor?.let {
                val span = BackgroundColorSpan(it)
                spannableString.setSpan(span, start, end, flags)
            }

            foregroundColor?.let {
                val span = ForegroundColorSpan(it)
                spannableString.setSpan(span, start, end, flags)
            }

            style?.let {
                val span = StyleSpan(it)
                spannableString.setSpan(span, start, end, flags)
            }

            scaleX?.let {
                val span = ScaleXSpan(it)
                spannableString.setSpan(span, start, end, flags)
            }

            absoluteSize?.let {
                val span = AbsoluteSizeSpan(it)
                spannableString.setSpan(span, start, end, flags)
            }

            if (underline) {
                val span = UnderlineSpan()
                spannableString.setSpan(span, start, end, flags)
            }

            if (strikethrough) {
                val span = StrikethroughSpan()
                spannableString.setSpan(span, start, end, flags)
            }

            if (subscript) {
                val span = SubscriptSpan()
                spannableString.setSpan(span, start, end, flags)
            }

            // The clickable span only reacts to taps when the TextView showing it has a movement
            // method such as LinkMovementMethod.
            clickableSpan?.let {
                spannableString.setSpan(it, start, end, flags)
            }

            return spannableString
        }
    }
}

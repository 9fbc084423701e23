/*
 * Builds a SpannableString in which every case-insensitive occurrence of a keyword is colored and
 * clickable, with clicks passed to an optional listener.
 */
package com.dortevex.configure.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import java.util.regex.Pattern

object HighLightTextsUtil {

    fun highlightText(
            color: Int,
            text: String,
            keyword: String,
            listener: View.OnClickListener?
    ): SpannableString {
        return if (!text.isNullOrEmpty() && !keyword.isNullOrEmpty()) {
            val spannableString = SpannableString(text)
            try {
                // LITERAL makes characters such as "." or "(" in the keyword match only
                // themselves, and UNICODE_CASE extends case folding beyond ASCII; for example "ab"
                // in "Ab ab" yields spans [0,2) and [3,5).
                val pattern = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE or Pattern.LITERAL or Pattern.UNICODE_CASE)
                val matcher = pattern.matcher(spannableString)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.onClick(widget)

                        }

                        // Only the color is set and super is not called, so the default link
                        // underline is not applied.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                        }

                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                // If an error occurs, spans added before it are kept and the partly styled text is
                // still returned.
                e.printStackTrace()
            }
            spannableString
        } else {
            // An empty text or keyword returns an unstyled copy of the text.
            SpannableString(text)
        }
    }

}

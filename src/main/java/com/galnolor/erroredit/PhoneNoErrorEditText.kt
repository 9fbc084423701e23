/*
 * A phone-number field that keeps its digits grouped 3-4-4 with spaces while the user types,
 * pastes or deletes, and puts the cursor back in a matching spot after each rewrite. It registers
 * itself as its own text watcher and rebuilds the string in onTextChanged, reusing one lazily
 * created builder. getRealPhoneNo returns the digits with the spaces removed.
 */
package com.galnolor.erroredit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

class PhoneNoErrorEditText(context: Context, attrs: AttributeSet?) : ErrorEditText(
    context, attrs
), TextWatcher {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // 13 characters fit 11 digits plus the two spaces the formatter inserts.
        val lengthFilter = InputFilter.LengthFilter(13)
        filters = arrayOf<InputFilter>(lengthFilter)
        addTextChangedListener(this)
    }

    /**
     * Created lazily and cleared before each rebuild, so one builder serves every text change.
     */
    private val stringBuilderLazy = lazy { StringBuilder() }

    fun getRealPhoneNo(): String {
        // For example, "138 0013 8000" becomes "13800138000".
        return text.toString().replace(" ", "")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps exactly one registration, since init has already added the
        // listener and the view may be attached more than once.
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        val len = s.length
        if (len == 0) return
        // 按 3-4-4 位重新排列号码，在第 4、9 位放置空格
        stringBuilder.delete(0, stringBuilder.length)
        // For example, s = "1234" copies 1, 2 and 3; appending 4 makes the length 4, so a space
        // goes before it, giving "123 4". Positions 3 and 8 are kept even when they hold a space,
        // because those are the separator slots.
        for (i in 0 until len) {
            if (i == 3 || i == 8 || s[i] != ' ') {
                stringBuilder.append(s[i])

                if (stringBuilder.length == 4 || stringBuilder.length == 9) {
                    if (stringBuilder[stringBuilder.length - 1] != ' ') {
                        stringBuilder.insert(stringBuilder.length - 1, ' ')
                    }
                }
            }
        }
        // setText calls this method again, and the second pass rebuilds the same string, so this
        // check stops the recursion.
        if (stringBuilder.toString() != s.toString()) {
            // Typing 4 into "123" gives start 3, count 1 and before 0; builder[3] is a space, so
            // index becomes 5, the end of "123 4".
            var index = start + 1
            if (count > 1) {
                // For a paste, counts the digits up to the end of the inserted text and adds one
                // for each space before them: pasting 11 digits into an empty field gives 11 + 1 +
                // 1 = 13.
                val digits = s.subSequence(0, start + count).count { it != ' ' }
                index = digits + (if (digits > 3) 1 else 0) + (if (digits > 7) 1 else 0)
            } else if (stringBuilder[start] == ' ') {
                index = if (before == 0) {
                    index + 1
                } else {
                    index - 1
                }
            } else {
                if (before == 1) {
                    // A one-character deletion that did not land on a separator leaves the cursor
                    // at start.
                    index--
                }
            }
            setText(stringBuilder.toString())
            // Clamped so the cursor never goes past the end of the rebuilt text.
            setSelection(minOf(index, length()))
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private val stringBuilder: StringBuilder
        get() {
            return stringBuilderLazy.value
        }

}

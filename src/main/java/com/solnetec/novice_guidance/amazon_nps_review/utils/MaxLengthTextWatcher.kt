/*
 * Caps an EditText at maxLength characters. On each text change it reads the field's current text.
 * When that text is too long, it rewrites the field with the first maxLength characters and puts
 * the caret back, clamped to the new end. When the length fits, it reports the length to the
 * optional UpdateEditListener instead.
 */
package com.solnetec.novice_guidance.amazon_nps_review.utils

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * @description edittext输入字数控制
 *
 */
class MaxLengthTextWatcher(private var maxLength: Int, private var editText: EditText?) :
    TextWatcher {

    /**
     * Optional; while null, length changes that fit the limit go unreported.
     */
    private var updateListener: UpdateEditListener? = null

    fun setUpdateListener(updateListener: UpdateEditListener) {
        this.updateListener = updateListener
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Selection.getSelectionEnd()返回的是选定的文字的终点
        val editable = editText?.text
        editable?.let {
            val len = editable.length
            if (len > maxLength) {
                // Captured before setText, because replacing the text also replaces the selection.
                val selEndIndex = Selection.getSelectionEnd(editable)
                val str = editable.toString()
                //截取新字符串
                val newStr = str.substring(0, maxLength)
                editText?.setText(newStr)
                val newEditable = editText?.text
                //新字符串的长度
                val newLen = newEditable?.length ?: 0
                //旧光标位置超过字符串长度，移动到字符串长度
                if (selEndIndex > newLen) {
                    if (newEditable != null) {
                        Selection.setSelection(newEditable, newEditable.length)
                    }
                } else { // 设置新光标所在的位置
                    newEditable?.let { editNewStr ->
                        Selection.setSelection(editNewStr, selEndIndex)
                    }
                }
            } else {
                // Reached only for lengths within the limit, so the pass that truncates does not
                // report here.
                updateListener?.onLengthChanged(len)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    interface UpdateEditListener {
        fun onLengthChanged(length: Int)
    }
}

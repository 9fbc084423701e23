/*
 * A bottom-anchored input dialog for naming either a room (with tappable preset name tags) or a
 * map, chosen by showTag. onCreate sizes the window, fills the field from originalName and wires
 * the cancel, save and tag handlers plus a text watcher. The watcher keeps the text within
 * maxRoomNameBytes bytes, shows the blank-name tip and restyles the save button through
 * updateSaveButton. On save, the trimmed text goes to listener.save only when it is non-empty, a
 * listener is set and the text differs from originalName, so setListener must be called before the
 * user taps save.
 */
package com.dranetor.map.operate.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dranetor.map.operate.R
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.KeyboardUtils
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup
import java.nio.charset.Charset

/**
 * originalName is both the text preloaded into the field and the value save compares against, so
 * setOriginalName changes which input counts as unchanged.
 */
class MoppingNameDialog(
    private val activity: Activity,
    private var originalName: String?,
    private val showTag: Boolean,
    private val maxRoomNameBytes: Int = 60
) : Dialog(activity, R.style.RobovacRoomSceduleDialog) {

    private var listener: OnViewClickListener? = null

    interface OnViewClickListener {
        /**
         * 保存点击
         */
        fun save(name: String)
    }

    private fun loadRoomNames(): List<String>? {
        return activity.resources.getStringArray(R.array.room_name_group).toList()
    }

    private fun setupRoomTags() {
        val roomList = loadRoomNames()
        if (roomList != null) {
            findViewById<TagGroup>(R.id.room_name_group).setTags(roomList)
            // A tag tap replaces the whole field with that preset and puts the cursor at the end;
            // setText fires the text watcher, so the byte cap and save styling apply to presets
            // too.
            findViewById<TagGroup>(R.id.room_name_group).setOnTagClickListener { view, position ->
                findViewById<EditText>(R.id.edt_name).setText(roomList[position])
                findViewById<EditText>(R.id.edt_name).setSelection(roomList[position].length)
            }
        }
    }

    // Cuts the text at the last character that still fits into maxLength UTF-8 bytes
    private fun truncateToBytes(input: String, maxLength: Int): String {
        var byteCount = 0
        var i = 0
        while (i < input.length) {
            // Stepping by code point keeps a surrogate pair (charCount 2) together, so an emoji is
            // either kept whole or cut whole.
            val charCount = Character.charCount(input.codePointAt(i))
            val charBytes = input.substring(i, i + charCount).toByteArray(Charsets.UTF_8).size
            byteCount += charBytes
            // Returns the prefix before the character that overflows, e.g. maxLength 4 and "ab€c":
            // a=1, b=2, € brings it to 5 > 4, so the result is "ab".
            if (byteCount > maxLength) return input.substring(0, i)
            i += charCount
        }
        return input
    }

    fun clearName() {
        findViewById<EditText>(R.id.edt_name).setText("")
    }

    fun setOriginalName(newName: String?) {
        originalName = newName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_name)
        val window = window
        // The dialog is pinned to the bottom, and the attributes below stretch it to full screen
        // width with height wrapping the content.
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            KeyboardUtils.hideSoftInput(activity)
            cancel()
        }
        originalName?.let {
            findViewById<EditText>(R.id.edt_name).setText(it)
            findViewById<EditText>(R.id.edt_name).setSelection(it.length) // 将光标移动到文本末尾
        }


        // showTag selects the room mode: tags visible and room-specific hint and tip texts;
        // otherwise the map naming texts are used.
        findViewById<TagGroup>(R.id.room_name_group).visibility = if (!showTag) View.GONE else View.VISIBLE
        if (showTag) {
            setupRoomTags()
        }

        findViewById<EditText>(R.id.edt_name).hint =
            activity.getString(if (showTag) R.string.edit_room_room_name_blank else R.string.naming_map_input_box)

        findViewById<TextView>(R.id.tv_tip).text =
            activity.getString(if (showTag) R.string.edit_room_room_name_cannot_be_blank else R.string.manage_map_map_name_blank)



        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val name: String =
                findViewById<EditText>(R.id.edt_name).text.toString().trim()
            // A blank or whitespace-only name, or a missing listener, makes save do nothing.
            if (!TextUtils.isEmpty(name) && listener != null) {
                // An unchanged name closes the dialog without calling the listener; on a changed
                // name the dialog stays open after save.
                if (originalName == name) {
                    dismiss()
                } else {
                    listener!!.save(name)
                }
            }
        }

        findViewById<EditText>(R.id.edt_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The tip is visible whenever the trimmed text is empty, so spaces alone still
                // count as blank.
                findViewById<TextView>(R.id.tv_tip).visibility =
                    if (s == null || TextUtils.isEmpty(s.toString().trim()))
                        View.VISIBLE else View.GONE
                val currentText = s.toString()
                val byteSize = currentText.toByteArray(Charset.defaultCharset()).size
                if (byteSize > maxRoomNameBytes) {
                    val truncatedText = truncateToBytes(s.toString(), maxRoomNameBytes)
                    // setText re-enters this watcher. On the second pass the text fits within the
                    // limit, so no further truncation happens.
                    findViewById<EditText>(R.id.edt_name).setText(truncatedText)
                    findViewById<EditText>(R.id.edt_name).setSelection(truncatedText.length)
                }
                updateSaveButton()
            }
        })
        updateSaveButton()
    }

    /**
     * Null or empty input clears the field; the write only happens once the field view can be
     * found.
     */
    fun setName(name: String?) {
        var name: String? = name
        if (TextUtils.isEmpty(name)) {
            name = ""
        }
        if (findViewById<View?>(R.id.edt_name) != null) {
            findViewById<EditText>(R.id.edt_name).setText(name)
            findViewById<EditText>(R.id.edt_name).setSelection(
                findViewById<EditText>(R.id.edt_name).text.length
            )
            updateSaveButton()
        }
    }

    fun setListener(listener: OnViewClickListener?) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        // The tip starts hidden on every show, even if the field is empty, until the text first
        // changes.
        findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        findViewById<EditText>(R.id.edt_name).requestFocus()
        // The keyboard opens 200 ms later, after the focused field is laid out; the isShowing
        // check stops it from opening for a dialog dismissed within that delay.
        findViewById<EditText>(R.id.edt_name).postDelayed({
            if (isShowing) {
                KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.edt_name))
            }
        }, 200)
    }

    @SuppressLint("ResourceType")
    private fun updateSaveButton() {
        // This tests the untrimmed text, so whitespace-only input gets the active save style even
        // though save ignores it.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_name).text.toString())) {
            findViewById<TextView>(R.id.tv_save).setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_fill_4))
            findViewById<TextView>(R.id.tv_save).alpha = 0.7F
        } else {
            findViewById<TextView>(R.id.tv_save).setTextColor(activity.resources.getColor(R.color.mopping_blue))
            findViewById<TextView>(R.id.tv_save).alpha = 1F
        }
    }

}

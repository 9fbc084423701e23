/*
 * Binds header, body and footer rows where body rows can be single-selected and, when checked and
 * inputable, show a text field whose text is saved into the bean. Selection lives in each bean's
 * isCheck flag and in checkedItem, which convert refreshes whenever it binds a checked row. Row
 * taps are wired only after setUnClickableItemTypes is called, and the header icon view is kept so
 * a rotation can run on it.
 */
package com.dranetor.ui.widget.list.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.dranetor.ui.R
import com.dranetor.ui.ani.ImageRotateTools
import com.dranetor.ui.widget.list.bean.SimpleCheckBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.textfield.TextInputLayout

class SimpleCheckAdapter(data: MutableList<SimpleCheckBean>? = null) :
    BaseMultiItemQuickAdapter<SimpleCheckBean, BaseViewHolder>(data) {
    /**
     * checkedItem is the last checked bean seen by convert; clickedItem is the bean most recently
     * picked by selectItem.
     */
    private var checkedItem: SimpleCheckBean? = null
    private var clickedItem: SimpleCheckBean? = null

    private var unClickableItemTypes: List<Int>? =
        null

    private var onItemCheckListener: ((SimpleCheckBean?, SimpleCheckBean) -> Unit) =
        { _, _ -> }

    /**
     * Default input handler: copies the current text into the bean's inputText after every edit.
     */
    private var textChangedCallback: (Editable?, SimpleCheckBean) -> Unit =
        { editable, item ->
            item.inputText = editable.toString()
        }

    fun setOnItemCheckListener(onItemCheckListener: (SimpleCheckBean?, SimpleCheckBean) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    fun setUnClickableItemTypes(unClickableItemType: List<Int>) {
        this.unClickableItemTypes = unClickableItemType
        // Rebinds every row so convert applies the click rule again with the new list.
        notifyDataSetChanged()
    }

    /**
     * Moves the check from checkedItem to item and rebinds all rows; picking the already checked
     * bean does nothing here.
     */
    private fun selectItem(item: SimpleCheckBean) {
        if (checkedItem == item) {
            return
        }
        clickedItem = item
        checkedItem?.isCheck = false
        clickedItem?.isCheck = true
        notifyDataSetChanged()
    }

    init {
        // The numbers match the branches in convert: 0 is the header, 2 the footer, and every
        // other type uses the body branch.
        addItemType(0, R.layout.item_simple_check_input_header)
        addItemType(1, R.layout.item_simple_check_input_body)
        addItemType(2, R.layout.item_simple_check_input_footer)
        addChildClickViewIds(R.id.cl_header)
    }

    /**
     * Each header bind overwrites this, so with several headers it points to the most recently
     * bound one.
     */
    private var headerIcon: ImageView? = null
    override fun convert(holder: BaseViewHolder, item: SimpleCheckBean) {
        val itemView = holder.itemView
        when (item.itemType) {
            0 -> {
                itemView.findViewById<TextView>(R.id.tv_header).text = item.title
                headerIcon = itemView.findViewById(R.id.iv_header)
            }

            2 -> {
                itemView.findViewById<TextView>(R.id.tv_footer).text = item.title
            }

            else -> {
                val tvStartText: TextView = itemView.findViewById(R.id.tv_start_text)
                tvStartText.text = item.title

                val ivStartIcon: ImageView = itemView.findViewById(R.id.iv_start_icon)
                if (item.startIcon != null) {
                    ivStartIcon.visibility = View.VISIBLE
                    ivStartIcon.setImageDrawable(item.startIcon)
                } else {
                    ivStartIcon.visibility = View.GONE
                }
                if (item.checkable) {
                    val ivEndIcon: ImageView = itemView.findViewById(R.id.iv_end_icon)
                    if (item.isCheck) {
                        ivEndIcon.visibility = View.VISIBLE
                        checkedItem = item
                    } else {
                        ivEndIcon.visibility = View.GONE
                    }
                    if (item.isCheck && item.inputable) {
                        val layoutInput: TextInputLayout =
                            itemView.findViewById(R.id.layout_input)

                        layoutInput.visibility = View.VISIBLE
                        val editText = layoutInput.editText
                        editText?.requestFocus()
                        // A fresh watcher is built per bind so edits reach this row's current
                        // bean; the previous one, kept in the EditText's tag under layout_input,
                        // is removed first so a recycled row does not also write into its old
                        // bean.
                        val textWatcher = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                // Empty implementation
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Empty implementation
                            }

                            override fun afterTextChanged(s: Editable?) {
                                textChangedCallback(s, item)
                            }
                        }

                        (editText?.getTag(R.id.layout_input) as? TextWatcher)?.let {
                            editText?.removeTextChangedListener(it)
                        }
                        editText?.addTextChangedListener(textWatcher)
                        editText?.setTag(R.id.layout_input, textWatcher)
                    } else {
                        // Hidden for rows that are unchecked or not inputable; non-checkable rows
                        // skip this whole block, so their end icon and input field keep whatever
                        // state the layout or an earlier bind left.
                        itemView.findViewById<TextInputLayout>(R.id.layout_input).visibility = View.GONE
                    }
                }
            }
        }
        // items are clickable only once unclickable types are set and the current type is not among them
        if (unClickableItemTypes != null && !unClickableItemTypes!!.contains(item.itemType)) {
            holder.itemView.setOnClickListener {
                selectItem(item)
                // selectItem does not reassign checkedItem, so here it still holds the last
                // checked bean convert saw, normally the one checked before this tap; tapping the
                // already checked row passes that bean as both arguments.
                onItemCheckListener.invoke(checkedItem, item)
            }
        }
    }

    private var rotateAnimation: Animation? = null
    fun startRotateAnimation() {
        // Starts an endlessly repeating rotation on the last bound header icon and keeps the
        // Animation so stopRotateAnimation can cancel it.
        rotateAnimation = ImageRotateTools.startRotationAnimation(headerIcon, null, Animation.INFINITE)
    }

    fun stopRotateAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation?.cancel()
        }
    }

}

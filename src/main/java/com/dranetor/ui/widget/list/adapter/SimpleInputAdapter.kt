/*
 * Binds rows of label, trailing text and a phone-type input whose edits are copied into each
 * bean's inputText by a watcher stored in the input's tag.
 */
package com.dranetor.ui.widget.list.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.dranetor.ui.R
import com.dranetor.ui.databinding.ItemSimpleInputBinding
import com.dranetor.ui.widget.list.bean.SimpleInputBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SimpleInputAdapter : BaseQuickAdapter<SimpleInputBean, BaseViewHolder>(R.layout.item_simple_input) {

    private var textChangedCallback: (Editable?, SimpleInputBean) -> Unit =
        { editable, item ->
            item.inputText = editable.toString()
        }

    override fun convert(holder: BaseViewHolder, item: SimpleInputBean) {
        val binding = ItemSimpleInputBinding.bind(holder.itemView)
        binding.apply {
            tvStartText.text = item.title
            tvEndText.text = item.endText
            layoutInput.hint = item.hintText
            (layoutInput.tag as? TextWatcher)?.let { layoutInput.removeTextChangedListener(it) }
            layoutInput.setText(item.inputText)
            layoutInput.inputType = InputType.TYPE_CLASS_PHONE
            // Attached only after setText, so restoring the saved text does not trigger the
            // callback.
            layoutInput.tag = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    textChangedCallback(s, item)
                }
            }.also { layoutInput.addTextChangedListener(it) }

        }
    }
}

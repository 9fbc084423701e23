/*
 * Shows numbered preparation steps where each item is a string resource name, optionally followed
 * by bracketed arguments, rather than the text to display. convert works out the 1-based row
 * number and stores it on the holder before calling the overridden setText. setText resolves the
 * name, formats the resulting string with the row number as its first argument, and highlights any
 * argument that was itself a resource name. If the name resolves to no resource, the view's text
 * is left unchanged.
 */
package com.dortevex.configure_v4.adapter

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.dranetor.ui.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.util.ResourceUtil

class ProductPreparationAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, ProductPreparationAdapter.ProductResetHolder>(R.layout.item_simple_text, data) {

    override fun convert(holder: ProductResetHolder, item: String?) {
        // getItemPosition is zero-based, so the first row gets 1. The value must be stored before
        // setText, which reads it.
        val currentItemPosition = getItemPosition(item) + 1
        holder.currentItemPosition=currentItemPosition
        holder.setText(R.id.tv_text, item)

    }

    class ProductResetHolder(view: View) : BaseViewHolder(view) {
        var currentItemPosition=0

        override fun setText(viewId: Int, value: CharSequence?): BaseViewHolder {
            if (value.isNullOrEmpty()) {
                return this
            }
            val tv = getView<TextView>(viewId)

            var curText = value.toString()
            // Bracket form, e.g. "step_a[03\label_b]": the part before "[" is the resource name
            // and the backslash-separated parts inside are format arguments; text after "]" is
            // dropped.
            if (value.contains("[") and value.contains("]")) {
                val argIndex = value.indexOf("[")
                val argEndIndex = value.indexOf("]")
                val formatStr = mutableListOf<String>()
                val arg = value.subSequence(argIndex + 1, argEndIndex)
                val needTransText:MutableList<String> = mutableListOf()
                formatStr.addAll(arg.toString().split("\\"))
                for (item in formatStr.indices) {
                    try {
                        // Numeric parts are normalized through toInt, so "03" becomes "3".
                        val itemInt = formatStr[item].toInt()
                        formatStr[item] = itemInt.toString()
                    } catch (e: NumberFormatException) {
                        // Non-numeric parts are tried as resource names. A non-zero id replaces
                        // the part with its text and marks that text for highlighting; otherwise
                        // the raw part is passed through as written.
                        val itemR = formatStr[item]
                        val id = ResourceUtil.getStringId(itemR)
                        if (id != 0) {
                            val itemStr2 = tv.context.getString(id)
                            formatStr[item] = itemStr2
                            needTransText.add(itemStr2)
                        }
                    }
                }
                //替换第一个默认参数
                formatStr.add(0, currentItemPosition.toString())
                // For the example on the second row, the arguments become ["2", "3", text of
                // label_b], and step_a is then formatted with them.
                curText = value.subSequence(0, value.indexOf("[")).toString()

                val id = ResourceUtil.getStringId(curText)
                if (id != 0) {


                    tv.text = tv.context.getString(id, *formatStr.toTypedArray())

                    if (needTransText.isNotEmpty()){
                        val text=tv.text.toString()
                        val spannableString = SpannableString(text)
                        // Only the first occurrence of each resolved text is colored, because
                        // indexOf returns the first match.
                        for (transText in needTransText){

                            val colorSpan = ForegroundColorSpan(
                                    ThemeAttrValueUtil.getColorValue(
                                            R.attr.color_text_1
                                    )
                                )
                                spannableString.setSpan(
                                    colorSpan,
                                    text.indexOf(transText),
                                    text.indexOf(transText) + transText.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                        }
                        tv.text = spannableString
                    }

                }
            } else {

                // Without brackets, the whole item is the resource name and the row number is its
                // only argument.
                val id = ResourceUtil.getStringId(curText)
                if (id != 0) {
                    tv.text = tv.context.getString(id, currentItemPosition.toString())
                }
            }

            tv.apply {
                this.setTextColor(
                    ThemeAttrValueUtil.getColorValue(
                        R.attr.color_text_1
                    )
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.t14_l)
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
            }


            return this
        }


    }

}

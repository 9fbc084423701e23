/*
 * Shows permission hint strings as rows of 14-size text in the theme's color_text_3. convert
 * records a 1-based row number on the holder and passes the item to the overridden setText, which
 * sets the string exactly as given and then styles it.
 */
package com.dortevex.configure_v4.adapter

import android.os.Build
import android.view.View
import android.widget.TextView
import com.dranetor.ui.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil

class SinglePermissionCheckAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, SinglePermissionCheckAdapter.SinglePermissionHolder>(
        R.layout.item_simple_text,
        data
    ) {

    override fun convert(holder: SinglePermissionHolder, item: String?) {
        val currentItemPosition = getItemPosition(item) + 1
        holder.currentItemPosition=currentItemPosition
        holder.setText(R.id.tv_text, item)

    }

    class SinglePermissionHolder(view: View) : BaseViewHolder(view) {
        var currentItemPosition=0

        override fun setText(viewId: Int, value: CharSequence?): BaseViewHolder {
            // Null or empty text returns early, so the view keeps its previous text and styling.
            if (value.isNullOrEmpty()) {
                return this
            }
            val tv = getView<TextView>(viewId)
            tv.text = value
            tv.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.t14_l)
                } else {
                    textSize = 14f
                }

                // Set after setTextAppearance so this color overrides any color that comes from
                // the style.
                this.setTextColor(
                    ThemeAttrValueUtil.getColorValue(
                        R.attr.color_text_3
                    )
                )

            }


            return this
        }
    }

}

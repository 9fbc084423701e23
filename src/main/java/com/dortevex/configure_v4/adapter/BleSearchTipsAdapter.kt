/*
 * Shows a list of plain tip strings, one per row, each styled at bind time as 14-size text in a
 * themed color. convert passes each item to the holder's overridden setText, which reads the
 * adapter's current color attribute, so setTextColorAttr followed by a full rebind recolors every
 * visible row.
 */
package com.dortevex.configure_v4.adapter

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import com.dranetor.ui.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil

class BleSearchTipsAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BleSearchTipsAdapter.BleSearchTipsHolder>(R.layout.item_simple_text, data) {

    /**
     * Holds a theme attribute, not a resolved color; ThemeAttrValueUtil turns it into a color on
     * every bind.
     */
    @AttrRes
    private var textColorAttr:Int = R.attr.color_text_3

    override fun convert(holder: BleSearchTipsHolder, item: String?) {
        holder.setText(R.id.tv_text, item)
    }

    /**
     * Declared inner so setText can read the enclosing adapter's textColorAttr.
     */
    inner class BleSearchTipsHolder(view: View) : BaseViewHolder(view) {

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
                // Applied after the text appearance so this color overrides any color the style
                // sets.
                val colorValue = ThemeAttrValueUtil.getColorValue(textColorAttr)
                this.setTextColor(colorValue)
            }

            return this
        }
    }

    fun setTextColorAttr(@AttrRes textColorAttr:Int){
        this.textColorAttr = textColorAttr
        notifyDataSetChanged()
    }
}

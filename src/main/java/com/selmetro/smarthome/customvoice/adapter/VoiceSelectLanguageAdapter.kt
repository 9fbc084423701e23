/*
 * Shows selectable languages, each row with its name and a brand-coloured mark that is visible
 * only when isSelect is true. All the work is in the holder's bind, and the adapter sets up no
 * click handling.
 */
package com.selmetro.smarthome.customvoice.adapter

import android.app.Activity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceSelectLanguageBinding
import com.selmetro.smarthome.customvoice.extention.getColorCompat
import com.dortevex.core2.netscene.bean.VoicePackLangRespond
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils

class VoiceSelectLanguageAdapter(activity: Activity, data: MutableList<VoicePackLangRespond.LangBean>?)
    : BaseQuickAdapter<VoicePackLangRespond.LangBean, VoiceSelectLanguageAdapter.VoiceSelectLanguageViewHolder>(R.layout.list_item_voice_select_language, data) {


    /**
     * Delegates entirely to the holder; selection changes show only when the row is rebound.
     */
    override fun convert(holder: VoiceSelectLanguageViewHolder, item: VoicePackLangRespond.LangBean) {
        holder.bind(item)
    }

    class VoiceSelectLanguageViewHolder(view: View) : BaseViewHolder(view) {
        var mBinding: ListItemVoiceSelectLanguageBinding? = null

        init {
            // The binding stays nullable, so bind does nothing if it is null.
            mBinding = DataBindingUtil.bind(view)
        }

        fun bind(item: VoicePackLangRespond.LangBean) {
            mBinding?.let {
                it.tvTitle.text = item.name
                with(it.viewSelect) {
                    // Recolours the mark's current background drawable to brand on every bind.
                    background = VectorDrawableUtils.changeSvgDrawableColor(background, it.root.context.getColorCompat(R.color.brand))
                }
                // Sets both VISIBLE and GONE, because a recycled row would otherwise keep the
                // previous item's mark; GONE also removes the mark's space from the layout.
                if (item.isSelect) {
                    it.viewSelect.visibility = View.VISIBLE
                } else {
                    it.viewSelect.visibility = View.GONE
                }
            }
        }
    }
}

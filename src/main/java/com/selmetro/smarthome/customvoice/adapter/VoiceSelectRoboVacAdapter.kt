/*
 * Shows a list of VoiceRoboVacInfo entries as rows, each with a name, a product icon and a
 * selection marker. The adapter passes every item to its view holder's bind, which writes the
 * values into a data-bound row layout. Whether a row shows the marker depends only on that item's
 * isSelect flag, so changing the selection means updating the items and rebinding them.
 */
package com.selmetro.smarthome.customvoice.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceSelectRobovacBinding
import com.selmetro.smarthome.customvoice.extention.getColorCompat
import com.selmetro.smarthome.customvoice.m.VoiceRoboVacInfo
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class VoiceSelectRoboVacAdapter(activity: Activity, data: MutableList<VoiceRoboVacInfo>?) : BaseQuickAdapter<VoiceRoboVacInfo, VoiceSelectRoboVacAdapter.VoiceSelectRoboVacViewHolder>(R.layout.list_item_voice_select_robovac, data) {


    override fun convert(holder: VoiceSelectRoboVacViewHolder, item: VoiceRoboVacInfo) {
        holder.bind(item)
    }

    class VoiceSelectRoboVacViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Null when the row view has no data binding attached; bind then leaves the row untouched.
         */
        var mBinding: ListItemVoiceSelectRobovacBinding? = DataBindingUtil.bind(view)

        fun bind(voiceRoboVacInfo: VoiceRoboVacInfo) {
            if (mBinding != null) {
                mBinding!!.run {
                    tvTitle.text = voiceRoboVacInfo.roboVac.name
                    ivImg.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(voiceRoboVacInfo.roboVac.productCode))
                    // The marker's existing background is recoloured with the brand colour on
                    // every bind, before its visibility is decided.
                    viewSelect.background = VectorDrawableUtils.changeSvgDrawableColor(viewSelect.background,root.context.getColorCompat(com.selmetro.smarthome.customvoice.R.color.brand))
                    // Rows are recycled, so both branches are needed: without the GONE case a
                    // reused row would keep a previous item's marker.
                    if (voiceRoboVacInfo.isSelect) {
                        viewSelect.visibility = View.VISIBLE
                    } else {
                        viewSelect.visibility = View.GONE
                    }

                }
            }

        }


    }

}

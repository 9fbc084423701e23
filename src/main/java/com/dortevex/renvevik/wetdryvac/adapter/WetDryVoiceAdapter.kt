/*
 * Lists voice-language packs and marks the one the device reports as current.
 * setWetVoiceStatusSettingBean stores the reported id, status and version, then redraws the list.
 * convert compares each row's language id with the stored one. On a match, status 1 shows a
 * selection or upgrade icon and status 2 shows a loading spinner.
 */
package com.dortevex.renvevik.wetdryvac.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceListSettingBean
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceStatusSettingBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemWetDryVoiceBinding
import com.dortevex.renvevik.wetdryvac.util.WetVoicePackUtil

/**
 * 语言设置adapter
 *
 */
class WetDryVoiceAdapter(data: MutableList<WetVoiceListSettingBean.WetVoiceParams>?)
    : BaseQuickAdapter<WetVoiceListSettingBean.WetVoiceParams, BaseDataBindingHolder<ItemWetDryVoiceBinding>>(R.layout.item_wet_dry_voice, data) {
    //语音id
    private var mSelectedId: Int? = null
    // 1.已选中。 2.加载中。
    private var mSelectedStatus: Int? = null
    // 当前语言包版本号
    private var mSelectedVersion: String? = ""

    private fun isSelectVoice(id: String): Boolean {
        // Row ids are strings and the stored id is an Int, so the Int is compared as text; with no
        // id stored, nothing matches.
        return id == mSelectedId?.toString()
    }

    fun getSelectedLanguageId(): Int {
        // -1 means no language has been reported yet.
        return mSelectedId ?: -1
    }

    fun setWetVoiceStatusSettingBean(bean: WetVoiceStatusSettingBean) {
        // When id and status both match, nothing is stored, the version included, and no redraw
        // happens.
        if (bean.languageId == mSelectedId && bean.languageStatus == mSelectedStatus) {
            return
        }
        mSelectedId = bean.languageId
        mSelectedStatus = bean.languageStatus
        mSelectedVersion = bean.languageVer
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWetDryVoiceBinding>, item: WetVoiceListSettingBean.WetVoiceParams) {
        holder.dataBinding?.tvVoiceTitle?.setText(item.describeResId)
        // Both indicators are hidden first, so a recycled row does not keep the previous row's
        // icon or spinner.
        holder.dataBinding?.pbLoading?.visibility = View.GONE
        holder.dataBinding?.viewSelect?.visibility = View.GONE

        if (isSelectVoice(item.languageId)) {
            // Any status other than 1 or 2 leaves the selected row with no indicator.
            when(mSelectedStatus) {
                1  -> {
                    holder.dataBinding?.viewSelect?.visibility = View.VISIBLE
                    if (WetVoicePackUtil.isShowUpgrade(item)) {
                        holder.dataBinding?.viewSelect?.setBackgroundResource(R.drawable.ic_icon_outline_up3)
                    } else {
                        holder.dataBinding?.viewSelect?.setBackgroundResource(R.drawable.ic_icon_outline_select)
                    }
                }
                2  -> {
                    holder.dataBinding?.pbLoading?.visibility = View.VISIBLE
                }
            }
        }
    }
}

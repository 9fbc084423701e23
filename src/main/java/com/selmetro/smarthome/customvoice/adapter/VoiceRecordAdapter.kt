/*
 * Shows recording tips as rows of an image and a text, both taken from resource ids in each
 * VoiceRecord.
 */
package com.selmetro.smarthome.customvoice.adapter

import androidx.appcompat.app.AppCompatActivity

import com.galnolor.component.adapter.BaseRecyclerAdapter
import com.galnolor.component.adapter.CommonViewHolder
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.m.VoiceRecord

/**
 * 录音提示界面
 */
class VoiceRecordAdapter(activity: AppCompatActivity, dataList: List<VoiceRecord>) : BaseRecyclerAdapter<VoiceRecord>(activity, dataList) {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_voice_record
    }

    /**
     * If viewHolder is null nothing is set; the tip text is resolved from its string resource
     * through activity.
     */
    override fun convert(viewHolder: CommonViewHolder?, data: VoiceRecord, position: Int) {
        viewHolder?.apply {
            setImageResource(data.recordDrawableRes, R.id.image_voice_record)
            setText(activity.getString(data.recordTipsStringRes), R.id.text_voice_record_tips)
        }
    }

}

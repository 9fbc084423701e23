/*
 * Lists recording history entries, each row with text, a play control and a swipe-to-delete menu.
 * The holder's bind sets the text and styles, and enables play and swipe only when hasRecord is
 * true. convert then wires click, long press, delete and play to the listener, with the adapter
 * position read when the event happens. Without a recording, long press, delete and play do
 * nothing, but a plain click is still forwarded. Delete closes the swipe menu before calling the
 * listener.
 */
package com.selmetro.smarthome.customvoice.adapter

import android.app.Activity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceRecordHistoryBinding
import com.selmetro.smarthome.customvoice.extention.ViewBgConfig
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.extention.getColorCompat
import com.selmetro.smarthome.customvoice.extention.setBackground
import com.selmetro.smarthome.customvoice.lister.VoiceItemClickLister
import com.selmetro.smarthome.customvoice.m.VoiceRecordHistory
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils

class VoiceRecordHistoryAdapter(activity: Activity, lister: VoiceItemClickLister, data: MutableList<VoiceRecordHistory>?)
    : BaseQuickAdapter<VoiceRecordHistory, VoiceRecordHistoryAdapter.VoiceRecordHistoryViewHolder>(R.layout.list_item_voice_record_history, data) {

    private val mContent: Activity = activity
    private val mLister: VoiceItemClickLister? = lister

    override fun convert(holder: VoiceRecordHistoryViewHolder, data: VoiceRecordHistory) {
        holder.bind(data)
        holder.mBinding?.let { it ->
            it.linearBg.setOnClickListener {
                // Forwarded whether or not the item has a recording.
                mLister?.onVoiceItemClick(holder.adapterPosition)
            }
            it.linearBg.setOnLongClickListener {
                // The long press is consumed by the return true below even when no recording
                // exists.
                if (data.hasRecord) {
                    mLister?.onVoiceItemLongClick(holder.adapterPosition)
                }
                return@setOnLongClickListener true
            }
            with(it.ivDelete) {
                click { view ->
                    if (data.hasRecord) {
                        // it is the row binding here, because the click lambda names its own
                        // parameter view; the menu is closed before the listener handles the
                        // delete.
                        it.itemSwipemenuLayout.quickClose()
                        mLister?.onVoiceItemDeleteClick(holder.adapterPosition)
                    }
                }
            }
            with(it.flPlay) {
                click { view ->
                    if (data.hasRecord) {
                        // it is the row binding, so the listener gets both the position and this
                        // row's views.
                        mLister?.onVoicePlay(holder.adapterPosition, it)
                    }
                }
            }
        }

    }

    class VoiceRecordHistoryViewHolder(view: View) : BaseViewHolder(view) {
        var mBinding: ListItemVoiceRecordHistoryBinding? = null

        init {
            mBinding = DataBindingUtil.bind(view)
        }

        fun bind(data: VoiceRecordHistory) {
            mBinding?.let {
                it.tvDesc.text = data.text
                with(it.viewArrow) {
                    // Recolours the arrow's current background drawable with the history item
                    // background colour.
                    background = VectorDrawableUtils.changeSvgDrawableColor(background, it.root.context.getColorCompat(R.color.voice_record_history_item_bg))
                }
                with(it.viewPlayBg) {
                    // Round background, brand when enabled and brand_50p when disabled; which one
                    // shows follows the setEnabled calls below.
                    setBackground(ViewBgConfig().apply {
                        isRoundCorner = true
                        enableColorRes = R.color.brand
                        disableColorRes = R.color.brand_50p
                    })
                }

                // The pause icon is tinted brand, the checked start icon c2_light and the disabled
                // start icon c2_light_opacity_30; all three go to checkPlay's setBackground in
                // that order.
                val unCheckIcon = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_pause, it.root.context.getColorCompat(R.color.brand))
                val disableIcon = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_start, it.root.context.getColorCompat(R.color.c2_light_opacity_30))
                val checkIcon = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_start, it.root.context.getColorCompat(R.color.c2_light))
                it.checkPlay.setBackground(unCheckIcon, checkIcon, disableIcon)
                // Both branches set all three views, so a recycled row does not keep another
                // entry's enabled or swipe state.
                if (data.hasRecord) {
                    it.viewPlayBg.setEnabled(true)
                    it.checkPlay.setEnabled(true)
                    it.itemSwipemenuLayout.setSwipeEnable(true)
                } else {
                    it.viewPlayBg.setEnabled(false)
                    it.checkPlay.setEnabled(false)
                    it.itemSwipemenuLayout.setSwipeEnable(false)
                }
            }
        }
    }
}

/*
 * Shows voice packs as swipeable rows whose edit, delete and long-press events go to the listener
 * with the row's adapter position. convert first lets the holder write the plain title and
 * description, then wires the listeners and sets swipe for the row. Rows with status 2 cannot be
 * swiped and start one animator shared by the whole adapter, which appends cycling dots to the
 * description. A row with any other status pauses that animator if it is running.
 */
package com.selmetro.smarthome.customvoice.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ListItemMyVoicePackBinding
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.lister.VoiceItemClickLister
import com.selmetro.smarthome.customvoice.m.VoicePackInfo

class MyVoicePackAdapter(activity: Activity, lister: VoiceItemClickLister, data: MutableList<VoicePackInfo>?)
    : BaseQuickAdapter<VoicePackInfo, MyVoicePackAdapter.VoicePackViewHolder>(R.layout.list_item_my_voice_pack, data) {

    private val mContent: Activity = activity
    private val mLister: VoiceItemClickLister? = lister
    /**
     * One animator for all rows; convert checks isRunning so that it is started only when not
     * already running.
     */
    private val mValueAnim = ValueAnimator()

    private fun startValueAnim(holder: VoicePackViewHolder, item: VoicePackInfo) {
        with(mValueAnim) {
            // Over 1200 ms the value steps 0, 1, 2, 3, 4, and 4 falls to the else branch like 0,
            // so the text cycles desc, desc., desc. ., desc. . ., desc.
            setIntValues(0, 1, 2, 3, 4)
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val intValue = it.animatedValue as Int
                // The listener holds this holder and item, so it keeps writing this item's desc
                // plus the suffix into this holder's description.
                holder?.mBinding?.tvDesc?.text = item.desc +
                        when (intValue) {
                            0 -> ""
                            1 -> "."
                            2 -> ". ."
                            3 -> ". . ."
                            else -> ""
                        }

            }
            start()
        }
    }

    override fun convert(holder: VoicePackViewHolder, item: VoicePackInfo) {
        holder.bind(item)
        holder.mBinding?.let {
            it.viewEdit.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // follows later inserts and removals.
                mLister?.onVoiceItemClick(holder.adapterPosition)
            }
            with(it.ivDelete) {
                click {
                    mLister?.onVoiceItemDeleteClick(holder.adapterPosition)
                }
            }
            it.linearBg.setOnLongClickListener {
                mLister?.onVoiceItemLongClick(holder.adapterPosition)
                // Returning true consumes the long press, so no normal click follows it.
                return@setOnLongClickListener true
            }

            // Both branches set swipe, because a recycled row would otherwise keep the previous
            // item's setting.
            if (item.status == 2) {
                it.itemSwipemenuLayout.setSwipeEnable(false)
            } else {
                it.itemSwipemenuLayout.setSwipeEnable(true)
            }
        }

        // Only status 2 starts the animator; every other status pauses it.
        if (item.status == 2) {
            if (!mValueAnim.isRunning) {
                startValueAnim(holder, item)
            }
        } else {
            if (mValueAnim.isRunning) {
                mValueAnim.pause()
            }
        }
    }

    class VoicePackViewHolder(view: View) : BaseViewHolder(view) {
        var mBinding: ListItemMyVoicePackBinding? = null

        init {
            // The binding stays nullable, so each use of it goes through a safe call.
            mBinding = DataBindingUtil.bind(view)
        }

        /**
         * Writes the plain desc; for a status 2 row the animator replaces it on its next update.
         */
        fun bind(item: VoicePackInfo) {
            mBinding?.let {
                it.tvName.text = item.title
                it.tvDesc.text = item.desc
            }
        }
    }
}

/*
 * Callbacks for voice list rows by position: click, long click, delete, and play, which also
 * receives the row binding.
 */
package com.selmetro.smarthome.customvoice.lister

import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceRecordHistoryBinding

interface VoiceItemClickLister {

    fun onVoiceItemClick(position: Int)
    fun onVoiceItemLongClick(position: Int)
    fun onVoicePlay(position: Int, binding: ListItemVoiceRecordHistoryBinding)

    fun onVoiceItemDeleteClick(position: Int)
}

/*
 * Binds guide steps into text-only list rows. Each item's title goes into the view with id
 * id_stepSubTitle, which is the only view the holder looks up, so subTitle and imageResource are
 * never shown.
 */
package com.dortevex.renvevik.account.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmetro.smarthome.usercenter.R

class NewGuideTwoAdapter(
    layoutResId: Int,
    data: MutableList<NewGuideTwoAdapterData>?,
    isDarkModel: Boolean = false
) : BaseQuickAdapter<NewGuideTwoAdapterData, NewGuideTwoAdapter.SceneViewHolder>(
    layoutResId,
    data
) {
    class SceneViewHolder(view: View) :
        BaseViewHolder(view) {
        var title: TextView? = null


        init {
            title = view.findViewById(R.id.id_stepSubTitle)
        }
    }

    override fun convert(holder: SceneViewHolder, item: NewGuideTwoAdapterData) {
        holder.title?.text = item.title
    }
}

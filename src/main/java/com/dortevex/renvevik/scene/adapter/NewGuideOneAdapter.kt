/*
 * Binds guide step rows by writing each item's title and subtitle into the row's two text views.
 * If a row lacks either view, that field is skipped.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.renvevik.scene.R

class NewGuideOneAdapter(layoutResId: Int,
                         data: MutableList<NewGuideOneAdapterData>?,
                         isDarkModel:Boolean = false):BaseQuickAdapter<NewGuideOneAdapterData, NewGuideOneAdapter.SceneViewHolder>(layoutResId, data) {


    class SceneViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Both views are nullable because findViewById returns null when the layout lacks the id.
         */
        var title: TextView ?= view.findViewById(R.id.id_stepTitle)
        var titleSubTitle: TextView ?= view.findViewById(R.id.id_stepSubTitle)

    }

    override fun convert(holder: SceneViewHolder, item: NewGuideOneAdapterData) {
        holder.title?.let {it.text = item.title }
        holder.titleSubTitle?.let {it.text = item.subTitle }
    }
}

/*
 * Binds permission-check rows in one of two layouts, chosen by each model's itemType: 1 for a
 * permission not yet granted and 0 for one already granted. The unauthorized row can show a guide
 * image, a title, an optional subtitle and an action label, while the authorized row shows only a
 * title. A resource id of zero means the value is not given, and in that case the view keeps
 * whatever it already shows, except the subtitle, which is hidden.
 */
package com.dortevex.configure_v4.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.config_net.R
import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel

class PermissionsCheckAdapter(data: MutableList<PermissionsCheckModel>?) :
    BaseMultiItemQuickAdapter<PermissionsCheckModel, BaseViewHolder>(data) {

    init {
        //权限授权状态
        addItemType(1, R.layout.item_permission_unauthorized)
        addItemType(0, R.layout.item_permission_authorized)
    }

    override fun convert(holder: BaseViewHolder, item: PermissionsCheckModel) {
        // Any itemType other than 1 falls into the authorized branch, even though only 0 is
        // registered.
        when (item.itemType) {
            1 -> {

                // The guide image is set only when the permission string is empty and the image id
                // is non-zero; in every other case the icon is left as it is.
                if (item.permission.isEmpty()&&item.guideImageResId!=0){
                    holder.getView<ImageView>(R.id.device_icon).setImageResource(item.guideImageResId)
                }

                // A literal title string takes priority over the title resource id, which is used
                // only when the string is null or empty.
                if (item.guideTitleStr.isNullOrEmpty()){
                    if (item.guideTitleResId != 0) {
                        holder.getView<TextView>(R.id.device_name)
                            .text = context.getString(item.guideTitleResId)
                    }
                }else{
                    holder.getView<TextView>(R.id.device_name)
                        .text = item.guideTitleStr
                }



                // A zero resource id means no such text, so the subtitle is hidden; otherwise it
                // is made visible.
                if (item.guideSubTitleResId != 0) {
                    holder.getView<TextView>(R.id.tv_unauthorized_subtitle).visibility=View.VISIBLE
                    holder.getView<TextView>(R.id.tv_unauthorized_subtitle)
                        .text = context.getString(item.guideSubTitleResId)
                } else {
                    holder.getView<TextView>(R.id.tv_unauthorized_subtitle).visibility=View.GONE
                }
                // With a zero operation id, the action view keeps the text it already has.
                if (item.guideOperationResId != 0) {
                    holder.getView<TextView>(R.id.tv_goto_authorize).text =
                        context.getString(item.guideOperationResId)
                }
            }
            else -> {
                // With a zero title id, the authorized title is left untouched.
                if (item.guideTitleResId != 0) {
                    holder.getView<TextView>(R.id.tv_authorized_title)
                        .text = context.getString(item.guideTitleResId)
                }
            }
        }

    }
}

/*
 * Lists found devices in two layouts, chosen by item type 0 or 1, and registers tv_connect_device
 * for child clicks. A type-0 row with a gif reference shows a themed animation through
 * loadThemeImage and stops there. Every other row falls through to a static icon looked up from
 * the scan result's product code. Type-1 rows also hide their divider when they are the last row.
 */
package com.dortevex.configure.ui.adapter

import android.graphics.drawable.Animatable
import android.net.Uri
import androidx.annotation.AttrRes
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.dortevex.config_net.R
import com.dortevex.configure.common.utils.ViewUtil
import com.dortevex.configure.ui.data.SearchedDeviceListEntity
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class SearchedDeviceListAdapter(data: MutableList<SearchedDeviceListEntity>) :
    BaseMultiItemQuickAdapter<SearchedDeviceListEntity, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.searched_single_deivce_item)
        addItemType(1, R.layout.searched_multi_deivce_item)
        addChildClickViewIds(R.id.tv_connect_device)
    }

    /**
     * Resolves the theme attribute to a resource id and loads it as a res: URI whose path is that
     * id. Autoplay is off, so the listener starts any animation once the final image is set.
     */
    private fun loadThemeImage(view: SimpleDraweeView, @AttrRes attrRes: Int) {
        val resId = ThemeAttrValueUtil.getThemeResourceId(attrRes)
        val imageRequest = Uri.Builder().scheme("res").path(resId.toString())
            .build()

        view.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        val listener: BaseControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(
                id: String, imageInfo: ImageInfo?,
                animatable: Animatable?
            ) {
                super.onFinalImageSet(id, imageInfo, animatable)
                animatable?.start()
            }
        }

        val controller = Fresco.newDraweeControllerBuilder().setUri(imageRequest)
            .setAutoPlayAnimations(false)
            .setControllerListener(listener)
            .build()
        view.controller = controller
    }

    override fun convert(holder: BaseViewHolder, item: SearchedDeviceListEntity) {
        holder.setText(R.id.tv_device_name, item.deviceName)
        val iconView = holder.getView<SimpleDraweeView>(R.id.productImg)

        when (item.itemType) {

            0 -> {

                if (item.deviceGif != null) {
                    loadThemeImage(iconView, item.deviceGif)
                    return
                }

            }

            else -> {
                // With four rows, the row at position 3 equals size minus one and has its divider
                // hidden, while all earlier rows keep theirs.
                holder.setGone(R.id.view_divider, (holder.adapterPosition == data.size - 1))

            }
        }


        // Reached by type-0 rows without a gif and by all type-1 rows.
        ViewUtil.setImageResourceSafely(
            iconView,
            ProductsConstantsUtils.getDeviceNewIconRes(item.scanResult.productCode)
        )
    }
}

/*
 * Shows products grouped under category headers. convertHeader writes a section's title into the
 * header layout, and convert fills each product row with its name and an icon looked up by product
 * code.
 */
package com.dortevex.configure.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.config_net.R
import com.dortevex.configure.common.utils.ViewUtil
import com.dortevex.configure.ui.data.ProductsSection
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class ProductsSectionAdapter :
    BaseSectionQuickAdapter<ProductsSection, BaseViewHolder>(
        R.layout.item_product_category
    ) {

    init {
        //设置普通状态下的 item布局
        setNormalLayout(R.layout.item_product_bean)
    }

    override fun convert(holder: BaseViewHolder, item: ProductsSection) {
        // product may be null, in which case a null name and a null code are passed on.
        holder.setText(R.id.productName, item.product?.name)
        val iv = holder.getView<ImageView>(R.id.productImg)

        ViewUtil.setImageResourceSafely(
            iv,
            ProductsConstantsUtils.getDeviceNewIconRes(item.product?.product_code)
        )
    }

    override fun convertHeader(helper: BaseViewHolder, item: ProductsSection) {
        helper.setText(
            R.id.tv_product_category, item.title
        )
    }
}

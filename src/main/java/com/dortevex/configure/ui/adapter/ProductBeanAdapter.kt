/*
 * BaseQuickAdapter calls convert for each bound row and fills item_product_bean from one
 * ProductsBean. The name goes straight to productName. The icon resource is looked up from the
 * product code and set through ViewUtil.
 */
package com.dortevex.configure.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.config_net.R
import com.dortevex.configure.common.utils.ViewUtil
import com.dortevex.core2.netscene.respond.ProductSeriesBean
import com.dortevex.renvevik.utils.ProductsConstantsUtils

/**
 * One page of the product grid: each product with its name and icon.
 */
class ProductBeanAdapter(data: MutableList<ProductSeriesBean.ProductAppliancesBean.ProductsBean>) :
    BaseQuickAdapter<ProductSeriesBean.ProductAppliancesBean.ProductsBean, BaseViewHolder>(R.layout.item_product_bean, data) {

    override fun convert(holder: BaseViewHolder, item: ProductSeriesBean.ProductAppliancesBean.ProductsBean) {
        holder.setText(R.id.productName, item.name)
        // The icon is chosen by product_code, not by name, so items sharing a code show the same
        // picture.
        ViewUtil.setImageResourceSafely(
            holder.getView<ImageView>(R.id.productImg),
            ProductsConstantsUtils.getDeviceNewIconRes(item.product_code)
        )
    }
}

/*
 * Wraps either a header title or a single product as one entry of a sectioned list, and reports
 * which one it is through isHeader.
 */
package com.dortevex.configure.ui.data

import com.chad.library.adapter.base.entity.SectionEntity
import com.dortevex.core2.netscene.respond.ProductSeriesBean

class ProductsSection : SectionEntity {
    private var header: Boolean = false
    var title: String = ""
        private set
    var product: ProductSeriesBean.ProductAppliancesBean.ProductsBean? = null
        private set

    /**
     * Product entries keep header false and title empty.
     */
    constructor(productsBean: ProductSeriesBean.ProductAppliancesBean.ProductsBean) {
        this.product = productsBean
    }

    /**
     * Passing false gives a non-header entry whose product stays null.
     */
    constructor(isHeader: Boolean, title: String) {
        this.header = isHeader
        this.title = title
    }

    override val isHeader: Boolean
        get() = header


}

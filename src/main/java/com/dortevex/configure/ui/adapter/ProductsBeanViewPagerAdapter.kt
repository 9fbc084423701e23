/*
 * Pages a product catalogue. Each page item is a list of products, shown as a three-column grid by
 * its own inner ProductBeanAdapter. A tap in a grid is reported as a click event and prepares the
 * configuration state. It then opens a screen chosen by the product's appliance type. Page updates
 * go through a diff callback that treats two pages as the same, and unchanged, only when their
 * lists are equal.
 */
package com.dortevex.configure.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.TimeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ItemProductBeanViewPagerBinding
import com.dortevex.configure.common.ProductsUtil
import com.dortevex.configure.common.decoration.GridSpacingItemDecoration
import com.dortevex.core2.netscene.config.model.AddDeviceMode
import com.dortevex.core2.netscene.respond.ProductSeriesBean
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.old_configure.ConfigModelManager
import com.dortevex.old_configure.helper.AddDeviceModeHelper
import com.dortevex.old_configure.helper.ProductsHelper
import com.dortevex.old_configure.strategy.TuyaConfigStrategy

class ProductsBeanViewPagerAdapter :
    BaseQuickAdapter<List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>, BaseDataBindingHolder<ItemProductBeanViewPagerBinding>>(R.layout.item_product_bean_view_pager) {
    companion object {

    }

    init {
        /*使用 Diff 必须要设置 Diff callback */
        setDiffCallback(object : DiffUtil.ItemCallback<List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>>() {
            // Both checks use list equality, so a page counts as the same only when the two lists
            // are equal, which compares their products in order. Each check also logs its result.
            override fun areItemsTheSame(
                oldItem: List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>,
                newItem: List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>
            ): Boolean {

                LogUtil.d("----", "oldItem == newItem is ${oldItem == newItem}")
                //这里比较的是每个 item 对应的 data(数据) 是否相同
                return oldItem == newItem

            }

            override fun areContentsTheSame(
                oldItem: List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>,
                newItem: List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>
            ): Boolean {

                LogUtil.d("----", "oldItem == newItem is ${oldItem == newItem}")
                //比较的是 item 中真实内容是否相同
                return oldItem == newItem
            }
        })
    }

    /**
     * productAdapter is the grid's own adapter, passed in so that position indexes its data. The
     * reported detail is the product name, or an empty string when the name is null, joined by a
     * comma to the current time.
     */
    private fun onProductItemClick(
        productAdapter: ProductBeanAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {


        val bean = productAdapter.data[position]
        val name: String = bean.name ?: ""
        EufyEventReport.reportClickEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_DEVICE_LIST_CLICK",
            name + "," + TimeUtils.millis2String(System.currentTimeMillis())
        )
        // Token initialisation and the product set stored in ConfigModelManager happen before
        // routing, so they run for every tapped product whichever branch follows.
        TuyaConfigStrategy.initActivatorToken()
        ConfigModelManager.getInstance()
            .setProducts(ProductsConstantsUtils.getProductsByApplication(bean.appliance))

        // The first matching check wins, so a type accepted by more than one helper takes the
        // earliest branch. Bulbs and plugs go to Wi-Fi input, the next check opens language choice
        // with the product_code, and switches open their guide.
        when {

            ProductsHelper.isBulb(bean.appliance)
                    || ProductsHelper.isPlug(bean.appliance) -> {
                startInputWifi(bean.appliance)
            }
            ProductsHelper.isAlexaDevice(bean.appliance) -> {
                val bundle = Bundle()
                bundle.putString("productCode", bean.product_code)
                Utils.startActivity("/configure_net/choose_language", bundle)
            }

            ProductsHelper.isSwitch(bean.appliance) -> {
                Utils.startActivity("/switch/guide/start");
            }

            ProductsUtil.isMach(bean.appliance) ||
                    ProductsHelper.isCleaning(bean.appliance)
            -> {
                handleOtherProductClick(bean)
            }
            else -> {

            }
        }
    }

    private fun handleOtherProductClick(bean: ProductSeriesBean.ProductAppliancesBean.ProductsBean) {}


    /**
     * Opens Wi-Fi input with the add-device mode for this appliance. When the helper finds no
     * mode, nothing is opened.
     */
    private fun startInputWifi(appliance: String) {
        val addDeviceMode: AddDeviceMode? = AddDeviceModeHelper.getAddDeviceModeByType(appliance)
        if (addDeviceMode != null) {
            val bundle = Bundle()
            bundle.putParcelable("key_add_device_model", addDeviceMode)
            Utils.startActivity("/configure/new/input_wifi", bundle)
        }
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemProductBeanViewPagerBinding>,
        item: List<ProductSeriesBean.ProductAppliancesBean.ProductsBean>
    ) {

        holder.dataBinding?.let {

            // A new grid layout manager and adapter are set on every bind, so a recycled page
            // shows only the list it is bound to now.
            it.rcvProductList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            // Rebinding a recycled holder must not stack the spacing decoration
            if (it.rcvProductList.itemDecorationCount == 0) {
                it.rcvProductList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        SizeUtils.dp2px(15f),
                        SizeUtils.dp2px(18f),
                        false
                    )
                )
            }

            // The adapter gets its own mutable copy of the page's list.
            val adapter = ProductBeanAdapter(item.toMutableList())
            adapter.setOnItemClickListener { baseAdapter, view, position ->
                onProductItemClick(adapter, baseAdapter, view, position)
            }

            it.rcvProductList.adapter = adapter
        }

    }

}

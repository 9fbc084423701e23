/*
 * Builds a local catalogue of selectable products from the device database once, at construction,
 * and answers text searches against it. Each series is filtered to shown products, deduplicated by
 * name, and mapped to SearchedDeviceBean items carrying an icon, name, product code tag and
 * appliance. searchDevice then scans that cached list.
 */
package com.dortevex.configure_v4.presenter

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.configure_v4.model.SearchedDeviceBean
import com.dortevex.core2.netscene.respond.ProductSeriesBean
import com.dortevex.renvevik.device.database.DeviceDatabaseManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class DeviceListPresenter(private val mContext: Context) {
    private val deviceList = mutableListOf<SearchedDeviceBean>()
    init {
        loadDevices()
    }

    private fun loadDevices() {
        // Clearing first keeps a repeated load from stacking duplicate items.
        deviceList.clear()
        for (series in DeviceDatabaseManager.getInstance().productsDatabaseToListNew()) {
            val products: MutableList<ProductSeriesBean.ProductAppliancesBean.ProductsBean> =
                mutableListOf()
            series.listProduct.forEach {
                if (it.isShow) {
                    products.add(it)
                }
            }
            // Keep only the first product of each name
            val productSet: HashSet<String> = HashSet()
            val productSeries: MutableList<ProductSeriesBean.ProductAppliancesBean.ProductsBean> =
                mutableListOf()
            for (product in products) {
                if (productSet.add(product.name)) {
                    productSeries.add(product)
                }
            }

            deviceList.addAll(productSeries.map {
                LogUtil.d(this, "getAllDeviceList() ProductsBean:$it")
                val productLogo =
                    ContextCompat.getDrawable(mContext, ProductsConstantsUtils.getDeviceNewIconRes(it.product_code))
                SearchedDeviceBean(
                    productLogo,
                    it.name,
                    tag = it.product_code,
                    deviceApplication = it.appliance
                )
            })
        }
    }

    fun searchDevice(searchText: String?): List<SearchedDeviceBean> {
        LogUtil.d(this, "searchDevice() searchText:$searchText")
        // Empty or null text returns no results rather than the full list.
        if (TextUtils.isEmpty(searchText)) {
            return mutableListOf()
        }

        val searchedList: MutableList<SearchedDeviceBean> = mutableListOf()
        if (deviceList.isNotEmpty()) {
            for (device in deviceList) {
                // Matching uses the case-insensitive contains test on each item's text, and
                // results keep catalogue order.
                if (StringUtils.containsIgnoreCase(device.text, searchText)) {
                    searchedList.add(device)
                }
            }
        }
        return searchedList
    }
}

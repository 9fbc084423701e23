/*
 * Supplies the product picker with a flat list of series headers and their products. On creation
 * it sets the shared configure manager to BLE, shows any product series cached in the device
 * database, and then asks the server for the current series. A successful reply is saved to the
 * database, the products manager is reloaded, and the sections are rebuilt from the reply. A
 * failed or empty reply leaves the cached sections in place.
 */
package com.dortevex.configure.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.inter.data.ConfigureType
import com.dortevex.configure.ui.data.ProductsSection
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.ProductSeriesBean
import com.dortevex.renvevik.device.database.DeviceDatabaseManager
import com.dortevex.renvevik.device.model.Products
import java.util.ArrayList
import java.util.Locale

class ProductListViewModel(application: Application) : AndroidViewModel(application) {

    private val _productNames = MutableLiveData<List<String>>()
    val productNames: LiveData<List<String>> = _productNames

    private val _sections = MutableLiveData<List<ProductsSection>>()
    val sections: LiveData<List<ProductsSection>> = _sections

    init {
        MutableLiveData<Any>()
        EufyBleScanManager.getInstance()
        initData()
        loadProducts()
    }

    private fun requestProductSeries() {
        RetrofitHelper.getProductSeries(
            EufySpHelper.getlanguage(
                Utils.getContext(),
                Locale.getDefault().language
            ), object : NetCallback<ProductSeriesBean> {
                override fun onCallbackStart() {}

                // Failures are ignored, so whatever loadProducts published from the cache stays
                // visible.
                override fun onCallbackFail(code: Int, msg: String?) {}

                override fun onCallbackSuccess(productSeriesBean: ProductSeriesBean?) {
                    if (productSeriesBean != null) {
                        DeviceDatabaseManager.getInstance()
                            .saveProductListNewToDatabase(productSeriesBean)
                        ProductsManager.getInstance().reloadProducts()
                        val productsList: List<Products> = toProductsList(productSeriesBean)
                        // An empty series list does not replace sections already built from the
                        // cache.
                        if (productsList.isNotEmpty()) {
                            buildSections(productsList)
                        }
                    }
                }
            }
        )
    }


    private fun loadProducts() {
        // Cached data is published first so the list can appear before the network reply, which
        // rebuilds it when it arrives.
        val productsList: List<Products>? = DeviceDatabaseManager.getInstance()
            .productsDatabaseToListNew()
        if (!productsList.isNullOrEmpty()) {
            buildSections(productsList)
        }
        requestProductSeries()
    }

    /**
     * Each series becomes a header entry followed by its visible products, deduplicated by name
     * with the first occurrence kept. For a series A holding a shown x, a second shown x and a
     * hidden y, the result is [header A, x]. Filtering runs before distinctBy, so a hidden entry
     * never blocks a shown one that has the same name.
     */
    private fun buildSections(productsList: List<Products>) {
        // Names include every series, even one whose products are all hidden and so gets a header
        // with nothing below it.
        val productNames: List<String> = productsList.map { it.displayName }
        val sections = mutableListOf<ProductsSection>()
        productsList.forEach { products ->
            val displayName = products.displayName
            val addSection = ProductsSection(true, displayName)
            sections += addSection
            sections.addAll(products.listProduct
                .filter { it.isShow }
                .distinctBy { it.name }
                .map { ProductsSection(it) }
            )
        }
        LiveDataHelp.postOrSetValue(_productNames, productNames)
        LiveDataHelp.postOrSetValue(_sections, sections)
    }


    /**
     * Maps each appliance series in the reply to a Products entry; the display name fills both
     * displayName and productName, and the product list is copied into a new ArrayList.
     */
    private fun toProductsList(bean: ProductSeriesBean?): List<Products> {
        if (bean == null) {
            return emptyList();
        }

        val productsList = ArrayList<Products>()
        for (productBean: ProductSeriesBean.ProductAppliancesBean in bean.getProduct_appliances()) {
            LogUtil.d(TAG,"productBean = $productBean")
            val products = Products()
            products.applianceCode = productBean.getAppliance_code()
            products.iconUrl = productBean.getIcon_url()
            products.displayName = productBean.getDisplay_name()
            products.productName = productBean.getDisplay_name()
            products.listProduct = ArrayList(productBean.getProducts())
            productsList.add(products)
        }
        LogUtil.d(TAG, "productsList.size() = " + productsList.size)
        return productsList
    }

    private fun initData() {
        // Sets the shared manager to BLE before the products load, and a
        // DeviceConfiguringViewModel created afterwards reads this as its bleEnabled value.
        ConfigureNetManager.getInstance().init(ConfigureType.CONFIGURE_TYPE_BLE)
    }

    companion object {
        private val TAG: String? = ProductListViewModel::class.simpleName
    }
}

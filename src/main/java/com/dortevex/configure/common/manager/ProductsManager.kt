/*
 * Answers product lookups for device setup from a product catalogue read out of the device
 * database. It maps between product codes, appliance types, Wi-Fi and BLE SSID names, Tuya PIDs
 * and configure strategies. One shared instance from getInstance caches the catalogue as a list of
 * product groups, each holding a listProduct of beans, and most lookups walk groups and then beans
 * in order, returning the first match. The cache is read at construction and refreshed only by
 * reloadProducts, while strategy lookups query ProductResetDataHelp instead of the cache.
 */
package com.dortevex.configure.common.manager

import com.dortevex.configure.common.utils.ProductsUtil
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.core2.netscene.respond.ProductSeriesBean.ProductAppliancesBean.ProductsBean
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.database.DeviceDatabaseManager
import com.dortevex.renvevik.device.model.Products

class ProductsManager {

    /**
     * Cached catalogue read by nearly every lookup; reloadProducts replaces it as a whole and
     * nothing edits it in place.
     */
    private var productsList = DeviceDatabaseManager.getInstance().productsDatabaseToListNew()

    /**
     * 根据产品代码获取设备机型
     * @param productCode 产品代码
     * @return 机型转换字符
     */
    fun getApplianceByProductCode(productCode: String): String {
        // An empty or null catalogue gives an empty string, the same result as an unknown code, so
        // callers cannot tell the two cases apart.
        if (productsList.isNullOrEmpty()) {
            return ""
        }

        productsList.forEach { products ->
            products.listProduct.forEach { productsBean ->
                if (productsBean.product_code == productCode) {
                    // The non-local return leaves the whole method from inside both forEach
                    // lambdas, so if a code repeats, the first bean in group order wins.
                    return productsBean.appliance
                }
            }
        }

        return ""
    }

    /**
     * 获取带设备端BLE前缀的BLE产品列表
     * @return ProductsBean集合
     */
    fun getBleProducts(): List<ProductsBean> {
        if (productsList.isNullOrEmpty()) {
            return emptyList()
        }

        val filterProduct = ArrayList<ProductsBean>()

        if (!productsList.isNullOrEmpty()) {
            // Only groups whose realAppliance counts as a cleaning appliance are kept; inside them
            // a bean qualifies when connect_type is 2 and it has a device-side BLE prefix.
            productsList.filter {
                ProductsUtil.isCleaningAppliance(it.realAppliance)
            }.forEach { products ->

                products.listProduct?.forEach { bean ->
                    if (bean.connect_type == 2 && !bean.device_ble_ssid_prefix.isNullOrEmpty()) {
                        filterProduct.add(bean)
                    }
                }
            }
        }

        return filterProduct
    }

    /**
     * 获取WiFi SSID前缀集合
     * @return 前缀集合
     */
    fun getWifiSsidPrefixes(): List<String> {
        val prefixList = mutableListOf<String>()

        if (productsList.isNullOrEmpty()) {
            return prefixList
        }

        if (!productsList.isNullOrEmpty()) {
            // This filter checks applianceCode, not realAppliance as the BLE lookups do, and
            // accepts cleaning or mach appliances.
            productsList.filter {
                ProductsUtil.isCleaningAppliance(it.applianceCode) || ProductsUtil.isMachAppliance(it.applianceCode)
            }.forEach { products ->
                products.listProduct?.forEach { bean->
                    bean?.wifi_ssid_prefix_list?.let {
                        prefixList.addAll(it)
                    }
                }
            }
        }

        // The fixed name is appended even when no catalogue prefix matched, but not when the
        // catalogue is empty, because that case returned above.
        prefixList.add("SmartLife")

        // distinct keeps first occurrences in order, e.g. A, B, A plus SmartLife becomes A, B,
        // SmartLife.
        return prefixList.distinct().toMutableList()
    }

    /**
     * 根据BLE名称获取产品代码
     * @param bleSsid BLE名称
     * @return 产品代码
     */
    fun getProductCodeByBleSsid(bleSsid: String?): String {
        if (productsList.isNullOrEmpty()) {
            return ""
        }

        if (bleSsid.isNullOrEmpty()) {
            return ""
        }

        // Matching uses contains, not a start check, so a name XYZ_ABC_01 matches prefix ABC;
        // beans without an app BLE prefix are skipped, and the first matching group ends the
        // search.
        productsList.forEach { products ->
            val productBean = products.listProduct.filter {
                !it.app_ble_ssid_prefix.isNullOrEmpty()
            }.find { bleSsid.contains(it.app_ble_ssid_prefix) }

            productBean?.let {
                return it.product_code
            }
        }

        return ""
    }

    /**
     * 根据WiFi名称获取产品代码
     * @param ssid WIFI名称
     * @return 产品代码
     */
    fun getProductCodeByWifiSsid(ssid: String?): String {
        if (productsList.isNullOrEmpty()) {
            return ""
        }

        if (ssid.isNullOrEmpty()) {
            return ""
        }

        productsList.forEach { products ->
            products.listProduct.forEach { bean ->
                val prefix = bean.wifi_ssid_prefix_full
                // Same substring rule with wifi_ssid_prefix_full, e.g. ssid Home-ABC12 matches the
                // full prefix ABC12.
                if (!prefix.isNullOrEmpty() && ssid.contains(prefix)) {
                    return bean.product_code
                }
            }
        }

        return ""
    }

    /**
     * 根据产品代码获取配网类型
     * @param productCode 产品代码
     * @param isWifiType true--配网类型是WIFI
     * @return 配网类型
     */
    fun getConfigureStrategy(productCode: String, isWifiType: Boolean = false): ConfigureStrategyType? {
        // Reads ProductResetDataHelp rather than the cached list, so this works even when the
        // catalogue is empty; a code with no configuration gives null.
        val configureBean = ProductResetDataHelp.getConfigurationByProductCode(productCode)
            ?: return null
        // Wi-Fi requests always use ap_type; BLE requests prefer ble_type and fall back to ap_type
        // when ble_type is empty, e.g. ble_type empty and ap_type X resolves X.
        val strategyName = if (isWifiType) {
            configureBean.ap_type
        } else {
            val bleType = configureBean.ble_type
            if (bleType.isNotEmpty()) {
                bleType
            } else {
                configureBean.ap_type
            }
        }

        return ConfigureStrategyType.findByTypeName(strategyName)
    }

    /**
     * 根据产品代码获取配网类型集合
     * @param productCode 预期的产品代码
     * @return 配网类型集合
     */
    fun getConfigureStrategies(productCode: String): List<ConfigureStrategyType> {
        if (productsList.isNullOrEmpty()) {
            return emptyList()
        }

        var productsBean: Products? = null
        // return@forEach only ends the current lambda call, so the scan goes on through every
        // group, and a later group containing the code overwrites an earlier one.
        productsList.forEach { products ->
            products.listProduct.find {
                it.product_code == productCode
            }?.let {
                productsBean = products
                return@forEach
            }
        }

        // The result covers every connect_type 2 bean in the found group, not only the requested
        // code, each mapped through getConfigureStrategy in BLE mode; codes without a strategy are
        // dropped and repeats are collapsed.
        return productsBean?.listProduct
                ?.filter { it.connect_type == 2 }
                ?.mapNotNull { getConfigureStrategy(it.product_code, false) }
                ?.distinct() ?: listOf()
    }

    /**
     * 根据产品代码获取产品信息
     * @param productCode 预期的产品代码
     * @return 产品信息
     */
    fun findProductBean(productCode: String): ProductsBean? {
        if (productsList.isNullOrEmpty()) {
            return null
        }

        productsList.forEach { products ->
            products.listProduct.find {
                it.product_code == productCode
            }?.let {
                return it
            }
        }

        return null
    }

    /**
     * 获取设备端BLE SSID前缀
     * @return 设备端BLE SSID前缀集合
     */
    fun getBleDeviceSsidPrefixes(): List<String> {
        if (productsList.isNullOrEmpty()) {
            return emptyList()
        }

        val prefixList = mutableListOf<String>()
        // Reads the database again rather than the cache, so results reflect the current rows even
        // before reloadProducts, while the emptiness check above still uses the cache.
        val dbProductsList = DeviceDatabaseManager.getInstance().productsDatabaseToListNew()
        if (dbProductsList != null && dbProductsList.isNotEmpty()) {
            dbProductsList.filter {
                ProductsUtil.isCleaningAppliance(it.realAppliance)
            }.forEach { products ->
                products.listProduct?.forEach { bean->
                    if (bean.connect_type == 2) {
                        // Unlike getBleProducts, a bean is included for a non-empty
                        // device_ble_ssid_prefix_list, and duplicate prefixes across beans are
                        // kept.
                        val prefixes = bean.device_ble_ssid_prefix_list
                        if (!prefixes.isNullOrEmpty()) {
                            prefixList.addAll(prefixes)
                        }
                    }

                }
            }
        }

        return prefixList
    }

    /**
     * 根据涂鸦PID查询产品代码
     * @param tuyaPid 涂鸦PID
     * @return 产品代码
     */
    fun getProductCodeByTuyaPid(tuyaPid: String): String {
        if (productsList.isNullOrEmpty()) {
            return ""
        }

        productsList.forEach { products ->
            products.listProduct.forEach { bean ->
                if (bean.tuya_pid == tuyaPid) {
                    // Exact PID match; the first bean in group order wins.
                    return bean.product_code
                }
            }
        }

        return ""
    }

    /**
     * 根据涂鸦Pid获取APP端BLE SSID前缀
     * @param tuyaPid 涂鸦Pid
     * @return APP端BLE SSID前缀
     */
    fun getAppBleSsidPrefix(tuyaPid: String): String {
        if (productsList.isNullOrEmpty()) {
            return ""
        }

        productsList.forEach { products ->
            products.listProduct.forEach { bean ->
                if (bean.tuya_pid == tuyaPid) {
                    val prefix = bean.app_ble_ssid_prefix
                    // Only the first bean with this PID is consulted; without an app BLE prefix
                    // its full Wi-Fi prefix is returned, which may itself be empty or null.
                    return if (!prefix.isNullOrEmpty()) {
                        prefix
                    } else {
                        bean.wifi_ssid_prefix_full
                    }
                }
            }
        }

        return ""
    }

    /**
     * 获取全部涂鸦Ble PID集合
     * @return 全部涂鸦Ble PID集合
     */
    fun getTuyaBlePids(): MutableList<String> {
        // Works from configuration entries, not the cache, and then maps each entry's info_id
        // through getTuyaPid, so the final filter drops entries whose id has no catalogue bean or
        // has an empty PID.
        val allConfigurationLists = ProductResetDataHelp.getAllConfigurationLists()
        return if (allConfigurationLists.isNullOrEmpty()) {
            ArrayList()
        } else allConfigurationLists.asSequence()
            .filter {
                !it.info_list.isNullOrEmpty()
            }
            .filter {
                // Only the first info_list entry's ble_type decides whether the entry counts as
                // Tuya BLE or Tuya BLE with Wi-Fi.
                ConfigureStrategyType.findByTypeName(it.info_list?.get(0)?.ble_type!!) == ConfigureStrategyType.CONFIGURE_TYPE_TUYA_BLE
                        || ConfigureStrategyType.findByTypeName(it.info_list[0].ble_type) == ConfigureStrategyType.CONFIGURE_TYPE_TUYA_BLE_WITH_WIFI
            }.map {
            getTuyaPid(it.info_id)
        }.filter {
            it.isNotEmpty()
        }
        .toMutableList()
    }

    /**
     * 根据产品代码获取涂鸦PID
     * @param productCode 产品代码
     * @return 涂鸦PID
     */
    fun getTuyaPid(productCode: String): String {
        if (productsList.isNullOrEmpty()) {
            return ""
        }

        productsList.forEach { products ->
            products.listProduct.forEach { bean ->
                if (bean.product_code == productCode) {
                    return bean.tuya_pid
                }
            }
        }

        return ""
    }

    /**
     * 判断当前是否存在AIOT产品
     * @return true--存在
     */
    fun hasAiotDevice(): Boolean {
        // An empty catalogue gives true; otherwise the result is true when any bean's product code
        // passes isAIOTDevice.
        if (productsList.isEmpty()) {
            return true
        }

        return productsList.any { products ->
            products.listProduct.any {
                ProductTypeUtils.isAIOTDevice(it.product_code)
            }
        }
    }

    /**
     * 重新从数据库加载产品列表
     */
    fun reloadProducts() {
        // Callers need this after the product tables change; the list is swapped by a single
        // reference assignment, so a forEach already running keeps iterating the old list.
        this.productsList = DeviceDatabaseManager.getInstance().productsDatabaseToListNew()
    }

    companion object {
        /**
         * Created on the first getInstance call; the default lazy mode synchronizes that creation,
         * so every caller gets the same instance.
         */
        private val lazyInstance: Lazy<ProductsManager> = lazy { ProductsManager() }
        fun getInstance() = lazyInstance.value
    }
}

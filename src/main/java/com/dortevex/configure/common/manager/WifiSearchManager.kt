/*
 * Scans nearby Wi-Fi through one shared WiFiConnecter and shapes the results for the configuration
 * flow. searchNearConfigureWifi drops networks with no name, then runs WifiUtil's filtering,
 * conversion and SSID dedupe, and sorts the strongest signal first. filterScanResults instead
 * keeps raw ScanResults whose SSID contains any of the given substrings. Both methods call
 * scanAndGetResults every time they run.
 */
package com.dortevex.configure.common.manager

import android.net.wifi.ScanResult
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.old_configure.wifi.WiFiConnecter
import com.dortevex.old_configure.wifi.WifiUtil

/**
 * wifi管理类
 */
class WifiSearchManager private constructor() {
    /**
     * Built once per singleton from the context that Utils provides.
     */
    private val wifiConnector: WiFiConnecter = WiFiConnecter(Utils.getContext());

    companion object {
        val instance by lazy { WifiSearchManager() }
    }

    fun searchNearConfigureWifi(): MutableList<ScannedWifiInfo>? {
        val results = wifiConnector.scanAndGetResults();
        // An empty scan gives null rather than an empty list.
        if (results.isNullOrEmpty()) {
            return null;
        }
        val scannedWifiInfoList = toScannedWifiInfo(results)
        // Sorts in place by rssi, descending, so -40 comes before -70.
        if (scannedWifiInfoList != null && scannedWifiInfoList.size > 1) {
            scannedWifiInfoList.sortByDescending { it.rssi }
        }
        return scannedWifiInfoList;
    }

    /**
     * An empty filterList matches nothing, so the result is empty.
     */
    fun filterScanResults(filterList: List<String>): List<ScanResult> {
        val scanResults = wifiConnector.scanAndGetResults()
        val result = mutableListOf<ScanResult>()
        for (scanResultItem in scanResults) {
            var isFound = false
            if (filterList.isNotEmpty()) {
                for (item in filterList) {
                    if (scanResultItem.SSID.contains(item)) {
                        isFound = true
                        break
                    }
                }
            }
            if (isFound) {
                result += scanResultItem
            }
        }
        // toSet removes duplicates by ScanResult equality and keeps first-seen order.
        return result.toSet().toList()
    }

    /**
     * 将wifi的数据转换为ScannedWifiInfo的数据
     * param : ScanResult --> wifi的结果集
     */
    private fun toScannedWifiInfo(list: MutableList<ScanResult>): MutableList<ScannedWifiInfo>? {
        // removeUnnamedResults edits the scan list in place, so the caller's list loses its
        // unnamed entries.
        val filtUnNameWifi = removeUnnamedResults(list)
        val filteredWifi = filtUnNameWifi.let { WifiUtil.filterEufyApResults(it) }
        return WifiUtil.dedupeBySsid(WifiUtil.convertScanResultsFromDevice(filteredWifi, false))
    }

    /**
     * 过滤掉无名字的wifi
     */
    private fun removeUnnamedResults(list: MutableList<ScanResult>): List<ScanResult> {
        // Removing through the iterator avoids a ConcurrentModificationException. Entries with a
        // null or empty SSID are dropped.
        val iterator: MutableIterator<ScanResult> = list.iterator()
        while (iterator.hasNext()) {
            if (android.text.TextUtils.isEmpty(iterator.next().SSID)) {
                iterator.remove()
            }
        }
        return list
    }

}

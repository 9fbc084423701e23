/*
 * Converts system scan results and GenieWifiBean entries into ScannedWifiInfo, and filters those
 * lists by dropping device access-point SSIDs, 5 GHz entries or duplicate SSIDs. Every list method
 * returns a fresh LinkedList for null or empty input and otherwise a new ArrayList. The converters
 * and filters keep input order. Each converter sets rssi, SSID and an open flag from its source's
 * own fields.
 */
package com.dortevex.old_configure.wifi;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieWifiBean;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WifiUtil {

    /**
     * 根据List中的SSID去重
     */

    public static List<ScannedWifiInfo> dedupeBySsid(List<ScannedWifiInfo> scannedWifiInfos) {
        // Keeps one entry per SSID, checking each new entry against the list built so far; for the
        // negative dBm values scan results give, a smaller magnitude means a stronger signal. For
        // example, a kept 2.4 GHz -60 and a new 2.4 GHz -55 keeps -55, and a kept 5 GHz -40 and a
        // new 2.4 GHz -70 keeps -70. A new 5 GHz entry never replaces a kept one.
        List<ScannedWifiInfo> realInfoList = new ArrayList<ScannedWifiInfo>();
        if (scannedWifiInfos == null || scannedWifiInfos.isEmpty()) {
            return new LinkedList<>();
        }
        for (ScannedWifiInfo scannedWifiInfo : scannedWifiInfos) {
            boolean match = false;
            Iterator<ScannedWifiInfo> iterator = realInfoList.iterator();
            while (iterator.hasNext()) {
                ScannedWifiInfo realInfo = iterator.next();
                if (realInfo.getSsid().equals(scannedWifiInfo.getSsid())) {
                    match = true;
                    //新的是2.4G，且信号不弱于已有的或已有的是5G时替换
                    if (!scannedWifiInfo.is5GHz() && (Math.abs(scannedWifiInfo.getRssi()) <= Math.abs(realInfo.getRssi()) || realInfo.is5GHz())) {
                        iterator.remove();
                        // The replacement is appended, so that SSID moves to the end and the
                        // output order no longer follows the input.
                        realInfoList.add(scannedWifiInfo);
                    }
                    break;
                }
            }
            if (!match) {
                realInfoList.add(scannedWifiInfo);
            }
        }
        return realInfoList;
    }

    /**
     * Judges only by the name ending in 5G or 5g, not by frequency; null or empty returns false.
     */
    public static boolean is5GSsid(String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            if (ssid.endsWith("5G") || ssid.endsWith("5g")) {
                LogUtil.d(WifiUtil.class, "processConfigBtEnableUi() endsWith 5G");
                return true;
            }
        }
        return false;
    }

    /**
     * 去除5G的wifi
     */
    public static List<ScannedWifiInfo> removeFiveGWifi(List<ScannedWifiInfo> scannedWifiInfos) {
        List<ScannedWifiInfo> infoList = new ArrayList<>();
        if (scannedWifiInfos == null || scannedWifiInfos.isEmpty()) {
            return new LinkedList<>();
        }
        for (ScannedWifiInfo scannedWifiInfo : scannedWifiInfos) {
            // Relies on the entry's own is5GHz flag rather than its name.
            if (scannedWifiInfo.is5GHz()) {
                //5G的直接跳过了
                continue;
            }
            infoList.add(scannedWifiInfo);
        }
        return infoList;
    }

    /**
     * 去除设备AP热点的wifi
     * @param scanResults ScanResults，包含设备ap的wifiRouter
     */
    public static List<ScanResult> filterEufyApResults(List<ScanResult> scanResults) {
        List<ScanResult> infoList = new ArrayList<>();
        if (scanResults == null || scanResults.isEmpty()) {
            return new LinkedList<>();
        }
        for (ScanResult scanResult : scanResults) {
            // Drops every entry whose SSID the device access-point check matches; the rest keep
            // their order.
            if (ProductsConstantsUtils.isEufyDeviceApSsid(scanResult.SSID)) {
                //设备AP热点直接跳过了
                continue;
            }
            infoList.add(scanResult);
        }
        return infoList;
    }

    /**
     * 去除设备AP热点的wifi
     * @param genieWifiInfo wifiRouter信息
     */
    public static List<GenieWifiBean> filterEufyApBeans(List<GenieWifiBean> genieWifiInfo) {
        List<GenieWifiBean> infoList = new ArrayList<>();
        if (genieWifiInfo == null || genieWifiInfo.isEmpty()) {
            return new LinkedList<>();
        }
        for (GenieWifiBean genieWifiBean : genieWifiInfo) {
            // Applies the same access-point check as for scan results, here to each bean's ssid
            // field.
            if (ProductsConstantsUtils.isEufyDeviceApSsid(genieWifiBean.ssid)) {
                //设备AP热点直接跳过了
                continue;
            }
            infoList.add(genieWifiBean);
        }
        return infoList;
    }

    /**
     * 扫描到的Wifi实体转换为我们自己定义的ScannedWifiInfo来表示，相对于系统的ScanResult，简化处理
     * @param scanResult 系统见面WIFI实体
     * @return 简化WIFI实体
     */
    public static ScannedWifiInfo toScannedWifiInfo(ScanResult scanResult) {
        ScannedWifiInfo scannedWifiInfo = new ScannedWifiInfo();
        scannedWifiInfo.setFrequency(scanResult.frequency);//频率
        scannedWifiInfo.setRssi(scanResult.level);
        scannedWifiInfo.setSsid(scanResult.SSID);
        // Marks a network open only when capabilities contain neither WPA nor WEP. For example,
        // [WPA2-PSK-CCMP][ESS] is secured and [ESS] is open.
        boolean bOpen = !scanResult.capabilities.contains("WPA")
                && !scanResult.capabilities.contains("WEP");
        scannedWifiInfo.setOpen(bOpen);
        return scannedWifiInfo;
    }

    /**
     * 后台接口返回的WiFiBean也转为ScannedWifiInfo对象
     */
    public static ScannedWifiInfo beanToScannedWifiInfo(GenieWifiBean genieWifiBean) {
        ScannedWifiInfo scannedWifiInfo = new ScannedWifiInfo();
        int rssi = genieWifiBean.rssi;
        // The bean's rssi is shifted down by 100, so 60 becomes -40. Frequency is left unset, and
        // the entry counts as open when encry contains the lowercase word open.
        scannedWifiInfo.setRssi(rssi - 100);
        scannedWifiInfo.setSsid(genieWifiBean.ssid);
        boolean bOpen = genieWifiBean.encry.contains("open");
        scannedWifiInfo.setOpen(bOpen);
        return scannedWifiInfo;
    }

    /**
     * Builds an entry for ssid without any scan, with frequency fixed at 2430, rssi at -50, and
     * marked open.
     */
    public static ScannedWifiInfo createDummyWifiInfo(String ssid) {
        ScannedWifiInfo scannedWifiInfo = new ScannedWifiInfo();
        scannedWifiInfo.setFrequency(2430);//频率
        scannedWifiInfo.setRssi(-50);
        scannedWifiInfo.setSsid(ssid);
        scannedWifiInfo.setOpen(true);
        return scannedWifiInfo;
    }

    /**
     * Produces one converted entry per scan result, in the same order.
     */
    public static List<ScannedWifiInfo> convertScanResults(List<ScanResult> scanResults) {
        if (scanResults == null || scanResults.isEmpty()) {
            return new LinkedList<>();
        }
        List<ScannedWifiInfo> scannedWifiInfos = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            scannedWifiInfos.add(WifiUtil.toScannedWifiInfo(scanResult));
        }
        return scannedWifiInfos;
    }

    public static List<ScannedWifiInfo> convertScanResultsFromDevice(List<ScanResult> scanResults,
                                                                     boolean fromDevice) {
        if (scanResults == null || scanResults.isEmpty()) {
            return new LinkedList<>();
        }
        List<ScannedWifiInfo> scannedWifiInfos = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            ScannedWifiInfo scannedWifiInfo = WifiUtil.toScannedWifiInfo(scanResult);
            // Same as convertScanResults, but tags every entry with fromDevice.
            scannedWifiInfo.setFromDevice(fromDevice);
            scannedWifiInfos.add(scannedWifiInfo);
        }
        return scannedWifiInfos;
    }

    public static List<ScannedWifiInfo> convertGenieWifiBeans(List<GenieWifiBean> genieWifiBeans) {
        if (genieWifiBeans == null || genieWifiBeans.isEmpty()) {
            return new LinkedList<>();
        }
        List<ScannedWifiInfo> scannedWifiInfos = new ArrayList<>();
        for (GenieWifiBean genieWifiBean : genieWifiBeans) {
            scannedWifiInfos.add(WifiUtil.beanToScannedWifiInfo(genieWifiBean));
        }
        return scannedWifiInfos;
    }
}

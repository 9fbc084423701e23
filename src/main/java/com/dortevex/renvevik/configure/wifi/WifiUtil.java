/*
 * Static helpers that convert platform scan results and GenieWifiBean entries into
 * ScannedWifiInfo, and filter such lists by product name, hidden flag or duplicate SSID. Each list
 * method builds a new list and leaves its input unchanged. Null or empty input yields a new empty
 * LinkedList; otherwise the result is an ArrayList in input order, except where removeDuplicates
 * moves a replaced entry.
 */
package com.dortevex.renvevik.configure.wifi;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.dortevex.basiccomp.constant.ProductConstants;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieWifiBean;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WifiUtil {
    /**
     * Keeps one entry per SSID. A later visible entry replaces the stored one when its signal is
     * at least as strong by absolute RSSI, or when the stored entry is hidden. For example, A at
     * -70 followed by A at -60 keeps the -60 entry, since 60 <= 70. A hidden newcomer never
     * replaces an existing entry, and on equal strength the later entry wins.
     */
    public static List<ScannedWifiInfo> removeDuplicates(List<ScannedWifiInfo> inputWifis) {
        if(inputWifis == null || inputWifis.isEmpty()) {
            return new LinkedList<>();
        }

        List<ScannedWifiInfo> outputWifis = new ArrayList<>();
        for(ScannedWifiInfo checkWifiInfo : inputWifis) {
            boolean isUnique = true;
            Iterator<ScannedWifiInfo> outWifiIterator = outputWifis.iterator();

            while(outWifiIterator.hasNext()) {
                ScannedWifiInfo innerWifiInfo = outWifiIterator.next();
                if (innerWifiInfo.getSsid().equals(checkWifiInfo.getSsid())) {
                    isUnique = false;
                    // Replace the stored entry if the new one is at least as strong or the stored one is hidden
                    if (!checkWifiInfo.isHidden()
                            && (Math.abs(checkWifiInfo.getRssi()) <= Math.abs(innerWifiInfo.getRssi())
                            || innerWifiInfo.isHidden())) {
                        // Removing and re-adding moves the replacement to the end of the output
                        // list.
                        outWifiIterator.remove();
                        outputWifis.add(checkWifiInfo);
                    }
                    break;
                }
            }

            if (isUnique) {
                outputWifis.add(checkWifiInfo);
            }

        }

        return outputWifis;
    }

    /**
     * Decided by name suffix only, not by frequency. For example, Home-5G gives true, Home-5GHz
     * gives false, and null or empty gives false.
     */
    public static boolean is5GHz(String scannedSsid) {
        if (!TextUtils.isEmpty(scannedSsid) &&
                (scannedSsid.endsWith("5G") || scannedSsid.endsWith("5g"))) {
            LogUtil.debugClass(WifiUtil.class, "processConfigBtEnableUi() endsWith 5G");

            return true;
        }

        return false;
    }

    /**
     * A substring match against any key of ProductConstants.allProducts, so a key anywhere in the
     * name counts.
     */
    public static boolean isProductSsid(String inputSSID) {
        if (TextUtils.isEmpty(inputSSID)) {
            return false;
        }

        for(String key : ProductConstants.allProducts.keySet()) {
            if(inputSSID.contains(key)) {
                return true;
            }
        }

        return false;
    }

    public static List<ScannedWifiInfo> removeHiddenWifi(List<ScannedWifiInfo> inputWifis) {
        if(inputWifis == null || inputWifis.isEmpty()) {
            return new LinkedList<>();
        }

        List<ScannedWifiInfo> outputWifis = new ArrayList<>();
        for(ScannedWifiInfo checkWifiInfo : inputWifis) {
            if(!checkWifiInfo.isHidden()) {
                outputWifis.add(checkWifiInfo);
            }
        }

        return outputWifis;
    }

    /**
     * Drops scan results whose SSID contains a product key.
     */
    public static List<ScanResult> removeProductNetworks(List<ScanResult> inputWifiList) {
        if(inputWifiList == null || inputWifiList.isEmpty()) {
            return new LinkedList<>();
        }

        List<ScanResult> outputWifiList = new ArrayList<>();
        for(ScanResult scanResult : inputWifiList) {
            if(!isProductSsid(scanResult.SSID)) {
                outputWifiList.add(scanResult);
            }
        }

        return outputWifiList;
    }

    /**
     * Drops beans whose ssid contains a product key.
     */
    public static List<GenieWifiBean> removeProductBeans(List<GenieWifiBean> inputWifis) {
        if(inputWifis == null || inputWifis.isEmpty()) {
            return new LinkedList<>();
        }

        List<GenieWifiBean> outputWifis = new ArrayList<>();
        for(GenieWifiBean wifiBean : inputWifis) {
            if(isProductSsid(wifiBean.ssid)) {
                continue;
            }
            outputWifis.add(wifiBean);
        }

        return outputWifis;
    }

    public static ScannedWifiInfo fromScanResult(ScanResult scanResult) {
        ScannedWifiInfo wifiInfo = new ScannedWifiInfo();
        wifiInfo.setFrequency(scanResult.frequency);
        wifiInfo.setRssi(scanResult.level);
        wifiInfo.setSsid(scanResult.SSID);
        // Open means the capabilities text mentions neither WPA nor WEP. For example,
        // [WPA2-PSK-CCMP][ESS] is not open, while [ESS] is open. The hidden flag is not set here.
        boolean isOpen = !scanResult.capabilities.contains("WPA") && !scanResult.capabilities.contains("WEP");
        wifiInfo.setOpen(isOpen);

        return wifiInfo;
    }

    public static ScannedWifiInfo fromGenieBean(GenieWifiBean wifiBean) {
        ScannedWifiInfo wifiInfo = new ScannedWifiInfo();
        // The bean's rssi is shifted down by 100, so 40 becomes -60. Frequency is left unset.
        wifiInfo.setRssi(wifiBean.rssi - 100);
        wifiInfo.setSsid(wifiBean.ssid);
        // Open only when the encry text contains the lowercase word open.
        boolean isOpen = wifiBean.encry.contains("open");
        wifiInfo.setOpen(isOpen);

        return wifiInfo;
    }

    /**
     * Produces one converted entry per scan result, in the same order.
     */
    public static List<ScannedWifiInfo> convertScanResults(List<ScanResult> scanResults) {
        if(scanResults == null || scanResults.isEmpty()) {
            return new LinkedList<>();
        }

        List<ScannedWifiInfo> wifiInfoList = new ArrayList<>();
        for(ScanResult scanResult : scanResults) {
            wifiInfoList.add(fromScanResult(scanResult));
        }

        return wifiInfoList;
    }

    /**
     * Produces one converted entry per bean, in the same order.
     */
    public static List<ScannedWifiInfo> convertGenieBeans(List<GenieWifiBean> wifiBeans) {
        if(wifiBeans == null || wifiBeans.isEmpty()) {
            return new LinkedList<>();
        }

        List<ScannedWifiInfo> wifiInfoList = new ArrayList<>();
        for(GenieWifiBean wifiBean : wifiBeans) {
            wifiInfoList.add(fromGenieBean(wifiBean));
        }

        return wifiInfoList;
    }
}

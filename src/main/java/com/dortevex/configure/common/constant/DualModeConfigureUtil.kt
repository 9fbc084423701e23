/*
 * Converts raw configure replies into app values: little-endian bytes into an Int, a text Wi-Fi
 * scan list into ScannedWifiInfo entries, and numeric error codes into labels. parseWifiList runs
 * decodeWifiList, splits the text on a quote followed by a newline, then hands the pieces to
 * toScannedWifiInfoList for filtering and deduplication.
 */
package com.dortevex.configure.common.constant

import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.old_configure.wifi.WifiUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Collections

object DualModeConfigureUtil {

    /**
     * Little-endian: byte i is shifted by 8*i, so [0x34, 0x12] gives 0x1234 = 4660; an empty array
     * gives 0.
     */
    internal fun bytesToInt(src: ByteArray): Int {
        var value = 0
        for (i in 0 until src.size) {
            // The mask keeps a byte such as 0xFF at 255 instead of sign-extending to -1 and
            // setting high bits.
            value = value or ((src[i].applyMask(0xff)) shl (8 * i))
        }
        return value
    }

    internal fun parseWifiList(wifiListStr: String): List<ScannedWifiInfo> {
        val wifiListDecode = decodeWifiList(wifiListStr)
        return if (wifiListDecode.isNotEmpty()) {
            // Each piece goes to createDummyWifiInfo unchanged; empty pieces are skipped later.
            val splitListStr = wifiListDecode.split("\"\n")
            toScannedWifiInfoList(splitListStr)
        } else {
            Collections.emptyList()
        }
    }

    internal fun decodeWifiList(wifiList: String): String {
        // Turns literal backslash-x escapes into percent escapes, so \x41%+ becomes %41%+.
        var decodeList = wifiList.replace("\\\\x".toRegex(), "%")
        // Escapes a percent not followed by two hex digits, so %41%+ becomes %41%25+.
        decodeList = decodeList.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
        // Keeps plus signs from decoding to spaces: %41%25+ becomes %41%25%2B, which decodes to
        // A%+.
        decodeList = decodeList.replace("\\+".toRegex(), "%2B")

        try {
            decodeList = URLDecoder.decode(decodeList, "utf-8")
        } catch (e: UnsupportedEncodingException) {
        }

        return decodeList
    }

    internal fun Byte.applyMask(mask: Int): Int {
        return toInt() and mask
    }

    internal fun toScannedWifiInfoList(wifiList: List<String>): List<ScannedWifiInfo> {
        if (!wifiList.isNullOrEmpty()) {
            val scannedWifiList = ArrayList<ScannedWifiInfo>()

            wifiList.forEach {
                // filter eufy ap signal
                if (!ProductsConstantsUtils.isEufyDeviceApSsid(it)) {
                    if (it.isNotEmpty()) {
                        val wifiInfo = WifiUtil.createDummyWifiInfo(it)
                        scannedWifiList.add(wifiInfo)
                    }
                }
            }
            // Entries are returned only after WifiUtil.dedupeBySsid.
            return WifiUtil.dedupeBySsid(scannedWifiList)
        }
        return Collections.emptyList()
    }

    /**
     * Codes 1 to 5 and the negative NET_CODE groups map to labels that keep the number as a
     * prefix; any other value, including 0, gives UNKNOWN_ERROR.
     */
    internal fun errorCodeToString(errorCode: Int): String {
        return when (errorCode) {
            1 -> "1_PASSWORD_ERROR"
            2 -> "2_WPA_SUPPLICANT_LAUNCH_ERROR"
            3 -> "3_DHCP_LAUNCH_ERROR"
            4 -> "4_GET_IP_FAILED"
            5 -> "5_CONNECTION_CLOUD_ERROR"
            -100 -> "-100_NET_CODE_CONNECTION_CLOUD_TIMEOUT"
            -101 -> "-101_NET_CODE_REGISTER_CLOUD_FAILURE"
            -102 -> "-102_NET_CODE_CLOUD_OFFLINE"
            -200 -> "-200_NET_CODE_AUTHENTICATION_FAILURE"
            -201 -> "-201_NET_CODE_NETWORK_NOT_FOUND"
            -202 -> "-202_NET_CODE_INTERNET_CONNECTION_FAILURE"
            -203 -> "-203_NET_CODE_INVALID_PARAM"
            -204 -> "-204_NET_CODE_NETWORK_CONNECTION_TIMEOUT"
            -205 -> "-205_NET_CODE_NETWORK_CONNECTION_WEAK_SIGNAL"
            -300 -> "-300_NET_CODE_SUP_FAILURE"
            -301 -> "-301_NET_CODE_IP_FAILURE"
            -302 -> "-302_NET_CODE_IP_FAILURE_WEAK_SIGNAL"
            else -> "UNKNOWN_ERROR"
        }
    }

}

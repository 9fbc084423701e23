/*
 * Registers a Genie device with the backend by MAC address, and derives from a phone MAC the MAC
 * string given to Genie. bindDevice puts the address in a request body, sends it through
 * RetrofitHelper and passes the outcome to an optional callback. convertMacForGenie parses
 * colon-separated hex, adds 2 to the whole address with carry, and turns it back into text through
 * formatMac.
 */
package com.dortevex.renvevik.configure.genie;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.GenieBindDeviceBody;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;

public class GenieConfigUtils {
    /**
     * The callback may be null; the request is still sent and its result is dropped. On success
     * only the Genie part of the response is passed on.
     */
    public static void bindDevice(String mac_address, IGenieBindDeviceCallback callback) {
        GenieBindDeviceBody body = new GenieBindDeviceBody();
        body.mac_address = mac_address;

        RetrofitHelper.bindGenieDevice(body, new SimpleNetCallback<GenieCheckWifiSetupResponseBean>() {
            @Override
            public void onSuccess(GenieCheckWifiSetupResponseBean data) {
                if (callback != null) {
                    callback.onSuccess(data.getGenie());
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (callback != null) {
                    callback.onError(errCode, msg);
                }
            }
        });
    }

    /**
     * Receives the server error code and message on failure, or the Genie record from the response
     * on success.
     */
    public interface IGenieBindDeviceCallback {
        void onError(int errCode, String msg);

        void onSuccess(GenieCheckWifiSetupResponseBean.GenieBean data);
    }

    /**
     * Joins the values as two-digit hex groups separated by colons, padding values below 16 with a
     * leading zero, e.g. {10, 255, 1} gives "0a:ff:01"; letters stay lowercase for the caller to
     * change.
     */
    private static String formatMac(int mac[]) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            if (mac[i] < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(mac[i]));

            if (i != mac.length - 1) {
                sb.append(":");
            } else {
                break;
            }
        }
        return sb.toString();
    }

    /**
     * 将手机的mac 转换为 传递给genie的mac 地址
     *
     * @param macAddress  mac 地址
     * @return 转换后的大写mac地址，解析失败时返回 none
     */
    public static String convertMacForGenie(String macAddress) {
        LogUtil.verbose("GETMAC", "macAdd2ForGenie mac ", macAddress);
        String outmac = "none";
        if (macAddress == null) {
            return outmac;
        }
        // Each colon-separated group is parsed as base 16, so upper or lower case input both work;
        // a group that is not hex throws NumberFormatException and the method returns "none".
        String[] macStr = macAddress.split(":");
        int[] macHex = new int[macStr.length];

        try {
            for (int i = 0; i < macStr.length; i++) {
                macHex[i] = Integer.valueOf(macStr[i], 16);
            }

            // add 2 to the last byte, carrying into the preceding bytes
            int last = macHex.length - 1;
            // Example: 00:00:00:00:FF:FE gives FE+2=256, so the last byte wraps to 00 and FF
            // becomes 0x100, which the next pass wraps to 00 while carrying into the fourth byte,
            // giving 00:00:00:01:00:00. The loop stops at the first byte that needs no carry.
            for (int i = last; i > 0; --i) {
                if (i == last) {
                    if ((macHex[i] + 2) <= 0xff) {
                        macHex[i] += 2;
                        break;
                    } else {
                        macHex[i] = macHex[i] + 2 - 256;
                        macHex[i - 1] += 1;
                    }
                } else if (macHex[i] > 0xff) {
                    macHex[i] -= 256;
                    macHex[i - 1] += 1;
                } else {
                    break;
                }
            }

            // The first byte has no byte before it, so a carry into it is dropped by wrapping,
            // e.g. FF:FF:FF:FF:FF:FE turns into 00:00:00:00:00:00.
            if (macHex[0] > 0xff) {
                macHex[0] -= 256;
            }

            outmac = formatMac(macHex);
            return outmac.toUpperCase();
        } catch (NumberFormatException e) {
            LogUtil.error("GETMAC", "mac string error");
        }
        return outmac;
    }
}

/*
 * Binds a device in the cloud by MAC address through RetrofitHelper and passes the result to an
 * optional callback. It also derives a MAC string by adding 2 to a given colon-separated hex MAC,
 * carrying into earlier bytes, and returns it in uppercase. Bad or null MAC input gives the string
 * "none".
 */
package com.dortevex.old_configure.genie;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.GenieBindDeviceBody;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;

public class GenieConfigUtils {

    /**
     * 按 MAC 地址在云端绑定设备
     *
     * @param mac
     * @param callback
     */
    public static void bindDevice(String mac, final IGenieBindDeviceCallback callback) {
        GenieBindDeviceBody genieBindDeviceBody = new GenieBindDeviceBody();
        genieBindDeviceBody.mac_address = mac;
        // The callback is null-checked in both branches, so passing null just discards the result.
        RetrofitHelper.bindGenieDevice(genieBindDeviceBody, new SimpleNetCallback<GenieCheckWifiSetupResponseBean>() {
            @Override
            public void onSuccess(GenieCheckWifiSetupResponseBean respond) {
                if (callback != null)
                    callback.onBindSuccess(respond.getGenie());

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callback != null)
                    callback.onBindFail(errorCode, errorMsg);

            }
        });

    }

    /**
     * Writes each value as two hex digits, padding with "0" below 0x10, with ":" between values
     * but not after the last. For example {0x0A, 0xFF} gives "0a:ff".
     */
    private static String formatMac(int[] bt) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bt.length; i++) {
            if (bt[i] < 0x10) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(bt[i]));

            if (i == bt.length - 1) {
                continue;
            }
            sb.append(":");
        }
        return sb.toString();
    }


    /**
     * 将 MAC 地址加 2（带进位）后返回大写格式
     */
    public static String convertMacForGenie(String macStr) {
        LogUtil.verbose("GETMAC", "macAdd2ForGenie mac ", macStr);
        // "none" is also returned below when any part is not valid hex, which includes an empty
        // string.
        if (macStr == null)
            return "none";

        String[] split = macStr.split(":");

        int[] bt = new int[split.length];
        try {
            for (int i = 0; i < split.length; i++) {
                // Parsing in base 16 throws NumberFormatException on bad text, and the catch below
                // handles it.
                bt[i] = Integer.valueOf(split[i], 16);
            }

            // The last byte gets +2. If the sum goes past 0xFF it wraps and carries 1 into the
            // byte before it. For example "00:11:22:33:44:FF" becomes "00:11:22:33:45:01". With
            // only one part, place is 0, so the loop never runs and the value comes back
            // unchanged.
            int place = bt.length - 1;

            for (; place > 0; place--) {
                if (place == bt.length - 1) {
                    if ((bt[place] + 2) <= 0xFF) {
                        bt[place] += 2;
                        break;
                    } else {
                        bt[place] = bt[place] + 2 - 0xFF - 1;
                        bt[place - 1] += 1;
                        continue;
                    }
                }

                // Earlier bytes wrap only when a carry pushed them to 0x100. The first byte that
                // needs no wrap stops the loop.
                if (bt[place] > 0xFF) {
                    bt[place] -= 0xFF + 1;
                    bt[place - 1] += 1;
                } else
                    break;
            }

            // The first byte is outside the loop, so it wraps without carrying further.
            // "FF:FF:FF:FF:FF:FE" becomes "00:00:00:00:00:00".
            if (bt[0] > 0xFF) {
                bt[0] -= 0xFF + 1;
            }

            return formatMac(bt).toUpperCase();

        } catch (NumberFormatException e) {
            LogUtil.e("GETMAC", "mac string error");
            return "none";
        }

    }

    /**
     * Receives the outcome of bindDevice: the bound device object on success, or the error code
     * and message on failure.
     */
    public interface IGenieBindDeviceCallback {
        void onBindSuccess(GenieCheckWifiSetupResponseBean.GenieBean genieObj);

        void onBindFail(int errorCode, String errorMsg);
    }
}

package com.dortevex.renvevik.wetdryvac.util;

import android.text.TextUtils;

import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceListSettingBean;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Voice pack helpers of the wet-dry vac: whether its packs come as downloadable files, and the
 * language id and version a file's extend data carries (keys "id" and "version").
 */
public class WetVoicePackUtil {

    /** The device reports pack versions (DP 111 "ver") only when its packs are downloadable. */
    public static boolean isLoadTuyaVoicePack(WetDryVacCleaner device) {
        return device != null && device.getStatus() != null
                && device.getStatus().getWetVoiceSettingBean().isSupportTuyaVoice();
    }

    public static int getExtendId(Object extendData) {
        String id = readExtend(extendData, "id");
        try {
            return TextUtils.isEmpty(id) ? -1 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getVersion(Object extendData) {
        return readExtend(extendData, "version");
    }

    /** Compares dotted versions part by part: above 0 when v1 is newer. */
    public static int compareVersions(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /** A newer file than the pack on the device is available for this language. */
    public static boolean isShowUpgrade(WetVoiceListSettingBean.WetVoiceParams item) {
        return item != null && !TextUtils.isEmpty(item.getNewVersion()) && !TextUtils.isEmpty(item.getCurrVersion())
                && compareVersions(item.getNewVersion(), item.getCurrVersion()) > 0;
    }

    public static int getLanguageIdByFileId(long fileId, List<WetVoiceListSettingBean.WetVoiceParams> list) {
        if (list != null) {
            for (WetVoiceListSettingBean.WetVoiceParams item : list) {
                if (item.getFileId() == fileId) {
                    return parse(item.getLanguageId());
                }
            }
        }
        return -1;
    }

    private static String readExtend(Object extendData, String key) {
        if (extendData == null) {
            return "";
        }
        if (extendData instanceof Map) {
            Object value = ((Map<?, ?>) extendData).get(key);
            return value == null ? "" : String.valueOf(value);
        }
        try {
            return new JSONObject(String.valueOf(extendData)).optString(key);
        } catch (Exception e) {
            return "";
        }
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}

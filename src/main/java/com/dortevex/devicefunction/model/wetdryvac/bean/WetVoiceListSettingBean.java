/*
 * Builds the list of voice languages the device offers from key "111", whose value is hex-encoded
 * UTF-8 text holding a JSON object. The text up to the first closing brace is parsed with Gson
 * into MethStatus. Its colon-separated language ids and optional colon-separated versions are
 * paired by position. Ids that translateLanguage does not know are skipped, and the support flag
 * records whether any version text was present. The list is cleared only when new data arrives, so
 * an empty or missing key keeps the previous list and flag.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.renvevik.device.R;
import com.dortevex.lib_tuya.model.robovac.MethStatus;
import com.calverex.smart.android.common.utils.HexUtil;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class WetVoiceListSettingBean {
    private Gson mGson = new Gson();
    private final List<WetVoiceParams> mWetVoiceParamsList = new LinkedList<>();
    private boolean isSupportTuyaVoice = false;

    /**
     * 转换语音Id
     *
     * @param languageId
     * @return
     */
    private int translateLanguage(String languageId) {
        // Maps the ids "1" to "12" to language string resources; anything else, including forms
        // with a leading zero such as "01", returns -1, and parseStatus drops it.
        switch (languageId) {
            case "1":
                return R.string.language_zh;
            case "2":
                return R.string.language_en;
            case "3":
                return R.string.language_es;
            case "4":
                return R.string.language_ar;
            case "5":
                return R.string.language_de;
            case "6":
                return R.string.language_ru;
            case "7":
                return R.string.language_it;
            case "8":
                return R.string.language_nl;
            case "9":
                return R.string.language_fr;
            case "10":
                return R.string.language_jp;
            case "11":
                return R.string.language_ko;
            case "12":
                return R.string.language_tr;
            default:
                return -1;
        }
    }

    public List<WetVoiceParams> getWetVoiceParamsList() {
        return mWetVoiceParamsList;
    }

    public boolean isSupportTuyaVoice() {
        return isSupportTuyaVoice;
    }

    public void parseStatus(JSONObject jsonObject) {
        final String status = jsonObject.optString("111");
        if (TextUtils.isEmpty(status)) {
            return;
        }
        mWetVoiceParamsList.clear();

        String data = new String(HexUtil.hexStringToBytes(status), StandardCharsets.UTF_8);
        LogUtil.dpMessage("DP111 数据=" + data);
        // Cuts off everything after the first closing brace, so trailing bytes after the JSON are
        // ignored; with no brace, indexOf gives -1 and the cut is empty.
        int length = data.indexOf("}") + 1;

        String toData = data.substring(0, length);
        MethStatus methStatus = mGson.fromJson(toData, MethStatus.class);
        String[] languageIds = methStatus.getLid().split(":");
        String versionLable = methStatus.getVer();
        // Sized to the id count only as a default; it is replaced by the split versions when
        // version text exists and otherwise stays all null.
        String[] versionIds = new String[languageIds.length];

        if (StringUtils.isNotEmpty(versionLable)) {
            versionIds = versionLable.split(":");
            isSupportTuyaVoice = true;
        } else {
            isSupportTuyaVoice = false;
        }

        for (int i = 0; i < languageIds.length; i++) {
            String languageId = languageIds[i];
            // Pairs by index: lid "1:2:9" with ver "3:4" gives versions "3", "4" and "" for the
            // third; without version text every version is "".
            String version = isSupportTuyaVoice && (i < versionIds.length) ? versionIds[i] : "";
            int describeResId = translateLanguage(languageId);
            if (describeResId == -1) {
                continue;
            }
            mWetVoiceParamsList.add(new WetVoiceParams(languageId, describeResId, version));
        }

    }

    /**
     * One entry per offered language. The id and label resource are fixed at creation and the
     * current version comes from the device; the file id and new version are left for callers to
     * set.
     */
    public static class WetVoiceParams {

        private final String languageId;
        private final int mDescribeResId;

        private String currVersion;
        private long fileId;
        private String newVersion;

        public WetVoiceParams(String languageId, int describeResId, String currVersion) {
            this.languageId = languageId;
            this.mDescribeResId = describeResId;
            this.currVersion = currVersion;
        }

        public String getCurrVersion() {
            return currVersion;
        }

        public int getDescribeResId() {
            return mDescribeResId;
        }

        public long getFileId() {
            return fileId;
        }

        public String getLanguageId() {
            return languageId;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setCurrVersion(String currVersion) {
            this.currVersion = currVersion;
        }

        /**
         * Takes a boxed Long and unboxes it into the primitive field, so passing null throws a
         * NullPointerException.
         */
        public void setFileId(Long fileId) {
            this.fileId = fileId;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }
    }


}

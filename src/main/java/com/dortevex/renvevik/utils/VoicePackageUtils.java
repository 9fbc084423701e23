/*
 * Matches the server's voice-package lists against the device's voice setting.
 * refreshVoicePackageState sets each package's loading, using and needUpdate flags as a side
 * effect. The update lookup and the red-dot check both scan the regular list first, and scan the
 * personalized list only when nothing in the regular list needs an update. isIncludeVoicePackages2
 * checks whether any package matches the app language, and it clears the stored voice-change
 * dialog flag when the languages agree or are unknown. The methods without the 2 suffix take the
 * core2 setting bean and convert it with toCoreSetting first.
 */
package com.dortevex.renvevik.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

public class VoicePackageUtils {

    /**
     * Every package in list is refreshed, and the last one needing an update wins, so later
     * entries override earlier ones. personalized_list is scanned, and its flags refreshed, only
     * if list yielded none. Returns null when no package needs an update.
     */
    public static VoicePackage getNeedUpdateVoicePackage2(VoicePackageRespond voicePackageRespond, VoiceSettingBean voiceSettingBean) {
        VoicePackage needUpdateVoicePackage = null;
        if (!ListUtils.isEmpty(voicePackageRespond.list)) {
            for (VoicePackage voicepackage : voicePackageRespond.list) {
                LogUtil.debug("VoicePackageUtils", "getNeedUpdateVoicePackage() voicepackage = " + voicepackage);
                if (refreshVoicePackageState(voiceSettingBean, voicepackage)) {
                    needUpdateVoicePackage = voicepackage;
                }
            }

        }

        if (needUpdateVoicePackage == null && !ListUtils.isEmpty(voicePackageRespond.personalized_list)) {
            for (VoicePackage voicepackage : voicePackageRespond.personalized_list) {
                LogUtil.debug("VoicePackageUtils", "getNeedUpdateVoicePackage() voicepackage = " + voicepackage);
                if (refreshVoicePackageState(voiceSettingBean, voicepackage)) {
                    needUpdateVoicePackage = voicepackage;
                }
            }
        }
        LogUtil.debug("VoicePackageUtils", "getNeedUpdateVoicePackage() needUpdateVoicePackage = " + needUpdateVoicePackage);
        return needUpdateVoicePackage;
    }

    /** getNeedUpdateVoicePackage2 for the setting the device's voice service holds (core2's bean). */
    public static VoicePackage getNeedUpdateVoicePackage(VoicePackageRespond voicePackageRespond, com.dortevex.core2.netscene.bean.VoiceSettingBean voiceSettingBean) {
        return getNeedUpdateVoicePackage2(voicePackageRespond, toCoreSetting(voiceSettingBean));
    }

    /** isIncludeVoicePackages2 for the setting the device's voice service holds (core2's bean). */
    public static boolean isIncludeVoicePackages(Context context, String token, VoicePackageRespond voicePackageRespond, com.dortevex.core2.netscene.bean.VoiceSettingBean voiceSettingBean) {
        return isIncludeVoicePackages2(context, token, voicePackageRespond, toCoreSetting(voiceSettingBean));
    }

    /**
     * Copies only cid, sid, defaultID, uid, version and status into a new core bean; the source
     * must be non-null.
     */
    public static VoiceSettingBean toCoreSetting(com.dortevex.core2.netscene.bean.VoiceSettingBean setting) {
        VoiceSettingBean bean = new VoiceSettingBean();
        bean.cid = setting.cid;
        bean.sid = setting.sid;
        bean.defaultID = setting.defaultID;
        bean.uid = setting.uid;
        bean.version = setting.version;
        bean.status = setting.status;
        return bean;
    }

    public static boolean isIncludeVoicePackages2(Context context, String token, VoicePackageRespond voicePackageRespond, VoiceSettingBean voiceSettingBean) {
        boolean includeVoicePackages = false;
        // Only the language part of the configured locale is compared, for example "en".
        String appLanguage = LanguageUtil.getConfiguredLocale(Utils.getAppContext()).getLanguage();
        String deviceLanguage = "";
        if (!ListUtils.isEmpty(voicePackageRespond.list)) {
            for (VoicePackage voicepackage : voicePackageRespond.list) {
                LogUtil.debug("VoicePackageUtils", "isIncludeVoicePackages() voicepackage = " + voicepackage);
                // deviceLanguage takes the language of the package whose id equals the setting's
                // cid. The last match wins, so a match in personalized_list overrides one in list.
                if (voiceSettingBean.cid == voicepackage.id) {
                    deviceLanguage = voicepackage.language_code;
                }
                // A prefix test, so app language "en" counts a package coded "en_US"; an empty app
                // language matches any non-empty code.
                if (!TextUtils.isEmpty(voicepackage.language_code) && voicepackage.language_code.startsWith(appLanguage)) {
                    includeVoicePackages = true;
                }
            }
        }

        // Always scanned, so deviceLanguage is also found when the package in use is only in
        // personalized_list.
        if (!ListUtils.isEmpty(voicePackageRespond.personalized_list)) {
            for (VoicePackage voicepackage : voicePackageRespond.personalized_list) {
                LogUtil.debug("VoicePackageUtils", "isIncludeVoicePackages() voicepackage = " + voicepackage);
                if (voiceSettingBean.cid == voicepackage.id) {
                    deviceLanguage = voicepackage.language_code;
                }
                if (!TextUtils.isEmpty(voicepackage.language_code) && voicepackage.language_code.startsWith(appLanguage)) {
                    includeVoicePackages = true;
                }
            }
        }

        LogUtil.debug("VoicePackageUtils", "isIncludeVoicePackages() appLanguage = " + appLanguage
                + ", deviceLanguage = " + deviceLanguage
                + ", includeVoicePackages = " + includeVoicePackages);
        // The dialog flag is reset to false when either language is unknown, or when the app
        // language is a prefix of the device language. For example, app "en" with device "en_US"
        // resets the flag.
        if (TextUtils.isEmpty(appLanguage) || TextUtils.isEmpty(deviceLanguage)
                || deviceLanguage.startsWith(appLanguage)) {
            boolean isShowDialog = false;
            // Uses the passed context and token, while the locale above is read from the app
            // context.
            SpHelper.initVoiceChangeDialog2(context, token, isShowDialog);
        }
        return includeVoicePackages;
    }

    private static boolean refreshVoicePackageState(VoiceSettingBean voiceSettingBean, VoicePackage voicepackage) {
        boolean isNeedUpdate = false;

        // loading is true only while the setting reports loading and this package is the one in
        // sid; using marks the package whose id is cid.
        voicepackage.loading = voiceSettingBean.isLoading() && voicepackage.id == voiceSettingBean.sid;
        voicepackage.using = voicepackage.id == voiceSettingBean.cid;

        // Only the package in use can need an update, and only with a newer version: for example
        // id 3 version 5 against cid 3 and setting version 4 sets needUpdate.
        voicepackage.needUpdate = voicepackage.using && (voicepackage.version > voiceSettingBean.version);

        if (voicepackage.needUpdate) {
            isNeedUpdate = true;
        }
        return isNeedUpdate;
    }

    public static boolean isVoiceNeedUpdate2(VoicePackageRespond mVoicePackageRespond, VoiceSettingBean mVoiceSettingBean) {
        boolean isShowVoiceRedDot = false;

        if (!ListUtils.isEmpty(mVoicePackageRespond.list)) {
            for (VoicePackage voicepackage : mVoicePackageRespond.list) {
                LogUtil.debug("VoicePackageUtils", "isVoiceNeedUpdate() voicepackage = " + voicepackage);
                // The loop keeps going after a hit, so every package in list gets its flags
                // refreshed.
                if (refreshVoicePackageState(mVoiceSettingBean, voicepackage)) {
                    isShowVoiceRedDot = true;
                }
            }
        }

        // This is the same short-circuit as the update lookup, so personalized packages are not
        // refreshed when list already needs an update.
        if (!isShowVoiceRedDot && !ListUtils.isEmpty(mVoicePackageRespond.personalized_list)) {
            for (VoicePackage voicepackage : mVoicePackageRespond.personalized_list) {
                LogUtil.debug("VoicePackageUtils", "isVoiceNeedUpdate() voicepackage = " + voicepackage);
                if (refreshVoicePackageState(mVoiceSettingBean, voicepackage)) {
                    isShowVoiceRedDot = true;
                }
            }
        }

        LogUtil.debug("VoicePackageUtils", "isVoiceNeedUpdate() isShowVoiceRedDot = " + isShowVoiceRedDot);

        return isShowVoiceRedDot;
    }
}

/*
 * Derives the credentials and phone code used to sign the app account into the Tuya cloud.
 * makeUid2 prefixes the uid by build type, encryptPassword turns that prefixed uid into a padded,
 * AES-encrypted password, and resolvePhoneCode picks a phone code from the stored value, the
 * signed-in user or the default region. It also stores a per-uid configure password in private
 * shared preferences.
 */
package com.galnolor.tuya.account;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.tuya.smart.android.base.provider.ApiUrlProvider;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class TuyaAccountUtils {

    /**
     * A non-empty phoneCode is returned unchanged; an empty one is taken from the matching
     * signed-in user, else from the default region.
     */
    protected static String resolvePhoneCode(String uid, String phoneCode) {
        boolean resolved = false;
        try {
            LogUtil.debug("TuyaAccountUtils", "checkPhoneCode(): UserBean = " + phoneCode);
            if (TextUtils.isEmpty(phoneCode)) {
                if (LibTuyaUser.getInstance().isCurrentUser()) {
                    // 使用的涂鸦家庭用户且已经登录
                    phoneCode = TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
                    resolved = true;
                    LogUtil.debug("TuyaAccountUtils", "checkPhoneCode(): getUser result = " + phoneCode);
                } else {
                    // An exception before a value is chosen, e.g. a null region making the switch
                    // in getDefaultCountryCode throw, ends in "1".
                    phoneCode = getDefaultCountryCode();
                    resolved = true;
                    LogUtil.debug("TuyaAccountUtils", "checkPhoneCode(): getNewUser result = " + phoneCode);
                }
            } else {
                resolved = true;
                LogUtil.debug("TuyaAccountUtils", "checkPhoneCode(): getAnkerUser result = " + phoneCode);
            }
        } catch (Exception e) {
            // falls back to "1" only when the lookup itself failed
            if (!resolved) {
                phoneCode = "1";
            }
            e.printStackTrace();
        }
        LogUtil.debug("TuyaAccountUtils", "checkPhoneCode(): result = " + phoneCode);
        return phoneCode;
    }

    // The configure flow's per-user password for the device cloud account, kept on the phone.
    public static boolean hasConfigPwd(String uid) {
        // Empty and missing entries both count as absent.
        return !TextUtils.isEmpty(Utils.getContext().getSharedPreferences("tuya_config_pwd", Context.MODE_PRIVATE).getString(uid, ""));
    }

    public static void saveConfigPWD(String uid, String pwd) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so hasConfigPwd sees the value immediately.
        Utils.getContext().getSharedPreferences("tuya_config_pwd", Context.MODE_PRIVATE).edit().putString(uid, pwd).apply();
    }

    public static String encryptPassword(String uid) {
        LogUtil.debug("TuyaAccountUtils", "getPassword(): uid = " + uid);
        int uidlen = uid.length();
        // left-pad with zeros to 16 characters
        if (uidlen < 16) {
            // Example: "eh-42" has 5 characters, so 11 zeros are added, giving "00000000000eh-42";
            // uids of 16 or more characters are used as they are, not cut.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16 - uidlen; ++i) {
                sb.append("0");
            }
            sb.append(uid);
            uid = sb.toString();
        }
        LogUtil.debug("TuyaAccountUtils", "getPassword(): finally uid = " + uid);
        try {
            // The padded uid's default-charset bytes are encrypted with the fixed key and IV and
            // then encoded to a string, so the result depends only on the uid.
            String pwd = AesUtils.encodeToString(AesUtils.encrypt(AesUtils.KEY, uid.getBytes(), AesUtils.IV));
            LogUtil.debug("TuyaAccountUtils", "getPassword(): encrypted");
            return pwd;
        } catch (Exception e) {
            LogUtil.debug("TuyaAccountUtils", "getPassword(): exception = " + e);
        }
        return "12345678";
    }

    private static String getDefaultCountryCode() {
        String countryCode;
        TuyaSmartNetWork.RegionConfig config = ApiUrlProvider.getDefaultRegion(Utils.getAppContext());
        // A null config throws here, which resolvePhoneCode turns into "1".
        switch (config) {
            case AY:
                countryCode = "86";
                break;
            case EU:
                countryCode = "44";
                break;
            default:
                countryCode = "1";
        }
        return countryCode;
    }

    public static boolean isChinaCountryCode(String phoneCode) {
        return "86".equals(phoneCode);
    }

    public static String makeUid2(String uid) {
        // Example: uid "42" becomes "eh-42" when BuildEnv.sIsMp is true and "renvevik-42"
        // otherwise; login and the isCurrentUser check both depend on this exact form.
        String prefix = BuildEnv.sIsMp ? "eh-" : "renvevik-";
        uid = prefix + uid;
        LogUtil.debug("TuyaAccountUtils", "makeUid(): isMP = " + BuildEnv.sIsMp + ", maked uid = " + uid);
        return uid;
    }
}

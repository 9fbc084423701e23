/*
 * Recognizes app-scheme links and, for referral links, opens either the referral web page or the
 * referral guide page through Utils.startActivity. The two checks only test whether the text
 * occurs anywhere in the link, and arouterJumpGo picks the target from the isGuide text in the
 * jump URL.
 */
package com.dortevex.renvevik.commonmodule.constant;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.Utils;

/**
 * Class additionNote: ArouterUtils
 */

public class ArouterHelper {
    /**
     * router 交互
     * renvevik://app/referral/web?targetPage=ROBOT&deeplink=aaaaaa&isGuide=true
     */
    public static boolean isArouterJump(String link) {
        // Null and empty links return false; otherwise the scheme may appear anywhere in the text,
        // not only at the start.
        if (!TextUtils.isEmpty(link)) {
            return link.contains("renvevik://");
        }
        return false;
    }


    /**
     * router referral 交互
     * renvevik://app/referral/web?targetPage=ROBOT&deeplink=aaaaaa&isGuide=true
     */
    public static boolean isArouterJumpReferral(String link) {
        if (!TextUtils.isEmpty(link)) {
            return link.contains("renvevik://app/referral/web");
        }
        return false;
    }

    public static void arouterJumpGo(@NonNull String arouterJumpUrl, boolean isShowGuide, @NonNull String referralUrl) {
        // With isGuide=true, isShowGuide true opens the web page and false opens the guide page. A
        // URL with neither isGuide text opens nothing.
        if (arouterJumpUrl.contains("isGuide=true")) {
            if (isShowGuide) {
                jumpReferral(false, referralUrl);
            } else {
                jumpReferral(true, referralUrl);
            }
        } else if (arouterJumpUrl.contains("isGuide=false")) {
            jumpReferral(false, referralUrl);
        }
    }


    private static void jumpReferral(boolean isGuide, @NonNull String referralUrl) {
        Bundle bundle = new Bundle();
        // Both routes get the same bundle; only the route path differs.
        bundle.putBoolean("isNeedCountUseTime", false);
        bundle.putBoolean("isMallUrl", false);
        bundle.putString("url", referralUrl);
        bundle.putString("entry_page", "REFERRAL");
        if (!isGuide) {
            Utils.startActivity("/referral/web_page", bundle);
        } else {
            Utils.startActivity("/main/menu/referral/guide", bundle);
        }
    }

}

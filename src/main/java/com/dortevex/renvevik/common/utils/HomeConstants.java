/*
 * Chooses the mall or referral entry URL for a build environment name.
 */
package com.dortevex.renvevik.common.utils;

public class HomeConstants {

    public static String getMallUrl(String env){
        // Only "env_online", in any letter case, selects the production URL. Every other value,
        // including null, selects the CI URL.
        if("env_online".equalsIgnoreCase(env)){
            return MALL_ENTRY_URL_MP;
        }else{
            return MALL_ENTRY_URL_CI;
        }
    }

    public static String getReferralUrl(String env) {
        if ("env_online".equalsIgnoreCase(env)) {
            return REFERRAL_ENTRY_URL_MP;
        } else {
            return REFERRAL_ENTRY_URL_CI;
        }
    }

    private static final String MALL_ENTRY_URL_CI = "https://shopping-ci.shop.example/getMultipassUrl";
    private static final String MALL_ENTRY_URL_MP = "https://shopping.shop.example/getMultipassUrl";

    private static final String REFERRAL_ENTRY_URL_CI = "https://api-ci.service.example/home/referral/";
    private static final String REFERRAL_ENTRY_URL_MP = "https://api.service.example/home/referral/";
}

/*
 * Builds the server base URLs once, at class load, for the build environment picked from the
 * BuildEnv flags, and keeps a mutable log upload URL. The static fields initialize in textual
 * order, and both API builders assign logUrl as a side effect. logUrl's own initializer then
 * applies the system-property override to whatever the builders left there. A set
 * renvevik.cloudUrl property replaces the two API URLs and logUrl, but not the home or shopping
 * URLs. updateLogUrl can repoint logUrl later from an API URL chosen at run time.
 */
package com.dortevex.core2.netscene.constant;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.BuildEnv;

public class ConfigConstants {

    /**
     * The property override replaces the whole built URL, so when it is set both API base URLs
     * become the same string.
     */
    public static final String ankerApiBaseUrl = cloudUrl("v1/", buildAnkerApiBaseUrl());

    // Set after ankerApiBaseUrl, so logUrl keeps the log host this one's builder picks.
    public static final String apiBaseUrl = cloudUrl("v1/", buildApiBaseUrl());

    /**
     * 日志上传地址
     */
    public static String logUrl = cloudUrl("", ConfigConstants.logUrl);

    /**
     * The cloud stand-in on this machine (system property renvevik.cloudUrl) before the fixed
     * host; unset, the fixed host.
     */
    private static String cloudUrl(String path, String fixed) {
        // The empty default means an unset property falls back to the fixed URL.
        String url = System.getProperty("renvevik.cloudUrl", "");
        return url.isEmpty() ? fixed : (url.endsWith("/") ? url : url + "/") + path;
    }

    /**
     * 首页
     */
    private static String homeBaseUrl = buildHomeBaseUrl();
    /**
     * For you
     */
    public static final String foryouUrl = homeBaseUrl + "foryou/";
    /**
     * A format pattern with one integer argument, e.g. String.format with 42 ends it in
     * contentId=42.
     */
    public static final String foryouDetailsUrl = homeBaseUrl + "foryou/details.html?contentId=%1$d";
    /**
     * activity
     */
    public static final String activityUrl = homeBaseUrl + "activity/";

    /**
     * 商城
     */
     private static final String shoppingUrl = buildShoppingBaseUrl();

    /**
     * 商品列表
     */
     public static final String accessoriesUrl = shoppingUrl + "accessories";
    /**
     * 商品详情
     */
     public static final String variantUrl = shoppingUrl + "products/variant/%1$s/%2$s?productCode=%3$s";

    /**
     * 历史订单
     */
     public static final String ordersUrl = shoppingUrl + "orders";


    /**
     * Besides returning the API base, sets logUrl to the matching log host. An environment other
     * than 1 to 3 throws here during class load, so the whole class fails to initialize.
     */
    private static String buildApiBaseUrl() {
        switch (getEnvironment()) {
            case 1: // debug
                logUrl = "https://log-ci.homeapp.example";
                return "https://appliances-api-ci.homeapp.example/v1/";
            case 2: // release
                logUrl = "https://log.homeapp.example";
                return "https://home-api.homeapp.example/v1/";
            case 3: // qa
                logUrl = "https://appliances-api-qa.homeapp.example";
                return "https://appliances-api-qa.homeapp.example/v1/";
            default:
                throw new IllegalArgumentException("未知的环境变量:" + getEnvironment());
        }
    }

    private static String buildAnkerApiBaseUrl() {
        switch (getEnvironment()) {
            case 1: // debug
                logUrl = "https://vendor-log-ci.cn-service.example";
                return "https://appliances-api-cn-qa.cn-vendor.example/v1/";
            case 2: // release
                logUrl = "https://vendor-log.cn-service.example";
                return "https://vendor-api-prod.cn-service.example/v1/";
            case 3: // qa
                logUrl = "https://vendor-log-ci.cn-service.example";
                return "https://appliances-api-cn-qa.cn-vendor.example/v1/";
            default:
                throw new IllegalArgumentException("未知的环境变量:" + getEnvironment());
        }
    }

    private static String buildHomeBaseUrl() {
        switch (getEnvironment()) {
            case 1: // debug
                return "https://appliances-api-ci.homeapp.example/apphome/";
            case 2: // release
                return "https://home-api.homeapp.example/apphome/";
            case 3: // qa
                return "https://appliances-api-qa.homeapp.example/apphome/";
            default:
                throw new IllegalArgumentException("未知的环境变量:" + getEnvironment());
        }
    }

    /**
     * QA shares the debug shopping host.
     */
    private static String buildShoppingBaseUrl() {
        switch (getEnvironment()) {
            case 1: // debug
                return "https://shopping-ci.homeapp.example/";
            case 2: // release
                return "https://shopping.homeapp.example/";
            case 3: // qa
                return "https://shopping-ci.homeapp.example/";
            default:
                throw new IllegalArgumentException("未知的环境变量:" + getEnvironment());
        }
    }


    /**
     * @return 1 debug，2 release，3 qa
     */
    private static int getEnvironment() {
        // The QA flag is checked first, so it wins even when the release flag is also set.
        if(BuildEnv.sIsQa){
            return 3;
        }else {
            return BuildEnv.sIsMp?2:1;
        }
    }

    /**
     * Matches by substring in the listed order, so the first host found wins. An empty or null
     * URL, or one that matches none of them, leaves logUrl as it is.
     */
    public static void updateLogUrl(String apiUrl) {
        if (TextUtils.isEmpty(apiUrl)) {
            return;
        }
        if (apiUrl.contains("zhome-ci.homeapp.example")) {
            ConfigConstants.logUrl = "https://log-ci.homeapp.example";
        } else if (apiUrl.contains("home-api.homeapp.example")) {
            ConfigConstants.logUrl = "https://log.homeapp.example";
        } else if(apiUrl.contains("vendor-api-ci.cn-service.example")){
            ConfigConstants.logUrl="https://vendor-log-ci.cn-service.example";
        } else if( apiUrl.contains("vendor-api-prod.cn-service.example")){
            ConfigConstants.logUrl="https://vendor-log.cn-service.example";
        }
    }
}

/*
 * Starts Alexa account linking for the current build environment. bindAlex picks a consent URL and
 * a web fallback URL from BuildEnv.currentFlavor. If the Alexa app package is installed, it opens
 * the consent URL with an ACTION_VIEW intent. Otherwise it opens the fallback URL in the shared
 * web page route, passing the caller's title. The two getters apply the same flavor test, so both
 * paths always target the same environment.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.Utils;

public class AlexaHelper {
    /**
     * Package name checked through AppUtil.isAppInstalled to choose between the app path and the
     * web path.
     */
    private static final String ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app";
    /**
     * Consent page URLs for the app path. The CI one uses skill_stage=development with the CI
     * redirect, and the other uses skill_stage=live with the API redirect. Both carry
     * state=getCode and response_type=code.
     */
    private static final String ALEXA_APP_URL_CI = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=YOUR_CI_CLIENT_ID&skill_id=YOUR_CI_SKILL_ID&scope=alexa::skills:account_linking&skill_stage=development&response_type=code&redirect_uri=https://ci.smarthome.example&state=getCode";
    private static final String ALEXA_APP_UR_LMP = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=YOUR_LIVE_CLIENT_ID&skill_id=YOUR_LIVE_SKILL_ID&scope=alexa::skills:account_linking&skill_stage=live&response_type=code&redirect_uri=https://api.smarthome.example&state=getCode";
    /**
     * Web fallback URLs with the same client, skill, scope and redirect pairing as the consent
     * URLs above, one per environment.
     */
    private static final String LWA_FALL_BACK_URL_CI = "https://www.amazon.com/ap/oa?client_id=YOUR_CI_CLIENT_ID&skill_id=YOUR_CI_SKILL_ID&scope=alexa::skills:account_linking&response_type=code&redirect_uri=https://ci.smarthome.example&state=getCode";
    private static final String LWA_FALL_BACK_URL_MP = "https://www.amazon.com/ap/oa?client_id=YOUR_LIVE_CLIENT_ID&skill_id=YOUR_LIVE_SKILL_ID&scope=alexa::skills:account_linking&response_type=code&redirect_uri=https://api.smarthome.example&state=getCode";

    /**
     * 点击绑定账号
     */
    public static void bindAlex(Activity activity, String title) {
        // Both URLs are resolved before branching, even though each branch uses only one of them.
        String alexaAppUrl = getAlexaAppUrl(BuildEnv.currentFlavor);
        String lwaFacllbackUrl = getLwaFallbackUrl(BuildEnv.currentFlavor);

        // 已安装 Alexa app 时走 deep link
        if (AppUtil.isAppInstalled(activity, ALEXA_APP_PACKAGE_NAME)) {
            Intent i = new Intent(Intent.ACTION_VIEW);

            i.setData(Uri.parse(alexaAppUrl));
            activity.startActivity(i);
        } else {
            // 使用 Amazon account auth
            startWebViewActivity(lwaFacllbackUrl, title);
        }
    }

    /**
     * 获取 alexa url
     */
    public static String getAlexaAppUrl(String flavor) {
        String alexaAppUrl;
        // Only "env_online", in any letter case, selects the live URL. Every other value,
        // including null, selects CI, because equalsIgnoreCase called on the literal returns false
        // for null.
        if ("env_online".equalsIgnoreCase(flavor)) {
            alexaAppUrl = ALEXA_APP_UR_LMP;
        } else {
            alexaAppUrl = ALEXA_APP_URL_CI;
        }
        return alexaAppUrl;
    }

    /**
     * 获取 lwa url
     */
    public static String getLwaFallbackUrl(String flavor) {
        String lwaFacllbackUrl;
        // Same flavor rule as getAlexaAppUrl, which keeps the fallback in step with the app URL.
        if ("env_online".equalsIgnoreCase(flavor)) {
            lwaFacllbackUrl = LWA_FALL_BACK_URL_MP;
        } else {
            lwaFacllbackUrl = LWA_FALL_BACK_URL_CI;
        }
        return lwaFacllbackUrl;
    }

    /**
     * Opens the URL in the shared web page route under the "url" and "title" keys, the same keys
     * AlexaBindActivity uses.
     */
    private static void startWebViewActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Utils.startActivity("/commonweb/web_page", bundle);
    }
}

/*
 * Native handlers behind a web page's JS bridge for a referral feature. Each public method reads
 * fields from a JSON request, does its work, and answers through the CallBackFunction with a small
 * JSON string, usually {"result": bool}. referralPrivacy stores the user's consent under a key
 * built from the email, and getAppReferralInfo later reads that key back as privacyStatus.
 * shareLink shows a ReferralShareDialog whose listener routes clicks back into emailIconClick and
 * copyLinkClick. Those methods report an analytics event, then open a mail app or copy the link to
 * the clipboard.
 */
package com.dortevex.renvevik.caring.h5;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ShareBean;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.referral.ReferralShareDialog;
import com.dortevex.renvevik.common.utils.CookieUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.utils.EmailUtils;
import com.dortevex.renvevik.utils.StringUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralModel {

    /**
     * The simple name of the runtime class, used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * The last dialog shown by shareLink, kept so that a later call can dismiss it before showing
     * a new one.
     */
    ReferralShareDialog mEmailListDialog;

    /**
     * Serializes a single-entry map, so true gives {"result":true}, the reply format the web side
     * receives.
     */
    private String callBackBool(boolean value) {
        HashMap<String, Boolean> resultMap = new HashMap<String, Boolean>();
        resultMap.put("result", value);
        Gson gson = new Gson();
        return gson.toJson(resultMap);
    }
    /**
     * Uses the clipboard service from the application context and sets plain text through setText.
     */
    private void copyContent(@NonNull Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(content);
    }
    /**
     * Cancelling the dialog by back press or an outside tap answers the bridge call with
     * {"result":true}; the dialog is cancelable because its constructor calls setCancelable(true).
     */
    private void onShareDialogCancel(CallBackFunction callBackFunction, DialogInterface dialog) {
        callBackFunction.onCallBack(callBackBool(true));
    }
    /**
     * Gathers the country code from cookies, the uid and token from shared preferences, and the
     * email from the stored user, then returns them as one JSON object.
     */
    public void getAppReferralInfo(Context context, CallBackFunction callBackFunction) {
        Map<String, Object> resultMap = new HashMap<>(16);
        String countryCode = CookieUtils.getCountryCode();
        String uid = EufySpHelper.getUid(context);
        String token = EufySpHelper.getToken(context);
        String email = UserBean.getUserBean().realmGet$email();
        // The key is per account: the email plus a fixed suffix, the same key referralPrivacy
        // writes. It reads false when the key was never set.
        boolean referralGuideIsShowed = EufySpHelper.getBoolValue(context, email + "_KEY_IS_SHOWED_REFERRAL_GUIDE", false);
        resultMap.put("privacyStatus", referralGuideIsShowed);
        resultMap.put("email", email);
        resultMap.put("country", countryCode);
        resultMap.put("token", token);
        resultMap.put("uid", uid);
        Gson gson = new Gson();
        String infoResult = gson.toJson(resultMap);
        Log.i(TAG, "getAppReferralInfo");
        callBackFunction.onCallBack(infoResult);
    }
    /**
     * Parses the channel list and rewrites the links to carry the user's email. It then shows the
     * share dialog and answers true. An empty list, or any exception from parsing or encoding,
     * answers false instead.
     */
    public void shareLink(@NonNull Activity activity, JSONObject jsonObject, CallBackFunction callBackFunction, @NonNull String userEmail) {
        String list = jsonObject.optString("list");
        String valueString = jsonObject.optString("value_string");
        // The converted value_string is captured as pageLink, which the dialog's click handlers
        // pass on to the analytics reports.
        String pageLink = StringUtils.INSTANCE.string2JsonString(valueString);
        try {
            List<ShareBean> result = JSON.parseArray(list, ShareBean.class);
            // An empty channel list answers {"result":false} and shows no dialog.
            if (result.size() <= 0) {
                callBackFunction.onCallBack(callBackBool(false));
                return;
            }
            String encodedEmail = URLEncoder.encode(userEmail, "UTF-8");
            String copyLinkUrl = "";
            String emailLinkUrl = "";
            ShareBean emailBean = null;
            // Only channels named email or copylink count, and the names are compared without
            // regard to case. A later entry for the same channel overwrites an earlier one.
            for (ShareBean shareBean : result) {
                if ("email".equalsIgnoreCase(shareBean.getShare_chanel())) {
                    if (!TextUtils.isEmpty(shareBean.getShare_link())) {
                        // Inserts the ic parameter just before utm_source, so ...?utm_source=x
                        // becomes ...?ic=a%40b.com&utm_source=x. Every occurrence of utm_source=
                        // is rewritten, and a link without it is left unchanged.
                        emailLinkUrl = shareBean.getShare_link().replace("utm_source=", "ic=" + encodedEmail + "&utm_source=");
                    }
                    // The email bean's link is replaced by the rewritten URL. If its own link is
                    // empty, it gets the URL left by an earlier email entry, or an empty string.
                    shareBean.setShare_link(emailLinkUrl);
                    emailBean = shareBean;
                } else if ("copylink".equalsIgnoreCase(shareBean.getShare_chanel())) {
                    if (!TextUtils.isEmpty(shareBean.getShare_link())) {
                        copyLinkUrl = shareBean.getShare_link().replace("utm_source=", "ic=" + encodedEmail + "&utm_source=");
                    }
                }
            }
            // Dismisses a dialog still open from an earlier call, so only one is on screen at a
            // time.
            if (mEmailListDialog != null && mEmailListDialog.isShowing()) {
                mEmailListDialog.dismiss();
            }
            // copyLinkUrl is both shown as text in the dialog and handed back to onCopyLinkClick.
            mEmailListDialog = new ReferralShareDialog(activity, emailBean, copyLinkUrl);
            mEmailListDialog.setReferralShareListener(new ReferralShareDialog.ReferralShareListener() {
                @Override
                public void onEmailIconClick(@NonNull Activity activity, ShareBean shareBean) {
                    emailIconClick(activity, shareBean, pageLink);
                }

                @Override
                public void onCopyLinkClick(@NonNull Activity activity, String link) {
                    copyLinkClick(activity, link, pageLink);
                }
            });
            mEmailListDialog.setOnCancelListener(dialog -> {
                onShareDialogCancel(callBackFunction, dialog);
            });
            mEmailListDialog.show();
            // Answers true as soon as the dialog is shown, not when the user picks a channel.
            callBackFunction.onCallBack(callBackBool(true));
        } catch (Exception e) {
            LogUtil.d(this, e.getMessage());
            callBackFunction.onCallBack(callBackBool(false));
        }
    }
    /**
     * Reports the click, then asks EmailUtils.startShare for a mail app. If none is found it only
     * shows a toast; otherwise it opens a SENDTO mailto intent aimed at that app's package and
     * class.
     */
    public void emailIconClick(@NonNull Activity activity, ShareBean shareBean, String finalPageLink) {
        EufyEventReport.reportClickEvent("REFERRAL", "REFERRAL_SHARE_CHANNEL_EMAIL_CLICK", finalPageLink);

        EmailUtils.MailInfo mailInfo = EmailUtils.startShare(activity);
        if (mailInfo == null) {
            EufyToast.show(activity, activity.getResources().getString(R.string.referral_toast_nomailbox));
        } else {
            Uri uri = Uri.parse("mailto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setDataAndType(uri, "plain/text");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(mailInfo.packName, mailInfo.className);
            // The email text is the body, then two newlines, then the link, with each <br/> tag
            // turned into a newline. An empty part is left out.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(shareBean.getShare_body())) {
                sb.append(shareBean.getShare_body().replace("<br/>", "\n"));
            }
            if (!TextUtils.isEmpty(shareBean.getShare_link())) {
                sb.append("\n\n" + shareBean.getShare_link().replace("<br/>", "\n"));
            }
            String appContent = sb.toString();
            intent.putExtra(Intent.EXTRA_SUBJECT, shareBean.getShare_subject());
            intent.putExtra(Intent.EXTRA_TEXT, appContent);
            // Wraps the intent in a chooser with an empty title.
            activity.startActivity(Intent.createChooser(intent, ""));
        }
    }

    /**
     * Maps eventType 0, 1 and 2 to a click, log and view report. Any other value reports nothing
     * but still answers {"result":true}.
     */
    public void uploadTrace(JSONObject jsonObject, CallBackFunction callBackFunction) {
        String name = jsonObject.optString("eventName");
        String module = jsonObject.optString("module");
        String pageLinkTmp = jsonObject.optString("value_string");
        String pageLink = StringUtils.INSTANCE.string2JsonString(pageLinkTmp);
        String eventType = jsonObject.optString("eventType");
        if ("0".equalsIgnoreCase(eventType)) {
            EufyEventReport.reportClickEvent(module, name, pageLink);
        } else if ("1".equalsIgnoreCase(eventType)) {
            EufyEventReport.reportLogEvent(module, name, pageLink);
        } else if ("2".equalsIgnoreCase(eventType)) {
            EufyEventReport.reportViewEvent(module, name, pageLink);
        }

        HashMap<String, Boolean> resultMap = new HashMap<>();
        resultMap.put("result", true);
        Gson gson = new Gson();
        String responseJson = gson.toJson(resultMap);
        callBackFunction.onCallBack(responseJson);
        Log.i(TAG, "JS_KEY_UPLOAD_TRACE： 返回数据" + responseJson);
    }
    /**
     * Stores agree (false when absent) under the per-email guide key, answers with it as the
     * result, then reports a click event. If value_string is missing, getString throws
     * JSONException after the preference is already written, and no callback is sent.
     */
    public void referralPrivacy(Context context, JSONObject jsonObject, CallBackFunction callBackFunction) throws JSONException {
        boolean agree = jsonObject.optBoolean("agree", false);
        String eventName = jsonObject.optString("eventName");
        EufySpHelper.setBoolValue(context, UserBean.getUserBean().realmGet$email() + "_KEY_IS_SHOWED_REFERRAL_GUIDE", agree);
        String pageLinkTmp = jsonObject.getString("value_string");
        String pageLink = StringUtils.INSTANCE.string2JsonString(pageLinkTmp);
        Map<String,Boolean> resultMap = new HashMap<>();
        resultMap.put("result", agree);
        Gson gson = new Gson();
        String promotionInfo = gson.toJson(resultMap);
        callBackFunction.onCallBack(promotionInfo);
        EufyEventReport.reportClickEvent("REFERRAL", eventName, pageLink);

    }
    /**
     * Reports the click and shows the success toast, then puts the link on the clipboard.
     */
    public void copyLinkClick(@NonNull Activity activity, String link, String finalPageLink) {
        EufyEventReport.reportClickEvent("REFERRAL", "REFERRAL_SHARE_CHANNEL_LINK_CLICK", finalPageLink);
        EufyToast.show(activity, activity.getResources().getString(R.string.up_redeem_msg_copysucceed));
        copyContent(activity, link);
    }
}

/*
 * Makes a run of text clickable so that a tap fetches the terms and privacy links from the server
 * and opens the link that matches the span's title on the web page route. onClick shows the
 * loading dialog and starts the request. The network callback either passes the response to
 * handlePrivacyAndTerms or shows the failure message, and the dialog is dismissed on every
 * callback path. The span is drawn in the brand color with no underline.
 */
package com.dortevex.renvevik.commonmodule.utils.policyutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;

/**
 * Description :    条款和隐私协议点击事件
 */
@SuppressLint("CheckResult")
public class PolicyClickableSpan extends ClickableSpan {

    /**
     * When no dialog is passed, one is created with LoadingDialog.createLoadingDialog(context), so callers may
     * pass null.
     */
    private Context context = null;
    private int textColor = 0;
    private String title = null;
    private LoadingDialog loadingDialog = null;

    /**
     * context must not be null, because it builds a dialog when none is given and supplies the
     * brand color read below.
     */
    public PolicyClickableSpan(Context context, String title, LoadingDialog loadingDialog) {
        this.context = context;
        this.title = title;
        if (loadingDialog == null) {
            this.loadingDialog = LoadingDialog.createLoadingDialog(context);
        } else {
            this.loadingDialog = loadingDialog;
        }
        textColor = this.context.getResources().getColor(R.color.brand);
    }

    private void handlePrivacyAndTerms(final PrivacyAndTermsRespond respond) {
        // Only res_code 1 counts as success. title is compared with the localized menu strings to
        // pick the URL, and any other title falls back to data_policy_url. For example, a title
        // equal to menu_privacy_policy opens privacy_url.
        if (respond != null && 1 == respond.res_code) {
            String url;
            if (TextUtils.equals(context.getString(R.string.menu_terms_service), title)) {
                url = respond.terms_url;
            } else if (TextUtils.equals(context.getString(R.string.menu_privacy_policy), title)) {
                url = respond.privacy_url;
            } else {
                url = respond.data_policy_url;
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            Utils.navigate("/common/web_page", bundle);
            LogUtil.debug(this, "onPrivacyAndTermsCallback() url = " + url);
        } else {
            // A failure message is shown only when the context is an Activity and a response
            // exists. A null response is only logged, under the same not-an-Activity message.
            if (context instanceof Activity && respond != null) {
                EufyToast.showText((Activity) context, respond.message);
            } else {
                LogUtil.error(this, "onPrivacyAndTermsCallback() mContext not instanceof Activity");
            }
        }

        // Runs for both outcomes so the dialog shown by onClick is closed once a response arrives.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    public void requestPrivacyAndTerms() {
        RetrofitHelper.loadPrivacyAndTerms(new SimpleNetCallback<PrivacyAndTermsRespond>() {

            @Override
            public void onFail(int errCode, String message) {
                ToastUtils.showShort(message);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(PrivacyAndTermsRespond respond) {
                handlePrivacyAndTerms(respond);
            }
        }, "0");
    }

    @Override
    public void onClick(View v) {
        // While BuildEnv.sIsMonkey is set, the click is ignored entirely: no dialog is shown and
        // no request is sent.
        if (BuildEnv.sIsMonkey) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.show();
        }
        requestPrivacyAndTerms();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link look of ClickableSpan with the brand color read in the
        // constructor and removes the underline.
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }

}

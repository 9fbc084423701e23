/*
 * Clickable span for the user-agreement and privacy-policy phrases. initSpannableString finds each
 * localized phrase in a TextView and attaches a new span that carries the phrase as its action. A
 * click shows the loading dialog and fetches the privacy-and-terms URLs. On success the action
 * picks which URL opens on the web page route; on failure a toast shows the message. The dialog is
 * dismissed in both cases, and spans are drawn in the brand color with no underline.
 */
package com.dortevex.func.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;

@SuppressLint("CheckResult")
public class PricacyClickableSpan extends ClickableSpan {
    private Context mContext = null;
    private int mColor = 0;
    private String mAction = null;
    private LoadingDialog mLoadingDialog = null;


    /**
     * Falls back to a dialog of its own when the caller passes none; the brand color is resolved
     * once here for updateDrawState.
     */
    public PricacyClickableSpan(Context context, String action, LoadingDialog loadingDialog) {
        mContext = context;
        mAction = action;
        if (loadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(context);
        } else {
            mLoadingDialog = loadingDialog;
        }
        mColor = mContext.getResources().getColor(R.color.brand);
    }

    private void onPrivacyAndTermsCallback(PrivacyAndTermsRespond respond) {
        // res_code 1 marks success; any other code, or a null respond, takes the else branch.
        if (respond != null && 1 == respond.res_code) {
            String url;
            if (TextUtils.equals(mContext.getString(R.string.privacy_policy_update_user_agreement), mAction)) {
                url = respond.terms_url;
            } else if (TextUtils.equals(mContext.getString(R.string.privacy_policy_update_privacy_policy), mAction)) {
                url = respond.privacy_url;
            } else {
                url = respond.data_policy_url;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", mAction);
            Utils.startActivity("/commonweb/web_page", bundle);
            LogUtil.d(this, "onPrivacyAndTermsCallback() url = " + url);
        } else {
            // A null respond is only logged, under the same not-an-Activity message.
            if (mContext instanceof Activity && respond != null) {
                EufyToast.show((Activity) mContext, respond.message);
            } else {
                LogUtil.e(this, "onPrivacyAndTermsCallback() mContext not instanceof Activity");
            }
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Uses none of this instance's fields: context and loadingDialog are handed to each new span,
     * so it can be called on any instance.
     */
    public SpannableString initSpannableString(TextView textView, Context context, LoadingDialog loadingDialog) {
        try {
            String alltxt = textView.getText().toString();
            String line1 = context.getString(R.string.privacy_policy_update_user_agreement);
            String line2 = context.getString(R.string.privacy_policy_update_privacy_policy);

            SpannableString ss = new SpannableString(alltxt);

            // lastIndexOf picks the final occurrence, so if a phrase appears twice only the later
            // one becomes clickable; -1 means no span.
            int indexLine1 = alltxt.lastIndexOf(line1);
            int indexLine2 = alltxt.lastIndexOf(line2);

            if (indexLine1 >= 0) {
                // For example, a phrase of length 14 found at 30 gives the span [30, 44), with the
                // end exclusive.
                int endIndex = indexLine1 + line1.length();
                ss.setSpan(new PricacyClickableSpan(context, line1, loadingDialog), indexLine1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (indexLine2 >= 0) {
                int endIndex = indexLine2 + line2.length();
                ss.setSpan(new PricacyClickableSpan(context, line2, loadingDialog), indexLine2, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(ss);
            // LinkMovementMethod is what routes touches on the TextView to the span's onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return ss;
        } catch (Exception e) {
            // On an exception the text view may keep its old text, and an empty SpannableString is
            // returned.
            LogUtil.d(this, e.getMessage());
        }
        return new SpannableString("");
    }

    @Override
    public void onClick(View view) {
        // Under the BuildEnv.sIsMonkey flag, clicks show no dialog and send no request.
        if (BuildEnv.sIsMonkey) {
            return;
        }

        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        requestPrivacyAndTerms();
    }

    public void requestPrivacyAndTerms() {
        EufyRetrofitHelper.fetchPrivacyAndTerms(new SimpleNetCallback<PrivacyAndTermsRespond>() {
            @Override
            public void onCallbackFail(int errCode, String errMsg) {
                EufyToast.show(mContext, errMsg);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onCallbackSuccess(PrivacyAndTermsRespond privacyAndTermsRespond) {
                onPrivacyAndTermsCallback(privacyAndTermsRespond);
            }
        }, "0");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}

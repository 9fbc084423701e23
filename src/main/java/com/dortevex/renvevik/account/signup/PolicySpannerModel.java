/*
 * Turns the policy titles inside a TextView's current text into clickable PolicyClickableSpan
 * links, then sets that text and LinkMovementMethod on the view so taps reach the spans.
 * applyPolicyLinks handles the fixed terms, privacy and data-policy titles and returns an empty
 * SpannableString if anything throws, while initSpannableString takes any array of string ids and
 * lets exceptions propagate. Both return the spanned text they set on the view.
 */
package com.dortevex.renvevik.account.signup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.policyutils.PolicyClickableSpan;

public class PolicySpannerModel {
    private static final String TAG = "PolicySpannerModel";

    public SpannableString applyPolicyLinks(TextView tvAgree, Context context,
                                            LoadingDialog progressBar) {
        try {
            String text = tvAgree.getText().toString();

            String termsOfService = context.getString(R.string.menu_terms_service);
            String privacyPolicy = context.getString(R.string.menu_privacy_policy);
            String dataPolicy = context.getString(R.string.menu_data_policy);

            SpannableString spannableString = new SpannableString(text);

            // indexOf finds only the first occurrence, so a title repeated in the text is linked
            // once; a title missing from the text gives -1 and is skipped.
            int startTerms = text.indexOf(termsOfService);
            int startPrivacy = text.indexOf(privacyPolicy);
            int startData = text.indexOf(dataPolicy);

            if (startTerms >= 0) {
                // The span covers exactly the title, e.g. a 16-character title found at 30 covers
                // 30 to 46; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted
                // at its edges.
                spannableString.setSpan(new PolicyClickableSpan(context, termsOfService, progressBar),
                        startTerms,
                        startTerms + termsOfService.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (startPrivacy >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, privacyPolicy, progressBar),
                        startPrivacy,
                        startPrivacy + privacyPolicy.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (startData >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, dataPolicy, progressBar),
                        startData,
                        startData + dataPolicy.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvAgree.setText(spannableString);
            // Without LinkMovementMethod the clickable spans would not receive taps.
            tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

            return spannableString;
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
        return new SpannableString("");
    }

    /**
     * Links each title given by string id inside the TextView (the new sign-up's form of
     * applyPolicyLinks).
     */
    public SpannableString initSpannableString(TextView tvAgree, Context context,
                                               LoadingDialog progressBar, int[] titleIds) {
        String text = tvAgree.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // An empty titleIds array links nothing but still resets the text and the movement method.
        for (int titleId : titleIds) {
            String title = context.getString(titleId);
            int start = text.indexOf(title);
            if (start >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, title, progressBar),
                        start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvAgree.setText(spannableString);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }
}

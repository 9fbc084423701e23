/*
 * Shown when device configuration fails; it displays the product name passed in the intent. The
 * header back icon, the retry button and the system back key all lead to the products page, never
 * just back. The feedback text becomes an underlined clickable link. For English, German and
 * Chinese it opens the live-chat web page; for any other language it opens the feedback form,
 * flagged as coming from a failed configuration.
 */
package com.dortevex.renvevik.configure.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.ConfigActivityFailedBinding;
import com.dortevex.renvevik.help.faq.view.ContactUsDialogUtils;
import com.dortevex.renvevik.utils.AppUtils;

@Route(path = "/configure/config_device/failed")
public class ConfigFailedActivity extends BaseActivity<ConfigActivityFailedBinding, BaseViewModel> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the intent has no "product_name" extra, null is passed to the binding.
        binding.setTipText(getIntent().getStringExtra("product_name"));
        highlightFeedbackLink();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This screen has no view model.
        return null;
    }

    @Override
    protected void initHeaderInfo(ConfigActivityFailedBinding binding) {
        // Overrides the start-icon click so the back arrow goes to the products page.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                goToProductsPage();
            }
        };
        // The header end shows the failure title as text, with no end icon set.
        headerInfo.endText.set(getString(R.string.add_dev_fail_title));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.config_activity_failed;
    }

    public void onRetryBtClicked(View view) {
        goToProductsPage();
    }

    /**
     * System back does not close the screen; it navigates to the products page like retry does.
     */
    @Override
    public void onBackPressed() {
        goToProductsPage();
    }

    public void onFeedbackClicked(View view) {
        // Compares the exact language code: "de" opens live chat, while "fr" opens the feedback
        // form.
        if (isSupportedLanguage()) {
            Bundle bundle = new Bundle();
            bundle.putString("url", ContactUsDialogUtils.getLiveChatUrl(this));
            bundle.putString("title", getString(R.string.help_chat_title));
            Utils.navigate("/common/web_page", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ifConfigFailedEnter", true);
            Utils.navigate("/help/feedback", bundle);
        }
    }

    /**
     * Turns the whole feedback text into one span from 0 to its length. Any exception is logged
     * and the text is left as plain text.
     */
    private void highlightFeedbackLink() {
        // 将Feedback文字设为带下划线的可点击链接
        try {
            String sendFeedback = binding.feedbackView.getText().toString();
            SpannableString spannableString = new SpannableString(sendFeedback);

            ClickableSpan feedback = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    onFeedbackClicked(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Sets only the underline and does not call super, so the span does not apply
                    // the default link colour.
                    ds.setUnderlineText(true);
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not covered by the
            // link.
            spannableString.setSpan(feedback, 0, sendFeedback.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.feedbackView.setText(spannableString);
            // Without LinkMovementMethod, the ClickableSpan does not receive taps.
            binding.feedbackView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogUtil.info(logTag, e.getMessage());
        }
    }

    private boolean isSupportedLanguage() {
        String languageCode = AppUtils.getLanguageCode();
        LogUtil.info(logTag, "onFeedbackClicked() : language = " + languageCode);
        // TextUtils.equals returns false for a null code, so an unknown language goes to the
        // feedback form.
        return TextUtils.equals("en", languageCode) || TextUtils.equals("de", languageCode)
                || TextUtils.equals("zh", languageCode);
    }

    /**
     * The single exit used by the back icon, the retry button and system back.
     */
    private void goToProductsPage() {
        Utils.navigate("/confiure/products_page");
    }
}

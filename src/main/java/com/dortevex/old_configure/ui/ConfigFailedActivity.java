/*
 * Route target page shown when adding a device fails. It shows the product name taken from the
 * product_name intent extra. The header back icon, the system back button and the retry button all
 * open the product list route. The feedback text is made into a link that opens live chat when
 * ContactUsUtil reports chat support, and otherwise the feedback page with a flag marking entry
 * from this screen.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ConfigActivityFailedBinding;
import com.dortevex.configure.common.utils.ContactUsUtil;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * add device failed ui
 */
@Route(path = "/configure/config_device/failed")
public class ConfigFailedActivity extends BaseActivity<ConfigActivityFailedBinding, BaseViewModel> {



    @Override
    protected void initHeaderInfo(ConfigActivityFailedBinding binding) {
        // The back behaviour is set by overriding onStartIconClick2 on this header instance, not
        // through a callback interface, so the icon opens the product list.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                openProductList();
            }
        };
        headerInfo.titleTv.set(getString(R.string.add_dev_fail_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that value is passed to the
        // binding as it is.
        String productName = getIntent().getStringExtra("product_name");
        mBinding.setTipText(productName);
        initSpannableString();
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.config_activity_failed;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // No view model is created for this page; it works only through the binding.
        return null;
    }

    /**
     * super is not called, so back does not finish this page; it opens the product list route
     * instead.
     */
    @Override
    public void onBackPressed() {
        openProductList();
    }

    public void onRetryBtClicked(View view) {
        Utils.startActivity("/configure_net/product/list");
    }

    private void openProductList(){
        Utils.startActivity("/configure_net/product/list");
    }

    /**
     * Makes the whole feedback text, from index 0 to its length, one clickable span;
     * LinkMovementMethod is what lets the span receive taps. Any exception is only logged with its
     * message.
     */
    private void initSpannableString(){
        try {
            String feedbackStr = mBinding.feedbackView.getText().toString();
            SpannableString spannableString = new SpannableString(feedbackStr);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onFeedbackClicked(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the underline is set; super.updateDrawState is not called, so the
                    // default link colour is not applied.
                    ds.setUnderlineText(true);
                }
            }, 0, feedbackStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.feedbackView.setText(spannableString);
            mBinding.feedbackView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }
    }

    public void onFeedbackClicked(View v) {
        ContactUsUtil contactUsUtil = ContactUsUtil.INSTANCE;
        // The chat branch passes null as the second argument; the fallback sends
        // ifConfigFailedEnter=true in the bundle to the feedback route.
        if (contactUsUtil.isChatSupported()) {
            contactUsUtil.openLiveChat(mContext, null);
        } else {
            Bundle b = new Bundle();
            b.putBoolean("ifConfigFailedEnter", true);
            Utils.startActivity("/help/feedback", b);
        }
    }
}

/*
 * Shows the Alexa authorization success screen. initData registers an observer for the
 * "genie_congrats_ok" event and builds the Alexa app link text. Tapping the header's second end
 * icon opens GenieCongratsDialog, and that dialog's OK button posts the event. The observer then
 * marks the device's Alexa flag as enabled and routes to the Genie home page with the same
 * deviceId.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.GenieActivityAuthSuccessBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.ui.NoUnderlineClickableSpan;
import com.dortevex.renvevik.genie.ui.dialog.GenieCongratsDialog;

@Route(path = "/genie/auth_success")
public class GenieAuthSuccessActivity extends BaseActivity<GenieActivityAuthSuccessBinding, BaseViewModel> {

    /**
     * Filled by ARouter from the "deviceId" route extra. The observer uses it both to look up the
     * device and to navigate.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered here, before the dialog can be opened, so the OK event is
        // never posted unheard.
        observeCongratsOk();
        setupAlexaLink(activity);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.genie_activity_auth_success;
    }

    @Override
    protected void initHeaderInfo(GenieActivityAuthSuccessBinding mBinding) {
        headerInfo = new HeaderInfo(activity) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // The header's second end icon, labelled with the sign-with-Amazon text, opens the
                // congrats dialog.
                showCongratsDialog();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.endText.set(getString(R.string.genie_sign_with_amazon_title));
        headerInfo.title.set(getString(R.string.common_done));
        headerInfo.titleColor.set(R.attr.brand);
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    private void showCongratsDialog() {
        new GenieCongratsDialog(activity).show();
    }

    private void observeCongratsOk() {
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        LiveEventBus.get("genie_congrats_ok", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The looked-up device is cast to Genie, and its extension data is null-checked
                // before the Alexa flag is set.
                Genie genie = (Genie) DeviceManager.getInstance().getDeviceById(deviceId);
                if (genie != null && genie.getGenieExt() != null) {
                    // Only the in-memory flag on the cached device is updated here.
                    genie.getGenieExt().setAlexa_enabled(true);
                }
                // Navigation to the home page happens even when the device or its extension is
                // missing.
                ARouterUtils.startRouteWithDeviceId("/genie/homepage", deviceId);
            }
        });
    }

    /**
     * Colours the first occurrence of the Alexa app phrase in the success text and makes it
     * tappable, with no underline. Both spans share the same range.
     */
    public void setupAlexaLink(AppCompatActivity activity) {
        String readCc = activity.getString(R.string.genie_auth_success_text_2);
        String readAlis = activity.getString(R.string.genie_auth_success_alexa_app);
        int start = readCc.indexOf(readAlis);
        int end = 0;
        if (start < 0){
            start = 0;
        } else {
            // For example, a phrase of 10 characters found at index 20 covers indices 20 to 30.
            end = start + readAlis.length();
        }
        SpannableString spannableString = new SpannableString(readCc);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.url_link_light_blue));
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens the Alexa app if installed, otherwise its Play Store page
        NoUnderlineClickableSpan noUnderlineClickableSpan = new NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (AppUtil.isAppInstalled(activity, "com.amazon.dee.app")) {
                    AppUtil.launchApp(activity, "com.amazon.dee.app");
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app");
                    intent.setData(content_url);
                    activity.startActivity(intent);
                }
            }
        };
        spannableString.setSpan(noUnderlineClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.authSuccessTextTv.setText(spannableString);
        // The transparent highlight hides the tap flash on the link.
        binding.authSuccessTextTv.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
        // LinkMovementMethod is needed for the TextView to deliver taps to the clickable span.
        binding.authSuccessTextTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Shows information about doing more with Alexa on a Genie device and lets the user sign out of
 * Alexa for it. The header's end icon opens a confirmation dialog; confirming sends a request for
 * deviceId through GenieModel, and signOutCallback handles the reply. When the reply has res_code
 * 1, the cached device is marked as Alexa-disabled and a success dialog is shown, whose button
 * closes this page and opens the next-step page. initData also turns part of the content text into
 * a clickable help link.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.GenieActivityDoMoreWithAlexaBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.model.GenieModel;
import com.dortevex.renvevik.genie.util.ColorUnderlineClickableSpan;

@Route(path = "/genie/do_more_with_alexa")
public class GenieDoMoreWithAlexaActivity extends BaseActivity<GenieActivityDoMoreWithAlexaBinding, BaseViewModel> {

    @Autowired(name = "deviceId")
    String deviceId;

    private GenieModel model;

    /**
     * Shared by every sign-out request; a reply with any res_code other than 1 only shows its
     * message and leaves the device state alone.
     */
    private NetCallback<BaseRespond> signOutCallback = new NetCallback<BaseRespond>() {
        @Override
        public void onStart() {
            showLoading3();
        }

        @Override
        public void onFail(int errorCode, String errorMsg) {
            ToastUtils.showShort(errorMsg);
            hideLoading();
        }

        @Override
        public void onSuccess(BaseRespond respond) {
            hideLoading();
            if (respond.res_code == 1) {
                // Updates only the device detail held by DeviceManager; the cast assumes deviceId
                // names a Genie device.
                Genie genieDevice = (Genie) DeviceManager.getInstance().getDeviceById(deviceId);
                genieDevice.getDeviceDetail().getGenie_ext().setAlexa_enabled(false);
                showSignOutSuccessDialog();
            } else {
                ToastUtils.showShort(respond.message);
            }
        }
    };

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.genie_activity_do_more_with_alexa;
    }

    @Override
    protected void setupBinding(GenieActivityDoMoreWithAlexaBinding binding) {

        // The second end-icon click opens the sign-out dialog; the header title is set to the
        // sign-out label.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                showSignOutDialog();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.title.set(getString(R.string.genie_do_more_with_alexa_sign_out));
        headerInfo.titleColor.set(R.attr.c2_light);
        headerInfo.backgroundColor.set(R.attr.c2_light);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        setDarkModeStatusBar();

        String content = getString(R.string.genie_do_more_with_alexa_content);
        String here = getString(R.string.genie_do_more_with_alexa_here);
        SpannableString span = new SpannableString(content);
        // Links the last occurrence of the "here" string. Example: content "Learn more here" with
        // here "here" gives start 11 and end 15.
        int start = content.lastIndexOf(here);
        int end = 0;
        if (start < 0) {
            start = 0;
        } else {
            end = start + here.length();
        }

        span.setSpan(new ColorUnderlineClickableSpan(R.color.url_link_light_blue) {
            @Override
            public void onClick(View view) {
                // Opens the help page with ACTION_VIEW; any exception, such as no app able to
                // handle the URL, is swallowed, so the tap then does nothing.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.amazon.com/gp/help/customer/display.html/ref=nav_shopall_1_ods_ha_con_help?ie=UTF8&nodeId=201549920"));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.contentText.setText(span);
        // The transparent highlight hides the tap highlight on the link, and LinkMovementMethod is
        // what delivers taps to the clickable span.
        binding.contentText.setHighlightColor(ContextCompat.getColor(activity, R.color.color_transparent));
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Used only from the sign-out dialog's confirm callback.
        model = new GenieModel();
    }

    /**
     * The title and subtitle resources hold Cancel and Yes; only the second-click callback acts,
     * calling model.getGenieInfo for deviceId with signOutCallback.
     */
    private void showSignOutDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.genie_do_more_with_alexa_dialog_sign_out_content);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {

            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                model.getGenieInfo(deviceId, signOutCallback);
            }
        });
        builder.build(activity).show();
    }

    /**
     * Not cancelable, so the user must press its button, which finishes this activity and
     * navigates to the next-step page with fromWhichPage set to 2.
     */
    private void showSignOutSuccessDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.genie_do_more_with_alexa_dialog_sign_out_successfully_content);
        builder.setMessageRes(R.string.common_ok_all_caps);
        builder.setCancelable2(false);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {

            @Override
            public void onThirdClick(EufyDialog dialog, View view) {
                super.onThirdClick(dialog, view);
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("fromWhichPage", 2);
                Utils.navigate("/genie/what_to_do_next", bundle);
            }
        });
        builder.build(activity).show();
    }
}

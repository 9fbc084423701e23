package com.selmetro.smarthome.ui.usr.share;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.TermsPrivacyClass;
import com.selmetro.smarthome.mvp.activity.WebViewActivity;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.ContextUtil;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.Calendar;

public class RenveVikAboutActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "config";
    /**
     * The timeout's message code, kept apart from the two reply codes handled below.
     */
    private static final int MSG_REQUEST_TERMS_POLICY_TIMEOUT = 1;
    LinearLayout back;
    TextView versionTv, copyRight;
    TextView termsTv, policyTv;
    LinearLayout mWholeLayout;
    Dialog chkDialog;
    /**
     * Passed to the request helper, then replaced by the object carried in the success message;
     * its type selects which URL is opened.
     */
    TermsPrivacyClass termsPrivacyClass;

    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity, the
     * main thread, and can touch the dialog and start activities.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reached only if no reply message removed the delayed timeout within 15 seconds.
                case MSG_REQUEST_TERMS_POLICY_TIMEOUT:
                    UiUtils.dismissDialog(chkDialog);
                    ToastUtil.showToast(R.string.disconnected_from_network);
                    break;
                case 383:
                    // terms/policy request succeeded
                    removeMessages(MSG_REQUEST_TERMS_POLICY_TIMEOUT);
                    UiUtils.dismissDialog(chkDialog);
                    termsPrivacyClass = (TermsPrivacyClass) msg.obj;
                    if (termsPrivacyClass != null) {
                        int title;
                        String url;
                        // Uses the click listener's mapping: 1 is terms, 2 is privacy, any other
                        // value is data policy. The chosen title id and URL go to WebViewActivity
                        // as "titleId" and "url".
                        if ((termsPrivacyClass.getType() == 1)) {
                            title = (R.string.term_service);
                            url = termsPrivacyClass.getTermsOfServiceUrl();
                        } else if (termsPrivacyClass.getType() == 2) {
                            title = (R.string.privacy_policy);
                            url = termsPrivacyClass.getPrivacyOfPolicyUrl();
                        } else {
                            title = (R.string.data_policy);
                            url = termsPrivacyClass.getDataPolicyUrl();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("titleId", title);
                        bundle.putString("url", url);
                        ContextUtil.pushToActivity(RenveVikAboutActivity.this, WebViewActivity.class, bundle);
                    }
                    break;
                case 384:
                    // terms/policy request failed
                    removeMessages(MSG_REQUEST_TERMS_POLICY_TIMEOUT);
                    UiUtils.dismissDialog(chkDialog);
                    ToastUtil.showToast(R.string.disconnected_from_network);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selmetro_about);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        versionTv = (TextView) findViewById(R.id.versionTv);
        copyRight = (TextView) findViewById(R.id.copyRight);

        termsTv = (TextView) findViewById(R.id.termsTv);
        policyTv = (TextView) findViewById(R.id.policyTv);

        copyRight.setText(String.format(RenveVikAPP.context().getString(R.string.about_eufy_copy_right_666), Calendar.getInstance().get(Calendar.YEAR)));
        String appVersion = "1.9.1";
        if ("env_online".equals("env_test") && RenveVikAPP.ENV_MANNUAL_TYPE.equals("env_online")) {
            String[] versions = appVersion.split("\\-");
            if (null != versions && versions.length == 2)
                appVersion = versions[0];
        }

        versionTv.setText(String.format(RenveVikAPP.context().getResources().getString(R.string.about_app_version_666), appVersion));
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the text does not
        // respond.
        termsTv.setText(getClickableSpan(getResources().getString(R.string.term_service), "terms_of_service"));
        termsTv.setMovementMethod(LinkMovementMethod.getInstance());

        policyTv.setText(getClickableSpan(getResources().getString(R.string.privacy_policy), "privacy_of_policy"));
        policyTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextView dataTv = ((TextView) findViewById(R.id.dataTv));
        dataTv.setText(getClickableSpan(getResources().getString(R.string.data_policy), "data_policy"));
        dataTv.setMovementMethod(LinkMovementMethod.getInstance());

        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        // A single dialog reused for every link request and dismissed by each handler branch and
        // onDestroy.
        chkDialog = new Dialog(this, R.style.DialogSlideAnim);
        chkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UiUtils.initLoadProgressDialogWithText(
                chkDialog,
                this,
                R.layout.loading_dialog_without_text,
                mWholeLayout);
    }

    @Override
    protected String tag() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A span that records its action on the tapped widget before forwarding, so one listener shape
     * serves all three links.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        String action;

        public Clickable(View.OnClickListener l, String action) {
            mListener = l;
            this.action = action;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Links are drawn in partly_blue without an underline.
            ds.setColor(getResources().getColor(R.color.partly_blue));
            ds.setUnderlineText(false); // 去掉下划线
        }

        @Override
        public void onClick(View v) {// 重写父类点击事件
            // The tag has to be set before forwarding, because the listener reads the action back
            // from it.
            v.setTag(action);
            mListener.onClick(v);
        }

    }

    /**
     * Covers the whole label with one span, from 0 to content.length(), e.g. 0 to 16 for a
     * 16-character label.
     */
    private SpannableString getClickableSpan(String content, String action) {
        View.OnClickListener clickable = new View.OnClickListener() {

            @Override
            public void onClick(View widget) {
                String tag = (String) widget.getTag();
                Log.d(TAG, "tag = " + tag);
                // A missing or empty tag stops the click before the dialog or any request.
                if (tag == null || tag.equals(""))
                    return;
                UiUtils.showDialog(chkDialog);
                // Created on first use so the helper always receives an object.
                if (termsPrivacyClass == null)
                    termsPrivacyClass = new TermsPrivacyClass();
                int type;
                // Maps the action to the request type, e.g. "privacy_of_policy" gives 2; anything
                // unrecognised gives 3.
                if (tag.equals("terms_of_service")) {
                    type = 1;
                } else if (tag.equals("privacy_of_policy")) {
                    type = 2;
                } else {
                    type = 3;
                }
                UserInfoUtils.requestTemsPolicyOfRenveVik(handler, termsPrivacyClass, type);
                // 15 * 1000 = 15000 ms; the success and failure branches remove this message when
                // a reply arrives first.
                handler.sendEmptyMessageDelayed(MSG_REQUEST_TERMS_POLICY_TIMEOUT, 15 * 1000);
            }
        };
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new Clickable(clickable, action), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so a late timeout or reply cannot touch the
        // dialog after destroy.
        handler.removeCallbacksAndMessages(null);
        UiUtils.dismissDialog(chkDialog);
    }

}

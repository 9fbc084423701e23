/*
 * Runs the launch screen and decides where the user goes first. If the policy-update flag is empty
 * or "true", it shows a non-cancelable license dialog whose text holds three links; accepting
 * records the choice and continues, while cancelling clears the flag and exits the app. Otherwise,
 * or after accepting, an empty first-use setting leads to the guide, and processAfterLicence picks
 * the main screen or login from the stored email, token, last login time and expiry. Link taps
 * request the policy document through UserInfoUtils, and the handler opens it in a web page on
 * message 383 or shows a toast on 384.
 */
package com.selmetro.smarthome.ui.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.TermsPrivacyClass;
import com.selmetro.smarthome.mvp.activity.GuideActivity;
import com.selmetro.smarthome.mvp.activity.WebViewActivity;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.selmetro.smarthome.utils.ContextUtil;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

// 用于进入时展示
public class SelmeTroWelcomeActivity extends BaseActivity implements DeviceUtils.GetDevicesListCallback {

    /**
     * Posted by the device-list callbacks; the handler only turns it into setting ifActivityStop
     * and does not navigate.
     */
    public static final int MSG_GO_TO_MAIN = 4000;

    /**
     * The main screen is started before finish() so that the welcome screen does not stay on the
     * back stack.
     */
    void goToMain() {
        main();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ifShowPreConfigDevice = false;

        try {
            // If the base onCreate runs out of memory, the method returns here with no window
            // setup, no dialog and no navigation.
            super.onCreate(savedInstanceState);
        } catch (OutOfMemoryError e) {
            // 内存不足时直接返回
            return;
        }

        // 5.0以上页面设置为透明状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On API 21 and up, the translucent flags must be cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, or setStatusBarColor and
            // setNavigationBarColor are ignored; the layout flags then let content draw behind
            // both transparent bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Must run before the branch below, because that branch may show chkDialog, which is built
        // here.
        initRes();
        //初始化ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
        ImageLoader.getInstance().init(config);

        Log.d("first", "ifShowP() = " + ifShowP());
        // 是否需要升级EULA条款
        if (ifShowP()) {
            // 1. 优先处理升级EULA条款
            UiUtils.showDialog(chkDialog);
        }
        // 是否是APP首次使用
        else {
            Log.d("first", "ifAppFirstUse() = " + ifAppFirstUse());
            // 2. 然后处理APP第一次使用
            if (ifAppFirstUse()) {
                // 2.1 首次使用先跳转到向导界面
                goToFirstUseguide();
            }
            // 3. 最后跳转到正常进行 LOGIN, 设备列表界面等
            else {
                // 3.1 如果有缓存，则直接进入MainActivity；否则就跳转到Login界面
                processAfterLicence();
            }
        }

    }

    private boolean ifAppFirstUse() {

        String editor = SpHelper.getSettingValue("RenveVikSettings", "EufyHomseIfFirstUse");

        // TextUtils.isEmpty is true for both null and "", so a missing setting counts as first use
        // and any non-empty value means the guide was already seen.
        return TextUtils.isEmpty(editor);
    }

    private void loginIn() {
        startActivity(new Intent(this, RenveVikLoginActivity.class));
    }

    private void main() {

        // 删除本地缓存的语言信息
        DeviceUtils.deletedAllLocalCacheLanguageInfo();

        // Cached language info is deleted before the main screen opens; goToMain finishes this
        // activity afterwards.
        startActivity(new Intent(this, SelmeTroActivityMainRefactor.class).putExtra("ifRequestGdpr", true));
    }

    private void goToFirstUseguide() {
        // Unlike main(), this method finishes the activity itself, because its callers do not.
        startActivity(new Intent(this, GuideActivity.class).putExtra("ifRequestGdpr", true));
        finish();
    }


    Dialog chkDialog = null;
    TextView alertText;
    private void initRes() {
        chkDialog = new Dialog(this, R.style.DialogSlideAnim);
        // Builds the two-button dialog and returns its message view, which can be null; in that
        // case no links are set.
        alertText = UiUtils.initProgressDialogThreeAllGdprNew(
                chkDialog, this, R.layout.dialog_three_all, null,
                getString(R.string.user_license_agreement),
                getString(R.string.eh_gdpr_tips), this, "gdpr", this, getString(R.string.eh_gdpr_cancel),
                getString(R.string.eh_gdpr_accept));
        if (alertText != null) {
            // getClickableSpan finds the link offsets in alertText's current text but applies them
            // to a new span of the string passed here, so both must hold the same tips text for
            // the offsets to line up.
            alertText.setText(getClickableSpan(getString(R.string.eh_gdpr_tips)));

            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
            alertText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Not cancelable, so Back or an outside tap cannot dismiss it and the user must accept or
        // cancel.
        chkDialog.setCancelable(false);
    }

    boolean ifShowP() {
        String ifShow = UserInfoUtils.getIfPolicyNeedUpdate();
        Log.d("user_info", "ifShow = " + ifShow);
        // Example: a stored value of null or "" gives true and "true" gives true, so the dialog
        // shows; "false" gives false. onCancelClicked stores "", so the dialog shows again on the
        // next launch.
        return TextUtils.isEmpty(ifShow) || ifShow.equals("true");
    }

    private SpannableString getClickableSpan(String value) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clickable writes its action into the view tag just before calling this listener,
                // so the tag tells which of the three links was tapped.
                String tag = (String) v.getTag();
                Log.d("config", "tag = " + tag);
                if (tag == null || tag.equals("")) {
                    return;
                }
                if (termsPrivacyClass == null) {
                    termsPrivacyClass = new TermsPrivacyClass();
                }
                // 1: 服务条款, 2: 隐私政策, 3: 数据政策
                int act;
                // Maps the tag to a document number: terms gives 1, privacy 2 and data policy 3,
                // with any other tag falling back to 1.
                switch (tag) {
                    case "terms_of_service":
                        act = 1;
                        break;
                    case "privacy_of_policy":
                        act = 2;
                        break;
                    case "data_policy":
                        act = 3;
                        break;
                    default:
                        act = 1;
                }
                // The answer comes back to handler as message 383 with a TermsPrivacyClass in
                // msg.obj, or as 384 on failure.
                UserInfoUtils.requestTemsPolicyOfRenveVik(handler, termsPrivacyClass, act);
            }
        };


        SpannableString spanableInfo = new SpannableString(value);
        // lastIndexOf finds the last match of each title, and every title must appear, since an
        // index of -1 makes setSpan throw.
        int sindex = alertText.getText().toString().lastIndexOf(getString(R.string.term_service));
        int eindex = alertText.getText().toString().lastIndexOf(getString(R.string.privacy_policy_gdpr));
        int dindex = alertText.getText().toString().lastIndexOf(getString(R.string.data_policy));
        Log.d("sign", "forgotTv = " + alertText.getText().toString()
                + ", terms = " + getString(R.string.term_service)
                + ", privacy = " + getString(R.string.privacy_policy)
                + ", sindex = " + sindex
                + ", eindex = " + eindex);
        // INCLUSIVE_EXCLUSIVE spans cover [index, index + length); for example, a title of length
        // 5 at index 10 covers characters 10 to 14.
        spanableInfo.setSpan(new Clickable(listener,"terms_of_service"), sindex, sindex + getString(R.string.term_service).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new Clickable(listener, "privacy_of_policy"), eindex, eindex + getString(R.string.privacy_policy_gdpr).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new Clickable(listener, "data_policy"), dindex,
                dindex + getString(R.string.data_policy).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    /**
     * One shared listener serves all three links: each span stores its action string, writes it
     * into the tapped view's tag and then forwards the click, while updateDrawState draws the link
     * underlined in partly_blue.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        String action;
        public Clickable(View.OnClickListener l,String action) {
            mListener = l;
            this.action = action;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.partly_blue));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View v) {
            v.setTag(action);
            mListener.onClick(v);
        }
    }

    TermsPrivacyClass termsPrivacyClass;
    @Override
    public void onOKClicked(String tag) {
        Log.d("first", "onOKClicked...");
        // Acceptance is recorded as the flag "false" plus the time in whole seconds; for example,
        // 1700000000123 ms is stored as "1700000000".
        UserInfoUtils.setIfPolicyNeedUpdate("false");
        UserInfoUtils.setIfPolicyNeedUpdateTime(""+System.currentTimeMillis()/1000);

        // 首次使用时进入向导界面，否则跳转到Login或者MainActivity
        if (ifAppFirstUse()) {
            //  如果是APP首次使用，直接跳转到向导界面
            goToFirstUseguide();
        } else {
            // 3.1 如果有缓存，则直接进入MainActivity；否则就跳转到Login界面
            processAfterLicence();
        }
    }

    @Override
    public void onCancelClicked(String tag) {
        Log.d("first", "onCancelClicked...");
        // Clearing the flag to "" makes ifShowP true again, so the license dialog returns on the
        // next launch before the app exits.
        UserInfoUtils.setIfPolicyNeedUpdate("");
        AppManager.getAppManager().AppExit(this);
    }

    private static final String TAG = "config";

    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * Created with the no-argument constructor during activity construction, so it handles
     * messages on the main thread's Looper.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 384:
                    // On failure, the toast text is chosen by networkConnected: server unreachable
                    // if connected, disconnected otherwise.
                    ToastUtil.showToast(networkConnected?getString(R.string.unable_access_server):getString(R.string.disconnected_from_network));
                    break;
                case 383:

                    // On success while offline it shows a toast but still goes on to open the
                    // page.
                    if (!networkConnected) {
                        ToastUtil.showToast(getString(R.string.disconnected_from_network));
                    }

                    termsPrivacyClass = (TermsPrivacyClass) msg.obj;
                    if (termsPrivacyClass != null) {
                        int titleId;
                        String url;
                        // The type uses the same numbering as act in the link listener: 1 gives
                        // the terms, 2 the privacy policy, and any other value the data policy.
                        if (termsPrivacyClass.getType() == 1) {
                            titleId = R.string.term_service;
                            url = termsPrivacyClass.getTermsOfServiceUrl();
                        } else if (termsPrivacyClass.getType() == 2) {
                            titleId = R.string.privacy_policy;
                            url = termsPrivacyClass.getPrivacyOfPolicyUrl();
                        } else {
                            titleId = R.string.data_policy;
                            url = termsPrivacyClass.getDataPolicyUrl();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("titleId", titleId);
                        bundle.putString("url", url);
                        ContextUtil.pushToActivity(SelmeTroWelcomeActivity.this, WebViewActivity.class, bundle);
                    }
                    break;
                case MSG_GO_TO_MAIN:
                    // Once this runs, the device callbacks below ignore later results until
                    // onResume resets the flag.
                    ifActivityStop = true;
                    break;

            }

        }
    };

    boolean ifActivityStop = false;
    @Override
    public void getDevicesOK() {
        // The flag changes only when the posted message is handled, so callbacks that arrive
        // before then each post again; only a non-empty device list stores first_login as "true".
        if (!ifActivityStop) {
            handler.sendEmptyMessage(MSG_GO_TO_MAIN);
            UserInfoUtils.setNormalSetting("first_login", "true");
        }
    }

    /**
     * 拉取设备成功,但没有设备
     */
    @Override
    public void getDevicesOKNoDevices() {
        if (!ifActivityStop) {
            handler.sendEmptyMessage(MSG_GO_TO_MAIN);
            UserInfoUtils.setNormalSetting("first_login", "");
        }
    }
    /**
     * 拉取设备失败
     */
    @Override
    public void getDevicesFailed() {
        if (!ifActivityStop) {
            handler.sendEmptyMessage(MSG_GO_TO_MAIN);
            UserInfoUtils.setNormalSetting("first_login", "");
        }
    }

    @Override
    protected void onResume() {
        // Reset on every resume, so device-list results are acted on again once the screen
        // returns.
        ifActivityStop = false;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending message, so a late 383 cannot push a web page
            // from a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
    }

    void processAfterLicence() {

        Log.d("first", "processAfterLicence...");
        String user = SpHelper.getSettingValue("RenveVikSettings", "email");

        // A null or empty stored email means no remembered user, so the login/sign-up choice
        // screen opens instead of checking the token.
        if (user == null || user.equals("")) {
            startActivity(new Intent(this, LoginSignUpActivity.class));
            finish();
            return;
        }
        String accessToken = SpHelper.getSettingValue("RenveVikSettings", "access_token");

        long lastLoginTime = System.currentTimeMillis();
        String tmp = StrUtils.getAppAccessAttr(getApplicationContext(), "last_login_time");
        // A missing last login time becomes 0, which makes the elapsed time the whole epoch, so
        // the session counts as expired unless the expiry is huge.
        if (tmp == null) {
            lastLoginTime = 0;
        } else {
            lastLoginTime = Long.valueOf(tmp);
        }
        long curTime = System.currentTimeMillis();
        String expireInStr = null;
        if (UserInfoUtils.getExpireDatabase() != null && !"".equals(UserInfoUtils.getExpireDatabase())) {
            expireInStr = UserInfoUtils.getExpireDatabase();
        }

        // The expiry is stored in seconds and compared in milliseconds; a missing or empty value
        // gives 0, which never passes the check below.
        long expireIn = expireInStr == null?0:Long.valueOf(expireInStr);
        Log.d("config", "lastLoginTime:[" + lastLoginTime + "]\n" +
                        "curTime:      [" + curTime + "]\n" +
                        "expireIn:     [" + expireIn * 1000 + "]\n" +
                        "cur - last:   [" + (curTime - lastLoginTime) + "]"
        );
        // Example: with expireIn 86400 and a last login 1,000,000 ms ago, 1,000,000 < 86,400,000
        // and the token is non-empty, so the main screen opens.
        if (!accessToken.equals("") && curTime - lastLoginTime < expireIn * 1000) {
            Log.d("config", "Will enter main activity");
            goToMain();

        } else {
            Log.d("config", "Will enter login activity");
            // Like the other paths, this one closes this activity once the login screen is started.
            loginIn();
            finish();
        }
    }
}

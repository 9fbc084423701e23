/*
 * Entry screen that decides where a launch goes, then either routes away or shows the login and
 * sign-up controls. onCreate inflates the binding, applies the locale and texts and runs
 * turnToNextPage2, and onNewIntent repeats that decision. The decision checks in order: the GDPR
 * dialog while the stored consent string is empty or "true", then the guide if its flag is set,
 * then, with a stored user, the login screen when no token is saved or the device list when one
 * is, and otherwise the welcome views for a user with no account. The dialog's right button
 * records consent and runs the decision again; the left one clears it and exits the app.
 */
package com.dortevex.renvevik.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;
import com.dortevex.renvevik.commonmodule.dialog.GDPRDialog;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.MainActivityWelcomeBinding;
import com.dortevex.renvevik.device.DeviceManager;

@Route(path = "/main/welcome")
public class WelcomeActivity extends StatusBarActivity {

    /**
     * Null until onCreate inflates the layout; every method that reads it must run after that.
     */
    private MainActivityWelcomeBinding binding = null;
    private GDPRDialog gdprDialog;

    /**
     * Requests the profile only with a stored user, a non-empty token and the already-fetched flag
     * unset. Success with a non-null user_info saves it to the database and sets the flag, so
     * later calls skip the request; a failure is only logged and leaves the flag unset, so the
     * next call tries again.
     */
    private void fetchUserInfo() {
        UserBean userBean = UserBean.getUserBean();
        if (userBean != null && !TextUtils.isEmpty(SpHelper.getToken2(this))
                && !SpHelper.isAlreadyGetUserInfo2(this)) {
            RetrofitHelper.loadUserInfo(new SimpleNetCallback<UserRespond>() {
                @Override
                public void onFail(int errorCode, String errorMessage) {
                    LogUtil.error("WelcomeActivity", "getUserInfo() onCallbackFail():code =", String.valueOf(errorCode), ",message=", errorMessage);
                }

                @Override
                public void onSuccess(UserRespond userRespond) {
                    LogUtil.debug("WelcomeActivity", "getUserInfo() onCallbackSuccess() : " + userRespond);
                    UserBean userBean = userRespond.user_info;
                    if (userBean != null) {
                        UserBean.saveInDB(userBean);
                        SpHelper.setAlreadyGetUserInfo2(WelcomeActivity.this, true);
                    }
                }
            }, true);
        }
    }

    private boolean shouldShowGdprDialog() {
        String ifShow = SpHelper.getGdprDialogString(this);
        LogUtil.info(this, "isShowGdprDialog(): ifShow = "+ifShow);
        // An empty value (never answered, or reset by the decline button) or "true" means ask; any
        // other value, such as the "false" the accept button stores, skips the dialog.
        return TextUtils.isEmpty(ifShow) || ifShow.equals("true");
    }

    private void showGdprDialog() {
        // Keeps a second dialog from stacking when turnToNextPage2 runs again, for example from
        // onNewIntent.
        if (gdprDialog != null && gdprDialog.isShowing()) {
            return;
        }

        GDPRDialog.Buidler builder = new GDPRDialog.Buidler(this);
        builder.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decline resets the consent string to empty, so the dialog shows again on the
                // next launch, then resets the device manager and exits.
                SpHelper.setGdprDialogString(WelcomeActivity.this, "");
                DeviceManager.getInstance().reset();
                AppActivityManager.getInstance().exitApp(WelcomeActivity.this);
            }
        });

        builder.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.setGdprDialogString(WelcomeActivity.this, String.valueOf(false));
                // Consent time is stored in seconds: epoch milliseconds divided by 1000.
                SpHelper.setGdprDialogTime(WelcomeActivity.this, System.currentTimeMillis() / 1000);
                // With "false" now stored, this second pass skips the GDPR branch and goes on to
                // the guide, login or device list.
                turnToNextPage2();
            }
        });
        gdprDialog = builder.show();
    }

    /**
     * Shows the welcome views unless the activity is finishing by then; a failure is printed,
     * not rethrown.
     */
    private final Runnable showWelcomeViewsTask = () -> {
        try {
            if (isFinishing()) {
                return;
            }
            showWelcomeViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Called directly on the no-token path and through showWelcomeViewsTask for a user with no
     * stored account.
     */
    final void showWelcomeViews() {
        binding.welcomeText.setVisibility(View.VISIBLE);
        binding.welcomeIcon.setVisibility(View.VISIBLE);
        binding.root.setBackgroundResource(R.drawable.common_activity_background);

        binding.logInBtn.setVisibility(View.VISIBLE);
        binding.signUpBtn.setVisibility(View.VISIBLE);
    }

    private void goToDeviceList() {
        // Only reached from the branch that already found getUserBean() non-null, so the id call
        // has a user to read.
        DeviceManager.getInstance().init3(UserBean.getUserBean().realmGet$id());
        fetchUserInfo();

        // Keeps the launch on screen for at least one second after RenveVikApplication.startTime:
        // with 400 ms elapsed the navigation is posted 600 ms later, with 1500 ms it happens at
        // once, and exactly 1000 ms takes the posted path with a zero delay.
        long delayTime = SystemClock.uptimeMillis() - RenveVikApplication.startTime;
        LogUtil.info("WelcomeActivity", "delayMillis = " + delayTime);
        if (delayTime > 1000) {
            Utils.navigate("/main/device_list");
        } else {
            new Handler().postDelayed(() -> {
                Utils.navigate("/main/device_list");
            }, 1000 - delayTime);
        }
    }

    private void turnToNextPage2() {
        // This method is re-entered from the dialog button and onNewIntent; once the activity is
        // finishing no route is taken.
        if (isFinishing()) {
            LogUtil.error(this, "turnToNextPage() act is finishing");
            return;
        }

        if (shouldShowGdprDialog()) {
            showGdprDialog();
        } else if (SpHelper.isShowGuide2(this)) {
            //跳转到MainGuideActivity
            Utils.navigate("/main/guide");
        } else if (UserBean.getUserBean() != null) {
            if (TextUtils.isEmpty(SpHelper.getToken2(this))){
                // 未登录
                showWelcomeViews();
                // onLogIn ignores its view argument, so null is passed to reuse the login route.
                onLogIn(null);
            } else {
                goToDeviceList();
            }
        } else {
            // 未注册
            showWelcomeViewsTask.run();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void setWelcomeTexts() {
        binding.welcomeIcon.setText(getString(R.string.welcome_eufy));
        binding.welcomeText.setText(getString(R.string.welcome_text));
        binding.logInBtn.setText(getString(R.string.account_log_in));
        binding.signUpBtn.setText(getString(R.string.account_sign_up));
    }

    @Override
    public void onBackPressed() {
        // Back only works once the login button is fully visible.
        if (binding.logInBtn.getAlpha() > 0.99f) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and set as the content; setWelcomeTexts and turnToNextPage2 both
        // need the binding, so this comes first.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_activity_welcome, null, false);
        setContentView(binding.getRoot());

        setDarkModeStatusBar();

        // Applied before setWelcomeTexts, which reads its texts from string resources.
        LanguageUtil.applyLocale(this);
        setWelcomeTexts();

        turnToNextPage2();

        finishAllActivities(true);

        SpHelper.clearShowBottomAnim(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so the dialog does not outlive the activity it belongs to.
        if (gdprDialog != null && gdprDialog.isShowing()) {
            gdprDialog.cancel();
        }
    }

    public void onLogIn(View view) {
        Utils.navigate("/account/login");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the existing instance runs the launch decision again.
        turnToNextPage2();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void onSignUp(View view) {
        Utils.navigate("/account/signup");
    }
}

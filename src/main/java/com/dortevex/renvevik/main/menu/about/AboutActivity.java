/*
 * About screen that shows the app version, makes three policy texts tappable and hides a log
 * toggle behind the version text. initData runs in order: the version name from the package
 * manager goes into the binding, the policy links are applied, then the version click listener is
 * set. Five quick taps on the version flip the log file and debug logging together and fade the
 * text out and back in.
 */
package com.dortevex.renvevik.main.menu.about;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.widget.arcview.SimpleAnimatorListener;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.policyutils.PolicyClickableSpan;
import com.dortevex.renvevik.databinding.MenuActivityAboutEufyBinding;

@Route(path = "/menu/about")
public class AboutActivity extends BaseActivity<MenuActivityAboutEufyBinding, BaseViewModel> {
    /**
     * Tap-sequence state for onVersionClicked; lastClickTime holds the time of the sequence's
     * first tap, not of the latest one.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * Each text view's whole current text is passed as its own policy, so indexOf finds it at 0
     * and the span covers the full text.
     */
    private void applyPolicyLinks() {
        String terms_service = binding.termsServiceText.getText().toString();
        String privacy_policy = binding.privacyPolicyText.getText().toString();
        String data_policy = binding.dataPolicyText.getText().toString();
        makePolicyClickable(activity, binding.termsServiceText, terms_service);
        makePolicyClickable(activity, binding.privacyPolicyText, privacy_policy);
        makePolicyClickable(activity, binding.dataPolicyText, data_policy);
    }

    private void showVersionName() {
        PackageManager packageManager = this.getPackageManager();
        try {
            // If the package lookup throws, the error is only printed and the version in the
            // binding stays unset.
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            binding.setAppVersion(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onVersionClicked(View view) {
        // The count restarts when it is 0, when the previous tap reached 5, or when more than 1000
        // ms have passed since the sequence's first tap. Taps at 0, 200, 400, 600 and 800 ms reach
        // 5 and toggle; a tap at 1200 ms instead starts over at 1.
        if (0 == clickCount
                || 5 == clickCount
                || Math.abs(System.currentTimeMillis() - lastClickTime) > 1000) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 0;
        }

        clickCount++;
        // The count never goes past 5, because the next tap after reaching 5 resets it.
        if (clickCount >= 5) {
            // The new state is the opposite of whether the log file exists now, and both the file
            // and debug logging are set to it.
            boolean oldStatus = LogUtil.logFileExists();
            LogUtil.toggleLogFile(!oldStatus);
            LogUtil.setDebug(!oldStatus);
            // 点击动画
            binding.versionText.setEnabled(false);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.versionText, "alpha", 1.0f, 0.0f, 1.0f);
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.versionText.setEnabled(true);
                }
            });
            animator.setDuration(2000);
            animator.start();
        }
    }

    /**
     * Returns early on any null argument. Otherwise a PolicyClickableSpan is attached over the
     * first place the policy appears in the text; if it does not appear, the text is set back with
     * no span. LinkMovementMethod is what passes taps on to the span.
     */
    private void makePolicyClickable(Context context, TextView textView, String policy) {
        if (context == null || textView == null || policy == null) {
            return;
        }
        String fullText = textView.getText().toString();
        if (fullText == null) {
            return;
        }
        LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(context);
        SpannableString spannableString = new SpannableString(fullText);
        int start = fullText.indexOf(policy);
        if (start >= 0) {
            PolicyClickableSpan termsSpan = new PolicyClickableSpan(context, policy, loadingDialog);
            spannableString.setSpan(termsSpan, start, start + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindClickListeners() {
        binding.versionText.setOnClickListener(v -> onVersionClicked(v));
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.menu_activity_about_eufy;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        showVersionName();
        applyPolicyLinks();
        bindClickListeners();
    }

    @Override
    protected void setupBinding(MenuActivityAboutEufyBinding binding) {
        HeaderInfo headInfo = new HeaderInfo(this);
        headInfo.endText.set(getString(R.string.menu_about_eufy));
        headInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headInfo);
    }
}

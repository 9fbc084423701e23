/*
 * Lets the user ask for a password-reset email, with the input pre-filled from the "account_email"
 * route extra. The activity implements OnAccountRequestListener<String> and hands itself to
 * ForgotPwdViewModel, whose request callbacks onRequestStart2, onSuccess and onError drive the
 * screen. While a request runs, the input is locked and the keyboard hidden. Success opens a
 * dialog whose handled button closes the screen. An error either swaps the input for a panel
 * showing an email label and the message, or shows a toast and reopens the input for editing. The
 * keyboard observer started in initData is stopped in onDestroy.
 */
package com.dortevex.renvevik.account.password.forgot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.account.OnAccountRequestListener;
import com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AccountActivityForgotPwdBinding;

/**
 * 账号找回密码界面，通过邮箱重置密码
 */
@Route(path = "/account/forgotpwd")
public class ForgotPwdActivity extends BaseActivity<AccountActivityForgotPwdBinding, ForgotPwdViewModel>
        implements KeyboardVisibleObserver.OnKeyboardVisibleListener, OnAccountRequestListener<String> {

    /**
     * Set from the "account_email" route extra; null when the screen was opened without it.
     */
    @Autowired(name = "account_email")
    String email = null;

    /**
     * Created in initData and stopped in onDestroy, so onDestroy relies on initData having run.
     */
    private KeyboardVisibleObserver keyboardObserver = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_forgot_pwd;
    }

    @Override
    protected void initHeaderInfo(AccountActivityForgotPwdBinding headerBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.account_forgot_pwd));
        headerBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // Watches the scroll view for keyboard changes, reporting to onVisibilityChanged on this
        // activity.
        keyboardObserver = new KeyboardVisibleObserver(binding.scrollView);
        keyboardObserver.startObserving(this);
        // Pre-fills the input with the email received through the route.
        setEmailText(email);
    }

    private void setEmailText(String email) {
        binding.emailInput.setText(email);
        // The view model value is read back from the field rather than taken from the argument, so
        // a null email ends up as an empty string instead of null.
        viewModel.email = binding.emailInput.getText().toString();
        binding.emailInput.setSelection(binding.emailInput.length());
    }

    @Override
    protected ForgotPwdViewModel createViewModel() {
        return new ForgotPwdViewModel(this, this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onRequestStart2() {
        // showLoading3 is overridden below to hide the keyboard first; the input then loses
        // focusability so it cannot be edited mid-request, and only onEmailErrorClick makes it
        // focusable again.
        showLoading3();
        binding.emailInput.setFocusable(false);
        binding.emailInput.setFocusableInTouchMode(false);
        binding.emailInput.clearFocus();
    }

    @Override
    public void onSuccess(String data) {
        hideLoading();
        // 找回密码邮件已发送
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.account_forgot_pwd_email_sent_dialog_text);
        builder.setHintRes(R.string.account_forgot_pwd_email_sent);
        builder.setMessageRes(R.string.common_ok_all_caps);
        // Only onThirdClick is overridden, and it closes this screen after the base handling runs.
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onThirdClick(EufyDialog dialog, View view) {
                super.onThirdClick(dialog, view);
                ForgotPwdActivity.this.finish();
            }
        });
        builder.build(activity).show();
        // Keeps the soft keyboard from reappearing while the dialog is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void showLoading3() {
        hideKeyboard(binding.emailInput);
        super.showLoading3();
    }

    @Override
    public void onError(int methodId, String desc) {
        hideLoading();
        // Codes 201 and 5002 show the typed email above the message, and 200 shows the generic
        // email label instead. Any other code only toasts and returns to edit mode. For example,
        // methodId 200 with desc "X" sets messageText to the common_email string and hintText to
        // "X".
        switch (methodId) {
            case 201:
                showError(binding.emailInput.getText().toString(), desc);
                break;
            case 200:
                showError(getString(R.string.common_email), desc);
                break;
            case 5002:
                showError(binding.emailInput.getText().toString(), desc);
                break;
            default:
                EufyToast.showText(this, desc);
                onEmailErrorClick(binding.emailInput);
                break;
        }
    }

    private void showError(String email, String message) {
        // Replaces the input with the read-only panel and scrolls to the top so the panel is
        // visible; onEmailErrorClick reverses this.
        binding.emailInput.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.messageText.setText(email);
        binding.hintText.setText(message);
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    public void onEmailClear(View view) {
        // Clears the text first, so returning to edit mode starts from an empty field.
        binding.emailInput.setText("");
        onEmailErrorClick(view);
    }

    /**
     * Undoes showError: the input comes back, the panel is hidden and reset to the email label,
     * and the focusability removed in onRequestStart2 is restored before the keyboard is
     * requested.
     */
    public void onEmailErrorClick(View view) {
        binding.emailInput.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.messageText.setText(R.string.common_email);
        binding.hintText.setText("");
        binding.emailInput.setFocusable(true);
        binding.emailInput.setFocusableInTouchMode(true);
        binding.emailInput.requestFocus();
        showKeyboard(binding.emailInput);
    }

    @Override
    public void hideLoading() {
        // Also hides the keyboard, so both onSuccess and onError leave it closed.
        hideKeyboard(binding.emailInput);
        super.hideLoading();
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the call is skipped in that case.
        if (inputMethodManager!=null) inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager!=null) inputMethodManager.showSoftInput(view, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the observer registered in initData.
        keyboardObserver.stopObserving();
    }
}

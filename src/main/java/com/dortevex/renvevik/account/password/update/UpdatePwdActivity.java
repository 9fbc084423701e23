/*
 * Screen at /account/updatepwd where the user enters an old and a new password. It passes itself
 * to UpdatePasswordViewModel as the listener, so the view model's start, success, error and
 * verify-error calls land in onRequestStart3, onSuccess, onError and onVerifyError here. An error
 * turns one field red and makes both edits unfocusable; clicking the error or the clear button
 * restores the normal look, refocuses that field and raises the keyboard. A
 * KeyboardVisibleObserver on the scroll view runs from initData to onDestroy, and each show or
 * hide of the loading view also hides the keyboard.
 */
package com.dortevex.renvevik.account.password.update;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.account.OnChangePasswordRequestListener;
import com.dortevex.renvevik.account.PasswordVisibleListener;
import com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AccountActivityUpdatePwdBinding;

@Route(path = "/account/updatepwd")
public class UpdatePwdActivity extends BaseActivity<AccountActivityUpdatePwdBinding, UpdatePasswordViewModel> implements KeyboardVisibleObserver.OnKeyboardVisibleListener, OnChangePasswordRequestListener<String> {

    /**
     * Null until initData creates it; onDestroy calls stopObserving on it and so relies on
     * initData having run.
     */
    private KeyboardVisibleObserver keyboardObserver = null;

    @Override
    protected int getLayoutId(Bundle bundle) {

        return R.layout.account_activity_update_pwd;
    }

    @Override
    protected UpdatePasswordViewModel createViewModel() {

        // The activity is both the Activity argument and the listener that receives the request
        // results.
        return new UpdatePasswordViewModel(this, this);
    }

    @Override
    protected void setupBinding(AccountActivityUpdatePwdBinding binding) {

        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.account_item_change_pwd));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle bundle) {

        binding.setViewModel(viewModel);

        // Observing starts with this activity as the listener, whose onVisibilityChanged does
        // nothing; the stopObserving call in onDestroy pairs with this.
        keyboardObserver = new KeyboardVisibleObserver(binding.editScrollView);
        keyboardObserver.startObserving(this);

        // confirmEdit holds the old password and passwordEdit the new one: the old toggle drives
        // confirmEdit and the new toggle drives passwordEdit, each through a
        // PasswordVisibleListener.
        binding.oldVisibleToggle.setOnCheckedChangeListener(new PasswordVisibleListener(binding.confirmEdit));
        binding.newVisibleToggle.setOnCheckedChangeListener(new PasswordVisibleListener(binding.passwordEdit));

        StateListDrawable confirmToggleDrawable = (StateListDrawable) binding.oldVisibleToggle.getBackground();
        StateListDrawable pwdToggleDrawable = (StateListDrawable) binding.newVisibleToggle.getBackground();

        // Checked and unchecked states get the same t3 colour, so the toggle tint does not change
        // when it is flipped.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        int[] toggleColors = new int[]{
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
                ThemeAttrValueUtil.getAttrData(R.attr.t3),
        };

        DrawableUtil.setStateColorList(states, toggleColors, confirmToggleDrawable, pwdToggleDrawable);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        keyboardObserver.stopObserving();
    }

    @Override
    public void onSuccess(String msg) {

        LogUtil.d(this, "onRequestFinish() respond = " + msg);

        // The success text comes from the view model; the screen closes right after the toast.
        hideLoading();

        EufyToast.showTextWithDuration(this, msg, 1);
        finish();
    }

    @Override
    public void onRequestStart3() {

        showLoading3();
        LogUtil.d(this, "onRequestStart()");
    }

    @Override
    public void onError(int errorCode, String message) {

        // Only code 5003 is shown inline, with the message as oldDescribeTv's text and the old
        // field in its error state; any other code becomes a toast.
        LogUtil.d(this, "onRequestNetworkError() errorCode = " + errorCode + ", message = " + message);

        hideLoading();
        // 5003: 旧密码错误
        if (5003 == errorCode){

            binding.oldDescribeTv.setText(message);
            showOldPasswordError();
        }else {

            EufyToast.showText(this, message);
        }
    }

    @Override
    public void onVerifyError(int errorCode, String message) {

        // The message is only logged; the user sees just the new password field's error styling.
        LogUtil.d(this, "onRequestNewPasswordError() errorCode = " + errorCode + ", message = " + message);

        hideLoading();
        showNewPasswordError();
    }

    /**
     * Empties the new password, then restores that field's normal state and focus exactly as an
     * error click does.
     */
    public void onNewPasswordClear(View v){

        binding.passwordEdit.setText("");
        onNewPasswordErrorClick(v);
    }

    public void onOldPasswordClear(View v){

        binding.confirmEdit.setText("");
        onOldPasswordErrorClick(v);
    }

    public void onNewPasswordErrorClick(View v){

        // Undoes showNewPasswordError: the view model flag, themed colours, error row hidden and
        // toggle shown again. Focusability is restored before requestFocus, since requestFocus
        // fails on an unfocusable view.
        viewModel.newPasswordVisible.set(false);

        binding.describeTv.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t2));
        binding.passwordLayout.setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        binding.editLayout.setVisibility(View.GONE);
        binding.newVisibleToggle.setVisibility(View.VISIBLE);

        binding.passwordEdit.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        binding.passwordEdit.setHintTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));

        binding.passwordEdit.setFocusable(true);
        binding.passwordEdit.setFocusableInTouchMode(true);
        binding.passwordEdit.requestFocus();

        showKeyboard(binding.passwordEdit);
        binding.editScrollView.fullScroll(130);
    }

    public void onOldPasswordErrorClick(View v){

        // Old-field counterpart of onNewPasswordErrorClick; it also hides the close view and
        // oldDescribeTv that showOldPasswordError made visible.
        viewModel.oldPasswordVisible.set(false);

        binding.confirmLayout.setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        binding.oldPasswordCloseView.setVisibility(View.GONE);
        binding.oldDescribeTv.setVisibility(View.GONE);
        binding.oldVisibleToggle.setVisibility(View.VISIBLE);

        binding.confirmEdit.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        binding.confirmEdit.setHintTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));

        binding.confirmEdit.setFocusable(true);
        binding.confirmEdit.setFocusableInTouchMode(true);
        binding.confirmEdit.requestFocus();

        showKeyboard(binding.confirmEdit);
        binding.editScrollView.fullScroll(33);
    }

    /**
     * Error state for the new password: red text and background, the error row shown, the toggle
     * unchecked then hidden, and both edits made unfocusable, so neither takes input until an
     * error click or clear restores them.
     */
    private void showNewPasswordError(){

        viewModel.newPasswordVisible.set(true);

        binding.describeTv.setTextColor(getResources().getColor(R.color.danger));
        binding.passwordLayout.setBackgroundResource(R.color.danger);
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.newVisibleToggle.setChecked(false);//让新密码输入框恢复不可见
        binding.newVisibleToggle.setVisibility(View.GONE);

        binding.passwordEdit.setTextColor(getResources().getColor(R.color.c2_light));
        binding.passwordEdit.setHintTextColor(getResources().getColor(R.color.c2_light));
        binding.confirmEdit.setFocusable(false);
        binding.confirmEdit.setFocusableInTouchMode(false);
        binding.confirmEdit.clearFocus();

        binding.passwordEdit.setFocusable(false);
        binding.passwordEdit.setFocusableInTouchMode(false);
        binding.passwordEdit.clearFocus();
        binding.editScrollView.fullScroll(130);
    }

    private void showOldPasswordError(){

        // Old-field counterpart: the close view and oldDescribeTv, which onError has just filled
        // with the message, become visible, and both edits lose focusability again.
        viewModel.oldPasswordVisible.set(true);

        binding.confirmLayout.setBackgroundResource(R.color.danger);
        binding.oldPasswordCloseView.setVisibility(View.VISIBLE);
        binding.oldDescribeTv.setVisibility(View.VISIBLE);
        binding.oldVisibleToggle.setChecked(false);//让旧密码输入框恢复不可见
        binding.oldVisibleToggle.setVisibility(View.GONE);

        binding.confirmEdit.setTextColor(getResources().getColor(R.color.c2_light));
        binding.confirmEdit.setHintTextColor(getResources().getColor(R.color.c2_light));
        binding.confirmEdit.setFocusable(false);
        binding.confirmEdit.setFocusableInTouchMode(false);
        binding.confirmEdit.clearFocus();

        binding.passwordEdit.setFocusable(false);
        binding.passwordEdit.setFocusableInTouchMode(false);
        binding.passwordEdit.clearFocus();
        binding.editScrollView.fullScroll(33);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    private void hideKeyboard(View v){

        // Both keyboard helpers skip the call when the input method service is unavailable; hiding
        // needs only the view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (null != imm){

            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showKeyboard(View v){

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (null != imm){

            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void showLoading3() {

        // Hides the keyboard before the base loading view appears; hideLoading does the same, so
        // the keyboard goes down on every change of the loading state.
        hideKeyboard(binding.confirmEdit);
        super.showLoading3();
    }

    @Override
    public void hideLoading() {

        hideKeyboard(binding.confirmEdit);
        super.hideLoading();
    }
}

/*
 * First step of resetting a password by phone: the user enters a number, requests an SMS code,
 * then submits the code. Requesting a code validates the number. Unless the screen came from
 * "/account/signout", it first asks checkEmail whether the number is registered, then calls
 * sendVerificationCode and starts the view model's countdown. Submitting validates through
 * checkInput2 and calls forgetPasswordByMobile. The returned token goes with the phone and
 * activityPath to "/account/reset_pwd_two", and this screen finishes. Every network callback
 * returns early once the activity is finishing, so a late response does not touch a closing
 * screen.
 */
package com.dortevex.renvevik.account.password.forgot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.CheckEmailRespond;
import com.dortevex.core.netscene.request.ForgetPasswordMobileRequestBody;
import com.dortevex.core.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ForgetPasswordByMobileRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdOneViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AccountActivityResetPasswordOneBinding;

@Route(path = "/account/reset_pwd_one")
public class PhoneResetPwdOneActivity extends BaseActivity<AccountActivityResetPasswordOneBinding, PhoneResetPwdOneViewModel> {

    @Autowired(name = "account_phone")
    String phone;

    /**
     * When false, initData disables the phone field and starts the countdown at once without
     * sending a request from this screen.
     */
    @Autowired(name = "account_inputable")
    boolean inputable = true;

    /**
     * "/account/signout" skips the registration check; the value is forwarded unchanged to step
     * two.
     */
    @Autowired(name = "account_activity_path")
    String activityPath;

    /**
     * Used only when building the unregistered-number dialog.
     */
    @Autowired(name = "account_region")
    String region;

    /**
     * Built lazily on first use and then reused, so it keeps the phone number that was current
     * when it was first created.
     */
    private EufyDialog confirmDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_reset_password_one;
    }

    @Override
    protected void initHeaderInfo(AccountActivityResetPasswordOneBinding headerBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.forget_passwd_reset_passwd_title));
        headerBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!inputable) {
            viewModel.startVerifyCountdown();
        }
        // Places the cursor after the pre-filled number, or at 0 when there is none; a 10-digit
        // number puts it at 10.
        viewModel.cursorPosition.set(TextUtils.isEmpty(phone) ? 0 : phone.length());
        viewModel.phoneNumber.set(phone);
        viewModel.phoneInputEnabled.set(inputable);
        binding.setViewModel(viewModel);
    }

    @Override
    protected PhoneResetPwdOneViewModel createViewModel() {
        return new PhoneResetPwdOneViewModel(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading indicator before the base teardown; the countdown is stopped after
        // it.
        hideLoading();
        super.onDestroy();
        viewModel.stopVerifyCountdown();
    }

    public void onGetVerifcodeClick(View v) {
        // Checks run in order: empty input and then an invalid format each show their own toast
        // and stop.
        if (TextUtils.isEmpty(viewModel.phoneNumber.get())) {
            EufyToast.showResource(this, R.string.register_phone_number_placeholder);
            return;
        }

        if (!Utils.isValidPhoneNumber(viewModel.phoneNumber.get())) {
            EufyToast.showResource(this, R.string.register_phone_number_correct_tips);
            return;
        }

        // Skips the registration lookup and requests the code directly.
        if ("/account/signout".equals(activityPath)) {
            requestVerificationCode();
            return;
        }
        // The phone number is sent to checkEmail to learn whether an account exists for it.
        RetrofitHelper.checkEmail(viewModel.phoneNumber.get(), new NetCallback<CheckEmailRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) return;
                showLoading3();
            }

            @Override
            public void onFail(int reason_code, String reason_message) {
                if (isFinishing()) return;
                hideLoading();
                EufyToast.showText(PhoneResetPwdOneActivity.this, reason_message);
            }

            @Override
            public void onSuccess(CheckEmailRespond data) {
                if (isFinishing()) return;
                if (data.registered) {
                    // Loading stays visible here; requestVerificationCode shows it again on start
                    // and hides it in its own callbacks.
                    requestVerificationCode();
                } else {
                    hideLoading();
                    showUnregisteredDialog();
                }
            }
        });
    }

    /**
     * 手机号未注册提示
     */
    public void showUnregisteredDialog(){
        if (confirmDialog == null) {
            confirmDialog = EufyDialog.createAccountRegisteredDialog(this, viewModel.phoneNumber.get(), region);
        }

        // Avoids stacking a second show call while the dialog is already open.
        if (!confirmDialog.isShowing()) confirmDialog.show();
    }

    public void onSubmitClick(View v) {

        // A positive result is a string resource to toast as the validation error; anything else
        // lets the request proceed.
        int resId = viewModel.checkInput2();
        if (resId > 0) {
            EufyToast.showResource(this, resId);
            return;
        }

        ForgetPasswordMobileRequestBody request = new ForgetPasswordMobileRequestBody();
        request.mobile = viewModel.phoneNumber.get();
        request.verify_code = viewModel.verifyCode;
        RetrofitHelper.forgetPasswordByMobile(request, new NetCallback<ForgetPasswordByMobileRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) return;
                showLoading3();
            }

            @Override
            public void onFail(int reason_code, String reason_message) {
                if (isFinishing()) return;
                hideLoading();
                EufyToast.showText(PhoneResetPwdOneActivity.this, reason_message);
            }

            @Override
            public void onSuccess(ForgetPasswordByMobileRespond data) {
                if (isFinishing()) return;
                hideLoading();
                // success
                Bundle args = new Bundle();
                // The keys match the route fields of PhoneResetPwdTwoActivity, and the token from
                // this response becomes its credential for the reset.
                args.putString("account_phone", request.mobile);
                args.putString("account_token", data.token);
                args.putString("account_activity_path", activityPath);
                ARouterUtils.startRouteWithArgs("/account/reset_pwd_two", args);
                // Finishing here means going back from step two does not return to this screen.
                finish();
            }
        });
    }

    public void requestVerificationCode() {
        VerificationCodeRequestBody body = new VerificationCodeRequestBody();
        // Tags the SMS request with its purpose for the server.
        body.id = "forget_password";
        body.mobile = viewModel.phoneNumber.get();
        RetrofitHelper.sendVerificationCode(body, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                if (isFinishing()) return;
                showLoading3();
            }

            @Override
            public void onFail(int reason_code, String reason_message) {
                if (isFinishing()) return;
                hideLoading();
                EufyToast.showText(PhoneResetPwdOneActivity.this, reason_message);
            }

            @Override
            public void onSuccess(BaseRespond data) {
                if (isFinishing()) return;
                // The countdown starts only after the server has accepted the send request.
                viewModel.startVerifyCountdown();
                hideLoading();
            }
        });
    }
}
